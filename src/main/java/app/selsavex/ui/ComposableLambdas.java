package app.selsavex.ui;

public abstract class ComposableLambdas {
    public static final R.e_2 enableButton;
    public static final R.e_2 laterButton;
    public static final R.e_2 gpsTitle;
    public static final R.e_2 gpsDescription;
    public static final R.e_2 outlinedIconButton;

    static {
        enableButton = new R.e_2(-1054627751, false, ActionButtonContent.ENABLE_BUTTON);
        laterButton = new R.e_2(-583271401, false, ActionButtonContent.LATER_BUTTON);
        gpsTitle = new R.e_2(956354802, false, GpsTextContent.GPS_TITLE);
        gpsDescription = new R.e_2(1192032977, false, GpsTextContent.GPS_DESCRIPTION);
        outlinedIconButton = new R.e_2(329420133, false, ActionButtonContent.ICON_BUTTON);
    }
}
