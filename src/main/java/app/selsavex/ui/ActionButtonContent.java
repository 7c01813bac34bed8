package app.selsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements Function3 {
    /**
     * These are shared instances. Any mode other than 0 or 1 produces the outlined-button label.
     */
    public static final ActionButtonContent ENABLE_BUTTON = new ActionButtonContent(0);
    public static final ActionButtonContent LATER_BUTTON = new ActionButtonContent(1);
    public static final ActionButtonContent ICON_BUTTON = new ActionButtonContent(2);
    public final int mode;

    public ActionButtonContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                w.I_2 buttonScope = (w.I_2) obj;
                H.I_2 composer = (H.I_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.A()) {
                    // The label is a literal, not a string resource, so unlike mode 2 it does not
                    // follow the device locale.
                    E.n0_2.b(
                            "W\u0142\u0105cz",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            6, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w.I_2 buttonScope = (w.I_2) obj;
                H.I_2 composer = (H.I_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.A()) {
                    // This is also a literal rather than a resource, with the same arguments as
                    // mode 0.
                    E.n0_2.b(
                            "P\u00f3\u017aniej",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            6, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                w.I_2 outlinedButtonScope = (w.I_2) obj;
                H.I_2 composer = (H.I_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.A()) {
                    // This reads R.string.fix_later and also sets the fifth argument, and the
                    // trailing flags differ from the literal cases to match.
                    E.n0_2.b(v1.h.d(com.djifcc.selsavex.R.string.fix_later, composer), null, 0L, 0L, H0.k_2.i,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
