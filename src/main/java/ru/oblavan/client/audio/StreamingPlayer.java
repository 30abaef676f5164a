/*
 * Plays audio read from a URL on a background thread, using JLayer's Bitstream and Decoder to
 * decode it frame by frame and writing the samples to an AudioDevice. play starts the thread,
 * which opens the stream and the device, reports through the callback, then decodes until
 * decodeFrame returns false and finally calls close itself. Called from any other thread, close
 * only raises the closed flag, so the play thread is always the one that releases the device and
 * the bitstream. The callback can get true and later false if decoding throws.
 */
package ru.oblavan.client.audio;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.function.Consumer;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;
import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.FactoryRegistry;
import javazoom.jl.player.JavaSoundAudioDevice;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;

import org.apache.logging.log4j.Logger;

public final class StreamingPlayer {

    private static final Logger log = Minecraft.LOGGER;
    private final SoundManager soundManager;

    private final String inputUrl;
    private final URL url;

    private final Decoder decoder;
    private Bitstream bitstream;
    /**
     * Set by the play thread only after the device is opened and its volume set; it is null before
     * that and after release, and a null value stops decodeFrame.
     */
    public AudioDevice device;

    /**
     * Stop request checked before every frame; close sets it when called off the play thread.
     */
    private boolean closed;
    private Thread thread;

    public StreamingPlayer(SoundManager soundManager, String url) throws MalformedURLException {
        this.soundManager = soundManager;
        this.inputUrl = url;
        this.url = new URL(url);
        decoder = new Decoder();
    }

    // success callback
    public void play(Consumer<Boolean> callback) {
        thread = new Thread(() -> {
            try {
                // The connection is opened here, on the play thread, so a slow or unreachable URL
                // blocks only that thread.
                bitstream = new Bitstream(this.url.openStream());
            } catch (IOException ex) {
                log.error("Error opening bitstream", ex);
                callback.accept(false);
                return;
            }
            AudioDevice device = null;
            try {
                device = FactoryRegistry.systemRegistry().createAudioDevice();
                device.open(decoder);
            } catch (Exception ex) {
                log.error("Error opening audio device", ex);
                // This path returns before the try/finally that calls close, and close would skip
                // the bitstream anyway while the device field is null, so both are released by
                // hand here.
                if (device != null) device.close();
                try {
                    bitstream.close();
                } catch (BitstreamException ignored) {
                }
                callback.accept(false);
                return;
            }
            try {

                // Only the JavaSound device has a volume control; it starts at the game's master
                // volume, and later changes to that setting are not applied here.
                if (device instanceof JavaSoundAudioDevice) {
                    float volume = soundManager.getMasterVolume();
                    ((JavaSoundAudioDevice) device).setVolume(volume);
                }
                this.device = device;
                callback.accept(true);
                while (decodeFrame()) ;
            } catch (JavaLayerException ex) {
                log.error("Error playing audio", ex);
                callback.accept(false);
            } finally {
                // Runs on the play thread, so close takes the release path instead of only setting
                // the flag.
                close();
            }
        }, "Audio Play Thread");
        // As a daemon, the play thread does not keep the JVM running at exit.
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        thread.start();
    }

    public void close() {
        // From another thread, close does not touch a device that may be mid-write; it only flags
        // the loop, which stops before the next frame and then calls close on its own thread.
        if (Thread.currentThread() != thread) {
            closed = true;
            return;
        }

        // Clearing thread first makes any later call, even from this thread, only set the flag.
        thread = null;
        AudioDevice out = device;
        if (out != null) {
            device = null;
            out.close();
            try {
                bitstream.close();
            } catch (BitstreamException ignored) {
            }
        }
    }

    private boolean decodeFrame() throws JavaLayerException {
        if (closed) return false;
        AudioDevice out = device;
        if (out == null) return false;
        // Thread.interrupted also clears the interrupt status, so an interrupt ends playback the
        // same way close does.
        if (Thread.interrupted()) return false;
        Bitstream bitstream = this.bitstream;
        Header h = bitstream.readFrame();
        // A null header means the stream has no more frames.
        if (h == null) return false;
        SampleBuffer output = (SampleBuffer) decoder.decodeFrame(h, bitstream);
        out.write(output.getBuffer(), 0, output.getBufferLength());
        // Releases the current frame so that the next readFrame starts at the following one.
        bitstream.closeFrame();
        return true;
    }

    public String getInputUrl() {
        return this.inputUrl;
    }
}
