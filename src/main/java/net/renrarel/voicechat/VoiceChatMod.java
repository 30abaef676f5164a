package net.renrarel.voicechat;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.renrarel.voicechat.audio.AudioManager;
import net.renrarel.voicechat.audio.ImplAudioManager;
import net.renrarel.voicechat.network.ImplVoiceChatNetwork;
import net.renrarel.voicechat.network.VoiceChatNetwork;
import net.renrarel.voicechat.network.VoiceChatNetworkListener;
import net.renrarel.voicechat.setting.VoiceChatSettings;
import net.labymod.opus.OpusCodec;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.cristalix.MCUtil;

public class VoiceChatMod implements VoiceChatNetworkListener {

    private final VoiceChatRender render;
    private final VoiceChatNetwork network;
    private final AudioManager audio;
    private final VoiceChatSettings settings;
    private List<byte[]> channels = Collections.emptyList();
    private final Map<UUID, VoicePlayer> activeVoicePlayers = new HashMap<>();
    private OpusCodec codec;

    private long lastPressedTimeMs;

    public VoiceChatMod() {
        settings = new VoiceChatSettings();
        render = new VoiceChatRender(this);
        network = new ImplVoiceChatNetwork(this);
        audio = new ImplAudioManager();
    }

    public boolean isOnline() {
        return Minecraft.getMinecraft().getPlayer() != null;
    }

    public void updateChannels(List<byte[]> channels) {
        // The list is wrapped, not copied, so later changes to the caller's list still show
        // through.
        this.channels = Collections.unmodifiableList(channels);

        try {
            if (isOnline()) {
                sendChannels();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendChannels() throws Exception {
        network.sendChannels(channels);
    }

    /**
     * Pings run every 10 s after a 10 s delay; failures are printed and never stop the schedule.
     */
    public void startPingTimer() {
        MCUtil.SCHEDULER.scheduleWithFixedDelay(() -> {
            try {
                if (isOnline()) {
                    network.sendPing();
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }, 10, 10, TimeUnit.SECONDS);
    }

    /**
     * Channels are resent every 30 s, first after 3 s; errors are swallowed so the rate stays
     * fixed.
     */
    public void startChannelTimer() {
        MCUtil.SCHEDULER.scheduleAtFixedRate(() -> {
            try {
                if (isOnline()) {
                    sendChannels();
                }
            } catch (Exception ex) {
                // ignored
            }
        }, 3, 30, TimeUnit.SECONDS);
    }

    /**
     * Native Opus libraries must be unpacked before the codec is built; handleVoice and
     * startMicrophone need this to have run first.
     */
    public void initCodec() throws IOException {
        OpusCodec.setupWithTemporaryFolder();

        this.codec = OpusCodec.newBuilder()
                .withChannels(2)
                .withBitrate(128 * 1000)
                .build();
    }

    public void start() {
        try {
            initCodec();
            network.connect();
            startSpeaker();
            try {
                startMicrophone();
            } catch (Exception ex) {
                System.out.println("Voice chat: no microphone: " + ex);
            }
            startPingTimer();
            startChannelTimer();
        } catch (Exception ex) {
            System.out.println("Voice chat is off: " + ex);
        }
    }

    public void startSpeaker() {
        audio.initSpeaker();
    }

    public VoicePlayer getOrCreatePlayer(NetworkPlayerInfo playerInfo) {
        UUID playerId = playerInfo.getGameProfile().getId();
        // One VoicePlayer per profile id; entries are only added here, never removed, so the map
        // grows with every distinct speaker.
        return activeVoicePlayers.computeIfAbsent(playerId, uuid -> new VoicePlayer(playerInfo.getGameProfile()));
    }

    @Override
    public void handleVoice(UUID speakerId, byte[] channel, byte[] rawData) {
        NetHandlerPlayClient connection = Minecraft.getMinecraft().getConnection();
        // Voice packets are dropped before a connection exists or after it is gone.
        if (connection == null) return;

        NetworkPlayerInfo playerInfo = connection.getPlayerInfo(speakerId);

        // Speakers not in the tab list are ignored, so no VoicePlayer is created for them.
        if (playerInfo == null) return;

        VoicePlayer voicePlayer = getOrCreatePlayer(playerInfo);
        // The stored info is replaced on every packet so the render picks up the current skin and
        // connection entry.
        voicePlayer.setPlayerInfo(playerInfo);
        voicePlayer.setLastSpeaksTimeMs(System.currentTimeMillis());

        byte[] decoded = codec.decodeFrame(rawData);
        audio.playVoice(decoded);
    }

    public boolean isKeyPress() {
        long now = System.currentTimeMillis();
        if (Minecraft.getMinecraft().getGameSettings().getKeyBindPTT().isKeyDown()) {
            lastPressedTimeMs = now;
            return true;
        }

        // The key counts as held for 200 ms after its last seen press, so a brief gap in key
        // polling does not cut off the microphone; e.g. released at t=1000, still true until
        // t=1199.
        return now - lastPressedTimeMs < 200;
    }

    public void startMicrophone() {
        System.out.println("channels is " + codec.getChannels());
        System.out.println("frame size is " + codec.getFrameSize());
        // Buffer size in bytes is channels × frame size × 2, since each sample takes two bytes;
        // with 2 channels and a 960-sample frame that is 3840 bytes.
        audio.listenMicrophone(codec.getChannels() * codec.getFrameSize() * 2, this::isKeyPress, (data, size) -> {
            try {
                if (isOnline()) {
                    byte[] encode = codec.encodeFrame(data, 0, size);
                    System.out.println("encode is " + encode.length);
                    network.sendVoice(channels, encode);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public VoiceChatRender getRender() {
        return render;
    }

    public Map<UUID, VoicePlayer> getActiveVoicePlayers() {
        return activeVoicePlayers;
    }
}
