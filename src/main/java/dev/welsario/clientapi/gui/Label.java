/*
 * Label exposes only a nested fluent builder obtained from UIReroute, whose setters fix position,
 * size, text lines, centring, visibility, background, colours and border before build() returns
 * the Label. Drawing can be customised with separate handlers for the body and the background.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.reroute.UIReroute;

import java.util.List;

public interface Label {
    interface Builder {
        static Builder builder() {
            return UIReroute.labelBuilder();
        }

        Builder id(int id);

        Builder x(int x);

        Builder y(int y);

        Builder pos(int x, int y);

        Builder width(int width);

        Builder height(int height);

        Builder dimension(int width, int height);

        Builder content(List<String> content);

        /**
         * Varargs overload of content, next to the List form above.
         */
        Builder content(String... content);

        Builder centered(boolean centered);

        Builder visible(boolean visible);

        Builder backgroundEnabled(boolean enabled);

        Builder backgroundColor(int color);

        Builder textColor(int color);

        Builder ulColor(int color);

        Builder brColor(int color);

        Builder border(int border);

        Builder draw(LabelDrawHandler drawHandler);

        Builder drawBackground(LabelBackgroundDrawHandler backgroundDrawHandler);

        Label build();
    }
}
