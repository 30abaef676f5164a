/*
 * A block Material whose light, movement, solidity and liquid flags are chosen by the caller when
 * it is built. Each overriding query returns its stored flag rather than the base Material value.
 */
package dev.welsario.clientapi.impl.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public final class ModdedMaterial extends Material {

  private final boolean liquid;
  private final boolean blocksLight;
  private final boolean blocksMovement;
  private final boolean solid;

  public ModdedMaterial(MapColor mapColor, boolean liquid, boolean blocksLight, boolean blocksMovement, boolean solid) {
    // Every instance passes the same name string to the base class, so instances differ only in
    // their map color and the four flags.
    super("unsupported", mapColor);
    this.liquid = liquid;
    this.blocksLight = blocksLight;
    this.blocksMovement = blocksMovement;
    this.solid = solid;
  }

  @Override
  public boolean blocksLight() {
    return this.blocksLight;
  }

  @Override
  public boolean blocksMovement() {
    return this.blocksMovement;
  }

  @Override
  public boolean isSolid() {
    return this.solid;
  }

  @Override
  public boolean isLiquid() {
    return this.liquid;
  }
}
