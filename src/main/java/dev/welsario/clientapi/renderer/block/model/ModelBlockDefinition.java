/*
 * A fluent Builder from ModelReroute combines named VariantLists, a Multipart and nested
 * definitions into one definition, the type ReloadableResourceManager.loadBlockDefinition returns.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.renderer.block.model.multipart.Multipart;
import dev.welsario.clientapi.reroute.ModelReroute;

import java.util.List;
import java.util.Map;

public interface ModelBlockDefinition {
    interface Builder {
        static Builder builder() {
            return ModelReroute.modelBlockDefinitionBuilder();
        }

        Builder variants(Map<String, VariantList> variants);

        Builder multipart(Multipart multipart);

        Builder definitions(List<ModelBlockDefinition> definitions);

        ModelBlockDefinition build();
    }
}
