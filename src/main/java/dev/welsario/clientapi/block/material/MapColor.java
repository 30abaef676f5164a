/*
 * Map colour type whose instances are obtained from an integer colour through BlockReroute.
 */
package dev.welsario.clientapi.block.material;

import dev.welsario.clientapi.reroute.BlockReroute;

public interface MapColor {
    static MapColor of(int color) {
        return BlockReroute.mapColor(color);
    }
}
