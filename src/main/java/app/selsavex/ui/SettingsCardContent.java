package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsCardContent implements Function2 {
    public final MainActivity activity;
    public final Function0 trailing;
    public final boolean checked;
    public final Function0 content;
    public final boolean enabled;
    public final String title;
    public final BadgeModel badge;
    public final String subtitle;

    /**
     * trailing, badge and subtitle may be null. A null trailing drops the icon button and its
     * spacer, and a null badge drops the label and its spacer. A null subtitle makes
     * ButtonTextContent fall back to R.string.set_altitude.
     */
    public SettingsCardContent(MainActivity mainActivity, Function0 trailing, boolean checked, Function0 content, boolean enabled, String title, BadgeModel badgeModel, String subtitle) {
        this.activity = mainActivity;
        this.trailing = trailing;
        this.checked = checked;
        this.content = content;
        this.enabled = enabled;
        this.title = title;
        this.badge = badgeModel;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.I_2 composer = (H.I_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            X.j_2 companion = X.j_2.a;
            w.d_2 arrangement = w.f_2.c;
            X.b_2 alignment = X.a_2.o;
            // This opens the outer layout, which the final q(true) closes.
            w.o_2 outerPolicy = w.m_2.a(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.S);
            H.s0_2 compositionContext = composer.l();
            X.m_2 materializedModifier = X.i_2.R(composer, companion);
            u0.w_2 composeUiNode = u0.e_2.b;
            composer.Z();
            if (composer.R_3) {
                composer.k(composeUiNode);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, u0.e_2.e, outerPolicy);
            H.j_2.t(composer, u0.e_2.d, compositionContext);
            H.j_2.n(composer, hashCode, u0.e_2.f);
            H.j_2.s(composer, u0.e_2.g);
            H.j_2.t(composer, u0.e_2.c, materializedModifier);
            // This header layout holds the icon, the text block, the optional trailing button and
            // the main button. The second-to-last q(true) closes it.
            w.H_2 headerPolicy = w.G_2.a(w.f_2.a, X.a_2.n, composer, 48);
            int hashCode2 = Long.hashCode(composer.S);
            H.s0_2 compositionContext2 = composer.l();
            X.m_2 materializedModifier2 = X.i_2.R(composer, companion);
            composer.Z();
            if (composer.R_3) {
                composer.k(composeUiNode);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, u0.e_2.e, headerPolicy);
            H.j_2.t(composer, u0.e_2.d, compositionContext2);
            H.j_2.n(composer, hashCode2, u0.e_2.f);
            H.j_2.s(composer, u0.e_2.g);
            H.j_2.t(composer, u0.e_2.c, materializedModifier2);
            this.activity.renderIconBox(StatusIcon.Sliders, ThemeColors.colorHighlight, 44, composer, 438, 0);
            w.z_2.b(composer, w.K_2.e(12));
            X.m_2 textModifier = w.I_2.a();
            // This opens the text block, which the q(true) right after the badge group closes.
            w.o_2 textPolicy = w.m_2.a(arrangement, alignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.S);
            H.s0_2 compositionContext3 = composer.l();
            X.m_2 materializedModifier3 = X.i_2.R(composer, textModifier);
            composer.Z();
            if (composer.R_3) {
                composer.k(composeUiNode);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, u0.e_2.e, textPolicy);
            H.j_2.t(composer, u0.e_2.d, compositionContext3);
            H.j_2.n(composer, hashCode3, u0.e_2.f);
            H.j_2.s(composer, u0.e_2.g);
            H.j_2.t(composer, u0.e_2.c, materializedModifier3);
            long titleSize = a.a_2.u(18);
            E.n0_2.b(this.title, null, ThemeColors.colorNeutral, titleSize, H0.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Optional parts sit in keyed groups that are always opened and closed by q(false), so
            // the open/close sequence is the same whether or not the part is drawn.
            composer.X(-1989550983);
            BadgeModel badgeModel = this.badge;
            if (badgeModel != null) {
                w.z_2.b(composer, w.K_2.b(companion, 7));
                this.activity.renderStateLabel(badgeModel, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            // The trailing button and its 12 spacer appear together or not at all.
            composer.X(-513712327);
            Function0 trailingAction = this.trailing;
            if (trailingAction != null) {
                z.d_2 cornerShape = z.e_2.a(16);
                E.o_2 buttonColors = E.p_2.b(ThemeColors.colorBackdrop, 0L, composer, 13);
                X.m_2 buttonModifier = w.K_2.b(w.I_2.a(), 48);
                R.e_2 composableLambda = ComposableLambdas.outlinedIconButton;
                E.c0_2.d(trailingAction, buttonModifier, this.checked, cornerShape, buttonColors, null, null, composableLambda, composer, 805306368, 480);
                w.z_2.b(composer, w.K_2.e(12));
            }
            composer.q(false);
            z.d_2 cornerShape2 = z.e_2.a(16);
            E.o_2 buttonColors2 = E.p_2.a(ThemeColors.colorSuccess, ThemeColors.colorStart, ThemeColors.colorEnd, ThemeColors.colorInfo, composer);
            X.m_2 buttonModifier2 = w.K_2.b(w.I_2.a(), 48);
            // A new ButtonTextContent is built on every pass, so the label always reflects the
            // current subtitle.
            R.e_2 buttonLabel = R.k_2.d(1980164386, new ButtonTextContent(this.subtitle), composer);
            E.c0_2.b(this.content, buttonModifier2, this.enabled, cornerShape2, buttonColors2, null, null, null, buttonLabel, composer, 805306368, 480);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
