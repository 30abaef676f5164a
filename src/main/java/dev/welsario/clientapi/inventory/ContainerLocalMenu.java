/*
 * Inventory subtype whose static factory, of, passes an id, a Text name and a slot count to
 * InventoryReroute.
 */
package dev.welsario.clientapi.inventory;

import dev.welsario.clientapi.reroute.InventoryReroute;
import dev.welsario.clientapi.text.Text;

public interface ContainerLocalMenu extends Inventory {
    static ContainerLocalMenu of(String id, Text name, int slotsCount) {
        return InventoryReroute.container(id, name, slotsCount);
    }
}
