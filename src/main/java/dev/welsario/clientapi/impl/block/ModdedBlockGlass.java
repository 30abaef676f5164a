/*
 * Builds a glass block by passing every behaviour handler the caller supplies on to ModdedBlock,
 * while fixing a few values that no handler can change. The constructor maps its 66 parameters
 * onto the superclass's 72-argument form by adding two false flags, the CUTOUT render layer and
 * three null slots. Once the block is built, the full-cube and opaque-cube queries answer false
 * for every state. Face culling goes to GlassUtil, the same helper ModdedBlockStainedGlass calls.
 * The stained variant differs only in passing TRANSLUCENT, so a change to shared behaviour usually
 * belongs in both classes.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.block.handler.AccelerationModificationHandler;
import dev.welsario.clientapi.block.handler.ActualStateHandler;
import dev.welsario.clientapi.block.handler.AmbientOcclusionLightValueHandler;
import dev.welsario.clientapi.block.handler.BlockActivationHandler;
import dev.welsario.clientapi.block.handler.BlockClickHandler;
import dev.welsario.clientapi.block.handler.BlockHardnessHandler;
import dev.welsario.clientapi.block.handler.BlockHarvestHandler;
import dev.welsario.clientapi.block.handler.BlockPlacedHandler;
import dev.welsario.clientapi.block.handler.BlockPlacementCheckHandler;
import dev.welsario.clientapi.block.handler.BlockStateCreator;
import dev.welsario.clientapi.block.handler.BoundingBoxHandler;
import dev.welsario.clientapi.block.handler.CollidableHandler;
import dev.welsario.clientapi.block.handler.CollideCheckHandler;
import dev.welsario.clientapi.block.handler.CollisionBoundingBoxHandler;
import dev.welsario.clientapi.block.handler.CollisionBoxListHandler;
import dev.welsario.clientapi.block.handler.CollisionRayTraceHandler;
import dev.welsario.clientapi.block.handler.ComparatorInputOverrideCheckHandler;
import dev.welsario.clientapi.block.handler.ComparatorInputOverrideHandler;
import dev.welsario.clientapi.block.handler.CustomBreakingProgressHandler;
import dev.welsario.clientapi.block.handler.DisplayTickHandler;
import dev.welsario.clientapi.block.handler.DroppedDamageHandler;
import dev.welsario.clientapi.block.handler.EntityCollisionHandler;
import dev.welsario.clientapi.block.handler.EntityFallenHandler;
import dev.welsario.clientapi.block.handler.EntityLandHandler;
import dev.welsario.clientapi.block.handler.EntityWalkHandler;
import dev.welsario.clientapi.block.handler.EventReceiveHandler;
import dev.welsario.clientapi.block.handler.FaceShapeHandler;
import dev.welsario.clientapi.block.handler.FullBlockHandler;
import dev.welsario.clientapi.block.handler.InformationHandler;
import dev.welsario.clientapi.block.handler.ItemHandler;
import dev.welsario.clientapi.block.handler.LightOpacityHandler;
import dev.welsario.clientapi.block.handler.LightValueHandler;
import dev.welsario.clientapi.block.handler.LightmapCoordsHandler;
import dev.welsario.clientapi.block.handler.MapColorHandler;
import dev.welsario.clientapi.block.handler.MaterialHandler;
import dev.welsario.clientapi.block.handler.MetaHandler;
import dev.welsario.clientapi.block.handler.MirrorHandler;
import dev.welsario.clientapi.block.handler.NeighborBrightnessHandler;
import dev.welsario.clientapi.block.handler.PassHandler;
import dev.welsario.clientapi.block.handler.PlayerDestroyHandler;
import dev.welsario.clientapi.block.handler.PlayerRelativeHardnessHandler;
import dev.welsario.clientapi.block.handler.PowerProvideCheckHandler;
import dev.welsario.clientapi.block.handler.PushReactionHandler;
import dev.welsario.clientapi.block.handler.RenderTypeHandler;
import dev.welsario.clientapi.block.handler.ReplaceHandler;
import dev.welsario.clientapi.block.handler.RotationHandler;
import dev.welsario.clientapi.block.handler.SelectedBoundingBoxHandler;
import dev.welsario.clientapi.block.handler.SidePlacementHandler;
import dev.welsario.clientapi.block.handler.SolidTopHandler;
import dev.welsario.clientapi.block.handler.StatePlacementHandler;
import dev.welsario.clientapi.block.handler.StrongPowerHandler;
import dev.welsario.clientapi.block.handler.SubBlocksHandler;
import dev.welsario.clientapi.block.handler.SuffocationHandler;
import dev.welsario.clientapi.block.handler.TickRateHandler;
import dev.welsario.clientapi.block.handler.TranslucentHandler;
import dev.welsario.clientapi.block.handler.WeakPowerHandler;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.cristalix.block.BlockGlass;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

/**
 * Declared final, so a subclass cannot replace the constant answers below; any per-block variation
 * has to come through the handlers given to the constructor. It takes its handler plumbing from
 * ModdedBlock and also carries the BlockGlass type, the same pairing the stained variant makes
 * with BlockStainedGlass.
 */
public final class ModdedBlockGlass extends ModdedBlock implements BlockGlass {

    /**
     * Four identity values come first, then 56 handlers, then sound, three floats and two colour
     * providers, 66 parameters in all. Each handler has its own interface type, so the compiler
     * catches a handler put in the wrong slot. The floats baseHardness, slipperiness and
     * particleGravity share a type, though, as do blockColor and blockColorMultiplier, so a caller
     * who swaps them gets no error. Nothing here checks any argument for null, so ModdedBlock
     * alone decides whether a null handler is allowed.
     */
    public ModdedBlockGlass(String translationKey, Block.EnumOffsetType offsetType,
                            Material material, CreativeTabs creativeTab,
                            MetaHandler metaHandler,
                            SolidTopHandler solidTopHandler,
                            FullBlockHandler fullBlockHandler,
                            LightOpacityHandler lightOpacityHandler,
                            TranslucentHandler translucentHandler,
                            LightValueHandler lightValueHandler,
                            NeighborBrightnessHandler neighborBrightnessHandler,
                            MaterialHandler materialHandler,
                            MapColorHandler mapColorHandler,
                            ActualStateHandler actualStateHandler,
                            RotationHandler rotationHandler,
                            MirrorHandler mirrorHandler,
                            SuffocationHandler suffocationHandler,
                            CustomBreakingProgressHandler customBreakingProgressHandler,
                            PassHandler passHandler,
                            RenderTypeHandler renderTypeHandler,
                            ReplaceHandler replaceHandler,
                            BlockHardnessHandler blockHardnessHandler,
                            BoundingBoxHandler boundingBoxHandler,
                            LightmapCoordsHandler lightmapCoordsHandler,
                            FaceShapeHandler faceShapeHandler,
                            SelectedBoundingBoxHandler selectedBoundingBoxHandler,
                            CollisionBoxListHandler collisionBoxListHandler,
                            CollisionBoundingBoxHandler collisionBoundingBoxHandler,
                            CollideCheckHandler collideCheckHandler,
                            CollidableHandler collidableHandler,
                            DisplayTickHandler displayTickHandler,
                            TickRateHandler tickRateHandler,
                            PlayerRelativeHardnessHandler playerRelativeHardnessHandler,
                            DroppedDamageHandler droppedDamageHandler,
                            CollisionRayTraceHandler collisionRayTraceHandler,
                            SidePlacementHandler sidePlacementHandler,
                            BlockPlacementCheckHandler blockPlacementCheckHandler,
                            BlockActivationHandler blockActivationHandler,
                            EntityWalkHandler entityWalkHandler,
                            StatePlacementHandler statePlacementHandler,
                            BlockClickHandler blockClickHandler,
                            AccelerationModificationHandler accelerationModificationHandler,
                            WeakPowerHandler weakPowerHandler,
                            PowerProvideCheckHandler powerProvideCheckHandler,
                            EntityCollisionHandler entityCollisionHandler,
                            StrongPowerHandler strongPowerHandler,
                            BlockPlacedHandler blockPlacedHandler,
                            EventReceiveHandler eventReceiveHandler,
                            PushReactionHandler pushReactionHandler,
                            AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler,
                            EntityFallenHandler entityFallenHandler,
                            EntityLandHandler entityLandHandler,
                            ItemHandler itemHandler,
                            SubBlocksHandler subBlocksHandler,
                            BlockHarvestHandler blockHarvestHandler,
                            ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler,
                            ComparatorInputOverrideHandler comparatorInputOverrideHandler,
                            BlockStateCreator blockStateCreator,
                            InformationHandler informationHandler,
                            PlayerDestroyHandler playerDestroyHandler,
                            SoundType soundType, float baseHardness, float slipperiness, float particleGravity, IBlockColor blockColor,
                            IBlockColor blockColorMultiplier) {
        // The superclass takes arguments in this order: false, the key, offset type, material,
        // false, the layer, and only then creativeTab, so the tab moves from the fourth parameter
        // to the seventh argument. The handlers keep their parameter order, but literal null is
        // inserted after suffocationHandler, lightmapCoordsHandler and
        // collisionBoundingBoxHandler. As a trace, the 4 leading values become 7 arguments, the 56
        // handlers fill 59 slots, and the 6 trailing values pass through unchanged, for 72 in all.
        // In Minecraft's renderer, the CUTOUT layer draws each texel fully or not at all rather
        // than blending it by alpha.
        super(false, translationKey, offsetType, material, false,
                BlockRenderLayer.CUTOUT, creativeTab, metaHandler,
                solidTopHandler, fullBlockHandler, lightOpacityHandler,
                translucentHandler, lightValueHandler, neighborBrightnessHandler,
                materialHandler, mapColorHandler, actualStateHandler,
                rotationHandler, mirrorHandler, suffocationHandler,
                null, customBreakingProgressHandler,
                passHandler, renderTypeHandler, replaceHandler,
                blockHardnessHandler, boundingBoxHandler,
                lightmapCoordsHandler, null, faceShapeHandler,
                selectedBoundingBoxHandler, collisionBoxListHandler,
                collisionBoundingBoxHandler, null, collideCheckHandler,
                collidableHandler, displayTickHandler, tickRateHandler,
                playerRelativeHardnessHandler, droppedDamageHandler,
                collisionRayTraceHandler, sidePlacementHandler,
                blockPlacementCheckHandler, blockActivationHandler,
                entityWalkHandler, statePlacementHandler,
                blockClickHandler, accelerationModificationHandler,
                weakPowerHandler, powerProvideCheckHandler, entityCollisionHandler,
                strongPowerHandler, blockPlacedHandler, eventReceiveHandler,
                pushReactionHandler, ambientOcclusionLightValueHandler,
                entityFallenHandler, entityLandHandler, itemHandler,
                subBlocksHandler, blockHarvestHandler,
                comparatorInputOverrideCheckHandler, comparatorInputOverrideHandler,
                blockStateCreator, informationHandler, playerDestroyHandler,
                soundType, baseHardness, slipperiness, particleGravity, blockColor, blockColorMultiplier);
    }

    /**
     * Fixed at false, which replaces whatever ModdedBlock would derive; because the class is
     * final, neither a subclass nor any handler passed to the constructor can change this answer.
     */
    @Override
    public boolean isFullCube(IBlockState state) {
        // The state argument is never read, so every meta value and every actual state gives the
        // same result.
        return false;
    }

    /**
     * Also constant false, exactly as in the stained variant, whatever material was passed to the
     * constructor. Together with the override above, any caller that asks either question is told
     * this block is not a solid opaque cube.
     */
    @Override
    public boolean isOpaqueCube(IBlockState state) {
        // The answer depends on nothing stored in the instance, so it holds from the moment
        // construction finishes.
        return false;
    }

    /**
     * GlassUtil alone decides whether each face is drawn, given the state, the world view, the
     * integer coordinates and the face. ModdedBlockStainedGlass makes the same call with the same
     * arguments, so any change inside GlassUtil alters culling for both glass kinds at once.
     */
    @Override
    public boolean shouldSideBeRendered(IBlockState state, IBlockAccess world, int x, int y, int z, EnumFacing facing) {
        // The three coordinates are passed on as separate ints, unchanged and in the same x, y, z
        // order, and the helper's answer is returned without any local adjustment.
        return GlassUtil.shouldSideBeRendered(state, world, x, y, z, facing);
    }
}
