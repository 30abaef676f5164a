/*
 * Boolean-valued block property, created by name through BlockReroute.
 */
package dev.welsario.clientapi.block.properties;

import dev.welsario.clientapi.reroute.BlockReroute;

public interface BooleanProperty extends Property<Boolean> {
    static BooleanProperty create(String name) {
        return BlockReroute.booleanProperty(name);
    }
}
