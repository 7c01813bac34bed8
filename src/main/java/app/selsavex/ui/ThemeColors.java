package app.selsavex.ui;

/** The app's dark palette; the banner gradients in StatusBannerContent are dark shades of these accents. */
public final class ThemeColors {
    public static final long colorHighlight = e0.x_2.c(0xFF5AB0FFL);
    public static final long colorInfo = e0.x_2.c(0xFF8A94A6L);
    public static final long colorStart = e0.x_2.c(0xFF0E1726L);
    public static final long colorEnd = e0.x_2.c(0xFF2B3445L);
    public static final long colorNeutral = e0.x_2.c(0xFFE8EDF5L);
    public static final long colorBackdrop = e0.x_2.c(0xFFFF6B81L);
    public static final long colorSuccess = e0.x_2.c(0xFF3DDC97L);
    public static final long colorShadow = e0.x_2.c(0xFF243047L);
}
