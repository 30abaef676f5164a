// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class FileResourcePack extends AbstractResourcePack {
    private final JarFile zip;
    private Object componentCache;

    public FileResourcePack(JarFile zip, File file) {
        super(file);
        this.zip = zip;
    }

    // The game's cache of the pack's entries, where one is available.
    public void setComponentCache(Object cache) {
        componentCache = cache;
    }

    @Override
    protected InputStream getInputStreamByName(String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) throw new ResourcePackFileNotFoundException(resourcePackFile, name);
        return zip.getInputStream(entry);
    }

    @Override
    protected boolean hasResourceName(String name) {
        return zip.getEntry(name) != null;
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}
