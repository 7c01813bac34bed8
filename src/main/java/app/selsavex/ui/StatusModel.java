package app.selsavex.ui;

/** What the status banner shows. */
public final class StatusModel {
    public final UiState state;
    public final String text;

    public StatusModel(UiState state, String text) {
        this.state = state;
        this.text = text;
    }
}
