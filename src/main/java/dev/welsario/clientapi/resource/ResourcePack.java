/*
 * Opens an InputStream for a location and reports whether the pack holds that location.
 */
package dev.welsario.clientapi.resource;

import java.io.IOException;
import java.io.InputStream;

public interface ResourcePack {
    InputStream getInputStream(ResourceLocation location) throws IOException;

    boolean resourceExists(ResourceLocation location);
}
