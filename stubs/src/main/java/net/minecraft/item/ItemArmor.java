// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    /**
     * The game declares ArmorMaterial as an enum, so values() and valueOf exist there but not
     * here.
     */
    public static class ArmorMaterial implements dev.welsario.clientapi.item.ArmorMaterial {
        public static final ArmorMaterial LEATHER = new ArmorMaterial("leather", 5, new int[]{1, 2, 3, 1}, 15, SoundEvents.ITEM_ARMOR_EQUIP_LEATHER, 0.0F),
                CHAIN = new ArmorMaterial("chainmail", 15, new int[]{1, 4, 5, 2}, 12, SoundEvents.ITEM_ARMOR_EQUIP_CHAIN, 0.0F),
                IRON = new ArmorMaterial("iron", 15, new int[]{2, 5, 6, 2}, 9, SoundEvents.ITEM_ARMOR_EQUIP_IRON, 0.0F),
                GOLD = new ArmorMaterial("gold", 7, new int[]{1, 3, 5, 2}, 25, SoundEvents.ITEM_ARMOR_EQUIP_GOLD, 0.0F),
                DIAMOND = new ArmorMaterial("diamond", 33, new int[]{3, 6, 8, 3}, 10, SoundEvents.ITEM_ARMOR_EQUIP_DIAMOND, 2.0F);
        private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
        protected final String name;
        protected final int maxDamageFactor, enchantability;
        protected final int[] damageReductionAmountArray;
        protected final SoundEvent soundEvent;
        protected final float toughness;

        public ArmorMaterial(String name, int maxDamageFactor, int[] damageReduction, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReduction;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public int getDurability(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.getIndex()] * maxDamageFactor;
        }

        public Item getRepairItem() {
            return this == LEATHER ? Items.LEATHER : this == CHAIN || this == IRON ? Items.IRON_INGOT : this == GOLD ? Items.GOLD_INGOT : this == DIAMOND ? Items.DIAMOND : null;
        }
    }
}
