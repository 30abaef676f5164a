// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

/**
 * Unlike the game's screen, this one has no button that copies the link; only Yes (id 0) and No
 * (id 1).
 */
public class GuiConfirmOpenLink extends GuiScreen {
    public final GuiYesNoCallback parentScreen;
    public final String linkText;
    public final int parentButtonClickedId;
    public final boolean trusted;

    public GuiConfirmOpenLink(GuiYesNoCallback parent, String linkText, int id, boolean trusted) {
        this.parentScreen = parent;
        this.linkText = linkText;
        this.parentButtonClickedId = id;
        this.trusted = trusted;
    }

    @Override
    public void initGui() {
        buttonList.add(new GuiButton(0, width / 2 - 155, height / 6 + 96, 150, 20, "Yes"));
        buttonList.add(new GuiButton(1, width / 2 + 5, height / 6 + 96, 150, 20, "No"));
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        parentScreen.confirmClicked(button.id == 0, parentButtonClickedId);
    }
}
