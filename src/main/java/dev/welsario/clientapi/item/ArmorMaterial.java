/*
 * Describes an armor material through its repair item. The nested builder is obtained from
 * ItemReroute and collects a name, toughness, damage factor, two int arrays, enchantability, equip
 * sound and repair item; build() then produces the material.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;
import dev.welsario.clientapi.sound.SoundEvent;

public interface ArmorMaterial {
    ArmorMaterial LEATHER = null;
    ArmorMaterial CHAIN = null;
    ArmorMaterial IRON = null;
    ArmorMaterial GOLD = null;
    ArmorMaterial DIAMOND = null;

    Item getRepairItem();

    interface Builder {
        /**
         * The builder instance comes from ItemReroute, and each setter returns a Builder, so calls
         * can be chained before build().
         */
        static Builder builder() {
            return ItemReroute.armorMaterialBuilder();
        }

        Builder name(String name);

        Builder toughness(float toughness);

        Builder maxDamageFactor(int factor);

        Builder damageReduction(int[] damageReduction);

        Builder maxDamage(int[] maxDamage);

        Builder enchantability(int enchantability);

        Builder equipSound(SoundEvent sound);

        Builder repairItem(Item item);

        ArmorMaterial build();
    }
}
