// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

public class GuiLanguage extends GuiScreen {
    public final GuiScreen parentScreen;
    public final GameSettings gameSettings;
    public final LanguageManager languageManager;

    public GuiLanguage(GuiScreen parent, GameSettings settings, LanguageManager languageManager) {
        this.parentScreen = parent;
        this.gameSettings = settings;
        this.languageManager = languageManager;
    }
}
