/*
 * Typed entity data key, created from an integer id and a serializer through DataParameterReroute.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.reroute.DataParameterReroute;

public interface DataParameter<T> {
    static <T> DataParameter<T> of(int id, DataSerializer<T> serializer) {
        return DataParameterReroute.of(id, serializer);
    }
}
