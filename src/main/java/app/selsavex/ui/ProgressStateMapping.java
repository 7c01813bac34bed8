/*
 * Builds a lookup array sized to the number of UiState values for a switch on ordinals: slot 1
 * holds 1, slot 2 holds 2, and every other slot stays 0.
 */
package app.selsavex.ui;

public abstract class ProgressStateMapping {
    public static final int[] $SwitchMap$ui$ProgressState;

    // Maps ProgressState ordinals to switch case labels.
    static {
        int[] caseLabels = new int[UiState.values().length];
        try {
            UiState state = UiState.Progress;
            caseLabels[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UiState state = UiState.Progress;
            caseLabels[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$ProgressState = caseLabels;
    }
}
