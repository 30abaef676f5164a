// Stand-in for the voice server (UDP, voice.example:5555): answers pings and relays voice packets to the clients on loopback.
package voiceserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client packets: byte 0, type (0 ping, 2 channels, 3 voice), player UUID, 32-byte key, then a
 * long time (ping) or a channel count and 16-byte channels (+ short length and data for voice).
 * Pings are answered with type 1 and the sent time; voice goes to every client heard from as
 * type 3: speaker UUID, the receiver's own key, 48-byte channel field, short length, data.
 */
public class VoiceServer {
    public final DatagramSocket socket;
    public final AtomicInteger voicePackets = new AtomicInteger();
    public final Map<SocketAddress, byte[]> clients = new ConcurrentHashMap<>();

    public VoiceServer(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        new Thread(this::run, "Voice server").start();
    }

    public static void main(String[] args) throws IOException {
        int port = new VoiceServer(args.length > 0 ? Integer.parseInt(args[0]) : 5555).socket.getLocalPort();
        System.out.println("Voice server on port " + port + "; client: -Doblavan.voice.host=127.0.0.1 -Doblavan.voice.port=" + port);
    }

    private void run() {
        byte[] buffer = new byte[1500];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer, 0, packet.getLength()));
                in.read();
                int type = in.read();
                UUID player = new UUID(in.readLong(), in.readLong());
                byte[] key = new byte[32];
                in.readFully(key);
                clients.put(packet.getSocketAddress(), key);
                if (type == 0) {
                    long sentTime = in.readLong();
                    send(packet.getSocketAddress(), out -> {
                        out.write(0);
                        out.write(1);
                        out.writeLong(sentTime);
                    });
                } else if (type == 3) {
                    byte[] channels = new byte[in.read() * 16];
                    in.readFully(channels);
                    byte[] data = new byte[in.readShort()];
                    in.readFully(data);
                    voicePackets.incrementAndGet();
                    relay(player, null, Arrays.copyOf(channels, 48), data);
                }
            } catch (IOException ex) {
                if (!socket.isClosed()) ex.printStackTrace();
            }
        }
    }

    /** Sends voice to every client heard from; a null key means each receiver's own key. */
    public void relay(UUID speaker, byte[] key, byte[] channel, byte[] data) throws IOException {
        for (Map.Entry<SocketAddress, byte[]> client : clients.entrySet()) {
            send(client.getKey(), out -> {
                out.write(0);
                out.write(3);
                out.writeLong(speaker.getMostSignificantBits());
                out.writeLong(speaker.getLeastSignificantBits());
                out.write(key != null ? key : client.getValue());
                out.write(channel);
                out.writeShort(data.length);
                out.write(data);
            });
        }
    }

    private interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    private void send(SocketAddress to, Writer writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writer.write(new DataOutputStream(bytes));
        socket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), to));
    }

    public void close() {
        socket.close();
    }
}
