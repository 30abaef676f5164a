package net.renrarel.voicechat.audio;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

public interface AudioManager {

    /**
     * Captures microphone audio while the supplier reports true and hands each read chunk with its
     * byte count to the consumer.
     */
    void listenMicrophone(int bufferSize, BooleanSupplier trigger, BiConsumer<byte[], Integer> bytesConsumer);

    void initSpeaker();
    void playVoice(byte[] playerVoice);

}
