/*
 * Two static factories build a location through ResourceLocationReroute, from one input string or
 * from separate namespace and path.
 */
package dev.welsario.clientapi.resource;

import dev.welsario.clientapi.reroute.ResourceLocationReroute;

public interface ResourceLocation {
    static ResourceLocation of(String input) {
        return ResourceLocationReroute.of(input);
    }

    static ResourceLocation of(String namespace, String path) {
        return ResourceLocationReroute.of(namespace, path);
    }
}
