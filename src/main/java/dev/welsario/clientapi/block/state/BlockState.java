/*
 * A block state looked up by integer id through BlockReroute, exposing its Block and property
 * values; withProperty and cycleProperty return a BlockState rather than void, so callers keep the
 * returned state.
 */
package dev.welsario.clientapi.block.state;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.properties.Property;
import dev.welsario.clientapi.reroute.BlockReroute;

public interface BlockState extends BlockProperties {
    static BlockState of(int id) {
        return BlockReroute.state(id);
    }

    Block getBlock();

    <T extends Comparable<T>> T getValue(Property<T> property);

    <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value);

    <T extends Comparable<T>> BlockState cycleProperty(Property<T> property);
}
