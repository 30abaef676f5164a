// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model.multipart;

import java.util.List;

public class Multipart implements dev.welsario.clientapi.renderer.block.model.multipart.Multipart {
    private final List<?> selectors;

    public Multipart(List<?> selectors) {
        this.selectors = selectors;
    }
}
