package app.selsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fc.FlightController;
import java.net.ServerSocket;
import java.util.Arrays;
import org.junit.Test;

public class RelayLinkTest {
    @Test
    public void queriesTheFlightControllerOverTheRelay() throws Exception {
        try (FlightController flightController = new FlightController(0);
             RelayConnection link = new RelayConnection("127.0.0.1", flightController.port())) {
            assertEquals("mavic3pro", ParameterMapUtilsKt.queryDroneCode(link));
            ParameterTableInfo info = ParameterMapUtilsKt.queryTableInfo(link);
            assertEquals(6, info.count);
            LiveParameterInfo speed = new LiveParameterInfo(2, 8, 4, "10.5", "1.0", "15.0",
                    "000028410000803f00007041", "flight.max_speed");
            assertEquals(speed, ParameterMapUtilsKt.queryParameterInfo(link, 2));

            flightController.wrapped = true;
            assertEquals(speed, ParameterMapUtilsKt.queryParameterInfo(link, 2));
            assertEquals("mavic3pro", ParameterMapUtilsKt.queryDroneCode(link));
            flightController.table.remove(5);
            ParameterTableInfo shorter = ParameterMapUtilsKt.queryTableInfo(link);
            assertEquals(5, shorter.count);
            assertNotEquals(info.crc, shorter.crc);

            flightController.unanswered.add(1);
            assertNull(ParameterMapUtilsKt.queryParameterInfo(link, 1));
        }
    }

    @Test
    public void givesUpAfterThreeSecondsWithNoAnswer() throws Exception {
        try (ServerSocket silent = new ServerSocket(0);
             RelayConnection link = new RelayConnection("127.0.0.1", silent.getLocalPort())) {
            long start = System.currentTimeMillis();
            assertNull(ParameterMapUtilsKt.queryDroneCode(link));
            assertTrue(System.currentTimeMillis() - start >= 3000);
        }
    }

    @Test
    public void framesAreCheckedByLengthAndChecksums() {
        byte[] frame = ParameterMapUtilsKt.buildFrame(0x48, 0x443A, 0x20, 0, 0x82, new byte[] {1, 2, 3});
        assertEquals(16, frame.length);
        assertEquals(16, ParameterMapUtilsKt.frameLength(frame.length, 0, frame));
        assertEquals(0, ParameterMapUtilsKt.frameLength(15, 0, frame));
        for (int i : new int[] {1, 3, 11, 15}) {
            byte[] broken = Arrays.copyOf(frame, frame.length);
            broken[i] ^= 0x10;
            assertEquals("byte " + i, -1, ParameterMapUtilsKt.frameLength(broken.length, 0, broken));
        }
        // A request is not a reply, so it names no drone.
        assertNull(ParameterMapUtilsKt.extractDroneCode(frame));
    }
}
