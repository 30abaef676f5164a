// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractResourcePack implements IResourcePack, Closeable {
    protected final File resourcePackFile;

    protected AbstractResourcePack(File file) {
        this.resourcePackFile = file;
    }

    private static String locationToName(ResourceLocation location) {
        return "assets/" + location.getNamespace() + "/" + location.getPath();
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) throws IOException {
        return getInputStreamByName(locationToName(location));
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return hasResourceName(locationToName(location));
    }

    protected InputStream getInputStreamByNameOrNull(String name) throws IOException {
        return hasResourceName(name) ? getInputStreamByName(name) : null;
    }

    protected abstract InputStream getInputStreamByName(String name) throws IOException;

    protected abstract boolean hasResourceName(String name);

    @Override
    public String getPackName() {
        return resourcePackFile.getName();
    }

    public boolean isVisible() {
        return true;
    }

    @Override
    public void close() throws IOException {}
}
