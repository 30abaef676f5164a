/*
 * Integer block properties built through BlockReroute, either from an explicit fastutil IntSet of
 * allowed values or from a from/to pair of bounds.
 */
package dev.welsario.clientapi.block.properties;

import dev.welsario.clientapi.reroute.BlockReroute;

import it.unimi.dsi.fastutil.ints.IntSet;

public interface IntegerProperty extends Property<Integer> {
    static IntegerProperty create(String name, IntSet set) {
        return BlockReroute.create(name, set);
    }

    static IntegerProperty create(String name, int from, int to) {
        return BlockReroute.create(name, from, to);
    }
}
