/*
 * Returns a new random UUID from UUID.randomUUID on each call.
 */
package dev.welsario.feder;

import java.util.UUID;

public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
