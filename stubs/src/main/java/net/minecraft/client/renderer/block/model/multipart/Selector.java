// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model.multipart;

import net.minecraft.client.renderer.block.model.VariantList;

public class Selector implements dev.welsario.clientapi.renderer.block.model.multipart.Selector {
    private final ICondition condition;
    private final VariantList variantList;

    public Selector(ICondition condition, VariantList variantList) {
        this.condition = condition;
        this.variantList = variantList;
    }
}
