// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.oblavan.client.internal.IKeyBinding;

public class KeyBinding implements IKeyBinding, dev.welsario.clientapi.settings.KeyBinding {
    public static final Map<String, KeyBinding> KEYBIND_ARRAY = new HashMap<>();
    public static final Hash HASH = new Hash();
    private static final List<KeyBinding> ALL = new ArrayList<>();

    private String keyDescription, keyCategory;
    private int keyCodeDefault, keyCode;
    private boolean pressed, locked;

    public KeyBinding() {}

    /**
     * Registers nothing, unlike the game's constructor; call add() to make the binding known by
     * description and key code.
     */
    public KeyBinding(String description, int keyCode, String category) {
        keyDescription = description;
        keyCategory = category;
        setKeyCodeDefault(keyCode);
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        // Unlike the game, key code 0 is not skipped.
        KeyBinding binding = HASH.lookup(keyCode);
        if (binding != null) binding.pressed = pressed;
    }

    public void setKeyDescription(String description) { keyDescription = description; }
    public void setKeyCategory(String category) { keyCategory = category; }
    public void setKeyCodeDefault(int code) { keyCodeDefault = keyCode = code; }
    public boolean isKeyDown() { return pressed && !locked; }

    @Override
    public void setLocked(boolean locked) { this.locked = locked; }

    public boolean isRegistered() { return ALL.contains(this); }

    public void add() {
        ALL.add(this);
        KEYBIND_ARRAY.put(keyDescription, this);
        HASH.put(keyCode, this);
    }

    public void remove() {
        ALL.remove(this);
        KEYBIND_ARRAY.remove(keyDescription, this);
        HASH.remove(keyCode, this);
    }

    // The game's int-keyed map of bindings by key code.
    public static final class Hash extends HashMap<Integer, KeyBinding> {
        public KeyBinding lookup(int keyCode) { return get(keyCode); }
    }
}
