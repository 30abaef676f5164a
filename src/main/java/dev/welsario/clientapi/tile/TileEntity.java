/*
 * Interface with no members, used as the return type of BlockAccess.getTileEntity.
 */
package dev.welsario.clientapi.tile;

public interface TileEntity {
}
