/*
 * Adapts an API ItemProperty to the vanilla IItemPropertyGetter interface, so API code can be used
 * where the game expects a property getter.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
final class ItemPropertyGetterWrapper implements IItemPropertyGetter {
    private final ItemProperty property;

    @Override
    public float apply(ItemStack stack, World world, EntityLivingBase entity) {
        // Each vanilla argument is cast to its API counterpart through ClientUtil.cast and the
        // call is delegated unchanged; the float result is returned as is.
        return property.apply((dev.welsario.clientapi.item.ItemStack) ClientUtil.cast(stack),
                (dev.welsario.clientapi.world.World) ClientUtil.cast(world),
                (dev.welsario.clientapi.entity.EntityLivingBase) ClientUtil.cast(entity));
    }
}
