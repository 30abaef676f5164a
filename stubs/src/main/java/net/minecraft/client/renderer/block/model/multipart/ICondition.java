// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model.multipart;

import dev.welsario.clientapi.mixin.renderer.block.model.multipart.MixinICondition;

public interface ICondition extends MixinICondition {
}
