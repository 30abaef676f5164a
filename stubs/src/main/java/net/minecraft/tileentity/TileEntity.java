// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.tileentity;

public abstract class TileEntity implements dev.welsario.clientapi.tile.TileEntity {
}
