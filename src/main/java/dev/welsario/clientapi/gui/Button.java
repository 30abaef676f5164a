/*
 * Button exposes only a nested fluent builder: builder() obtains an implementation from UIReroute,
 * each setter returns the builder for chaining, and build() produces the Button. Behaviour is
 * supplied through handler interfaces for drawing, mouse drag, press and release, the foreground
 * layer and the press sound.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.reroute.UIReroute;
import dev.welsario.clientapi.util.BooleanToIntFunction;

public interface Button {
    interface Builder {
        /**
         * Static factory on the interface; the concrete builder comes from UIReroute, so calling
         * code needs no implementation class.
         */
        static Builder builder() {
            return UIReroute.buttonBuilder();
        }

        Builder id(int id);

        Builder x(int x);

        Builder y(int y);

        Builder pos(int x, int y);

        Builder width(int width);

        Builder height(int height);

        Builder dimension(int width, int height);

        Builder text(String text);

        Builder enabled(boolean enabled);

        Builder visible(boolean visible);

        Builder hoverState(BooleanToIntFunction hoverState);

        Builder draw(ButtonDrawHandler drawHandler);

        Builder mouseDragged(ButtonMouseDraggedHandler mouseDraggedHandler);

        Builder mouseReleased(ButtonMouseReleasedHandler mouseReleasedHandler);

        Builder mousePressed(ButtonMousePressedHandler mousePressedHandler);

        Builder drawButtonForegroundLayer(ButtonForegroundHandler foregroundHandler);

        Builder playPressSound(ButtonSoundPressHandler soundPressHandler);

        Button build();
    }
}
