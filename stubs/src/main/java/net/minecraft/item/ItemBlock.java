// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import net.minecraft.block.BlockBase;

public class ItemBlock extends Item {
    protected final BlockBase block;

    public ItemBlock(BlockBase block) {
        this.block = block;
    }

    public BlockBase getBlock() {
        return block;
    }
}
