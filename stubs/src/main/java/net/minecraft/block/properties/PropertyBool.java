// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

public class PropertyBool extends PropertyHelper<Boolean> implements dev.welsario.clientapi.block.properties.BooleanProperty {
    private static final Collection<Boolean> VALUES = Arrays.asList(true, false);

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return VALUES;
    }

    @Override
    public Optional<Boolean> parseValue(String value) {
        return "true".equals(value) || "false".equals(value) ? Optional.of(Boolean.valueOf(value)) : Optional.empty();
    }

    @Override
    public String getName(Boolean value) {
        return value.toString();
    }
}
