// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP implements dev.welsario.clientapi.game.PlayerController {
    public float blockReachDistance = 4.5F;

    /**
     * Creative mode gets no 5.0 reach, unlike the game.
     */
    public float getBlockReachDistance() {
        return blockReachDistance;
    }
}
