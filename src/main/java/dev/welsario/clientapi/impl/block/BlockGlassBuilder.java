/*
 * Builds a glass block from the settings gathered in BlockBuilder. The build method passes every
 * inherited handler, property and colour setting to a new ModdedBlockGlass in a single constructor
 * call, and returns the result as the API's BlockGlass type. Nothing is checked here, so whatever
 * the builder holds when build is called goes straight into the block, unset fields included.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.BlockGlass;

/**
 * Adds only build on top of BlockBuilder; all the state it reads is inherited.
 */
public final class BlockGlassBuilder extends BlockBuilder implements BlockGlass.Builder {

	@Override
	public BlockGlass build() {
		// Arguments must follow the ModdedBlockGlass constructor's order. The two colour settings
		// pass through wrapBlockColor, and the offset type, material, creative tab and sound type
		// pass through ClientUtil.cast.
		return ClientUtil.cast(new ModdedBlockGlass(
				translationKey, ClientUtil.cast(offsetType),
				ClientUtil.cast(material), ClientUtil.cast(creativeTab),
				metaHandler, solidTopHandler, fullBlockHandler, lightOpacityHandler,
				translucentHandler, lightValueHandler, neighborBrightnessHandler,
				materialHandler, mapColorHandler, actualStateHandler,
				rotationHandler, mirrorHandler, suffocationHandler, customBreakingProgressHandler,
				passHandler, renderTypeHandler, replaceHandler, blockHardnessHandler,
				boundingBoxHandler, lightmapCoordsHandler, faceShapeHandler,
				selectedBoundingBoxHandler, collisionBoxListHandler, collisionBoundingBoxHandler,
				collideCheckHandler, collidableHandler, displayTickHandler, tickRateHandler,
				playerRelativeHardnessHandler, droppedDamageHandler, collisionRayTraceHandler, sidePlacementHandler,
				blockPlacementCheckHandler, blockActivationHandler, entityWalkHandler, statePlacementHandler,
				blockClickHandler, accelerationModificationHandler, weakPowerHandler, powerProvideCheckHandler,
				entityCollisionHandler, strongPowerHandler, blockPlacedHandler, eventReceiveHandler,
				pushReactionHandler, ambientOcclusionLightValueHandler, entityFallenHandler,
				entityLandHandler, itemHandler, subBlocksHandler, blockHarvestHandler,
				comparatorInputOverrideCheckHandler, comparatorInputOverrideHandler,
				blockStateCreator, informationHandler, playerDestroyHandler,
				ClientUtil.cast(soundType), baseHardness, slipperiness, particleGravity,
				wrapBlockColor(blockColor), wrapBlockColor(blockColorMultiplier)
		));
	}
}
