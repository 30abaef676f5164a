/*
 * Looks up a Potion either by numeric index or by ResourceLocation.
 */
package dev.welsario.clientapi.potion;

import dev.welsario.clientapi.resource.ResourceLocation;

public interface PotionRegistry {
    Potion getPotion(int index);

    Potion getPotion(ResourceLocation resourceLocation);
}
