/*
 * Resolves potions by numeric id or by resource location through the game's own Potion lookups. It
 * converts between API and game types by casting through Object in both directions.
 */
package dev.welsario.clientapi.impl.potion;

import dev.welsario.clientapi.potion.Potion;
import dev.welsario.clientapi.potion.PotionRegistry;
import dev.welsario.clientapi.resource.ResourceLocation;

public final class ClientPotionRegistry implements PotionRegistry {

    @Override
    public Potion getPotion(int index) {
        return (Potion) (Object) net.minecraft.potion.Potion.getPotionById(index);
    }

    @Override
    public Potion getPotion(ResourceLocation resourceLocation) {
        return (Potion) (Object) net.minecraft.potion.Potion.getPotionFromResourceLocation((net.minecraft.util.ResourceLocation) (Object) resourceLocation);
    }
}
