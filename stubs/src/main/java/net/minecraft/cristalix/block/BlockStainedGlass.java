// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.block;

import net.minecraft.block.BlockBase;

public interface BlockStainedGlass extends BlockBase, dev.welsario.clientapi.mixin.block.MixinBlockStainedGlass {
}
