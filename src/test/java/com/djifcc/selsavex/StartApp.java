package com.djifcc.selsavex;

import fc.FlightController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric beside the flight-controller stand-in and prints its screen;
 * -Dpress=label,label presses those buttons in turn, printing the screen after each, and
 * -DnoDrone=true starts it with no flight controller listening, and -DdroneCode=mini4pro gives the
 * stand-in that drone code. The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (FlightController flightController = Boolean.getBoolean("noDrone") ? null : Screen.flightController()) {
            if (flightController != null) {
                flightController.droneCode = System.getProperty("droneCode", flightController.droneCode);
            }
            MainActivity activity = Screen.start();
            System.out.println(activity.screen);
            for (String label : System.getProperty("press", "").split(",")) {
                if (!label.isBlank()) {
                    System.out.println("> " + label.trim());
                    Screen.press(activity, label.trim());
                    System.out.println(activity.screen);
                }
            }
        }
    }
}
