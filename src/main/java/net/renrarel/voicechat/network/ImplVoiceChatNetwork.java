package net.renrarel.voicechat.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public class ImplVoiceChatNetwork implements VoiceChatNetwork {

    private final VoiceChatNetworkListener networkListener;

    private DatagramSocket localSocket;
    private SocketAddress serverAddress;

    private long ping;
    private long lastPingUpdateMs;
    private byte[] secretKey = new byte[32];

    public ImplVoiceChatNetwork(VoiceChatNetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void connect() throws Exception {
        bind();
        listen();
    }

    public long getPing() {
        // A ping reply older than 30 seconds is reported as -1 rather than as a stale value.
        if (System.currentTimeMillis() - lastPingUpdateMs >= 30000) {
            return -1;
        }
        return ping;
    }

    @Override
    public void sendPing() throws Exception {
        sendPacket(dataOutputStream -> {
            try {
                System.out.println("send ping , last " + getPing());
                // Every outgoing packet begins with byte 0 and then a type byte: 0 ping, 2
                // channels, 3 voice.
                dataOutputStream.write(0);
                dataOutputStream.write(0);

                writeAuthHeader(dataOutputStream);

                // The server echoes this timestamp in a type 1 reply, and the round trip is
                // measured against the local clock.
                dataOutputStream.writeLong(System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void sendChannels(List<byte[]> channels) throws Exception {
        sendPacket(dataOutputStream -> {
            try {
                dataOutputStream.write(0);
                dataOutputStream.write(2);

                writeAuthHeader(dataOutputStream);

                // The count is written as a single byte, so more than 255 channels wraps and the
                // receiver reads the wrong number.
                dataOutputStream.write(channels.size());

                for (byte[] channel : channels) {
                    dataOutputStream.write(channel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void sendVoice(List<byte[]> channels, byte[] data) throws Exception {
        sendPacket(dataOutputStream -> {
            try {
                dataOutputStream.write(0);
                dataOutputStream.write(3);

                writeAuthHeader(dataOutputStream);

                dataOutputStream.write(channels.size());
                for (byte[] channelUUID : channels) {
                    dataOutputStream.write(channelUUID);
                }

                // The length is a 16-bit short, and a 1500-byte receive buffer on the other side
                // limits what fits in one datagram anyway.
                dataOutputStream.writeShort(data.length);
                dataOutputStream.write(data, 0, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Header layout: 16 bytes of player UUID followed by the raw secret key bytes, 32 bytes by
     * default.
     */
    public void writeAuthHeader(final DataOutputStream outputStream) throws Exception {
        UUID playerUid = Minecraft.getMinecraft().getPlayer().getUniqueID();
        outputStream.writeLong(playerUid.getMostSignificantBits());
        outputStream.writeLong(playerUid.getLeastSignificantBits());
        outputStream.write(secretKey);
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    private void sendPacket(byte[] data, int size) throws Exception {
        DatagramPacket datagramPacket = new DatagramPacket(data, size, serverAddress);

        localSocket.send(datagramPacket);
    }

    public void sendPacket(Consumer<DataOutputStream> handler) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(baos);

        // Write errors are caught inside each handler, so a partial packet may still be sent.
        handler.accept(dataOutputStream);

        byte[] data = baos.toByteArray();

        DatagramPacket datagramPacket = new DatagramPacket(data, data.length, serverAddress);
        localSocket.send(datagramPacket);
    }

    public void bind() throws Exception {
        localSocket = new DatagramSocket();
        serverAddress = new InetSocketAddress(
                InetAddress.getByName(System.getProperty("oblavan.voice.host", "voice.example")),
                Integer.getInteger("oblavan.voice.port", 5555)
        );
    }

    private UUID readUUID(DataInputStream inputStream) throws Exception {
        long mostSignificant = inputStream.readLong();
        long leastSignificant = inputStream.readLong();
        return new UUID(mostSignificant, leastSignificant);
    }

    private byte[] readSecretKey(DataInputStream inputStream) throws Exception {
        byte[] receivedSecretKey = new byte[32];
        // A single read may return fewer bytes than asked for; any short key becomes an empty
        // array, which then fails the comparison with the stored key.
        int keyLen = inputStream.read(receivedSecretKey);
        if (32 != keyLen) {
            return new byte[0];
        }
        return receivedSecretKey;
    }

    public void listen() {
        // Receive buffer for incoming datagrams
        byte[] receivedData = new byte[1500];

        new Thread(() -> {
            try {
                while (true) {
                    // Create a datagram packet to receive data
                    DatagramPacket receivedPacket =
                            new DatagramPacket
                                    (receivedData, receivedData.length);

                    // Receive next packet
                    localSocket.receive(receivedPacket);
                    try {
                        // The stream covers the whole buffer rather than the received length, so
                        // bytes left over from an earlier, longer datagram can be read past the
                        // end of this one.
                        final DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(receivedData));

                        inputStream.read(); // skip 0
                        final int packetType = inputStream.read();
                        switch (packetType) {
                            case 1:
                                long sentTimeMs = inputStream.readLong();
                                this.ping = System.currentTimeMillis() - sentTimeMs;
                                this.lastPingUpdateMs = System.currentTimeMillis();
                                break;

                            case 3:
                                UUID playerId = readUUID(inputStream);
                                byte[] receivedKey = readSecretKey(inputStream);

                                if (!Arrays.equals(receivedKey, this.secretKey)) {
                                    break;
                                }

                                // Three 16-byte channel ids are expected at a fixed size.
                                byte[] channel = new byte[3 * 16];
                                int read = inputStream.read(channel);

                                if (read != channel.length) {
                                    break;
                                }
                                // readShort is signed, so a length above 32767 turns negative and
                                // the array allocation throws, which the inner catch handles.
                                int voicePackSize = inputStream.readShort();

                                byte[] rawData = new byte[voicePackSize];

                                read = inputStream.read(rawData, 0, voicePackSize);

                                if (read != rawData.length) {
                                    break;
                                }

                                networkListener.handleVoice(playerId, channel, rawData);
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Reached only when receive itself fails, for example when the socket closes, and
                // this ends the listener thread.
                ex.printStackTrace();
            }
        }).start();
    }
}
