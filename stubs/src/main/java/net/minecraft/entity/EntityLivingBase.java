// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity implements dev.welsario.clientapi.entity.EntityLivingBase {
    public static final DataParameter<Byte> HAND_STATES = new DataParameter<>(6, DataSerializers.BYTE);
    public static final DataParameter<Float> HEALTH = new DataParameter<>(7, DataSerializers.FLOAT);
    public static final DataParameter<Integer> POTION_EFFECTS = new DataParameter<>(8, DataSerializers.VARINT);
    public static final DataParameter<Boolean> HIDE_PARTICLES = new DataParameter<>(9, DataSerializers.BOOLEAN);
    public static final DataParameter<Integer> ARROW_COUNT_IN_ENTITY = new DataParameter<>(10, DataSerializers.VARINT);
    protected final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    protected EnumHand activeHand;
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getHeldItem(EnumHand hand) {
        return getItemStackFromSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    /**
     * Only records the hand; the game also starts using the held item, setting the active stack,
     * its use countdown and the hand-state flags.
     */
    public void setActiveHand(EnumHand hand) {
        activeHand = hand;
    }

}
