/*
 * Adds the client Property API to IProperty: parseValue and getName forward their argument
 * unchanged to the shadow$-prefixed abstract declarations and return their result as is, keeping
 * raw Optional and Comparable types.
 */
package dev.welsario.clientapi.mixin.block.properties;

import dev.welsario.clientapi.block.properties.Property;

import java.util.Optional;

import net.minecraft.block.properties.IProperty;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Mixin interface for {@link Property}.
 *
 */
@Mixin(IProperty.class)
public interface MixinProperty extends Property {

    String shadow$getName(Comparable value);

    Optional shadow$parseValue(String input);

    default Optional parseValue(String input) {
        return shadow$parseValue(input);
    }

    default String getName(Comparable value) {
        return shadow$getName(value);
    }
}
