// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public interface ItemArmor extends dev.welsario.clientapi.mixin.item.MixinItemArmor {
    EntityEquipmentSlot getEquipmentSlot();

    net.minecraft.item.ItemArmor.ArmorMaterial getArmorMaterial();
}
