// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter extends dev.welsario.clientapi.mixin.item.MixinIItemPropertyGetter {
    float apply(ItemStack stack, World worldIn, EntityLivingBase entityIn);
}
