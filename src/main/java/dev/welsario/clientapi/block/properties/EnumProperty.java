/*
 * Builds enum-valued block properties. Every overload ends in a BlockReroute factory; the varargs
 * and predicate-filtered variants first reduce their input to a collection of allowed constants
 * and then go through the collection overload.
 */
package dev.welsario.clientapi.block.properties;

import dev.welsario.clientapi.reroute.BlockReroute;
import dev.welsario.clientapi.util.StringSerializable;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The raw Class, Predicate and Collection casts drop the generic bound when handing values to
 * BlockReroute, and these warnings are suppressed for them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface EnumProperty<E extends Enum<E> & StringSerializable> extends Property<E> {
    static <E extends Enum<E> & StringSerializable> EnumProperty<E> create(String name, Class<E> type) {
        return BlockReroute.enumProperty(name, (Class) type);
    }

    static <E extends Enum<E> & StringSerializable> EnumProperty<E> create(String name, Class<E> type, Predicate<E> predicate) {
        return BlockReroute.enumProperty(name, (Class) type, (Predicate) predicate);
    }

    // Filters values with the predicate before delegating, keeping their order; for example values
    // A, B, C with a predicate accepting only B give a property over just B.
    static <E extends Enum<E> & StringSerializable> EnumProperty<E> create(String name, Class<E> type, Predicate<E> predicate, E... values) {
        return create(name, type, Arrays.stream(values).filter(predicate).collect(Collectors.toList()));
    }

    // Wraps the varargs array in a list view and delegates to the collection overload.
    static <E extends Enum<E> & StringSerializable> EnumProperty<E> create(String name, Class<E> type, E... values) {
        return create(name, type, Arrays.asList(values));
    }

    static <E extends Enum<E> & StringSerializable> EnumProperty<E> create(String name, Class<E> type, Collection<E> values) {
        return BlockReroute.create(name, (Class) type, (Collection) values);
    }
}
