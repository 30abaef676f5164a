// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.properties;

import it.unimi.dsi.fastutil.ints.IntSet;
import java.util.Collection;
import java.util.Optional;
import java.util.TreeSet;

public class PropertyInteger extends PropertyHelper<Integer> implements dev.welsario.clientapi.block.properties.IntegerProperty {
    private final Collection<Integer> allowedValues;

    protected PropertyInteger(String name, Collection<Integer> values) {
        super(name, Integer.class);
        this.allowedValues = values;
    }

    /**
     * The game throws IllegalArgumentException for min below 0 or max not above min; this stub
     * doesn't, and max < min gives no values.
     */
    public static PropertyInteger create(String name, int min, int max) {
        TreeSet<Integer> values = new TreeSet<>();
        for (int i = min; i <= max; i++) values.add(i);
        return new PropertyInteger(name, values);
    }

    public static PropertyInteger create(String name, IntSet set) {
        return new PropertyInteger(name, new TreeSet<>(set));
    }

    @Override
    public Collection<Integer> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public Optional<Integer> parseValue(String value) {
        try {
            Integer i = Integer.valueOf(value);
            return allowedValues.contains(i) ? Optional.of(i) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public String getName(Integer value) {
        return value.toString();
    }
}
