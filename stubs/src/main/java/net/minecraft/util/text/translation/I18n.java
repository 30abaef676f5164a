// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text.translation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class I18n {
    public static final Map<String, String> TRANSLATIONS = new ConcurrentHashMap<>();

    public static String translateToLocal(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
