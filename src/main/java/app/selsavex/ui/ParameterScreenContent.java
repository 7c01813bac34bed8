/*
 * Draws the parameter screen: an outer layout node holding a scrollable container with a header
 * chip, a description chip, a group of up to two action buttons and a trailing chip. The
 * constructor flags choose which description text appears and which buttons are emitted. Each
 * layout node is opened with the same sequence of composer calls and later closed by a q(true)
 * call. The three q(true) calls at the end must stay matched to the three nodes opened here.
 */
package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ParameterScreenContent implements Function2 {
    public final MainActivity activity;
    public final boolean hasSliders;
    public final boolean hasExtra;
    public final boolean hasAlt;

    public ParameterScreenContent(MainActivity activity, boolean hasSliders, boolean hasExtra,
                                  boolean hasAlt) {
        this.activity = activity;
        this.hasSliders = hasSliders;
        this.hasExtra = hasExtra;
        this.hasAlt = hasAlt;
    }

    @Override
    public final Object invoke(Object composeObj, Object changedObj) {
        final H.I_2 composer = (H.I_2) composeObj;
        // With the low two change bits equal to 2 and composer.A() true, the whole body is skipped
        // after composer.S().
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
            composer.S();
        } else {
            final X.j_2 baseModifier = X.j_2.a;
            final X.m_2 boxModifier = w.z_2.e(w.K_2.b, 22);
            final s0.q_2 boxPolicy = w.i_2.c(X.a_2.h, false);
            // Each node takes a key from the hash of composer.S, its locals from composer.l() and
            // a modifier materialized against the composer before the node itself is created.
            final int boxKey = Long.hashCode(composer.S);
            final H.s0_2 boxLocals = composer.l();
            final X.m_2 boxMaterialized = X.i_2.R(composer, boxModifier);
            final u0.w_2 nodeFactory = u0.e_2.b;
            composer.Z();
            // When composer.R_3 is true a new node is made from nodeFactory; otherwise
            // composer.j0() is called instead. The five setter calls that follow run in either
            // case.
            if (composer.R_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            // These five setters, for measure policy, locals, key, block and modifier, are reused
            // in the same order for the content and button nodes below.
            final u0.d_2 setMeasurePolicy = u0.e_2.e;
            H.j_2.t(composer, setMeasurePolicy, boxPolicy);
            final u0.d_2 setLocals = u0.e_2.d;
            H.j_2.t(composer, setLocals, boxLocals);
            final u0.d_2 setKey = u0.e_2.f;
            H.j_2.n(composer, boxKey, setKey);
            final u0.c_2 setBlock = u0.e_2.g;
            H.j_2.s(composer, setBlock);
            final u0.d_2 setModifier = u0.e_2.c;
            H.j_2.t(composer, setModifier, boxMaterialized);
            final w.s_2 fillModifier = w.K_2.a;
            // Scrollable container for the header, description and buttons.
            final X.m_2 contentModifier = s.v_2.j(fillModifier, s.v_2.h(composer));
            final X.b_2 contentAlignment = X.a_2.p;
            final w.o_2 contentPolicy = w.m_2.a(w.f_2.c, contentAlignment, composer, 48);
            final int contentKey = Long.hashCode(composer.S);
            final H.s0_2 contentLocals = composer.l();
            final X.m_2 contentMaterialized = X.i_2.R(composer, contentModifier);
            composer.Z();
            if (composer.R_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, setMeasurePolicy, contentPolicy);
            H.j_2.t(composer, setLocals, contentLocals);
            H.j_2.n(composer, contentKey, setKey);
            H.j_2.s(composer, setBlock);
            H.j_2.t(composer, setModifier, contentMaterialized);
            final MainActivity activity = this.activity;
            // The header chip's content is a ChipContent built with code 6; the trailing chip
            // later uses code 7.
            final R.e_2 header = R.k_2.d(684396591, new ChipContent(activity, 6), composer);
            activity.renderChip(fillModifier, 0, header, composer, 390, 2);
            final float gap = 14;
            w.z_2.b(composer, w.K_2.b(baseModifier, gap));
            // Pick the description text for the options that are shown.
            final Ref.ObjectRef<String> description = new Ref.ObjectRef<>();
            // The default description is replaced in turn, so the last matching rule wins and
            // hasAlt overrides the saved text. For example, hasSliders false, hasExtra true and
            // hasAlt false give param_screen_description_saved, while the same flags with hasAlt
            // true give param_screen_description_partial.
            description.element = v1.h.d(com.djifcc.selsavex.R.string.param_screen_description, composer);
            // Each X(key) call is paired with a following q(false) around every conditional block;
            // keep those pairs intact when editing a branch.
            composer.X(-1644386219);
            final boolean showSliders = this.hasSliders;
            final boolean showExtra = this.hasExtra;
            if (!showSliders && showExtra) {
                description.element = v1.h.d(com.djifcc.selsavex.R.string.param_screen_description_saved, composer);
            }
            composer.q(false);
            composer.X(-1644382101);
            if (this.hasAlt) {
                description.element = v1.h.d(com.djifcc.selsavex.R.string.param_screen_description_partial, composer);
            }
            composer.q(false);
            // The chosen text is handed to DescriptionChipContent through the same Ref holder,
            // together with code 2.
            activity.renderChip(fillModifier, 0, R.k_2.d(1467187942,
                    new DescriptionChipContent(2, activity, description), composer), composer, 390, 2);
            w.z_2.b(composer, w.K_2.b(baseModifier, gap));
            final w.H_2 buttonsPolicy = w.G_2.a(new w.c_2(12, new E0.x_2(19)), X.a_2.m, composer, 6);
            final int buttonsKey = Long.hashCode(composer.S);
            final H.s0_2 buttonsLocals = composer.l();
            final X.m_2 buttonsMaterialized = X.i_2.R(composer, fillModifier);
            composer.Z();
            if (composer.R_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            H.j_2.t(composer, setMeasurePolicy, buttonsPolicy);
            H.j_2.t(composer, setLocals, buttonsLocals);
            H.j_2.n(composer, buttonsKey, setKey);
            H.j_2.s(composer, setBlock);
            H.j_2.t(composer, setModifier, buttonsMaterialized);
            composer.X(-1485779815);
            final H.g_2 empty = H.l_2.a;
            // The read-table button appears only when hasSliders is set and is disabled while
            // activity.isWorking() returns true.
            if (showSliders) {
                final String slidersLabel = v1.h.d(com.djifcc.selsavex.R.string.read_parameter_table, composer);
                final X.m_2 slidersModifier = w.I_2.a();
                final boolean slidersEnabled = !activity.isWorking();
                composer.X(-1485768402);
                // The click action is cached in the composer slot. A new ActivityAction with code
                // 8 is built and stored through g0 only when composer.h(activity) returns true or
                // M() returns the H.l_2.a value; otherwise the object already returned by M() is
                // reused.
                final boolean slidersChanged = composer.h(activity);
                Object slidersAction = composer.M();
                if (slidersChanged || slidersAction == empty) {
                    slidersAction = new ActivityAction(activity, 8);
                    composer.g0(slidersAction);
                }
                final Function0 slidersClick = (Function0) slidersAction;
                composer.q(false);
                activity.renderSliderButton(slidersLabel, slidersEnabled, slidersModifier, slidersClick, composer, 48);
            }
            composer.q(false);
            composer.X(-1485763115);
            // The load button follows the same pattern under hasExtra, caching an ActivityAction
            // with code 9. With both flags false the button group is emitted empty.
            if (showExtra) {
                final String extraLabel = v1.h.d(com.djifcc.selsavex.R.string.load_parameters, composer);
                final X.m_2 extraModifier = w.I_2.a();
                final boolean extraEnabled = !activity.isWorking();
                composer.X(-1485751826);
                final boolean extraChanged = composer.h(activity);
                Object extraAction = composer.M();
                if (extraChanged || extraAction == empty) {
                    extraAction = new ActivityAction(activity, 9);
                    composer.g0(extraAction);
                }
                final Function0 extraClick = (Function0) extraAction;
                composer.q(false);
                activity.renderSliderButton(extraLabel, extraEnabled, extraModifier, extraClick, composer, 48);
            }
            composer.q(false);
            // The three q(true) calls match, in reverse order, the three nodes opened above: the
            // button node here, then the content container and finally the outer node.
            composer.q(true);
            w.z_2.b(composer, w.K_2.b(baseModifier, gap));
            activity.renderChip(fillModifier, 0, R.k_2.d(1353577447,
                    new ChipContent(activity, 7), composer), composer, 390, 2);
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
