// Stand-in for the native net.labymod.opus binding: the same calls, handed on to Concentus (pure-Java Opus).
package net.labymod.opus;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Arrays;

import lombok.Getter;
import lombok.SneakyThrows;

// PCM is 16-bit signed little-endian, interleaved; one frame is frameSize samples per channel.
@Getter
public final class OpusCodec {

    private static final int SAMPLE_RATE = 48000;

    private final int channels;
    private final int frameSize = 960;
    private final OpusEncoder encoder;
    private final OpusDecoder decoder;

    private OpusCodec(int channels, int bitrate) throws OpusException {
        this.channels = channels;
        encoder = new OpusEncoder(SAMPLE_RATE, channels, OpusApplication.OPUS_APPLICATION_VOIP);
        encoder.setBitrate(bitrate);
        decoder = new OpusDecoder(SAMPLE_RATE, channels);
    }

    /**
     * Empty here because Concentus is pure Java; the native binding extracts and loads its native
     * library at this call.
     */
    public static void setupWithTemporaryFolder() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // Encodes one frame from length bytes at offset; a shorter input is padded with silence.
    @SneakyThrows
    public byte[] encodeFrame(byte[] data, int offset, int length) {
        byte[] pcm = new byte[frameSize * channels * 2];
        System.arraycopy(data, offset, pcm, 0, Math.min(length, pcm.length));
        byte[] out = new byte[4000];
        int n = encoder.encode(pcm, 0, frameSize, out, 0, out.length);
        return Arrays.copyOf(out, n);
    }

    @SneakyThrows
    public byte[] decodeFrame(byte[] data) {
        byte[] pcm = new byte[frameSize * channels * 2];
        int samples = decoder.decode(data, 0, data.length, pcm, 0, frameSize, false);
        return Arrays.copyOf(pcm, samples * channels * 2);
    }

    public static final class Builder {
        private int channels = 1;
        private int bitrate = 64000;

        public Builder withChannels(int channels) {
            this.channels = channels;
            return this;
        }

        public Builder withBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        @SneakyThrows
        public OpusCodec build() {
            return new OpusCodec(channels, bitrate);
        }
    }
}
