// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FolderResourcePack extends AbstractResourcePack {
    public FolderResourcePack(File folder, String root) {
        super(root == null ? folder : new File(folder, root));
    }

    @Override
    protected InputStream getInputStreamByName(String name) throws IOException {
        File file = new File(resourcePackFile, name);
        if (!file.isFile()) throw new ResourcePackFileNotFoundException(resourcePackFile, name);
        return new FileInputStream(file);
    }

    @Override
    protected boolean hasResourceName(String name) {
        return new File(resourcePackFile, name).isFile();
    }
}
