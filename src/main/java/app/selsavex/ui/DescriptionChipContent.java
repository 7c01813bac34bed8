/*
 * Draws the parameter screen's description as one text line, reading description.element at each
 * invocation, so whatever the screen last stored in the Ref shows without a new instance.
 */
package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** The parameter screen's description text (mode 2), held in the Ref.ObjectRef that the screen fills. */
public final class DescriptionChipContent implements Function2 {
    public final int mode;
    public final MainActivity activity;
    public final Ref.ObjectRef<String> description;

    public DescriptionChipContent(int mode, MainActivity activity, Ref.ObjectRef<String> description) {
        this.mode = mode;
        this.activity = activity;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.I_2 composer = (H.I_2) obj;
        // A mask whose low two bits equal 2 with composer.A() true skips drawing through
        // composer.S(); any other mask draws the text.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            E.n0_2.b(this.description.element, null, ThemeColors.colorNeutral, a.a_2.u(15), null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
