/*
 * Adapts a client API SpecialChat to ServerChat by forwarding name, priority, label, hover text,
 * message checks, sending and visibility to the wrapped object, while supplying its own
 * GuiNewChat, width and ordering.
 */
package net.renrarel.chat;

import dev.welsario.clientapi.chat.SpecialChat;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiNewChat;

public class SpecialChatProxy implements ServerChat {

    private final SpecialChat chat;
    private final GuiNewChat guiNewChat;

    public SpecialChatProxy(Minecraft minecraft, SpecialChat chat) {
        this.chat = chat;
        // A new GuiNewChat per proxy, so each wrapped chat keeps its chat lines apart from every
        // other tab.
        this.guiNewChat = new GuiNewChat(minecraft);
    }

    @Override
    public String getName() {
        return chat.getName();
    }

    @Override
    public int getPriority() {
        return chat.getPriority();
    }

    @Override
    public String getDisplayName() {
        return chat.getDisplayName();
    }

    @Override
    public List<String> getOnHoverText() {
        return chat.getOnHoverText();
    }

    @Override
    public boolean isMessageValid(String fullMessage, String withoutColor) {
        return chat.isMessageValid(fullMessage, withoutColor);
    }

    @Override
    public String onSend(String message) {
        return chat.onSend(message);
    }

    @Override
    public boolean isVisible() {
        return chat.isVisible();
    }

    @Override
    public GuiNewChat getGuiChat() {
        return guiNewChat;
    }

    @Override
    public int getWidth(FontRenderer fontRenderer) {
        // Same rule as InternalChat: display name width plus 10.
        return fontRenderer.getStringWidth(getDisplayName()) + 10;
    }

    @Override
    public int compareTo(ServerChat o) {
        // Reads the wrapped chat's priority, so a proxy and an InternalChat with equal priorities
        // compare as 0.
        return Integer.compare(getPriority(), o.getPriority());
    }
}
