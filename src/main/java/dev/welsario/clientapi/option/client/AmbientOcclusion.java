/*
 * Three named ambient occlusion settings, MAX, MIN and OFF, as constants.
 */
package dev.welsario.clientapi.option.client;

public interface AmbientOcclusion {
    AmbientOcclusion MAX = null;
    AmbientOcclusion MIN = null;
    AmbientOcclusion OFF = null;
}
