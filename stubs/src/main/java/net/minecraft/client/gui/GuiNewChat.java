// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.text.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

// Keeps every chat line received (newest first) and every line sent.
public class GuiNewChat extends Gui implements ChatOverlay {
    private static final Pattern FORMATTING = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    protected final Minecraft mc;
    public final List<ChatLine> chatLines = new ArrayList<>();
    private final List<String> sentMessages = new ArrayList<>();
    public boolean outInConsole;
    private int scrollPos;
    private boolean isScrolled, newMessage;

    public GuiNewChat(Minecraft mc) {
        this.mc = mc;
    }

    // The text without its formatting codes.
    public static String woc(String text) {
        return text == null ? null : FORMATTING.matcher(text).replaceAll("");
    }

    public static int calculateChatboxWidth(float scale) {
        return (int) (scale * 280.0F + 40.0F);
    }

    public static int calculateChatboxHeight(float scale) {
        return (int) (scale * 160.0F + 20.0F);
    }

    // Draws the visible lines (newest at the bottom) through the font renderer.
    public void drawChat(int updateCounter) {
        // No background, fade or scaling is drawn, and lines are not wrapped to the chat width as
        // the game does.
        for (int i = Math.min(chatLines.size(), scrollPos + getLineCount()) - 1; i >= scrollPos; i--) mc.fontRenderer.drawStringWithShadow(chatLines.get(i).getChatComponent().getFormattedText(), 2, -i * 9, -1);
        newMessage = false;
    }

    public void printChatMessage(ITextComponent component) {
        printChatMessageWithOptionalDeletion(component, 0);
    }

    public void printChatMessageWithOptionalDeletion(ITextComponent component, int chatLineId) {
        if (chatLineId != 0) deleteChatLine(chatLineId);
        chatLines.add(0, new ChatLine(0, component, chatLineId));
        while (chatLines.size() > getChatHistoryLimit()) chatLines.remove(chatLines.size() - 1);
        newMessage = true;
        // The game logs every received line to its console; here that happens only while
        // outInConsole is set.
        if (outInConsole) Minecraft.LOGGER.info("[CHAT] {}", component.getUnformattedText());
    }

    public void deleteChatLine(int id) {
        chatLines.removeIf(line -> line.getChatLineID() == id);
    }

    public void clearChatMessages(boolean clearSent) {
        chatLines.clear();
        if (clearSent) sentMessages.clear();
    }

    public void clearSentMessages() {
        sentMessages.clear();
    }

    public List<String> getSentMessages() {
        return sentMessages;
    }

    public String addToSentMessages(String message) {
        if (sentMessages.isEmpty() || !sentMessages.get(sentMessages.size() - 1).equals(message)) sentMessages.add(message);
        return message;
    }

    public ITextComponent getChatComponent(int mouseX, int mouseY) {
        // Always null here, while the game returns the component under the mouse.
        return null;
    }

    public boolean getChatOpen() {
        return mc.currentScreen instanceof GuiChat;
    }

    public boolean hasNewMessage() { return newMessage; }
    public void refreshChat() { resetScroll(); }
    public void resetScroll() { scrollPos = 0; isScrolled = false; }
    public void scroll(int amount) { scrollPos = Math.max(0, Math.min(scrollPos + amount, chatLines.size() - getLineCount())); isScrolled = scrollPos > 0; }
    public int getLastReadLine() { return scrollPos; }
    public int getLineCount() { return getChatHeight() / 9; }
    /**
     * Width and scale are fixed at 1.0, and the heights below at the game's defaults (1.0 open,
     * 0.44366196 closed), instead of being read from the chat settings.
     */
    public int getChatWidth() { return calculateChatboxWidth(1.0F); }
    public int getChatHeight() { return calculateChatboxHeight(getChatOpen() ? 1.0F : 0.44366196F); }
    public float getChatScale() { return 1.0F; }
    protected int getChatHistoryLimit() { return 100; }
    @Override public void draw(int updateCounter) { drawChat(updateCounter); }
    @Override public void refresh() { refreshChat(); }
    @Override public int getWidth() { return getChatWidth(); }
    @Override public int getHeight() { return getChatHeight(); }
    @Override public float getScale() { return getChatScale(); }
    @Override public void clear(boolean clearHistory) { clearChatMessages(clearHistory); }
    @Override public void printText(Text text) { printChatMessage((ITextComponent) ClientUtil.cast(text)); }
    @Override public void printTextWithOptionalDeletion(Text text, int id) { printChatMessageWithOptionalDeletion((ITextComponent) ClientUtil.cast(text), id); }
    @Override public int getHistoryLimit() { return getChatHistoryLimit(); }
    @Override public float getZLevel() { return zLevel; }
    @Override public void setZLevel(float zLevel) { this.zLevel = zLevel; }
    public void setWidth(int width) {}
    public void setFocusedHeight(int height) {}
    public void setUnfocusedHeight(int height) {}
    public void setScale(float scale) {}
    public void setHistoryLimit(int historyLimit) {}
}
