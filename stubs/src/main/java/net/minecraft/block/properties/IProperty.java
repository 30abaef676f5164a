// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> extends dev.welsario.clientapi.block.properties.Property<T> {
    String getName();

    Collection<T> getAllowedValues();

    Class<T> getValueClass();

    @Override
    Optional<T> parseValue(String value);

    @Override
    String getName(T value);
}
