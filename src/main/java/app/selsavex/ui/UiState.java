package app.selsavex.ui;

/** The state a status banner shows; StatusBannerContent switches on the ordinal. */
public enum UiState {
    Progress,
    Success,
    Error
}
