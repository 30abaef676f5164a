// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

import net.minecraft.item.Item;

public interface ItemSword extends dev.welsario.clientapi.mixin.item.MixinItemSword {
    float getAttackDamage();

    Item.ToolMaterial getToolMaterial();

    default Item.ToolMaterial shadow$getToolMaterial() {
        return getToolMaterial();
    }
}
