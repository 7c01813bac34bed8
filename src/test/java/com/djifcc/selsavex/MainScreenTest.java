package com.djifcc.selsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import fc.FlightController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static String text(MainActivity activity, int id) {
        return activity.getString(id);
    }

    @Test
    public void descriptionsAndButtonsFollowTheState() throws Exception {
        MainActivity activity;
        try (FlightController flightController = Screen.flightController()) {
            flightController.droneCode = "mini4pro";
            activity = Screen.start();
            assertTrue(Screen.shows(activity.screen, text(activity, R.string.param_screen_description)));
            assertNull(Screen.button(activity.screen, text(activity, R.string.load_parameters)));

            Screen.button(activity.screen, text(activity, R.string.read_parameter_table)).onClick.invoke();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(Screen.button(activity.screen, text(activity, R.string.read_parameter_table)).enabled);
            Screen.settle(activity);
            assertTrue(Screen.button(activity.screen, text(activity, R.string.read_parameter_table)).enabled);
            assertTrue(Screen.button(activity.screen, text(activity, R.string.load_parameters)).enabled);
            assertTrue(Screen.shows(activity.screen, text(activity, R.string.param_screen_description)));
        }
        activity.finish();
        MainActivity offline = Screen.start();
        assertTrue(Screen.shows(offline.screen, text(offline, R.string.param_screen_description_saved)));
        assertNull(Screen.button(offline.screen, text(offline, R.string.read_parameter_table)));
        Screen.press(offline, text(offline, R.string.load_parameters));
        // The speed (10.5) is found but not a whole number: it shows with its index and no value.
        assertEquals("Maksymalna wysokość: #0 = 120\nMaksymalna prędkość: #2\nGPS: #3 = 1", offline.status.text);
    }

    @Test
    public void partialMapAsksForAScanAndFixLaterHidesTheUnresolvedCard() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            flightController.unanswered.add(4);
            MainActivity activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");
            assertTrue(Screen.shows(activity.screen, text(activity, R.string.param_screen_description_partial)));
            assertTrue(Screen.shows(activity.screen, "Aktywna mapa: " + activity.activeMap.getJsonFile().getName()
                    + " (niepełna)"));
            assertFalse(Screen.shows(activity.screen, "Nakładka GPS"));
            assertTrue(Screen.shows(activity.screen, "Wysokość powrotu"));
            Screen.press(activity, "Napraw później");
            assertFalse(Screen.shows(activity.screen, "Wysokość powrotu"));
            assertTrue(Screen.shows(activity.screen, "Maksymalna wysokość"));
        }
    }

    @Test
    public void gpsPromptOpensOverlaySettingsOrHides() throws Exception {
        try (FlightController flightController = Screen.flightController()) {
            MainActivity activity = Screen.start();
            Screen.press(activity, "Odczytaj tabelę parametrów");
            Screen.press(activity, "Włącz");
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
            assertEquals("package:com.djifcc.selsavex", intent.getDataString());
            Screen.press(activity, "Później");
            assertFalse(Screen.shows(activity.screen, "Nakładka GPS"));
            Screen.press(activity, "Refresh");
            assertFalse(Screen.shows(activity.screen, "Nakładka GPS"));
        }
    }

    @Test
    public void retryRunsTheFailedJobAgain() throws Exception {
        MainActivity activity = Screen.start();
        assertTrue(Screen.shows(activity.screen, "Brak połączenia z dronem"));
        try (FlightController flightController = Screen.flightController()) {
            Screen.press(activity, "Spróbuj ponownie");
            assertTrue(Screen.shows(activity.screen, "Dron: mavic3pro · tabela: 6 · CRC "
                    + String.format("%08x", activity.identity.tableInfo.crc)));
        }
    }
}
