/*
 * Chat overlay component that draws by update counter, scrolls, prints Text lines, tracks sent
 * messages, and has an adjustable width, focused and unfocused heights, scale and history limit. A
 * nested builder obtained from UIReroute sets the same sizing values up front, while the setters
 * change them after construction.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.reroute.UIReroute;
import dev.welsario.clientapi.text.Text;

import java.util.List;

public interface ChatOverlay extends UIComponent {
    void draw(int updateCounter);

    void refresh();

    void resetScroll();

    void scroll(int pos);

    void deleteChatLine(int line);

    int getWidth();

    int getHeight();

    float getScale();

    int getLineCount();

    void clear(boolean clearHistory);

    void clearSentMessages();

    void printText(Text text);

    void printTextWithOptionalDeletion(Text text, int id);

    List<String> getSentMessages();

    int getHistoryLimit();

    void setWidth(int width);

    void setFocusedHeight(int focusedHeight);

    void setUnfocusedHeight(int unfocusedHeight);

    void setScale(float scale);

    void setHistoryLimit(int historyLimit);

    interface Builder {
        static Builder builder() {
            return UIReroute.chatOverlayBuilder();
        }

        /**
         * The builder also takes the game facade, which the overlay's own interface does not
         * expose.
         */
        Builder minecraft(Minecraft mc);

        Builder width(int width);

        Builder focusedHeight(int focusedHeight);

        Builder unfocusedHeight(int unfocusedHeight);

        Builder scale(float scale);

        Builder historyLimit(int historyLimit);

        ChatOverlay build();
    }
}
