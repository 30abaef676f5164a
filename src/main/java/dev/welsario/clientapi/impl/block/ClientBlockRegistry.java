/*
 * Looks up blocks and block states by numeric id or by name through the game's static block
 * tables. It also registers new blocks under an id and name that are both free, then refreshes
 * client-side caches that depend on the set of blocks.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.BlockRegistry;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.resource.ResourceLocation;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBase;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.world.chunk.BlockStatePaletteRegistry;

public final class ClientBlockRegistry implements BlockRegistry {

	@Override
	public dev.welsario.clientapi.block.Block getBlock(int id) {
		return (dev.welsario.clientapi.block.Block) Block.getBlockById(id);
	}

	@Override
	public BlockState getState(int id) {
		return (BlockState) Block.getStateById(id);
	}

	@Override
	public dev.welsario.clientapi.block.Block getBlock(String name) {
		return (dev.welsario.clientapi.block.Block) Block.getBlockFromName(name);
	}

	@Override
	public void register(int id, ResourceLocation resourceLocation, dev.welsario.clientapi.block.Block block) {
		// The id slot is checked first; only if it holds air is the name checked as well, so a
		// clash on either the id or the name is rejected.
		BlockBase existingBlock = (BlockBase) Block.REGISTRY.getObjectById(id);
		if (existingBlock == Blocks.AIR) existingBlock = (BlockBase) Block.REGISTRY.getObject(ClientUtil.cast(resourceLocation));
		// Id 0 is refused even when both lookups return air, so register(0, loc, block) always
		// throws.
		if (existingBlock != Blocks.AIR || id == 0) {
			throw new IllegalStateException("Block " + id + "/" + resourceLocation + " already exists");
		}
		Blocks.registerBlock(id, ClientUtil.cast(resourceLocation), (BlockBase) ClientUtil.cast(block));
		// These refreshes run after registerBlock so the model mapper and the palette bit count
		// are rebuilt with the new block included.
		Minecraft.getMinecraft().getModelManager().getBlockModelShapes().invalidateMapper();
		BlockStatePaletteRegistry.updateBits();
	}
}
