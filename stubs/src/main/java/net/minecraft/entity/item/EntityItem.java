// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.world.World;

public class EntityItem extends Entity implements dev.welsario.clientapi.entity.EntityItem {
    public static final DataParameter<ItemStack> ITEM = new DataParameter<>(6, DataSerializers.ITEM_STACK);

    public EntityItem(World world) {
        super(world);
    }
}
