// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.inventory;

public enum EntityEquipmentSlot implements dev.welsario.clientapi.inventory.EntityEquipmentSlot {
    /**
     * Unlike the game, constants carry no slot type.
     */
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EntityEquipmentSlot(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public enum Type implements dev.welsario.clientapi.inventory.EntityEquipmentSlot.Type {
        HAND, ARMOR
    }
}
