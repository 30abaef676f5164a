// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.chat.ChatSend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.text.ITextComponent;

import net.renrarel.camera.CameraMod;

public class GuiScreen extends Gui implements GuiYesNoCallback, dev.welsario.clientapi.gui.Screen {
    /**
     * Kept in this field only; the game's setClipboardString writes to the system clipboard.
     */
    public static String clipboard = "";
    // Key codes held down in the game window.
    public static final Set<Integer> KEYS_DOWN = new HashSet<>();
    public Minecraft mc;
    public int width, height;
    public FontRenderer fontRenderer;
    public List<GuiButton> buttonList = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void onResize(Minecraft mc, int width, int height) {
        setWorldAndResolution(mc, width, height);
    }

    public void initGui() {}
    public void updateScreen() {}
    public void onGuiClosed() {}
    public boolean doesGuiPauseGame() { return true; }
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList) button.drawButton(mc, mouseX, mouseY, partialTicks);
    }
    public void drawHoveringText(List<String> lines, int x, int y) {}
    /**
     * Both input handlers are empty here, while the game reads mouse and keyboard events in them;
     * this stub gets its input through keyPressed and click.
     */
    public void handleMouseInput() throws IOException {}
    public void handleKeyboardInput() throws IOException {}
    /**
     * Never handles a click here, unlike the game, which acts on the component's click event.
     */
    public boolean handleComponentClick(ITextComponent component) { return false; }
    protected void setText(String text, boolean overwrite) {}
    protected void actionPerformed(GuiButton button) throws IOException {}
    protected void mouseReleased(int mouseX, int mouseY, int state) {}
    protected void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {}

    @Override
    public void confirmClicked(boolean result, int id) {}

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        // Stops after the first pressed button, where the game goes on through every button under
        // the click.
        for (GuiButton button : new ArrayList<>(buttonList)) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                button.playPressSound(mc.getSoundHandler());
                actionPerformed(button);
                return;
            }
        }
    }

    // Input from the game window, handed to the screen's own handlers.
    public void keyPressed(char typedChar, int keyCode) throws IOException {
        keyTyped(typedChar, keyCode);
    }

    public void click(int mouseX, int mouseY, int mouseButton) throws IOException {
        mouseClicked(mouseX, mouseY, mouseButton);
    }

    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) mc.displayGuiScreen(null);
    }

    // A line the player sends from a screen: the game's own /cam commands stay local, the rest go to the server.
    public void sendChatMessage(String msg, boolean addToChat) {
        if (addToChat) msg = mc.ingameGUI.getChatGUI().addToSentMessages(msg);
        if (ChatSend.BUS != null) {
            ChatSend event = ChatSend.BUS.fire(new dev.welsario.clientapi.impl.event.chat.ChatSend(msg));
            if (((Cancellable) event).isCancelled()) return;
            msg = event.getMessage();
        }
        if (msg == null || msg.isEmpty()) return;
        if ((msg.equals("/cam") || msg.startsWith("/cam ")) && CameraMod.getInstance() != null) {
            CameraMod.getInstance().getCommandsHandler().handleRawCommand(msg);
            return;
        }
        if (mc.player != null) mc.player.sendChatMessage(msg);
        else {
            NetHandlerPlayClient connection = mc.getConnection();
            if (connection != null) connection.sendPacket(new CPacketChatMessage(msg));
        }
    }

    /**
     * Reads KEYS_DOWN, not the live keyboard state the game polls.
     */
    public static boolean isCtrlKeyDown() { return KEYS_DOWN.contains(29) || KEYS_DOWN.contains(157); }
    public static boolean isShiftKeyDown() { return KEYS_DOWN.contains(42) || KEYS_DOWN.contains(54); }
    public static boolean isAltKeyDown() { return KEYS_DOWN.contains(56) || KEYS_DOWN.contains(184); }
    public static boolean isKeyComboCtrlX(int key) { return key == 45 && isCtrlOnly(); }
    public static boolean isKeyComboCtrlV(int key) { return key == 47 && isCtrlOnly(); }
    public static boolean isKeyComboCtrlC(int key) { return key == 46 && isCtrlOnly(); }
    public static boolean isKeyComboCtrlA(int key) { return key == 30 && isCtrlOnly(); }

    private static boolean isCtrlOnly() {
        return isCtrlKeyDown() && !isShiftKeyDown() && !isAltKeyDown();
    }

    public static void setClipboardString(String text) {
        clipboard = text;
    }
}
