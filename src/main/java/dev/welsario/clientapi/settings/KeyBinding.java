/*
 * Key bindings come from a fluent Builder, via KeyBindingReroute, that sets description, category
 * and an int key code before build.
 */
package dev.welsario.clientapi.settings;

import dev.welsario.clientapi.reroute.KeyBindingReroute;

public interface KeyBinding {
    interface Builder {
        static Builder builder() {
            return KeyBindingReroute.keyBindingBuilder();
        }

        Builder description(String description);

        Builder category(String category);

        Builder keyCode(int keyCode);

        KeyBinding build();
    }
}
