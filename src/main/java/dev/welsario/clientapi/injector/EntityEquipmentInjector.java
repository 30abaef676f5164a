/*
 * Numbers the vanilla equipment slots 0 to 5 for the client API EntityEquipmentSlot class, then
 * the two slot types for its nested Type class. Each group uses its own StaticClassInjector chain,
 * and both run inside one measureBegin/measureEnd pair.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.inventory.EntityEquipmentSlot;

@UtilityClass
public class EntityEquipmentInjector {
    public static void inject() {
        MCUtil.measureBegin("EntityEquipment injection");

        // Slots run MAINHAND 0, OFFHAND 1, then armor from FEET 2 up to HEAD 5. The following Type
        // chain restarts at 0 because it targets a different class.
        StaticClassInjector.forClass(dev.welsario.clientapi.inventory.EntityEquipmentSlot.class)
                .inject(0, EntityEquipmentSlot.MAINHAND)
                .inject(1, EntityEquipmentSlot.OFFHAND)
                .inject(2, EntityEquipmentSlot.FEET)
                .inject(3, EntityEquipmentSlot.LEGS)
                .inject(4, EntityEquipmentSlot.CHEST)
                .inject(5, EntityEquipmentSlot.HEAD);

        // Type
        StaticClassInjector.forClass(dev.welsario.clientapi.inventory.EntityEquipmentSlot.Type.class)
                .inject(0, EntityEquipmentSlot.Type.HAND)
                .inject(1, EntityEquipmentSlot.Type.ARMOR);

        MCUtil.measureEnd();
    }
}
