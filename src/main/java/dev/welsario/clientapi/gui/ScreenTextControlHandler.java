/*
 * Sets text on the screen, with a flag choosing overwrite.
 */
package dev.welsario.clientapi.gui;

public interface ScreenTextControlHandler {
    void setText(Screen screen, String text, boolean overwrite);
}
