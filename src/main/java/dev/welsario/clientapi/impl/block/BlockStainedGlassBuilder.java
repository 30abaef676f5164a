/*
 * Builds a stained-glass block from the settings collected in BlockBuilder. Calling build hands
 * the inherited handlers, physical properties and colour settings to a new ModdedBlockStainedGlass
 * in one constructor call, then returns it as the API's BlockStainedGlass type. The argument list
 * is the same as the plain glass builder's; only the concrete class differs.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.BlockStainedGlass;

/**
 * Defines no state of its own; build reads only fields inherited from BlockBuilder.
 */
public final class BlockStainedGlassBuilder extends BlockBuilder implements BlockStainedGlass.Builder {

	@Override
	public BlockStainedGlass build() {
		// The argument order must match the ModdedBlockStainedGlass constructor. Each build call
		// creates a fresh block from the builder's current settings, so calling build twice gives
		// two separate instances.
		return ClientUtil.cast(new ModdedBlockStainedGlass(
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
