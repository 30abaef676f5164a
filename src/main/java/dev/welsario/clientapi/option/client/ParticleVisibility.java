/*
 * Three named particle visibility levels, ALL, DECREASED and OFF, as constants.
 */
package dev.welsario.clientapi.option.client;

public interface ParticleVisibility {
    ParticleVisibility ALL = null;
    ParticleVisibility DECREASED = null;
    ParticleVisibility OFF = null;
}
