/*
 * Supplies the inner content of an outlined button: an alert icon whose colour depends on the
 * enabled flag, a 10-unit spacer, then the label text at size 16 with weight H0.k_2.i.
 */
package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedActionButton implements Function3 {

    public final MainActivity activity;

    public final boolean enabled;

    public final String label;

    public OutlinedActionButton(MainActivity activity, boolean enabled, String label) {
        this.activity = activity;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composeObj, Object changedObj) {
        final w.I_2 scope = (w.I_2) scopeObj;
        final H.I_2 composer = (H.I_2) composeObj;
        final int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // When the masked change flags equal 16 and composer.A() returns true, only composer.S()
        // runs and nothing is drawn this pass.
        if ((changed & 0x11) == 16 && composer.A()) {
            composer.S();
        } else {
            // The icon colour is colorHighlight when enabled and colorInfo otherwise; nothing else
            // changes with the flag.
            final long color = this.enabled ? ThemeColors.colorHighlight : ThemeColors.colorInfo;
            this.activity.renderIcon(StatusIcon.Alert, color, 0, composer, 0, 4);
            w.z_2.b(composer, w.K_2.e(10));
            final long fontSize = a.a_2.u(16);
            final H0.k_2 fontWeight = H0.k_2.i;
            E.n0_2.b(this.label, null, 0L, fontSize, fontWeight, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }
}
