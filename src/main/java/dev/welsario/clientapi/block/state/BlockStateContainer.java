/*
 * Holds the states of a block: built through BlockReroute from a block with no, one or several
 * properties, it yields a base state and the list of valid states.
 */
package dev.welsario.clientapi.block.state;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.properties.Property;
import dev.welsario.clientapi.reroute.BlockReroute;

import java.util.List;

public interface BlockStateContainer {
    static BlockStateContainer of(Block block) {
        return BlockReroute.stateContainer(block);
    }

    /**
     * With exactly one property this non-varargs overload is chosen over the varargs one.
     */
    static BlockStateContainer of(Block block, Property<?> property) {
        return BlockReroute.stateContainer(block, property);
    }

    static BlockStateContainer of(Block block, Property<?>... properties) {
        return BlockReroute.stateContainer(block, properties);
    }

    BlockState getBaseState();

    List<BlockState> getValidStates();
}
