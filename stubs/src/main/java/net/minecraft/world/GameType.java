// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world;

public enum GameType implements dev.welsario.clientapi.world.GameMode {
    /**
     * No NOT_SET value here, unlike the game, so ordinals start at SURVIVAL.
     */
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
