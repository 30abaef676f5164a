/*
 * Stream helpers: one reads an InputStream fully into an in-memory reader, the other closes a
 * Closeable and ignores any IOException.
 */
package dev.welsario.feder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

public final class IOUtil {

    private IOUtil() {
    }

    // Reads the whole stream as UTF-8 through the given buffer and closes it.
    public static BufferedReader toBufferedReader(InputStream in, char[] buffer) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Closing this reader also closes in, even when a read throws.
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            int n;
            // A zero-length buffer would read 0 on every pass, never -1, so the loop would not
            // end.
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        }
        return new BufferedReader(new StringReader(sb.toString()));
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
