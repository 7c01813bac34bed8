package com.djifcc.selsavex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import fc.FlightController;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as its host does: starts it, lets its work finish, reads and presses its screen. */
final class Screen {
    private Screen() {
    }

    /** The flight-controller stand-in on the port the app's settings name. */
    static FlightController flightController() throws IOException {
        return new FlightController(RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.relay_port));
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        return activity;
    }

    /** Runs the main looper until the activity's jobs are done. */
    static void settle(MainActivity activity) {
        long deadline = System.currentTimeMillis() + 60_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (activity.isWorking() && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button whose content shows label, or null. */
    static H.I_2.Node button(H.I_2.Node node, String label) {
        if (node.kind.endsWith("Button") && shows(node, label)) {
            return node;
        }
        for (H.I_2.Node child : node.children) {
            H.I_2.Node found = button(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(H.I_2.Node node, String text) {
        return text.equals(node.text) || node.children.stream().anyMatch(child -> shows(child, text));
    }

    /** Presses the button that shows label and lets the work it starts finish. */
    static void press(MainActivity activity, String label) {
        H.I_2.Node button = button(activity.screen, label);
        if (button == null) {
            throw new AssertionError("no button " + label + " in\n" + activity.screen);
        }
        button.onClick.invoke();
        settle(activity);
    }
}
