package net.renrarel.voicechat.network;

import java.util.List;

public interface VoiceChatNetwork {
    void connect() throws Exception;

    void sendPing() throws Exception;

    void sendChannels(List<byte[]> channels) throws Exception;

    /**
     * bytes is sent with a 16-bit length prefix after the channel ids.
     */
    void sendVoice(List<byte[]> channels, byte[] bytes) throws Exception;
}
