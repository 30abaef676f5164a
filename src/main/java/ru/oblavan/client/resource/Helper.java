/*
 * Holds the minimal pack.mcmeta body, as ASCII bytes, that the mod resource packs serve in place
 * of a missing one.
 */
package ru.oblavan.client.resource;

import java.nio.charset.StandardCharsets;

final class Helper {

    static final byte[] DUMMY_META = "{\"pack\":{\"pack_format\":3}}".getBytes(StandardCharsets.US_ASCII);

    private Helper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
