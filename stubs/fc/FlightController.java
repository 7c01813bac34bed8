package fc;

import app.selsavex.ui.ParameterMapUtilsKt;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * Stand-in for the aircraft's flight controller behind the relay (a device, not rebuilt): a small
 * TCP server on 127.0.0.1 that reads frames, checks them with the app's own checksums and answers
 * three queries from its table, parameter_table.tsv beside this file.
 *
 * Frame: 0x55 | length, 10 bits in bytes 1-2 | CRC-8 of bytes 0-2 | 4 command set | 5 command id |
 * 6-7 sequence (LE) | 8 sender type | 9 receiver id | 10 receiver type | payload from 11 |
 * CRC-16 (LE) of every byte before it.
 * Requests: command id 0, sender type 0x20, receiver 0/0x82. Replies: the request's command set
 * and sequence, command id 0x02, sender type 0x40, receiver 0/0x82.
 *   0x48 identify    request: empty            reply: the drone code (ASCII), 00 00
 *   0x49 table info  request: empty            reply: count (u16 LE), crc (u32 LE)
 *   0x4A entry       request: index (u16 LE)   reply: index, type id, size (u16 LE each),
 *                                              default, min, max (4 raw bytes LE each), name (ASCII)
 * When wrapped is set, each reply goes inside a wrapper: 55 CC 30 75, the frame's length (u32 LE),
 * the frame. The indices in unanswered get no reply.
 */
public final class FlightController implements Closeable {
    public volatile String droneCode = "mavic3pro";
    /** index, type id, size, default, min, max, name */
    public final List<String[]> table = new CopyOnWriteArrayList<>();
    public final Set<Integer> unanswered = ConcurrentHashMap.newKeySet();
    public volatile boolean wrapped;
    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    public FlightController(int port) throws IOException {
        try (InputStream in = FlightController.class.getResourceAsStream("parameter_table.tsv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.isBlank()) {
                    table.add(line.split("\t"));
                }
            }
        }
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(this::accept, "fc-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "fc-stand-in-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (InputStream in = client.getInputStream(); OutputStream out = client.getOutputStream()) {
            byte[] buffer = new byte[0];
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) >= 0; ) {
                buffer = concat(buffer, Arrays.copyOf(chunk, n));
                while (buffer.length >= 13) {
                    int end = ParameterMapUtilsKt.frameLength(buffer.length, 0, buffer);
                    if (end == 0) {
                        break;
                    }
                    if (end > 0) {
                        byte[] reply = answer(Arrays.copyOf(buffer, end));
                        if (reply != null) {
                            out.write(reply);
                            out.flush();
                        }
                    }
                    buffer = Arrays.copyOfRange(buffer, Math.max(end, 1), buffer.length);
                }
            }
        } catch (IOException e) {
            // the app closed the link
        }
    }

    private byte[] answer(byte[] request) {
        int commandSet = request[4] & 0xFF;
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        if (commandSet == 0x48) {
            payload.writeBytes(droneCode.getBytes(StandardCharsets.US_ASCII));
            payload.writeBytes(new byte[2]);
        } else if (commandSet == 0x49) {
            CRC32 crc = new CRC32();
            for (int i = 0; i < table.size(); i++) {
                crc.update(entry(i));
            }
            writeLe(payload, table.size(), 2);
            writeLe(payload, crc.getValue(), 4);
        } else if (commandSet == 0x4A) {
            int index = (request[11] & 0xFF) | (request[12] & 0xFF) << 8;
            if (index >= table.size() || unanswered.contains(index)) {
                return null;
            }
            payload.writeBytes(entry(index));
        } else {
            return null;
        }
        byte[] frame = frame(commandSet, request[6], request[7], payload.toByteArray());
        if (!wrapped) {
            return frame;
        }
        ByteArrayOutputStream wrapper = new ByteArrayOutputStream();
        wrapper.writeBytes(new byte[] {0x55, (byte) 0xCC, 0x30, 0x75});
        writeLe(wrapper, frame.length, 4);
        wrapper.writeBytes(frame);
        return wrapper.toByteArray();
    }

    private byte[] entry(int position) {
        String[] row = table.get(position);
        int type = Integer.parseInt(row[1]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeLe(out, Integer.parseInt(row[0]), 2);
        writeLe(out, type, 2);
        writeLe(out, Integer.parseInt(row[2]), 2);
        for (int i = 3; i < 6; i++) {
            writeLe(out, type == 8 ? Float.floatToIntBits(Float.parseFloat(row[i])) : Long.parseLong(row[i]), 4);
        }
        out.writeBytes(row[6].getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    private static byte[] frame(int commandSet, byte sequenceLow, byte sequenceHigh, byte[] payload) {
        int length = 13 + payload.length;
        byte[] frame = new byte[length];
        frame[0] = 0x55;
        frame[1] = (byte) length;
        frame[2] = (byte) ((length >> 8) & 0x03);
        frame[3] = (byte) ParameterMapUtilsKt.headerChecksum(frame, 0);
        frame[4] = (byte) commandSet;
        frame[5] = 0x02;
        frame[6] = sequenceLow;
        frame[7] = sequenceHigh;
        frame[8] = 0x40;
        frame[9] = 0;
        frame[10] = (byte) 0x82;
        System.arraycopy(payload, 0, frame, 11, payload.length);
        int crc = ParameterMapUtilsKt.payloadChecksum(0, length - 2, frame);
        frame[length - 2] = (byte) crc;
        frame[length - 1] = (byte) (crc >> 8);
        return frame;
    }

    private static void writeLe(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >> (8 * i)));
        }
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }
}
