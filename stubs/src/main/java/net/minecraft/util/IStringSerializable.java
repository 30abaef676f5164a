// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public interface IStringSerializable extends dev.welsario.clientapi.mixin.util.MixinIStringSerializable {
    String getName();
}
