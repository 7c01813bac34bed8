package com.djifcc.selsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.selsavex.ui.UiState;
import fc.FlightController;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void identifiesTheAircraftScansAndFindsTheMapAgainOnRestart() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            MainActivity activity = Screen.start();
            assertTrue(activity.screen.toString(), Screen.shows(activity.screen, "Dron: mavic3pro · tabela: 6 · CRC "
                    + String.format("%08x", activity.identity.tableInfo.crc)));
            assertTrue(Screen.shows(activity.screen, "Brak aktywnej mapy"));
            assertFalse(Screen.shows(activity.screen, "Nakładka GPS"));

            Screen.press(activity, "Odczytaj tabelę parametrów");
            assertTrue(Screen.shows(activity.screen, "Nakładka GPS"));
            assertTrue(Screen.shows(activity.screen, "#0"));
            assertTrue(Screen.shows(activity.screen, "120"));
            assertTrue(Screen.shows(activity.screen, "#4"));
            assertTrue(Screen.shows(activity.screen, "60"));
            String mapName = activity.activeMap.getJsonFile().getName();

            activity.finish();
            // Started again with no active map recorded, it finds the saved pair itself, with no scan.
            activity.getSharedPreferences("drone_parameter_map_state", Context.MODE_PRIVATE).edit().clear().commit();
            File directory = activity.activeMap.getJsonFile().getParentFile();
            MainActivity restarted = Screen.start();
            assertEquals(2, directory.listFiles().length);
            assertTrue(Screen.shows(restarted.screen, "Aktywna mapa: " + mapName + " (pełna)"));
            assertTrue(Screen.shows(restarted.screen, "Nakładka GPS"));
        }
    }

    @Test
    public void savedMapIsNotActivatedForAnotherAircraftOrWhenItsRowsDoNotMatch() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            MainActivity activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");
            File tsv = activity.activeMap.getTsvFile();
            activity.getSharedPreferences("drone_parameter_map_state", Context.MODE_PRIVATE).edit().clear().commit();

            flightController.droneCode = "mini4pro";
            assertTrue(Screen.shows(Screen.start().screen, "Brak aktywnej mapy"));

            flightController.droneCode = "mavic3pro";
            Files.write(tsv.toPath(), "6\t6\t5\t4\t1\t0\t9\t00\textra\n".getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.APPEND);
            assertTrue(Screen.shows(Screen.start().screen, "Brak aktywnej mapy"));
        }
    }

    @Test
    public void noFlightControllerShowsAnErrorBanner() {
        MainActivity activity = Screen.start();
        assertEquals(UiState.Error, activity.status.state);
        assertTrue(activity.status.text, activity.status.text.contains("Connection refused"));
        assertNull(activity.identity);
        assertTrue(Screen.shows(activity.screen, "Brak połączenia z dronem"));
        assertTrue(Screen.shows(activity.screen, "Spróbuj ponownie"));
    }

    @Test
    public void settingsCardLoadsItsParameter() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            flightController.unanswered.add(0);
            MainActivity activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");
            Screen.press(activity, "2000");
            assertEquals(UiState.Success, activity.status.state);
            assertEquals("Maksymalna odległość: #1 = 2000", activity.status.text);

            // The height was not answered: its card falls back to its own label and reports it missing.
            Screen.press(activity, "Ustaw wysokość");
            assertEquals(UiState.Error, activity.status.state);
            assertEquals("Maksymalna wysokość: brak w mapie", activity.status.text);
        }
    }
}
