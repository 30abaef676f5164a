/*
 * Four render type constants, INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED and MODEL, held as interface
 * fields.
 */
package dev.welsario.clientapi.util;

public interface BlockRenderType {
    BlockRenderType INVISIBLE = null;
    BlockRenderType LIQUID = null;
    BlockRenderType ENTITYBLOCK_ANIMATED = null;
    BlockRenderType MODEL = null;
}
