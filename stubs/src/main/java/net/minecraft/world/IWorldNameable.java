// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public interface IWorldNameable extends dev.welsario.clientapi.mixin.world.MixinIWorldNameable, dev.welsario.clientapi.mixin.inventory.MixinWorldNameable {
    /**
     * Only getDisplayName here; the game also declares getName and hasCustomName.
     */
    ITextComponent getDisplayName();

    @Override
    default ITextComponent shadow$getDisplayName() {
        return getDisplayName();
    }
}
