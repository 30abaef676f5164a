/*
 * Pairs a Condition with a list of Variants through ModelReroute; Multipart takes a list of such
 * selectors.
 */
package dev.welsario.clientapi.renderer.block.model.multipart;

import dev.welsario.clientapi.renderer.block.model.Variant;
import dev.welsario.clientapi.reroute.ModelReroute;

import java.util.List;

public interface Selector {
    static Selector of(Condition condition, List<Variant> variants) {
        return ModelReroute.selector(condition, variants);
    }
}
