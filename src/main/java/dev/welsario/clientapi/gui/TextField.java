/*
 * TextField declares only a static factory that forwards the id, position, size, font renderer and
 * tessellator to UIReroute and returns its result.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.render.FontRenderer;
import dev.welsario.clientapi.render.Tessellator;
import dev.welsario.clientapi.reroute.UIReroute;

public interface TextField {
    static TextField create(int id, int x, int y, int width, int height, FontRenderer fontRenderer, Tessellator tessellator) {
        return UIReroute.textField(id, x, y, width, height, fontRenderer, tessellator);
    }
}
