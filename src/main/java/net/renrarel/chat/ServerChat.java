/*
 * Contract for a chat tab, implemented by InternalChat and SpecialChatProxy: name and label,
 * message routing through isMessageValid and onSend, visibility, its own GuiNewChat, and ordering
 * by priority.
 */
package net.renrarel.chat;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiNewChat;

import dev.welsario.clientapi.chat.SpecialChat;

public interface ServerChat extends Comparable<ServerChat>, SpecialChat {

    String getName();

    int getPriority();

    int getWidth(FontRenderer fontRenderer);

    String getDisplayName();

    List<String> getOnHoverText();

    boolean isMessageValid(String fullMessage, String withoutColor);

    String onSend(String message);

    boolean isVisible();

    GuiNewChat getGuiChat();
}
