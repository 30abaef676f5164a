/*
 * A chat tab defined entirely by constructor values: a filter decides which incoming messages
 * belong to it, a send handler rewrites outgoing text, and priority orders it against other
 * ServerChat tabs. Visibility can be set directly or, for a lazy tab, switches on at the first
 * message the filter accepts and stays on until setVisible(false).
 */
package net.renrarel.chat;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiNewChat;

public class InternalChat implements ServerChat {

    private final String name;
    private final int priority;
    private final String displayName;
    private final List<String> onHoverText;
    private final GuiNewChat guiChat;
    private final Function<String, Boolean> filter;
    private final Function<String, String> sendHandler;
    private final boolean lazy;
    private boolean visible;

    public InternalChat(String name, int priority, String displayName, List<String> onHoverText, GuiNewChat guiChat, Function<String, Boolean> filter, Function<String, String> sendHandler, boolean lazy, boolean visible) {
        this.name = name;
        this.priority = priority;
        this.displayName = displayName;
        this.onHoverText = onHoverText;
        this.guiChat = guiChat;
        this.filter = filter;
        this.sendHandler = sendHandler;
        this.lazy = lazy;
        this.visible = visible;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public List<String> getOnHoverText() {
        return onHoverText;
    }

    @Override
    public GuiNewChat getGuiChat() {
        return guiChat;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isMessageValid(String fullMessage, String withoutColor) {
        // Only the colour-stripped text is tested and fullMessage is ignored; a filter returning
        // null throws NullPointerException when unboxed here.
        if (filter.apply(withoutColor)) {
            // a lazy chat becomes visible once it receives its first matching message
            if (lazy && !visible) {
                visible = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public String onSend(String message) {
        // Returns exactly what the handler produces, with nothing added by this class.
        return sendHandler.apply(message);
    }

    public Function<String, Boolean> getFilter() {
        return filter;
    }

    public Function<String, String> getSendHandler() {
        return sendHandler;
    }

    public boolean isLazy() {
        return lazy;
    }

    @Override
    public int getWidth(FontRenderer fontRenderer) {
        // Tab width in pixels is the display name's width plus a fixed 10, so a name 40 pixels
        // wide gives 50.
        return fontRenderer.getStringWidth(getDisplayName()) + 10;
    }

    @Override
    public int compareTo(ServerChat o) {
        // Ascending by priority, so priority 1 sorts before 5; equal priorities compare as 0 and
        // their relative order is left to the sort.
        return Integer.compare(priority, o.getPriority());
    }
}
