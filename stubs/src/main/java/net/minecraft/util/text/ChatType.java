// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

public enum ChatType {
    CHAT, SYSTEM, GAME_INFO
}
