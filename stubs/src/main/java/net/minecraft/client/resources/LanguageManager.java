// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

public class LanguageManager implements dev.welsario.clientapi.language.LanguageManager {
    public String currentLanguage = "en_us";
    // The game's languages, as its language screen lists them.
    public final java.util.List<String> languages = java.util.Arrays.asList("en_us", "ru_ru");
    // The locale's entries that the resource packs give.
    public final java.util.Map<String, String> properties = new java.util.HashMap<>();
}
