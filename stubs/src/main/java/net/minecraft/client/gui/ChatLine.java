// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

/**
 * Unlike the game's ChatLine, it offers no getter for the update counter it stores.
 */
public class ChatLine {
    private final int updateCounterCreated, chatLineID;
    private final ITextComponent lineString;

    public ChatLine(int updateCounterCreated, ITextComponent lineString, int chatLineID) {
        this.updateCounterCreated = updateCounterCreated;
        this.lineString = lineString;
        this.chatLineID = chatLineID;
    }

    public ITextComponent getChatComponent() { return lineString; }
    public int getChatLineID() { return chatLineID; }
}
