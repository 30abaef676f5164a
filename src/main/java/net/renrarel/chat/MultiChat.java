/*
 * Splits the client chat into several tabbed channels, each backed by its own GuiNewChat. Incoming
 * messages go to every visible channel whose filter accepts them. Display, scrolling, sizing and
 * line queries are passed to the GuiNewChat of the current channel. Typed plain text is rewritten
 * by the current channel before sending. drawChat draws the tab buttons and mouseClicked hit-tests
 * them with the same left-to-right layout, while drawScreen stores the mouse position that
 * drawChat uses for hover text.
 */
package net.renrarel.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.renrarel.render.RenderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.input.Keyboard;

public class MultiChat extends GuiNewChat {
    private static final int BUTTON_SIZE = 15;

    /**
     * printChatMessage walks this map, while tab drawing, clicking and cycling walk chatList,
     * which stays sorted.
     */
    private final Map<String, ServerChat> chatMap = new HashMap<>();
    private final List<ServerChat> chatList = new ArrayList<>();
    private final ServerChat defaultChat;
    /**
     * currentChat and currentNewChat must change together, so set them only through
     * setCurrentChat.
     */
    private ServerChat currentChat;
    private GuiNewChat currentNewChat;
    private int mouseX;
    private int mouseY;

    public MultiChat(Minecraft mcIn, GuiNewChat stockChat) {
        super(mcIn);
        stockChat.outInConsole = true;
        // The global channel shows its messages through the stock chat, accepts every message and
        // sends text unchanged.
        defaultChat = new InternalChat("global", 0, "!G", (Collections.singletonList("Global chat")), stockChat, (message) -> true, (message) -> message, false, true);
        registerChat(defaultChat);

        // A message reaches the staff tab only when splitAndCheck finds "[SC]". Typed text "hi" is
        // sent as "/sc hi".
        registerChat(new InternalChat("staff", 100, "SC", (Collections.singletonList("Staff chat")), new GuiNewChat(mcIn),
                (message) -> splitAndCheck(message, "[SC]"), (message) -> "/sc " + message, false, true));
        registerChat(new InternalChat("vip", 200, "VC", (Collections.singletonList("Vip chat")), new GuiNewChat(mcIn),
                (message) -> splitAndCheck(message, "[VC]"), (message) -> "/vc " + message, false, true));
        registerChat(new InternalChat("party", 500, "PC", (Collections.singletonList("Party chat")), new GuiNewChat(mcIn),
                (message) -> splitAndCheck(message, "[PC]"), (message) -> "/pc " + message, true, false));

        setCurrentChat(defaultChat);
    }

    /**
     * Keeps only InternalChat instances in both collections. If the current channel was removed,
     * the view falls back to the global channel.
     */
    public void removeServerChats() {
        chatList.removeIf(chat -> !(chat instanceof InternalChat));
        chatMap.values().removeIf(chat -> !(chat instanceof InternalChat));
        if (!chatList.contains(currentChat)) { setCurrentChat(defaultChat); }
    }

    public void nextChat() {
        int i = chatList.indexOf(currentChat);
        // A current chat no longer in the list falls back to the global chat.
        ServerChat nextChat = defaultChat;
        // The loop skips invisible chats and wraps with modulo. With 4 chats and the current one
        // at index 3, ++i gives 4, and 4 % 4 = 0 picks the first chat.
        if (i != -1) {
            do {
                nextChat = chatList.get(++i % chatList.size());
            } while (!nextChat.isVisible());
        }
        setCurrentChat(nextChat);
    }

    // Matches messages starting with the tag, either directly or after the first word
    private boolean splitAndCheck(String message, String tag) {
        if(message.startsWith(tag)) {
            return true;
        }
        // With limit 2, everything after the first space stays in split[1]. "Bob [SC] hi" matches,
        // but "a b [SC]" does not, because split[1] is "b [SC]".
        String[] split = message.split(" ", 2);
        return (split.length >= 2 && split[1].startsWith(tag));
    }

    @Override
    public void printChatMessage(ITextComponent chatComponent) {
        String originalMessage = chatComponent.getUnformattedText();
        // Each filter receives both the unformatted text and the result of woc.
        String rawText = GuiNewChat.woc(originalMessage);
        // One message can appear in several tabs, and invisible channels receive nothing.
        for(ServerChat chat : chatMap.values()) {
            if(chat.isMessageValid(originalMessage, rawText) && chat.isVisible()) {
                chat.getGuiChat().printChatMessage(chatComponent);
            }
        }
    }

    public void setCurrentChat(ServerChat currentChat) {
        this.currentChat = currentChat;
        this.currentNewChat = currentChat.getGuiChat();
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    public void keyTyped(char typedChar, int keyCode) {
        // Ctrl+Tab cycles through the visible channels.
        if (keyCode == Keyboard.KEY_TAB && GuiScreen.isCtrlKeyDown()) {
            nextChat();
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        ScaledResolution scaledresolution = super.mc.getResolution();
        // The button row sits 33 scaled pixels above the bottom while chat is open and 19 when
        // closed, the same as in drawChat.
        int buttonY = scaledresolution.getScaledHeight();
        if(getChatOpen()) {
            buttonY -= 33;
        } else {
            buttonY -= 19;
        }
        int buttonX = 4;
        // Buttons start at x=4 with a 3-pixel gap. With widths 40 and 30, the first spans 4 to 44
        // and the second starts at 47. The first button hit wins.
        for(ServerChat chat : chatList) {
            if(!chat.isVisible()) continue;
            int width = chat.getWidth(super.mc.fontRenderer);
            if(RenderUtil.isHover(mouseX, mouseY, buttonX, buttonY, width, BUTTON_SIZE, 1d, 1)) {
                setCurrentChat(chat);
                break;
            }
            buttonX += 3 + width;
        }
    }

    @Override
    public void drawChat(int updateCounter) {
        // The current channel's messages are drawn first, so the buttons paint over them.
        currentNewChat.drawChat(updateCounter);
        ScaledResolution scaledresolution = super.mc.getResolution();
        GlStateManager.pushMatrix();
        // The translation subtracts height-48, so buttonY ends up at 15 (open) or 29 (closed) in
        // this matrix.
        GlStateManager.translate(0, -(scaledresolution.getScaledHeight() - 48), 0);
        int buttonY = scaledresolution.getScaledHeight();
        if(getChatOpen()) {
            buttonY -= 33;
        } else {
            buttonY -= 19;
        }
        int buttonX = 4;
        for(ServerChat chat : chatList) {
            if(!chat.isVisible()) continue;
            GlStateManager.pushMatrix();
            int width = chat.getWidth(super.mc.fontRenderer);
            int color;
            // Channels are matched by GuiNewChat identity. A selected tab keeps its selection
            // color even when it has unread messages.
            if(chat.getGuiChat() == currentNewChat) {
                color = RenderUtil.SELECT_COLOR;
            } else if(chat.getGuiChat().hasNewMessage()) {
                color = RenderUtil.color(102, 19, 27, 158);
            } else {
                color = RenderUtil.BACK_COLOR;
            }
            RenderUtil.drawCustomRect(buttonX, buttonY, width, BUTTON_SIZE, color, 1);
            String displayName = chat.getDisplayName();
            // Centers the name horizontally and vertically inside the button, nudged down one
            // pixel.
            super.mc.fontRenderer.drawStringWithShadow(displayName, buttonX + ((float)width / 2f) - ((float) super.mc.fontRenderer.getStringWidth(displayName) / 2), (buttonY + ((float)BUTTON_SIZE / 2f)) - ((float) super.mc.fontRenderer.FONT_HEIGHT / 2) + 1, -1);
            buttonX += 3 + width;
            GlStateManager.popMatrix();
        }

        // Hover text uses the mouse position cached by drawScreen and is shown only while chat is
        // open.
        if(this.getChatOpen()) {
            buttonX = 4;

            for (ServerChat chat : chatList) {
                if (!chat.isVisible()) continue;
                int width = chat.getWidth(super.mc.fontRenderer);
                if (RenderUtil.isHover(mouseX, mouseY, buttonX, buttonY, width, BUTTON_SIZE, 1d, 1)) {
                    ((GuiScreen) super.mc.currentScreen).drawHoveringText(chat.getOnHoverText(), mouseX, mouseY);
                    RenderHelper.disableStandardItemLighting();
                }
                buttonX += 3 + width;
            }
        }
        GlStateManager.popMatrix();
    }

    /**
     * Re-sorting with natural ordering makes tab order independent of registration order.
     * ServerChat must be Comparable, otherwise sort throws.
     */
    public void registerChat(ServerChat serverChat) {
        chatMap.put(serverChat.getName(), serverChat);
        chatList.add(serverChat);
        chatList.sort(null);
    }

    /**
     * From here on, most view calls go only to the current channel's GuiNewChat, so other tabs
     * keep their own scroll, size and history settings.
     */
    @Override
    public int getLastReadLine() {
        return currentNewChat.getLastReadLine();
    }

    @Override
    public void clearChatMessages(boolean clearSent) {currentNewChat.clearChatMessages(clearSent);super.clearChatMessages(clearSent);
    }

    @Override
    public void clearSentMessages() {
        super.clearSentMessages();
    }

    @Override
    public void printChatMessageWithOptionalDeletion(ITextComponent chatComponent, int chatLineId) {
        currentNewChat.printChatMessageWithOptionalDeletion(chatComponent, chatLineId);
    }

    @Override
    public void refreshChat() {
        currentNewChat.refreshChat();
    }

    @Override
    public List<String> getSentMessages() {
        return super.getSentMessages();
    }

    @Override
    public String addToSentMessages(String message) {
        // History stores the text as typed. In the staff tab, "hello" is saved as "hello" but
        // returned as "/sc hello".
        super.addToSentMessages(message);
        // Commands are sent as typed; plain text is routed through the current chat
        if(message.startsWith("/")) {
            return message;
        }
        return currentChat.onSend(message);
    }

    @Override
    public void resetScroll() {
        currentNewChat.resetScroll();
    }

    @Override
    public void scroll(int amount) {
        currentNewChat.scroll(amount);
    }

    @Override
    public ITextComponent getChatComponent(int mouseX, int mouseY) {
        return currentNewChat.getChatComponent(mouseX, mouseY);
    }

    @Override
    public boolean getChatOpen() {
        return currentNewChat.getChatOpen();
    }

    @Override
    public void deleteChatLine(int id) {
        currentNewChat.deleteChatLine(id);
    }

    @Override
    public int getChatWidth() {
        return currentNewChat.getChatWidth();
    }

    @Override
    public int getChatHeight() {
        return currentNewChat.getChatHeight();
    }

    @Override
    public float getChatScale() {
        return currentNewChat.getChatScale();
    }

    /**
     * These static helpers pass straight to GuiNewChat and use no channel state.
     */
    public static int calculateChatboxWidth(float scale) {
        return GuiNewChat.calculateChatboxWidth(scale);
    }

    public static int calculateChatboxHeight(float scale) {
        return GuiNewChat.calculateChatboxHeight(scale);
    }

    @Override
    public int getLineCount() {
        return currentNewChat.getLineCount();
    }

    @Override
    public void setWidth(int width) {
        currentNewChat.setWidth(width);
    }

    @Override
    public void setFocusedHeight(int height){
        currentNewChat.setFocusedHeight(height);
    }

    @Override
    public void setUnfocusedHeight(int height){
        currentNewChat.setUnfocusedHeight(height);
    }

    @Override
    public void setScale(float scale) {
        currentNewChat.setScale(scale);
    }

    @Override
    public void setHistoryLimit(int historyLimit) {
        // Only the current tab's history limit changes, so the limit has to be set again after
        // switching tabs.
        currentNewChat.setHistoryLimit(historyLimit);
    }
}
