/*
 * Drawing callback given the label and the game facade.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.util.UIHandler;

public interface LabelDrawHandler extends UIHandler {
    void draw(Label label, Minecraft mc);
}
