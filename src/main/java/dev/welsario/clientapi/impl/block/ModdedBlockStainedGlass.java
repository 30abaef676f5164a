/*
 * Builds a stained glass block by passing every behaviour handler the caller supplies on to
 * ModdedBlock, while pinning a few values that no handler can alter. The constructor maps its 66
 * parameters onto the superclass's 72-argument form. Once the block is built, the full-cube and
 * opaque-cube queries answer false for every state. Face culling is handed to GlassUtil, the same
 * helper ModdedBlockGlass calls. The only difference from that class is the render layer, so a
 * change to shared behaviour usually has to be made in both files.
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
import net.minecraft.cristalix.block.BlockStainedGlass;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

/**
 * Final, so the constant answers below cannot be overridden further; any per-block variation has
 * to arrive through the constructor's handlers. It combines ModdedBlock's handler plumbing with
 * the BlockStainedGlass type, just as the plain glass class combines it with BlockGlass.
 */
public final class ModdedBlockStainedGlass extends ModdedBlock implements BlockStainedGlass {

    /**
     * Four identity values come first, then 56 handlers, then sound, three floats and two colour
     * providers. In the super call, creativeTab moves from the fourth parameter to the seventh
     * argument, and the 56 handlers fill 59 slots, so 66 parameters become 72 arguments. A handler
     * in the wrong slot fails to compile, but baseHardness, slipperiness and particleGravity are
     * all float, and both colour providers are IBlockColor, so swapping any of them goes
     * unnoticed. Nothing here checks any argument for null. In Minecraft's renderer, TRANSLUCENT
     * blends texels by alpha, so tinted panes colour what lies behind them.
     */
    public ModdedBlockStainedGlass(String translationKey, Block.EnumOffsetType offsetType,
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
        // Order must match the superclass exactly, because the handlers are matched by position. A
        // shift here silently hands a handler to the wrong behaviour. Both flags are always false,
        // and the render layer is always TRANSLUCENT, unlike plain glass, no matter what the
        // handlers return. The three literal nulls stand in for handlers this class never accepts:
        // after suffocationHandler, after lightmapCoordsHandler, and after
        // collisionBoundingBoxHandler. Keep them in the same places as in ModdedBlockGlass so both
        // classes keep the same behaviour.
        super(false, translationKey, offsetType, material, false,
                BlockRenderLayer.TRANSLUCENT, creativeTab, metaHandler,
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
     * Constant false for every state, which replaces whatever ModdedBlock would compute; no
     * handler given to the constructor can change it, and no subclass can either.
     */
    @Override
    public boolean isFullCube(IBlockState state) {
        // The state is never read, so every colour variant this block's states might represent
        // gives the same answer.
        return false;
    }

    /**
     * Also constant false, whatever material was passed to the constructor, so code that asks
     * whether this block is an opaque cube gets the same answer it gets for plain glass.
     */
    @Override
    public boolean isOpaqueCube(IBlockState state) {
        // No instance field is consulted, so the result is the same from the end of construction
        // onward.
        return false;
    }

    /**
     * GlassUtil alone decides whether each face is drawn; the state, world view, integer
     * coordinates and face are handed over unchanged. ModdedBlockGlass makes the identical call,
     * so a change inside GlassUtil alters culling for both glass kinds. The TRANSLUCENT layer
     * chosen in the constructor does not affect which arguments this method passes.
     */
    @Override
    public boolean shouldSideBeRendered(IBlockState state, IBlockAccess world, int x, int y, int z, EnumFacing facing) {
        // The helper's result reaches the caller unmodified, and this method adds no check of its
        // own before or after the call.
        return GlassUtil.shouldSideBeRendered(state, world, x, y, z, facing);
    }
}
