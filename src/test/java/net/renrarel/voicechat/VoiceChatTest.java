package net.renrarel.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import audiodevice.StandInMixerProvider;
import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;
import net.labymod.opus.OpusCodec;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import voiceserver.VoiceServer;

public class VoiceChatTest {
    private static VoiceServer server;
    private static Minecraft mc;
    private static GameProfile profile;
    private static VoiceChatMod mod;

    @BeforeClass
    public static void startClient() throws Exception {
        // These Java Sound properties pick the default provider for playback and capture lines, so
        // they must be set before the client opens any audio line.
        System.setProperty("javax.sound.sampled.SourceDataLine", StandInMixerProvider.class.getName());
        System.setProperty("javax.sound.sampled.TargetDataLine", StandInMixerProvider.class.getName());
        // Port 0 lets the system pick a free port, which then reaches the client through the host
        // and port properties set before start.
        server = new VoiceServer(0);
        System.setProperty("oblavan.voice.host", "127.0.0.1");
        System.setProperty("oblavan.voice.port", String.valueOf(server.socket.getLocalPort()));

        OblavanClient client = Main.start(Files.createTempDirectory("voice").toFile());
        Watchdog.stop();
        mc = Minecraft.getMinecraft();
        profile = Main.join(mc, "Speaker").getGameProfile();
        // startGame started the voice chat; the channel timer's first send is done now.
        mod = client.getVoiceChatMod();
        // Sending the channels directly and waiting for the server to list a client makes the
        // connection ready before any test runs.
        mod.sendChannels();
        waitFor(() -> !server.clients.isEmpty());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void heldKeySendsFramesThatComeBackDecodedToTheSpeaker() throws Exception {
        int before = StandInMixerProvider.played().length;
        setPushToTalk(true);
        try {
            // Waits until three frames of 3840 bytes each, the size the second test encodes, have
            // been played beyond what was there before.
            waitFor(() -> StandInMixerProvider.played().length >= before + 3 * 3840);
            assertTrue("the HUD lists who is in voice", Main.frame(mc).contains("Speaker"));
        } finally {
            // Released in finally so a failed wait does not leave the key held for the next test.
            setPushToTalk(false);
        }
        assertTrue(server.voicePackets.get() >= 3);
        byte[] played = StandInMixerProvider.played();
        assertTrue("the tone is heard, not silence", played.length > before && !Arrays.equals(new byte[played.length - before], Arrays.copyOfRange(played, before, played.length)));
        VoicePlayer speaker = mod.getActiveVoicePlayers().get(profile.getId());
        assertTrue(speaker != null && speaker.isSpeaks() && speaker.getPlayerInfo() == mc.connection.getPlayerInfo(profile.getId()));
    }

    @Test
    public void withoutKeyNothingIsSentAndWrongKeyOrUnknownSpeakerIsDropped() throws Exception {
        setPushToTalk(false);
        // The first pause lets frames still in flight after release arrive, so the count taken
        // next covers only the 600 ms with no key.
        Thread.sleep(400);
        int sent = server.voicePackets.get();
        Thread.sleep(600);
        assertEquals("no key, no voice", sent, server.voicePackets.get());

        OpusCodec codec = OpusCodec.newBuilder().withChannels(2).build();
        byte[] frame = codec.encodeFrame(new byte[3840], 0, 3840);
        UUID stranger = UUID.randomUUID();
        byte[] wrongKey = new byte[32];
        Arrays.fill(wrongKey, (byte) 7);
        int before = StandInMixerProvider.played().length;
        // A frame with a wrong key and one from a random UUID go out before a valid frame.
        server.relay(profile.getId(), wrongKey, new byte[48], frame);
        server.relay(stranger, null, new byte[48], frame);
        // Sent last on the same socket, so once it plays the two before it were handled.
        server.relay(profile.getId(), null, new byte[48], frame);
        waitFor(() -> StandInMixerProvider.played().length > before);
        // A short extra wait lets any frame that should have been dropped show up as extra played
        // bytes before the comparison.
        Thread.sleep(100);
        // Exactly one decoded frame's length was added, so neither earlier frame was played.
        assertEquals("only the last frame plays", codec.decodeFrame(frame).length, StandInMixerProvider.played().length - before);
        assertFalse(mod.getActiveVoicePlayers().containsKey(stranger));
    }

    // The push-to-talk binding is on key 47 (V), pressed and released in the game window.
    private static void setPushToTalk(boolean down) throws Exception {
        if (down) mc.keyPressed(47, 'v');
        else mc.keyReleased(47);
    }

    /**
     * Polls every 20 ms and fails with "timed out" once 10 s pass without the condition holding.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
