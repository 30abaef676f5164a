// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.entity.layers;

import java.util.function.Function;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class LayerCustomHead {
    public static Function<EntityLivingBase, ItemStack> customHeadHandler;
}
