/*
 * Turns a BlockStateContainer into a Predicate over BlockState, so a condition can test that
 * container's states.
 */
package dev.welsario.clientapi.renderer.block.model.multipart;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.block.state.BlockStateContainer;

import java.util.function.Predicate;

public interface Condition {
    Predicate<BlockState> getPredicate(BlockStateContainer container);
}
