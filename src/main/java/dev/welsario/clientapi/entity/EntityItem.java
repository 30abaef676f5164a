/*
 * Item entity, adding a data key that carries its ItemStack.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.item.ItemStack;

public interface EntityItem extends Entity {
    DataParameter<ItemStack> ITEM = null;
}
