// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

// The game's language screen: a button per language; a click on one makes it the game's language.
public class GuiLanguage extends GuiScreen {
    public final GuiScreen parentScreen;
    public final GameSettings gameSettings;
    public final LanguageManager languageManager;

    public GuiLanguage(GuiScreen parent, GameSettings settings, LanguageManager languageManager) {
        this.parentScreen = parent;
        this.gameSettings = settings;
        this.languageManager = languageManager;
    }

    @Override
    public void initGui() {
        for (int i = 0; i < languageManager.languages.size(); i++)
            buttonList.add(new GuiButton(i, width / 2 - 100, 32 + i * 24, languageManager.languages.get(i)));
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // Options are not saved here, unlike the game.
        gameSettings.language = button.displayString;
        mc.reloadLanguage();
    }
}
