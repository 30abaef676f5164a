/*
 * Singleton that writes timeout crash reports as files under the game directory.
 */
package net.renrarel.metrics;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/**
 * Keeps crash reports in the game directory, under crash-reports/.
 */
public final class Metrics {
    private static final Metrics INSTANCE = new Metrics();

    public static Metrics getInstance() {
        return INSTANCE;
    }

    public void reportTimeoutCrash(byte[] report) throws IOException {
        // createDirectories also succeeds when the folder already exists, and it returns the
        // folder's path.
        Path dir = Files.createDirectories(Minecraft.$gameDir.resolve("crash-reports"));
        // Files are named timeout-<epoch millis>.txt; Files.write with no options creates the file
        // or truncates an existing one.
        Files.write(dir.resolve("timeout-" + System.currentTimeMillis() + ".txt"), report);
    }

    private Metrics() {
    }
}
