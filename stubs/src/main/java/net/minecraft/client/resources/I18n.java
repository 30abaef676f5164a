// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

import net.minecraft.client.Minecraft;

import ru.oblavan.client.OblavanClient;

// Translates through the client's language manager, then the game's locale; an unknown key stays as it is.
public class I18n {
    public static String format(String key, Object... args) {
        OblavanClient client = Minecraft.getMinecraft() == null ? null : OblavanClient.get();
        String text = client == null ? null : client.getLangManager().translate(key);
        if (text == null && Minecraft.getMinecraft() != null) text = Minecraft.getMinecraft().getLanguageManager().properties.get(key);
        if (text == null) text = key;
        try {
            return args.length == 0 ? text : String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }
}
