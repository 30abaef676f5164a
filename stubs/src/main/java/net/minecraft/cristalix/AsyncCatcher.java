// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix;

import net.minecraft.client.Minecraft;

public final class AsyncCatcher {
    public static void catchOp(String reason) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc != null && mc.thread != null && Thread.currentThread() != mc.thread)
            throw new IllegalStateException("Asynchronous " + reason + "!");
    }
}
