/*
 * Declares a particle manager type that has no members of its own.
 */
package dev.welsario.clientapi.particle;

public interface ParticleManager {
}
