// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.material;

public enum EnumPushReaction implements dev.welsario.clientapi.block.material.PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
