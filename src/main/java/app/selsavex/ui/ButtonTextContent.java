package app.selsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonTextContent implements Function3 {
    public final String text;

    /**
     * str may be null, in which case the label falls back to R.string.set_altitude. An empty
     * string is not null and shows as empty.
     */
    public ButtonTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.I_2 buttonScope = (w.I_2) obj;
        H.I_2 composer = (H.I_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((intValue & 17) != 16 || !composer.A()) {
            // The resource lookup sits in group -1989499261, which is closed by q(false) whether
            // or not the fallback ran.
            composer.X(-1989499261);
            String label = this.text;
            if (label == null) {
                label = v1.h.d(com.djifcc.selsavex.R.string.set_altitude, composer);
            }
            composer.q(false);
            E.n0_2.b(label, null, 0L, 0L,
                    H0.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262078);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
