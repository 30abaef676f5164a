// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> implements dev.welsario.clientapi.block.properties.EnumProperty<T> {
    private final Collection<T> allowedValues;
    private final Map<String, T> nameToValue = new LinkedHashMap<>();

    /**
     * The game copies the values into an immutable set and throws IllegalArgumentException when
     * two share a name; this stub keeps them as given, duplicates too, the last of a name winning
     * in nameToValue.
     */
    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = allowedValues;
        for (T value : allowedValues) nameToValue.put(value.getName(), value);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> create(String name, Class<T> clazz) {
        return create(name, clazz, v -> true);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> create(String name, Class<T> clazz, Predicate<T> filter) {
        Collection<T> values = new ArrayList<>();
        for (T v : clazz.getEnumConstants()) if (filter.test(v)) values.add(v);
        return new PropertyEnum<>(name, clazz, values);
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> create(String name, Class<T> clazz, Predicate<T> filter, T... values) {
        Collection<T> list = new ArrayList<>();
        for (T v : values) if (filter.test(v)) list.add(v);
        return new PropertyEnum<>(name, clazz, list);
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> create(String name, Class<T> clazz, T... values) {
        return create(name, clazz, Arrays.asList(values));
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> create(String name, Class<T> clazz, Collection<T> values) {
        return new PropertyEnum<>(name, clazz, new ArrayList<>(values));
    }

    @Override
    public Collection<T> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public Optional<T> parseValue(String value) {
        return Optional.ofNullable(nameToValue.get(value));
    }

    @Override
    public String getName(T value) {
        return value.getName();
    }
}
