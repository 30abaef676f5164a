/*
 * A ResourceLocation subtype with three static factories, each sent to ModelReroute: from one
 * input string, from a namespace and path, or from an existing ResourceLocation plus a path
 * string.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface ModelResourceLocation extends ResourceLocation {
    static ModelResourceLocation of(String input) {
        return ModelReroute.modelResourceLocation(input);
    }

    static ModelResourceLocation of(String namespace, String path) {
        return ModelReroute.modelResourceLocation(namespace, path);
    }

    static ModelResourceLocation of(ResourceLocation namespace, String path) {
        return ModelReroute.modelResourceLocation(namespace, path);
    }
}
