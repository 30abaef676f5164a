/*
 * Forwards block lookups and registrations to a delegate BlockRegistry and keeps the blocks it
 * registered in order. On disposal it walks that list from last to first. For each block it
 * unregisters the block's id from the game's block registry and removes every valid state of that
 * block from BLOCK_STATE_IDS, so both the block and its state ids are undone.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.BlockRegistry;
import dev.welsario.clientapi.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.AsyncCatcher;
import net.minecraft.util.ObjectIntIdentityMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;

public final class ProxyingBlockRegistry extends Disposable implements BlockRegistry {
    /**
     * Blocks in registration order, so disposal can undo them newest first.
     */
    private final List<Block> blocks = new ArrayList<>();
    private final BlockRegistry delegate;

    @Override
    protected void doDispose() {
        List<Block> blocks = this.blocks;
        int k = blocks.size();
        // With no registered blocks, the game registries are not touched.
        if (k != 0) {
            RegistryNamespacedDefaultedByKey<ResourceLocation, BlockBase> registry = net.minecraft.block.Block.REGISTRY;
            ObjectIntIdentityMap<IBlockState> stateIds = net.minecraft.block.Block.BLOCK_STATE_IDS;
            // Post-decrement walks indexes from size minus one down to zero; with three blocks k
            // takes 2, 1, 0.
            while (k-- > 0) {
                Block block = blocks.get(k);
                ((RegistryNamespaced) registry).unregister(block.getId());
                List<BlockState> states = block.getBlockState().getValidStates();
                int i = states.size();
                while (i-- > 0) {
                    // Each API state is passed through ClientUtil.cast to match the IBlockState
                    // keys of the state id map; states are also removed last to first.
                    stateIds.remove(ClientUtil.cast(states.get(i)));
                }
            }
        }
    }

    @Override
    public Block getBlock(int id) {
        checkDispose();
        return delegate.getBlock(id);
    }

    @Override
    public BlockState getState(int id) {
        checkDispose();
        return delegate.getState(id);
    }

    @Override
    public Block getBlock(String idOrLocation) {
        checkDispose();
        return delegate.getBlock(idOrLocation);
    }

    @Override
    public void register(int id, dev.welsario.clientapi.resource.ResourceLocation location, Block block) {
        checkDispose();
        AsyncCatcher.catchOp("block registration");
        delegate.register(id, location, block);
        // The block is recorded only after the delegate returns, so a failed registration is not
        // undone on disposal.
        blocks.add(block);
    }

    ProxyingBlockRegistry(BlockRegistry delegate) {
        this.delegate = delegate;
    }
}
