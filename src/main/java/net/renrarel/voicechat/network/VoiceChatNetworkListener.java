package net.renrarel.voicechat.network;

import java.util.UUID;

public interface VoiceChatNetworkListener {
    /**
     * channel holds the 48 raw channel bytes exactly as received.
     */
    void handleVoice(UUID speakerId, byte[] channel, byte[] rawData);
}
