/*
 * Callback given the button and a SoundHandler, through which the press sound is played.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.sound.SoundHandler;
import dev.welsario.clientapi.util.UIHandler;

public interface ButtonSoundPressHandler extends UIHandler {
    void playPressSound(Button button, SoundHandler soundHandler);
}
