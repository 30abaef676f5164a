// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiChat extends GuiScreen implements dev.welsario.clientapi.gui.ingame.ChatScreen {
    private final String defaultInputFieldText;
    public GuiTextField inputField;
    public GuiNewChat newChat;

    public GuiChat(String defaultText) {
        defaultInputFieldText = defaultText;
    }

    @Override
    public void initGui() {
        if (inputField == null) {
            inputField = new GuiTextField(0, fontRenderer, mc.tessellator, 4, height - 12, width - 4, 12);
            inputField.setText(defaultInputFieldText);
        }
    }

    // The multi-chat gets the keys typed in the chat screen (Ctrl+Tab switches its tab).
    @Override
    protected void keyTyped(char typedChar, int keyCode) throws java.io.IOException {
        if (mc.ingameGUI.getChatGUI() instanceof net.renrarel.chat.MultiChat) ((net.renrarel.chat.MultiChat) mc.ingameGUI.getChatGUI()).keyTyped(typedChar, keyCode);
        super.keyTyped(typedChar, keyCode);
    }

    // The multi-chat gets the clicks too (a click on a tab button selects it).
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
        if (mc.ingameGUI.getChatGUI() instanceof net.renrarel.chat.MultiChat) ((net.renrarel.chat.MultiChat) mc.ingameGUI.getChatGUI()).mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    // Enter pressed with the given line in the input field.
    public void submit(String line) {
        // Sent as given; the game trims the line and sends nothing when it is empty.
        sendChatMessage(line, true);
        mc.displayGuiScreen(null);
    }
}
