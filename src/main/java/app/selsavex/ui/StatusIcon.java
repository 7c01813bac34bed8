package app.selsavex.ui;

/** The icons the screens draw. */
public enum StatusIcon {
    Refresh,
    Check,
    Alert,
    Sliders
}
