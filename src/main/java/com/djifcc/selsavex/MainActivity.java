/*
 * Connects to a relay over TCP, identifies the aircraft, picks a saved parameter map and resolves
 * the selected drone's parameters against it. Button actions call launch, which starts
 * readParameterTable, checkAircraft or loadConfig on the main scope, with blocking work sent
 * through onIo. readParameterTable ends by calling checkAircraft, which ends by calling
 * loadConfig, so one scan nests all three jobs. Each job raises running on entry and lowers it on
 * exit, records the failing job for the retry button, and calls redraw, which rebuilds the whole
 * screen from the fields.
 */
package com.djifcc.selsavex;

import R.e_2;
import R.k_2;
import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import app.selsavex.ui.ActivityAction;
import app.selsavex.ui.BadgeModel;
import app.selsavex.ui.ChipContent;
import app.selsavex.ui.OutlinedActionButton;
import app.selsavex.ui.ParamMapExporter;
import app.selsavex.ui.ParamMapState;
import app.selsavex.ui.ParameterActionButton;
import app.selsavex.ui.ParameterConfigContinuation;
import app.selsavex.ui.ParameterLoadContinuation;
import app.selsavex.ui.ParameterMapIdentity;
import app.selsavex.ui.ParameterMapUtilsKt;
import app.selsavex.ui.ParameterScreenContent;
import app.selsavex.ui.ParameterSyncContinuation;
import app.selsavex.ui.ParameterTableInfo;
import app.selsavex.ui.RelayConnection;
import app.selsavex.ui.SavedParameterMap;
import app.selsavex.ui.ScanProgressEvent;
import app.selsavex.ui.SettingsCardContent;
import app.selsavex.ui.StatusBannerContent;
import app.selsavex.ui.StatusIcon;
import app.selsavex.ui.StatusModel;
import app.selsavex.ui.ThemeColors;
import app.selsavex.ui.UiState;
import com.djifcc.selsavex.data.DroneConfig;
import com.djifcc.selsavex.data.ParameterConfig;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONObject;
import progress.ProgressSink;

/**
 * The app's one screen: it identifies the aircraft over the relay, keeps its parameter maps and
 * shows the parameter screen, the settings cards and the GPS overlay prompt. Its suspend functions
 * are state machines over their continuation classes.
 */
public class MainActivity extends Activity implements ProgressSink {
    /**
     * Jobs launched here start on the main thread and are all cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Volatile because identify creates it on an IO thread while checkAircraft's failure path and
     * onDestroy read and close it on the main thread; null until the first identify and after a
     * failed check.
     */
    public volatile RelayConnection link;
    public List<DroneConfig> drones;
    /** The aircraft, null while it is not connected. */
    public ParameterMapIdentity identity;
    /**
     * Replaced by each checkAircraft: the chosen map on success, loadActiveMap's result on
     * failure.
     */
    public SavedParameterMap activeMap;
    /**
     * Null hides the banner; an Error state also adds the retry button in redraw.
     */
    public StatusModel status;
    /**
     * Recomputed by each successful checkAircraft; gpsDismissed, set by ActivityAction mode 14,
     * keeps it false on later checks.
     */
    public boolean showGpsPrompt;
    public boolean gpsDismissed;
    /** The selected drone's parameters, each with its index in the active map, and their values. */
    public List<ParameterConfig> parameters = new ArrayList<>();
    /**
     * Keyed by parameter name; keep stores a null value when resolveParameterValue gives none, and
     * the card then shows no value.
     */
    public final Map<String, Integer> values = new HashMap<>();
    public final Set<String> hiddenCards = new HashSet<>();
    /** The screen as last composed. */
    public H.I_2.Node screen;
    /**
     * Jobs in flight: each job adds one at its start and removes one at its end, failed or not, so
     * a scan that nests checkAircraft and loadConfig reaches 3; isWorking disables the buttons
     * while it is above zero.
     */
    private int running;
    /**
     * The job and parameter that launch(10) reruns; each path that sets an Error status sets these
     * first, so the retry button always finds them set.
     */
    private int failedJob;
    private ParameterConfig failedConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drones are read before the check because resolve picks the selected drone's parameters
        // from this list; the redraw then draws with status null and no parameters until the first
        // job redraws.
        drones = readDrones();
        redraw();
        launch(11, null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the jobs before the socket closes; closing it also ends the
        // relay's reader thread, whose read then fails inside runCatching.
        CoroutineScopeKt.cancel(scope, null);
        RelayConnection connection = link;
        if (connection != null) {
            connection.close();
        }
        super.onDestroy();
    }

    private List<DroneConfig> readDrones() {
        // Expects a JSON array of drones, each with name, model and a parameters array of objects
        // with name and label; any read or parse error becomes an IllegalStateException thrown
        // from onCreate.
        try (InputStream in = getAssets().open("drones.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<DroneConfig> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject drone = array.getJSONObject(i);
                JSONArray items = drone.getJSONArray("parameters");
                List<ParameterConfig> parameters = new ArrayList<>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    parameters.add(new ParameterConfig(item.getString("name"), item.getString("label"), null));
                }
                list.add(new DroneConfig(drone.getString("name"), drone.getString("model"), parameters));
            }
            return list;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read drones.json", e);
        }
    }

    public final boolean isWorking() {
        return running > 0;
    }

    /** Starts a job on the main thread: 8 the table scan, 10 a retry of the failed job, 11 the aircraft check, else loadConfig. */
    public final void launch(int job, ParameterConfig config) {
        // Resolves to the recorded job; failedJob is only ever set to 8, 9, 11 or 12, so this
        // recurses once at most.
        if (job == 10) {
            launch(failedJob, failedConfig);
            return;
        }
        // Job 8 scans, 11 checks the aircraft, and any other number, such as 9 with a null config
        // or 12 with one, runs loadConfig with its banner report on.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (coroutineScope, continuation) ->
                        job == 8 ? readParameterTable(this, continuation)
                                : job == 11 ? checkAircraft(continuation)
                                : loadConfig(this, config, true, continuation));
    }

    /**
     * Runs work on the IO dispatcher and resumes the caller on its own dispatcher with the result,
     * so fields set after the call are set on the main thread.
     */
    private static Object onIo(Function0<Object> work, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                (Function2<CoroutineScope, Continuation<? super Object>, Object>) (coroutineScope, c) -> work.invoke(),
                continuation);
    }

    /**
     * Falls back to toString when the error has no message, so the banner still has text.
     */
    private void fail(int job, ParameterConfig config, Throwable error) {
        failedJob = job;
        failedConfig = config;
        status = new StatusModel(UiState.Error, error.getMessage() != null ? error.getMessage() : error.toString());
    }

    /** Reads the parameter table into a new map, then checks the aircraft's maps again. */
    public static Object readParameterTable(MainActivity activity, Continuation completion) {
        ParameterSyncContinuation continuation;
        // A continuation of this type with the sign bit of label set marks a resume: the bit is
        // cleared so label holds the step to continue from; any other completion starts at step 0.
        if (completion instanceof ParameterSyncContinuation
                && (((ParameterSyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ParameterSyncContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ParameterSyncContinuation(activity, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.result;
        try {
            // Cases have no break, so a step whose call returns a value rather than suspending
            // runs on into the next.
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.host = activity;
                    activity.running++;
                    activity.status = new StatusModel(UiState.Progress, activity.getString(R.string.param_map_reading));
                    activity.redraw();
                    continuation.label = 1;
                    // Label is set before the call so a resume after suspension enters case 1 with
                    // the saved map as its result.
                    result = new ParamMapExporter(activity.identity, activity, activity).export(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    SavedParameterMap saved = (SavedParameterMap) result;
                    continuation.host.status = new StatusModel(UiState.Success,
                            continuation.host.getString(R.string.param_map_saved_summary, saved.getParameters().size()));
                    continuation.label = 2;
                    // Rechecking after the save lets activateMap pick the new map; checkAircraft
                    // calls loadConfig without a report, so the saved summary stays in the banner
                    // unless the check fails.
                    result = continuation.host.checkAircraft(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            // Any failure of the scan records job 8, so retry reruns the whole scan; checkAircraft
            // handles its own failures inside it.
            continuation.host.fail(8, null, error);
        }
        continuation.host.running--;
        continuation.host.redraw();
        return Unit.INSTANCE;
    }

    /** Identifies the aircraft, activates its best saved map and loads the selected drone's parameters. */
    public final Object checkAircraft(Continuation completion) {
        ParameterLoadContinuation continuation;
        if (completion instanceof ParameterLoadContinuation
                && (((ParameterLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ParameterLoadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ParameterLoadContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.result;
        try {
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.host = this;
                    // No status is set here, so the banner keeps what it showed until the check
                    // ends.
                    running++;
                    redraw();
                    continuation.label = 1;
                    result = onIo(this::identify, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    ParameterMapIdentity found = (ParameterMapIdentity) result;
                    // Kept on the continuation until step 2, so identity and activeMap change
                    // together on the main thread.
                    continuation.identity = found;
                    continuation.label = 2;
                    result = onIo(() -> activateMap(found), continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 2:
                    ResultKt.throwOnFailure(result);
                    identity = continuation.identity;
                    activeMap = (SavedParameterMap) result;
                    // Shown only when the prompt was not dismissed, the active map is complete and
                    // overlay permission is not granted; granting it hides the prompt at the next
                    // check.
                    showGpsPrompt = !gpsDismissed && ParameterMapUtilsKt.isActiveMapComplete(this)
                            && !Settings.canDrawOverlays(this);
                    continuation.label = 3;
                    // Report false leaves the banner to the caller, so a missing parameter here
                    // does not set an Error status.
                    result = loadConfig(this, null, false, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 3:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            // On failure the aircraft is treated as gone: the link is dropped and closed so the
            // next identify opens a new socket, and activeMap falls back to loadActiveMap.
            identity = null;
            RelayConnection connection = link;
            link = null;
            if (connection != null) {
                connection.close();
            }
            activeMap = ParameterMapUtilsKt.loadActiveMap(this);
            fail(11, null, error);
        }
        running--;
        redraw();
        return Unit.INSTANCE;
    }

    private ParameterMapIdentity identify() {
        if (link == null) {
            link = new RelayConnection(getString(R.string.relay_host), getResources().getInteger(R.integer.relay_port));
        }
        String droneCode = ParameterMapUtilsKt.queryDroneCode(link);
        // The table is only queried after the drone answers with a code; either reply missing
        // becomes an exception that checkAircraft catches and records as job 11.
        ParameterTableInfo tableInfo = droneCode == null ? null : ParameterMapUtilsKt.queryTableInfo(link);
        if (tableInfo == null) {
            throw new IllegalStateException(getString(R.string.drone_no_answer));
        }
        return new ParameterMapIdentity(tableInfo, droneCode, null);
    }

    /** Makes the first Complete saved pair for the aircraft the active map, else the first Partial one. */
    private SavedParameterMap activateMap(ParameterMapIdentity found) {
        // Holds the first Partial pair found, used only if no Complete pair exists.
        File[] partial = null;
        for (File directory : ParameterMapUtilsKt.findMapDirectories(this)) {
            File[] files = directory.listFiles((dir, name) -> name.endsWith(".json"));
            // listFiles returns null when the directory cannot be listed; that case is treated as
            // having no files.
            for (File json : files == null ? new File[0] : files) {
                // The TSV is the JSON's sibling with the extension swapped, e.g. map.json pairs
                // with map.tsv; only a trailing .json is replaced.
                File tsv = new File(directory, json.getName().replaceFirst("\\.json$", ".tsv"));
                ParamMapState state = ParameterMapUtilsKt.readScanStatus(json, tsv, found, found.modelId, "");
                // The first Complete pair returns at once, so its order among directories and
                // files decides which map wins.
                if (state == ParamMapState.Complete) {
                    ParameterMapUtilsKt.setActiveMap(this, json, tsv);
                    return ParameterMapUtilsKt.loadActiveMap(this);
                }
                if (state == ParamMapState.Partial && partial == null) {
                    partial = new File[] {json, tsv};
                }
            }
        }
        // With neither state found, setActiveMap is not called and loadActiveMap returns the map
        // already set.
        if (partial != null) {
            ParameterMapUtilsKt.setActiveMap(this, partial[0], partial[1]);
        }
        return ParameterMapUtilsKt.loadActiveMap(this);
    }

    /**
     * Finds config, or each parameter of the selected drone when config is null, in the active map
     * and keeps the results for the settings cards; with report set it shows them in the banner.
     */
    public static Object loadConfig(MainActivity activity, ParameterConfig config, boolean report, Continuation completion) {
        ParameterConfigContinuation continuation;
        if (completion instanceof ParameterConfigContinuation
                && (((ParameterConfigContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ParameterConfigContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ParameterConfigContinuation(activity, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = continuation.result;
        try {
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.host = activity;
                    // Stored on the continuation so config and report survive the suspension in
                    // onIo.
                    continuation.config = config;
                    continuation.report = report;
                    activity.running++;
                    continuation.label = 1;
                    result = onIo(() -> activity.resolve(config), continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Runs on the main thread after resolve returns, so parameters, values and status
            // change only there.
            continuation.host.keep((Map<ParameterConfig, Integer>) result, continuation.config, continuation.report);
        } catch (Throwable error) {
            // Job 9 reloads all parameters and 12 one, the same numbers keep records, so retry
            // repeats the same load.
            continuation.host.fail(continuation.config == null ? 9 : 12, continuation.config, error);
        }
        continuation.host.running--;
        continuation.host.redraw();
        return Unit.INSTANCE;
    }

    /** Each parameter, with the index findParameterIndex gives it, and its value (null when none). */
    private Map<ParameterConfig, Integer> resolve(ParameterConfig config) {
        DroneConfig drone = ParameterMapUtilsKt.selectDrone(this, drones);
        // A given config is resolved alone; with none, the selected drone's parameters, or an
        // empty list when selectDrone finds no drone, which keep reports as success with empty
        // text.
        List<ParameterConfig> list = config != null ? List.of(config)
                : drone != null ? drone.getParameters() : List.of();
        Map<ParameterConfig, Integer> resolved = new LinkedHashMap<>();
        for (ParameterConfig parameter : list) {
            // Each key is a new ParameterConfig carrying the found index, null when absent; the
            // LinkedHashMap keeps the list's order, so the cards keep the drone's order.
            resolved.put(new ParameterConfig(parameter.getName(), parameter.getLabel(),
                    ParameterMapUtilsKt.findParameterIndex(this, parameter)),
                    ParameterMapUtilsKt.resolveParameterValue(this, parameter));
        }
        return resolved;
    }

    private void keep(Map<ParameterConfig, Integer> resolved, ParameterConfig config, boolean report) {
        // Only a full load replaces the list; a single load only swaps the entry of the same name
        // below.
        if (config == null) {
            parameters = new ArrayList<>(resolved.keySet());
        }
        StringBuilder text = new StringBuilder();
        boolean missing = false;
        for (Map.Entry<ParameterConfig, Integer> entry : resolved.entrySet()) {
            ParameterConfig parameter = entry.getKey();
            // Matching is by name: reloading one parameter replaces its entry with the copy
            // carrying the new index; a name not in the list changes nothing here, though its
            // value is still stored.
            parameters.replaceAll(p -> p.getName().equals(parameter.getName()) ? parameter : p);
            values.put(parameter.getName(), entry.getValue());
            // One line per parameter, newline-separated: no index gives param_missing, an index
            // without value param_found_no_value, otherwise param_found with both.
            text.append(text.length() == 0 ? "" : "\n").append(parameter.getIndex() == null
                    ? getString(R.string.param_missing, parameter.getLabel())
                    : entry.getValue() == null
                    ? getString(R.string.param_found_no_value, parameter.getLabel(), parameter.getIndex())
                    : getString(R.string.param_found, parameter.getLabel(), parameter.getIndex(), entry.getValue()));
            missing |= parameter.getIndex() == null;
        }
        if (report) {
            // Any parameter without an index turns the banner to Error and arms retry with the
            // same load.
            if (missing) {
                failedJob = config == null ? 9 : 12;
                failedConfig = config;
            }
            status = new StatusModel(missing ? UiState.Error : UiState.Success, text.toString());
        }
    }

    /** Scan progress, from the scan's thread. */
    @Override
    public void update(ScanProgressEvent event) {
        // Posted to the UI thread because the scan reports from its own; with total 200 and found
        // 40 the banner reads the message followed by (40/200), and a total of 0 shows the message
        // alone.
        runOnUiThread(() -> {
            status = new StatusModel(UiState.Progress, event.getTotal() > 0
                    ? event.getMessage() + " (" + event.getFound() + "/" + event.getTotal() + ")"
                    : event.getMessage());
            redraw();
        });
    }

    /** Composes the screen anew. */
    public final void redraw() {
        // A new composer each time, so the whole screen is rebuilt from the fields; each
        // composer.X call below pairs with a later composer.q(false), and the layout pairs with
        // the q(true) near the end.
        H.I_2 composer = new H.I_2(this);
        composer.X(-1917311425);
        layout(composer, w.m_2.a(new w.c_2(16, new E0.x_2(19)), X.a_2.p, composer, 0), w.K_2.a);
        p.f_2.a(status != null, X.j_2.a, k_2.d(1608312287, new StatusBannerContent(status, this), composer),
                composer, 0, 2);
        composer.X(-1299531786);
        // Retry appears only for an Error status and is disabled while a job runs.
        if (status != null && status.state == UiState.Error) {
            E.c0_2.d(new ActivityAction(this, 10), X.j_2.a, !isWorking(), z.e_2.a(16),
                    E.p_2.b(ThemeColors.colorBackdrop, ThemeColors.colorInfo, composer, 0), null, null,
                    k_2.d(-406216327, new OutlinedActionButton(this, !isWorking(), getString(R.string.retry)), composer),
                    composer, 0, 0);
        }
        composer.q(false);
        new ParameterScreenContent(this, identity != null, activeMap != null,
                activeMap != null && !activeMap.getScanComplete()).invoke(composer, 0);
        for (ParameterConfig parameter : parameters) {
            composer.X(-829271234);
            // A hidden card still gets its X and q pair, so the calls stay balanced for every
            // parameter.
            if (!hiddenCards.contains(parameter.getName())) {
                Integer index = parameter.getIndex();
                Integer value = values.get(parameter.getName());
                // The dismiss action (mode 15) is given only to cards without an index; an index
                // of 7 shows the badge #7, and the value shows as its decimal text.
                renderChip(w.K_2.a, 16, k_2.d(-1559027130, new SettingsCardContent(this,
                        index == null ? new ActivityAction(this, 15, parameter) : null, !isWorking(),
                        new ActivityAction(this, 12, parameter), !isWorking(), parameter.getLabel(),
                        index == null ? null : new BadgeModel("#" + index, ThemeColors.colorSuccess),
                        value == null ? null : String.valueOf(value)), composer), composer, 0, 0);
            }
            composer.q(false);
        }
        composer.X(1139925540);
        if (showGpsPrompt) {
            renderChip(w.K_2.a, 16, k_2.d(-1957032745, new ChipContent(this, 5), composer), composer, 0, 0);
        }
        composer.q(false);
        composer.q(true);
        composer.q(false);
        screen = composer.tree();
    }

    /** Opens a layout node measured by policy; q(true) closes it. */
    public static void layout(H.I_2 composer, s0.q_2 policy, X.m_2 modifier) {
        int keyHash = Long.hashCode(composer.S);
        H.s0_2 locals = composer.l();
        X.m_2 materialized = X.i_2.R(composer, modifier);
        composer.Z();
        if (composer.R_3) {
            composer.k(u0.e_2.b);
        } else {
            composer.j0();
        }
        H.j_2.t(composer, u0.e_2.e, policy);
        H.j_2.t(composer, u0.e_2.d, locals);
        H.j_2.n(composer, keyHash, u0.e_2.f);
        H.j_2.s(composer, u0.e_2.g);
        H.j_2.t(composer, u0.e_2.c, materialized);
    }

    /** A card whose body is CardContent; a defaults bit 2 means the default padding. */
    public final void renderChip(X.m_2 modifier, int padding, e_2 content, H.I_2 composer, int changed, int defaults) {
        E.t_2.a(modifier, z.e_2.a(18), k_2.d(-2014406133,
                new app.selsavex.ui.CardContent((defaults & 2) != 0 ? 16 : padding, content), composer), composer, 0, 0);
    }

    /** A button whose body is the label beside a Sliders icon. */
    public final void renderSliderButton(String label, boolean enabled, X.m_2 modifier, Function0 onClick, H.I_2 composer,
                                      int changed) {
        E.c0_2.b(onClick, modifier, enabled, z.e_2.a(16),
                E.p_2.a(ThemeColors.colorHighlight, ThemeColors.colorStart, ThemeColors.colorEnd, ThemeColors.colorInfo,
                        composer),
                null, null, null, k_2.d(93411571, new ParameterActionButton(this, StatusIcon.Sliders, enabled, label),
                        composer),
                composer, 0, 0);
    }

    /** An icon of the given kind and tint; a defaults bit 4 means the default size. */
    public final void renderIcon(StatusIcon icon, long tint, int size, H.I_2 composer, int changed, int defaults) {
        E.i0_2.a(icon.name(), w.K_2.c(X.j_2.a, (defaults & 4) != 0 ? 24 : size), tint, composer, 0, 0);
    }

    /** The icon in a rounded box of its tint. */
    public final void renderIconBox(StatusIcon icon, long tint, int size, H.I_2 composer, int changed, int defaults) {
        // The box's background is built from the tint with 0.16 and rounded at 12; the icon inside
        // is half the box size, e.g. 24 in a 48 box, and the q(true) after it closes the box.
        X.m_2 box = s.v_2.c(b0.h.a(w.K_2.c(X.j_2.a, size), z.e_2.a(12)),
                new graphics.B_2(CollectionsKt.listOf(new e0.q_2[] {new e0.q_2(e0.q_2.b(tint, 0.16f))}), 0L, 0L));
        layout(composer, w.i_2.c(X.a_2.h, false), box);
        renderIcon(icon, tint, size / 2, composer, 0, 0);
        composer.q(true);
    }

    /** The badge's text in its colour. */
    public final void renderStateLabel(BadgeModel badge, H.I_2 composer, int changed) {
        // Drawn at size 13 in the badge's own colour, so a card's index badge shows in
        // colorSuccess.
        E.n0_2.b(badge.text, null, badge.color, a.a_2.u(13), H0.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 0);
    }
}
