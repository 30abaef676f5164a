/*
 * Serves resources from a directory as a pack that is not visible in the pack list and does
 * nothing on close. Lookups of pack.mcmeta use the folder's own file when it exists and can be
 * read. If it is absent, comes back null or fails to read, the dummy metadata from Helper is
 * returned, and only a read failure is logged. Other names go to FolderResourcePack unchanged.
 */
package ru.oblavan.client.resource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.client.resources.ResourcePackFileNotFoundException;

import org.apache.logging.log4j.Logger;

public final class ModFolderResourcePack extends FolderResourcePack {

    private static final Logger log = Minecraft.LOGGER;

    public ModFolderResourcePack(File file) {
        super(file, null);
    }

    @Override
    public void close() throws IOException {

    }

    @Override
    protected InputStream getInputStreamByName(String name) throws IOException {
        if ("pack.mcmeta".equals(name)) {
            try {
                InputStream is = super.getInputStreamByNameOrNull(name);
                if (is != null) return is;
            } catch (ResourcePackFileNotFoundException ex) {
                // missing pack.mcmeta falls back to the dummy one
            } catch (Exception ex) {
                log.error("Error reading pack.mcmeta from: {}", getPackName(), ex);
            }
            return new ByteArrayInputStream(Helper.DUMMY_META);
        }
        return super.getInputStreamByName(name);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

}
