// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

/**
 * Only stores the stack, unlike the game, which also starts the activation animation.
 */
public class EntityRenderer implements dev.welsario.clientapi.render.EntityRenderer {
    public ItemStack itemActivationItem;

    public void displayItemActivation(ItemStack stack) {
        itemActivationItem = stack;
    }
}
