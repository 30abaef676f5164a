// Stand-in for the game's patched JLayer audio device (the published jar has no setVolume): plays
// decoded 16-bit PCM on a javax.sound SourceDataLine; it shadows the jar's class of the same name.
package javazoom.jl.player;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.JavaLayerException;

public class JavaSoundAudioDevice extends AudioDeviceBase {
    private SourceDataLine line;
    private float volume = 1F;

    public void setVolume(float volume) {
        this.volume = volume;
        if (line != null && line.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            ((FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN)).setValue(20F * (float) Math.log10(Math.max(volume, 1e-4F)));
        }
    }

    // Called once by the jar's device factory: a line for a plain format must open.
    public void test() throws JavaLayerException {
        try {
            AudioSystem.getSourceDataLine(new AudioFormat(22050, 16, 1, true, false)).close();
        } catch (Exception ex) {
            throw new JavaLayerException("Device test failed", ex);
        }
    }

    @Override
    protected void writeImpl(short[] samples, int offs, int len) throws JavaLayerException {
        try {
            if (line == null) {
                Decoder decoder = getDecoder();
                line = AudioSystem.getSourceDataLine(new AudioFormat(decoder.getOutputFrequency(), 16, decoder.getOutputChannels(), true, false));
                line.open();
                line.start();
                setVolume(volume);
            }
            byte[] bytes = new byte[len * 2];
            for (int i = 0; i < len; i++) {
                bytes[i * 2] = (byte) samples[offs + i];
                bytes[i * 2 + 1] = (byte) (samples[offs + i] >> 8);
            }
            line.write(bytes, 0, bytes.length);
        } catch (Exception ex) {
            throw new JavaLayerException("cannot write audio", ex);
        }
    }

    @Override
    public int getPosition() {
        return line == null ? 0 : (int) (line.getMicrosecondPosition() / 1000);
    }

    @Override
    protected void closeImpl() {
        if (line != null) line.close();
    }

    @Override
    protected void flushImpl() {
        if (line != null) line.drain();
    }
}
