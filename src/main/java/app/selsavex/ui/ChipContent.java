/*
 * Draws one of three card bodies from MainActivity's current fields each time it is invoked with a
 * composer and a change mask. Mode 5, which MainActivity.redraw passes through renderChip while
 * showGpsPrompt is set, stacks the prompt's title, description and two buttons whose
 * ActivityAction modes 13 and 14 open the overlay settings or dismiss the prompt. Mode 6 reads
 * identity and isWorking, and the default mode reads activeMap, so their text follows the last
 * checkAircraft. Each layout a mode opens is closed by a later composer.q(true) before it returns.
 */
package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of MainActivity's cards. Mode 5 is the GPS overlay prompt, mode 6 the parameter
 * screen's header chip (the aircraft and a refresh button) and any other mode its closing chip
 * (the active map).
 */
public final class ChipContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public ChipContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.I_2 composer = (H.I_2) obj;
        // When the mask's low two bits equal 2 and composer.A() returns true, the body is skipped
        // through composer.S() and nothing is drawn; any other mask draws in full.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.S();
            return Unit.INSTANCE;
        }
        switch (mode) {
            case 5: {
                MainActivity.layout(composer, w.m_2.a(new w.c_2(10, new E0.x_2(19)), X.a_2.o, composer, 0), X.j_2.a);
                ComposableLambdas.gpsTitle.invoke(composer, 6);
                ComposableLambdas.gpsDescription.invoke(composer, 6);
                MainActivity.layout(composer, w.G_2.a(new w.c_2(12, new E0.x_2(19)), X.a_2.n, composer, 0), X.j_2.a);
                E.o_2 colors = E.p_2.b(ThemeColors.colorHighlight, ThemeColors.colorInfo, composer, 0);
                E.c0_2.d(new ActivityAction(activity, 13), X.j_2.a, true, z.e_2.a(16), colors, null, null,
                        ComposableLambdas.enableButton, composer, 0, 0);
                E.c0_2.d(new ActivityAction(activity, 14), X.j_2.a, true, z.e_2.a(16), colors, null, null,
                        ComposableLambdas.laterButton, composer, 0, 0);
                // These two closes match the two layout calls above, the second nested in the
                // first; dropping one leaves a layout open.
                composer.q(true);
                composer.q(true);
                break;
            }
            case 6: {
                MainActivity.layout(composer, w.G_2.a(w.f_2.a, X.a_2.n, composer, 48), w.K_2.a);
                ParameterMapIdentity identity = activity.identity;
                // Without an identity it shows the not-connected text; otherwise the model, the
                // table's entry count and its CRC are formatted into drone_info.
                String aircraft = identity == null
                        ? activity.getString(com.djifcc.selsavex.R.string.drone_not_connected)
                        : activity.getString(com.djifcc.selsavex.R.string.drone_info, identity.modelId,
                                identity.tableInfo.count, identity.tableInfo.crc);
                E.n0_2.b(aircraft, w.I_2.a(), ThemeColors.colorNeutral, a.a_2.u(15), H0.k_2.i, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 0);
                // Mode 11 reruns checkAircraft; the button is disabled while any job keeps running
                // above zero.
                E.c0_2.d(new ActivityAction(activity, 11), X.j_2.a, !activity.isWorking(), z.e_2.a(14),
                        E.p_2.b(ThemeColors.colorHighlight, ThemeColors.colorInfo, composer, 0), null, null,
                        R.k_2.d(-1126707093, new StatusBannerContent(activity, StatusIcon.Refresh), composer),
                        composer, 0, 0);
                composer.q(true);
                break;
            }
            default: {
                SavedParameterMap map = activity.activeMap;
                // The JSON file's name is followed by map_complete or map_partial, chosen by
                // scanComplete, so a partial map.json shows map.json with the partial text.
                String text = map == null
                        ? activity.getString(com.djifcc.selsavex.R.string.no_active_map)
                        : activity.getString(com.djifcc.selsavex.R.string.active_map, map.getJsonFile().getName(),
                                activity.getString(map.getScanComplete() ? com.djifcc.selsavex.R.string.map_complete
                                        : com.djifcc.selsavex.R.string.map_partial));
                E.n0_2.b(text, null, ThemeColors.colorInfo, a.a_2.u(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
