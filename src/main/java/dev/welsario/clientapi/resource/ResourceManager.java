/*
 * Resolves a domain and path to a location, and fetches one or all resources at a location, each
 * fetch declaring IOException.
 */
package dev.welsario.clientapi.resource;

import java.io.IOException;
import java.util.List;

public interface ResourceManager {
    ResourceLocation getLocation(String domain, String path);

    Resource getResource(ResourceLocation location) throws IOException;

    List<Resource> getAllResources(ResourceLocation location) throws IOException;
}
