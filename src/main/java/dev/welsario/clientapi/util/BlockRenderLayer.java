/*
 * Four render layer constants, SOLID, CUTOUT_MIPPED, CUTOUT and TRANSLUCENT, held as interface
 * fields.
 */
package dev.welsario.clientapi.util;

public interface BlockRenderLayer {
    BlockRenderLayer SOLID = null;
    BlockRenderLayer CUTOUT_MIPPED = null;
    BlockRenderLayer CUTOUT = null;
    BlockRenderLayer TRANSLUCENT = null;
}
