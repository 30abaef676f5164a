// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import java.util.List;

public class VariantList implements dev.welsario.clientapi.renderer.block.model.VariantList {
    private final List<?> variantList;

    public VariantList(List<?> variants) {
        this.variantList = variants;
    }
}
