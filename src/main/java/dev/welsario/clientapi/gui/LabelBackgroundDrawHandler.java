/*
 * Background drawing callback taking only the label, with no game facade.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface LabelBackgroundDrawHandler extends UIHandler {
    void drawBackground(Label label);
}
