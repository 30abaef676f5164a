/*
 * Ender crystal entity with data keys for a Guava-Optional beam target position and a bottom flag.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.math.BlockPos;

import com.google.common.base.Optional;

public interface EntityEnderCrystal extends Entity {
    DataParameter<Optional<BlockPos>> BEAM_TARGET = null;
    DataParameter<Boolean> SHOW_BOTTOM = null;
}
