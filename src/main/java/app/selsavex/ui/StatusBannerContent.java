package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBannerContent implements Function3 {
    public final int mode;
    public final Object state;
    public final MainActivity activity;

    /**
     * Mode 1 renders the banner body. statusModel may be null.
     */
    public StatusBannerContent(StatusModel statusModel, MainActivity mainActivity) {
        this.mode = 1;
        this.state = statusModel;
        this.activity = mainActivity;
    }

    /**
     * Mode 0 renders only the icon inside an outlined button.
     */
    public StatusBannerContent(MainActivity mainActivity, StatusIcon statusIcon) {
        this.mode = 0;
        this.activity = mainActivity;
        this.state = statusIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 takes the banner branch.
        switch (mode) {
            case 0:
                w.I_2 buttonScope = (w.I_2) obj;
                H.I_2 composer = (H.I_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // This skips only when the flags masked by 17 read 16 and the composer also allows
                // skipping.
                if ((intValue & 17) != 16 || !composer.A()) {
                    this.activity.renderIcon((StatusIcon) this.state, ThemeColors.colorHighlight, 34, composer, 432, 0);
                } else {
                    composer.S();
                }
                return unit;
            default:
                p.m_2 animatedVisibilityScope = (p.m_2) obj;
                H.I_2 composer2 = (H.I_2) obj2;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                StatusModel statusModel = (StatusModel) this.state;
                // A null model renders as Success with empty text.
                UiState uiState = statusModel != null ? statusModel.state : UiState.Success;
                long accentColor;
                // The three switches index by ordinal and must stay aligned: 0 maps to
                // highlight/Refresh, 1 to success/Check, and 2 to backdrop/Alert. Any ordinal
                // above 2 throws NoWhenBranchMatchedException.
                switch (uiState.ordinal()) {
                    case 0:
                        accentColor = ThemeColors.colorHighlight;
                        break;
                    case 1:
                        accentColor = ThemeColors.colorSuccess;
                        break;
                    case 2:
                        accentColor = ThemeColors.colorBackdrop;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                StatusIcon statusIcon;
                switch (uiState.ordinal()) {
                    case 0:
                        statusIcon = StatusIcon.Refresh;
                        break;
                    case 1:
                        statusIcon = StatusIcon.Check;
                        break;
                    case 2:
                        statusIcon = StatusIcon.Alert;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                graphics.B_2 brush;
                // Each state's third stop is its accent colour at 12% alpha, or 14% for ordinal 2.
                // All three brushes share the same start and end.
                switch (uiState.ordinal()) {
                    case 0:
                        brush = new graphics.B_2(CollectionsKt.listOf(new e0.q_2[] {
                                new e0.q_2(e0.x_2.c(4061537090L)),
                                new e0.q_2(e0.x_2.c(4061207092L)),
                                new e0.q_2(e0.q_2.b(ThemeColors.colorHighlight, 0.12f))}), 0L, 9187343241974906880L);
                        break;
                    case 1:
                        brush = new graphics.B_2(CollectionsKt.listOf(new e0.q_2[] {
                                new e0.q_2(e0.x_2.c(4061406004L)),
                                new e0.q_2(e0.x_2.c(4061142061L)),
                                new e0.q_2(e0.q_2.b(ThemeColors.colorSuccess, 0.12f))}), 0L, 9187343241974906880L);
                        break;
                    case 2:
                        brush = new graphics.B_2(CollectionsKt.listOf(new e0.q_2[] {
                                new e0.q_2(e0.x_2.c(4062713639L)),
                                new e0.q_2(e0.x_2.c(4061860384L)),
                                new e0.q_2(e0.q_2.b(ThemeColors.colorBackdrop, 0.14f))}), 0L, 9187343241974906880L);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The border is 1 wide in the accent colour at 42% alpha, with the same 22 corner
                // size as the background.
                X.m_2 containerModifier = w.z_2.f(s.v_2.e(s.v_2.c(b0.h.a(w.K_2.a, z.e_2.a(22)), brush), 1,
                        e0.q_2.b(accentColor, 0.42f), z.e_2.a(22)), 16, 14);
                s0.q_2 boxPolicy = w.i_2.c(X.a_2.h, false);
                int hashCode = Long.hashCode(composer2.S);
                H.s0_2 compositionContext = composer2.l();
                X.m_2 materializedModifier = X.i_2.R(composer2, containerModifier);
                u0.w_2 constructor = u0.e_2.b;
                // This opens the outer box, which the second of the two final q(true) calls
                // closes.
                composer2.Z();
                if (composer2.R_3) {
                    composer2.k(constructor);
                } else {
                    composer2.j0();
                }
                H.j_2.t(composer2, u0.e_2.e, boxPolicy);
                H.j_2.t(composer2, u0.e_2.d, compositionContext);
                H.j_2.n(composer2, hashCode, u0.e_2.f);
                H.j_2.s(composer2, u0.e_2.g);
                H.j_2.t(composer2, u0.e_2.c, materializedModifier);
                X.j_2 companion = X.j_2.a;
                w.H_2 columnPolicy = w.G_2.a(w.f_2.a, X.a_2.n, composer2, 48);
                int hashCode2 = Long.hashCode(composer2.S);
                H.s0_2 compositionContext2 = composer2.l();
                X.m_2 materializedModifier2 = X.i_2.R(composer2, companion);
                // This opens a column nested in the box, which the first of the two final q(true)
                // calls closes.
                composer2.Z();
                if (composer2.R_3) {
                    composer2.k(constructor);
                } else {
                    composer2.j0();
                }
                H.j_2.t(composer2, u0.e_2.e, columnPolicy);
                H.j_2.t(composer2, u0.e_2.d, compositionContext2);
                H.j_2.n(composer2, hashCode2, u0.e_2.f);
                H.j_2.s(composer2, u0.e_2.g);
                H.j_2.t(composer2, u0.e_2.c, materializedModifier2);
                // Each branch has its own key, and each X(...) is matched by q(false) before the
                // branches rejoin.
                if (uiState == UiState.Progress) {
                    composer2.X(1362475484);
                    E.a0_2.a(w.K_2.c(companion, 22), accentColor, 2.5f, ThemeColors.colorShadow, 0, 0.0f, composer2, 3462, 48);
                    composer2.q(false);
                } else {
                    composer2.X(1362787902);
                    this.activity.renderIcon(statusIcon, accentColor, 24, composer2, 384, 0);
                    composer2.q(false);
                }
                w.z_2.b(composer2, w.K_2.e(10));
                // Null text renders as an empty string.
                String str = statusModel != null ? statusModel.text : null;
                E.n0_2.b(str == null ? "" : str, null, ThemeColors.colorNeutral, a.a_2.u(15),
                    H0.k_2.h, 0L, new O0.k_2(3), 0L, 0, false, 0, 0, null, composer2,
                    1597824, 0, 261034);
                composer2.q(true);
                composer2.q(true);
                return unit;
        }
    }
}
