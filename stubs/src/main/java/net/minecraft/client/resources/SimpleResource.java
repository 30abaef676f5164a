// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource {
    private final IResourcePack pack;
    private final ResourceLocation location;
    private final InputStream stream;

    public SimpleResource(IResourcePack pack, ResourceLocation location, InputStream stream) {
        this.pack = pack;
        this.location = location;
        this.stream = stream;
    }

    @Override public ResourceLocation getResourceLocation() { return location; }
    @Override public InputStream getInputStream() { return stream; }
    @Override public IResourcePack getResourcePack() { return pack; }
    /**
     * No metadata stream here, unlike the game's, so only one stream closes.
     */
    @Override public void close() throws IOException { stream.close(); }
}
