package app.selsavex.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the card body: a gradient background, then a node that hosts the caller's content.
 */
public final class CardContent implements Function3 {
    public final int slot;
    public final R.e_2 content;

    public CardContent(int slot, R.e_2 content) {
        this.slot = slot;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.p_2 cardScope = (w.p_2) obj;
        H.I_2 composer = (H.I_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Composes only when the inputs changed or the composer cannot skip.
        if ((intValue & 17) != 16 || !composer.A()) {
            X.j_2 modifier = X.j_2.a;
            e0.q_2[] colors = new e0.q_2[2];
            // The first stop is colour c at 3% alpha, and the second is colour f unchanged.
            colors[0] = new e0.q_2(e0.q_2.b(e0.q_2.c, 0.03f));
            colors[1] = new e0.q_2(e0.q_2.f);
            List colorList = CollectionsKt.listOf(colors);
            // Gradient start and end offsets, each packed as two float bit patterns.
            long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            // The high half is 0.0f and the low half is the +infinity bits 0x7F800000, so end ==
            // 2139095040L. The mask stops a negative int from sign-extending into the high half.
            long end = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L);
            X.m_2 backgroundModifier = w.z_2.e(s.v_2.c(modifier, new graphics.B_2(colorList, start, end)), this.slot);
            s0.q_2 measurePolicy = w.i_2.c(X.a_2.d, false);
            int hashCode = Long.hashCode(composer.S);
            H.s0_2 compositionContext = composer.l();
            X.m_2 materializedModifier = X.i_2.R(composer, backgroundModifier);
            u0.w_2 composeUiNode = u0.e_2.b;
            // This opens the node that q(true) closes after content runs, so content must emit
            // inside it.
            composer.Z();
            if (composer.R_3) {
                composer.k(composeUiNode);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, u0.e_2.e, measurePolicy);
            H.j_2.t(composer, u0.e_2.d, compositionContext);
            H.j_2.n(composer, hashCode, u0.e_2.f);
            H.j_2.s(composer, u0.e_2.g);
            H.j_2.t(composer, u0.e_2.c, materializedModifier);
            content.invoke(composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
