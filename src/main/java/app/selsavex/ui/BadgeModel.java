package app.selsavex.ui;

/** A settings card's badge: its text and colour. */
public final class BadgeModel {
    public final String text;
    public final long color;

    public BadgeModel(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
