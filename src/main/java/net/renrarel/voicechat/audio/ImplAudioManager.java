package net.renrarel.voicechat.audio;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

public class ImplAudioManager implements AudioManager {

    private SourceDataLine speaker;

    public ImplAudioManager() {
    }

    @Override
    public void listenMicrophone(int bufferSize, BooleanSupplier trigger, BiConsumer<byte[], Integer> bytesConsumer) {
        // Initialize microphone device
        int sampleRate = 16384;

        // 16-bit signed stereo little-endian at 16384 frames per second, so one frame is 4 bytes
        // and one second is 65536 bytes; initSpeaker uses the same format, so captured bytes play
        // back unchanged.
        AudioFormat format = new AudioFormat(
                AudioFormat.Encoding.PCM_SIGNED, // Dunno what's this type, perhaps this is the only valid?
                sampleRate, // Sampling rate, a big number is more clear, but consume more memory
                16, // A bit depth of 16 means pieces of sampled sound data can represented by 65536 different values, which has enough fidelity for most people.
                2, // A 2-channel stream has one stream of sample data per ear. TODO 1 - mono
                2 * 2, // Frame size in bytes: channels * bytes per sample
                sampleRate, // How many sound data frames can be played per second.
                false // Little endian
        );

        TargetDataLine microphone = getDefaultMicrophone(format);
        // If the line is null because no device supports the format, this call throws before
        // capture starts.
        microphone.close(); // In case of previously opened in other source.
        try {
            // An open failure is only printed, and start and the capture task still run on the
            // unopened line.
            microphone.open(format);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        microphone.start();

        System.out.println("buffer size is " + bufferSize);
        // One buffer is reused for every read, so the consumer must copy or finish with the bytes
        // before the next tick overwrites them.
        byte[] data = new byte[bufferSize];
        /*
        Audio receiver
         */
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
            // Stop capturing while the trigger is released
            if (!trigger.getAsBoolean()) {
                // Stopping and then flushing drops queued audio, so the next press does not send
                // sound captured while the trigger was released.
                if (microphone.isActive()) {
                    microphone.stop();
                    microphone.flush();
                }
                return;
            }

            if (!microphone.isActive()) {
                microphone.start();
            }

            // Returning early when nothing is queued keeps the 5 ms task from blocking in read.
            int avail = microphone.available();
            if (avail == 0) {
                return;
            }

            // read blocks until the whole buffer is filled, so each chunk is bufferSize bytes
            // rounded down to whole 4-byte frames.
            int bytesRead = microphone.read(data, 0, data.length);

            bytesConsumer.accept(data, bytesRead);

        }, 5L, 5L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void initSpeaker() {
        int sampleRate = 16384;

        // Must match the capture format in listenMicrophone, or received voice plays back at the
        // wrong speed or as noise.
        AudioFormat format = new AudioFormat(
                AudioFormat.Encoding.PCM_SIGNED, // Dunno what's this type, perhaps this is the only valid?
                sampleRate, // Sampling rate, a big number is more clear, but consume more memory
                16, // A bit depth of 16 means pieces of sampled sound data can represented by 65536 different values, which has enough fidelity for most people.
                2, // A 2-channel stream has one stream of sample data per ear. TODO 1 - mono
                2 * 2, // Frame size in bytes: channels * bytes per sample
                sampleRate, // How many sound data frames can be played per second.
                false // Little endian
        );

        try {
            speaker = getDefaultSpeaker(format);
            speaker.open(format);
            speaker.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void playVoice(byte[] playerVoice) {
        // write blocks while the line's internal buffer is full; if initSpeaker has not run or
        // failed, speaker is null and this throws.
        speaker.write(playerVoice, 0, playerVoice.length);
        speaker.start();
    }

    public static TargetDataLine getDefaultMicrophone(AudioFormat audioFormat) {
        return getDefaultDevice(TargetDataLine.class, audioFormat);
    }

    public static SourceDataLine getDefaultSpeaker(AudioFormat audioFormat) {
        return getDefaultDevice(SourceDataLine.class, audioFormat);
    }

    /**
     * Returns null instead of throwing when the system has no line for the class and format.
     */
    public static <T> T getDefaultDevice(Class<T> deviceClass, AudioFormat audioFormat) {
        DataLine.Info lineInfo = new DataLine.Info(deviceClass, audioFormat);
        try {
            return deviceClass.cast(AudioSystem.getLine(lineInfo));
        } catch (Exception e) {
        }
        return null;
    }

}
