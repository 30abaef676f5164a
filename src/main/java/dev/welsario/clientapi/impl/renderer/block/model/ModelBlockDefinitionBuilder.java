/*
 * Assembles a block state definition in one of two forms: from a list of other definitions, or
 * from a variant map plus a multipart. build() chooses the game constructor by testing the
 * definitions field, then casts the result back to the API type.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition;
import dev.welsario.clientapi.renderer.block.model.VariantList;
import dev.welsario.clientapi.renderer.block.model.multipart.Multipart;

import java.util.List;
import java.util.Map;

public final class ModelBlockDefinitionBuilder implements ModelBlockDefinition.Builder {
    private Map<String, VariantList> variants;
    private Multipart multipart;
    private List<ModelBlockDefinition> definitions;

    @Override
    public ModelBlockDefinition.Builder variants(Map<String, VariantList> variants) {
        this.variants = variants;
        return this;
    }

    @Override
    public ModelBlockDefinition.Builder multipart(Multipart multipart) {
        this.multipart = multipart;
        return this;
    }

    @Override
    public ModelBlockDefinition.Builder definitions(List<ModelBlockDefinition> definitions) {
        this.definitions = definitions;
        return this;
    }

    @Override
    public ModelBlockDefinition build() {
        // The field is read once into a local, so the null test and the constructor argument use
        // the same reference.
        final List<ModelBlockDefinition> definitions = this.definitions;
        // A non-null definitions list takes precedence. After both definitions(list) and
        // variants(map) are called, only the list is used and the variant map and multipart are
        // ignored. With definitions unset, variants and multipart are passed, either of which may
        // be null.
        return ClientUtil.cast(definitions != null
                ? new net.minecraft.client.renderer.block.model.ModelBlockDefinition(definitions)
                : new net.minecraft.client.renderer.block.model.ModelBlockDefinition(variants, ClientUtil.cast(multipart)));
    }
}
