// Stand-in for the machine's audio device (javax.sound.sampled): microphone lines read a file or a tone, speaker lines keep what is written.
package audiodevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Microphone samples: raw PCM in the line's format from the file named by the system property
 * "audiodevice.microphone" (looped), else a 440 Hz tone; reads are paced to real time.
 */
public class StandInMixerProvider extends MixerProvider {
    private static final Mixer.Info INFO = new Mixer.Info("Stand-in audio device", "stubs", "file/tone microphone, keeping speaker", "1") {};
    private static final ByteArrayOutputStream PLAYED = new ByteArrayOutputStream();
    private static final Mixer MIXER = proxy(Mixer.class, (name, args) -> {
        switch (name) {
            case "getMixerInfo": return INFO;
            case "getMaxLines": return AudioSystem.NOT_SPECIFIED;
            case "isLineSupported": return lineClass(args[0]) == SourceDataLine.class || lineClass(args[0]) == TargetDataLine.class;
            case "getLine": return lineClass(args[0]) == TargetDataLine.class ? microphone() : speaker();
            default: return null;
        }
    });

    /** Every byte written to any speaker line so far. */
    public static byte[] played() {
        synchronized (PLAYED) {
            return PLAYED.toByteArray();
        }
    }

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[]{INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info != INFO) throw new IllegalArgumentException("no such mixer: " + info);
        return MIXER;
    }

    private static Class<?> lineClass(Object info) {
        return ((Line.Info) info).getLineClass();
    }

    private static SourceDataLine speaker() {
        boolean[] open = {false};
        return proxy(SourceDataLine.class, (name, args) -> {
            switch (name) {
                // open ignores its format argument, and getFormat answers null here, unlike a real
                // line, which reports the format it was opened with.
                case "open": open[0] = true; return null;
                case "close": open[0] = false; return null;
                case "isOpen": return open[0];
                case "write":
                    synchronized (PLAYED) {
                        PLAYED.write((byte[]) args[0], (int) args[1], (int) args[2]);
                    }
                    // write returns at once and never blocks, unlike a real SourceDataLine, which
                    // blocks while its buffer is full. Recorded bytes therefore grow as fast as
                    // the writer produces them rather than at playback speed.
                    return args[2];
                default: return null;
            }
        });
    }

    private static TargetDataLine microphone() throws IOException {
        String file = System.getProperty("audiodevice.microphone");
        byte[] source = file == null ? null : Files.readAllBytes(Paths.get(file));
        AudioFormat[] format = {null};
        boolean[] state = {false, false}; // open, active
        long[] position = {0};
        return proxy(TargetDataLine.class, (name, args) -> {
            switch (name) {
                case "open": format[0] = (AudioFormat) args[0]; state[0] = true; return null;
                case "close": state[0] = state[1] = false; return null;
                case "isOpen": return state[0];
                case "start": state[1] = true; return null;
                case "stop": state[1] = false; return null;
                case "isActive": case "isRunning": return state[1];
                // A fixed 4096 while active, unlike a real line, which reports how many captured
                // bytes are buffered.
                case "available": return state[1] ? 4096 : 0;
                case "getFormat": return format[0];
                case "read":
                    byte[] data = (byte[]) args[0];
                    int off = (int) args[1], len = (int) args[2];
                    AudioFormat f = format[0];
                    len -= len % f.getFrameSize();
                    Thread.sleep((long) (len * 1000L / (f.getFrameRate() * f.getFrameSize())));
                    for (int i = 0; i < len; i += 2, position[0] += 2) {
                        if (source != null) {
                            data[off + i] = source[(int) (position[0] % source.length)];
                            data[off + i + 1] = source[(int) ((position[0] + 1) % source.length)];
                            continue;
                        }
                        int sample = (int) (8000 * Math.sin(2 * Math.PI * 440 * (position[0] / f.getFrameSize()) / f.getFrameRate()));
                        data[off + i] = (byte) (f.isBigEndian() ? sample >> 8 : sample);
                        data[off + i + 1] = (byte) (f.isBigEndian() ? sample : sample >> 8);
                    }
                    return len;
                default: return null;
            }
        });
    }

    private interface Handler {
        Object handle(String name, Object[] args) throws IOException, InterruptedException;
    }

    // Members not named in a handler do nothing and answer null, false or 0.
    private static <T> T proxy(Class<T> type, Handler handler) {
        return type.cast(Proxy.newProxyInstance(StandInMixerProvider.class.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object result = handler.handle(method.getName(), args);
            Class<?> r = method.getReturnType();
            if (result != null || !r.isPrimitive() || r == void.class) return result;
            return r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : (Object) 0;
        }));
    }
}
