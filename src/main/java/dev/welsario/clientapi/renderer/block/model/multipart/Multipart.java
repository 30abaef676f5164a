/*
 * Creates a multipart from a list of Selectors through ModelReroute, for
 * ModelBlockDefinition.Builder.
 */
package dev.welsario.clientapi.renderer.block.model.multipart;

import dev.welsario.clientapi.reroute.ModelReroute;

import java.util.List;

public interface Multipart {
    static Multipart of(List<Selector> selectors) {
        return ModelReroute.multipart(selectors);
    }
}
