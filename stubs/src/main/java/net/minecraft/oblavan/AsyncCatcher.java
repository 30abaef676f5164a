// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.oblavan;

public final class AsyncCatcher {
    public static void catchOp(String reason) {
        net.minecraft.cristalix.AsyncCatcher.catchOp(reason);
    }
}
