// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.multipart.Multipart;

public class ModelBlockDefinition implements dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition {
    public final Map<?, ?> mapVariants;
    public final Multipart multipartVariants;
    public final List<?> definitions;

    public ModelBlockDefinition(Map<?, ?> variants, Multipart multipart) {
        this.mapVariants = variants;
        this.multipartVariants = multipart;
        this.definitions = null;
    }

    /**
     * Stores the list unmerged; the game merges each definition's variants.
     */
    public ModelBlockDefinition(List<?> definitions) {
        this.mapVariants = null;
        this.multipartVariants = null;
        this.definitions = definitions;
    }
}
