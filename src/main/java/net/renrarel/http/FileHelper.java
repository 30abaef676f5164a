package net.renrarel.http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class FileHelper {

    /**
     * Writes to a temporary file beside the target and moves it into place, so a failed write
     * never leaves a half-written file. Returns false on failure.
     */
    public static boolean safeSaveFile(String path, String data) {
        try {
            Path target = Paths.get(path).toAbsolutePath();
            Files.createDirectories(target.getParent());
            // The temp file sits in the target's own folder so the move stays on one file system,
            // which ATOMIC_MOVE needs.
            Path temp = Files.createTempFile(target.getParent(), target.getFileName().toString(), ".tmp");
            Files.write(temp, data.getBytes(StandardCharsets.UTF_8));
            Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private FileHelper() {
    }
}
