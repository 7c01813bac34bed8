package com.djifcc.selsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.selsavex.ui.ParamMapExporter;
import app.selsavex.ui.ParamMapState;
import app.selsavex.ui.ParameterMapUtilsKt;
import app.selsavex.ui.SavedParameterMap;
import app.selsavex.ui.ScanProgressEvent;
import fc.FlightController;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamMapExportTest {
    private static File[] mapFiles(MainActivity activity) {
        File[] files = new File(activity.getFilesDir(), "parameter_maps").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void scanButtonSavesACompleteMapAndMakesItActive() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            MainActivity activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");

            SavedParameterMap map = ParameterMapUtilsKt.loadActiveMap(activity);
            String name = map.getJsonFile().getName();
            assertTrue(name, name.matches("live_param_map_mavic3pro_id_[0-9a-f]{8}_6_[-0-9a-f]{36}\\.json"));
            assertEquals(2, mapFiles(activity).length);
            assertEquals(ParamMapState.Complete, ParameterMapUtilsKt.readScanStatus(map.getJsonFile(),
                    map.getTsvFile(), activity.identity, "mavic3pro", ""));
            assertEquals(6, map.getParameters().size());
            assertEquals("flight.max_speed", map.getParameters().get(2).name);
            assertEquals("10.5", map.getParameters().get(2).defaultValue);
            assertEquals("Zapisano mapę parametrów: 6", activity.status.text);
        }
    }

    @Test
    public void unansweredIndexMakesAPartialMapAndProgressIsReported() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            flightController.unanswered.add(3);
            MainActivity activity = Screen.start();
            List<String> messages = new ArrayList<>();
            ParamMapExporter exporter = new ParamMapExporter(activity.identity, activity,
                    (ScanProgressEvent event) -> {
                        messages.add(event.getMessage());
                        activity.update(event);
                    });
            Deferred<Object> export = BuildersKt.async(activity.scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> exporter.export(continuation));
            while (!export.isCompleted()) {
                Screen.settle(activity);
            }
            SavedParameterMap map = (SavedParameterMap) export.getCompleted();

            assertEquals(false, map.getScanComplete());
            assertEquals(5, map.getParameters().size());
            assertEquals(ParamMapState.Partial, ParameterMapUtilsKt.readScanStatus(map.getJsonFile(),
                    map.getTsvFile(), activity.identity, "mavic3pro", ""));
            JSONObject json = new JSONObject(new String(Files.readAllBytes(map.getJsonFile().toPath())));
            assertEquals("[3]", json.getJSONArray("unanswered_indices").toString());
            assertEquals(List.of("Odczytywanie tabeli parametrów…", "Odczytywanie tabeli parametrów…",
                    "Brak odpowiedzi dla indeksu 3", "Zapisano mapę parametrów: 5"), messages);
            assertEquals("Zapisano mapę parametrów: 5 (6/6)", activity.status.text);
            assertTrue(Screen.shows(activity.screen, "Zapisano mapę parametrów: 5 (6/6)"));
        }
    }

    @Test
    public void failedScanLeavesNoFileAndShowsTheMessage() throws Exception {
        MainActivity activity;
        try (FlightController flightController = Screen.flightController()) {
            flightController.table.clear();
            activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");
            assertEquals("Unsupported parameter table size", activity.status.text);
            flightController.table.add(new String[] {"0", "5", "4", "1", "0", "9", "a"});
            Screen.press(activity, "Refresh");
        }
        Screen.press(activity, "Odczytaj tabelę parametrów");
        assertEquals("No parameter table reply", activity.status.text);
        assertTrue(Screen.shows(activity.screen, "No parameter table reply"));
        assertEquals(0, mapFiles(activity).length);
    }
}
