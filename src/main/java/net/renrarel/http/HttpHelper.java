/*
 * Fetches a URL with fixed timeouts, either as raw bytes or as UTF-8 text. It also checks RSA
 * signatures against one embedded X.509 public key, which is parsed on first use and then reused.
 */
package net.renrarel.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * GET requests as text or bytes, and the check of the data server's signatures.
 */
public final class HttpHelper {
    /**
     * Base64 of an X.509 SubjectPublicKeyInfo encoding, the form X509EncodedKeySpec expects.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoIxGIF7Fk29CaFusLCOzgcJNNESS0dIBo9ykhxVJyx1e65XwsYLYc5tVXTtMlirP6Q83Djdn4znzeM7Tk8cYX7pipkFqNMHyojlNln6oLi6CqRvOwxJbIQ0k9M3E15i7xNYumQ48m4/OI4Niz2MB1mywOXg3rttVKHguMggciZK5TTpTZPQNl+3CDdnayQbVOiMUugSPkpBQCk+/u+f4I8djATA25ne+nVJXGrNKT9uT36MyYBmhR0TNyZUbb/y0VNejVy8IpljiiC15sH/RNZve82Ha1rfamO17om0AzzYf85/X4effrz8d9UvL+YY0P9P3w1DQqiCMm/5Mt9sZLwIDAQAB";
    /**
     * Built by verify on its first call and kept for later calls.
     */
    private static PublicKey publicKey;

    public static String requestGet(String url) throws IOException {
        return new String(getAsRaw(url), StandardCharsets.UTF_8);
    }

    public static byte[] getAsRaw(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Timeouts are 5 s to connect and 10 s per read, given in milliseconds; going past either
        // throws an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            // Reads to the end of the stream in memory; the stream is closed even when reading
            // fails.
            return in.readAllBytes();
        }
    }

    /**
     * True when sign is the Base64 SHA256withRSA signature of the UTF-8 bytes of data.
     */
    public static boolean verify(String data, String sign) {
        try {
            if (publicKey == null) {
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private HttpHelper() {
    }
}
