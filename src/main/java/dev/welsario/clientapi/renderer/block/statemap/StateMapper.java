/*
 * Single method mapping one BlockState to the ModelResourceLocation of its model.
 */
package dev.welsario.clientapi.renderer.block.statemap;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;

public interface StateMapper {
    ModelResourceLocation getModelResourceLocation(BlockState state);
}
