// Stand-in for the data and language web servers (data.example, webdata.example): HTTPS on loopback, serving signed JSON built from a folder and the files it lists.
package dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Folder layout: addons/*.jar (each a permanent SERVER addon named after its file), lang/&lt;lang&gt;/*.json
 * (each a language piece: {"properties":{...}}). A file that stands in the folder at the requested path
 * (e.g. client/addons.json, files/&lt;hash&gt;) is served as it is. Run: DataServer &lt;folder&gt; [port].
 */
public final class DataServer {
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCgjEYgXsWTb0JoW6wsI7OBwk00RJLR0gGj3KSHFUnLHV7rlfCxgthzm1VdO0yWKs/pDzcON2fjOfN4ztOTxxhfumKmQWo0wfKiOU2WfqguLoKpG87DElshDST0zcTXmLvE1i6ZDjybj84jg2LPYwHWbLA5eDeu21UoeC4yCByJkrlNOlNk9A2X7cIN2drJBtU6IxS6BI+SkFAKT7+75/gjx2MBMDbmd76dUlcas0pP25PfozJgGaFHRM3JlRtv/LRU16NXLwimWOKILXmwf9E1m97zYdrWt9qY7XuibQDPNh/zn9fh59+vPx31S8v5hjQ/0/fDUNCqIIyb/ky32xkvAgMBAAECggEAE2fRJCGAbSkyFC4ceftYu7LyJQKy4mSpaRaG1oMWt9PVgNFPVg10P0kDwPClebM0DT4XEANXbco36R7KyR50DkIXoXPfs//LZZtaivnFN0vM5Eblr4N8+1o84NAsXkjqTUj8OejUH5N6vaUoYNvdQX9Cr7edt2dwfCNGpip/1Ir0EmpQHizJPa9+fDjcC6tW9OB9UnntH5Xz0uuryRvtrKcO2LX7cxtthbmxxaG2CrHxIwTfT3SKxR9pRiI2BkPB1xJ7tDtuNux2T6tulSMk9MeoZAFmJ1luAh+UH6AcbwvepsEh8nDR22p4J7SdYL/HJ4Olu6un8AtpFg7MraLkLQKBgQDNZOomx7P+6jOXozF8692K9LxjIIEOEFRb1+AaW3vX4YVlkjiZB7jhJ3bpgc3p6oo6iKb3c6WLXGQ8+ZufAiSzFe/dxNOPa5ypsjBO7y0Y+fje+VdrdUCTrxCwnreSDXOe0+qJYIgHPSyed3tUOLbcV1LFCP8pahDHhMqjMAmr5QKBgQDIGrcm1HNxu0KvDiOI4IamctteRWZ/gTKVuNfYiq+s/0oJdoCvPNc+gPN43YnAfmV4yRzkYk11mmbYu5EYv2tRrCBycfR/LjTnFeNeq51mx7Yoj84YCSP79+roWhGRGtkm/MfJGRQVpYbWWq1JtKdWglcti/rUdJTxyUXVPdNngwKBgDhTGDMSSLX7G7LVudh8BgD5JEA6xalJqRiWlooj1E5bNe2or4SnrXdxDxbx1bnz63wpxT/OovMYnxRpjteICvBhb6ntM+b8p7WRe9XpmQBkbG8ZCXQab18Qfw8wNz8CGVbQ3lxV8HeruvSp51QtSVgbSkNmODLvNzK/o6IkpkJRAoGAGHdTv3aoatZ3j8nNxHWXYRCYC822e46DbdT85ygF1MQd/Ew17bclpinEGxoTNqr9oygL1UzDpcZsHsHIOttktsax7OxL9aTjqQF/HFslUqTGe+0hSMUNVkh4u1IP5cr/lAnCL69WSlNDyj+qAmIJN8WV/SapU4Kxl2KBnFID4BsCgYEAzRJW/6csqTr8sxQX1ojakbeLxfnHreRDAXG7TBDm3/gbkpdMWjOT1xUVqNMCX8FVYXp2nQuF0Th465PmR5HBTMWPHkVhpjJxUfktd1QuB5sN5K7GtxpIxMB0K68XZ3TZl5Z3s3kXV83vm2jpVWIBGyr3OhK8PtunB5I26CiFRpY=";
    public static final String PASS = "changeit";
    private final File root;
    private final HttpsServer server;

    public DataServer(File root, int port) throws Exception {
        this.root = root;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), base = "https://" + ex.getRequestHeaders().getFirst("Host");
            File file = new File(root, path);
            byte[] body = null;
            try {
                if (file.isFile()) body = Files.readAllBytes(file.toPath());
                else if (path.equals("/client/addons.json")) body = addons(base);
                else if (path.endsWith("/lang.json")) body = lang(base);
                else if (path.startsWith("/files/") && (file = files().get(path.substring(7))) != null) body = Files.readAllBytes(file.toPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private byte[] addons(String base) throws Exception {
        JsonObject config = new JsonObject();
        JsonArray addons = new JsonArray();
        for (File jar : list(new File(root, "addons"))) {
            JsonObject addon = new JsonObject();
            addon.addProperty("name", jar.getName().replace(".jar", ""));
            addon.addProperty("side", "SERVER");
            addon.addProperty("permanent", true);
            String hash = hash(jar);
            addon.addProperty("hash", hash);
            addon.addProperty("url", base + "/files/" + hash);
            addons.add(addon);
        }
        config.add("addons", addons);
        config.addProperty("sign", sign(flat(config)));
        return config.toString().getBytes(StandardCharsets.UTF_8);
    }

    // The lang index is signed over each lang name followed by its piece hashes.
    private byte[] lang(String base) throws Exception {
        JsonObject config = new JsonObject();
        JsonArray langs = new JsonArray();
        StringBuilder signed = new StringBuilder();
        for (File dir : list(new File(root, "lang"))) {
            JsonObject lang = new JsonObject();
            JsonArray pies = new JsonArray();
            StringBuilder hashes = new StringBuilder();
            for (File piece : list(dir)) {
                JsonObject pie = new JsonObject();
                pie.addProperty("hash", hash(piece));
                pie.addProperty("url", base + "/files/" + hash(piece));
                pies.add(pie);
                hashes.append(hash(piece));
            }
            lang.addProperty("lang", dir.getName());
            lang.addProperty("hash", hex(MessageDigest.getInstance("SHA-256").digest(hashes.toString().getBytes(StandardCharsets.UTF_8))));
            lang.add("pies", pies);
            langs.add(lang);
            signed.append(dir.getName()).append(hashes);
        }
        config.add("langs", langs);
        config.addProperty("commit", "local");
        config.addProperty("sign", sign(signed.toString()));
        return config.toString().getBytes(StandardCharsets.UTF_8);
    }

    private Map<String, File> files() throws Exception {
        Map<String, File> files = new HashMap<>();
        for (File file : list(new File(root, "addons"))) files.put(hash(file), file);
        for (File dir : list(new File(root, "lang")))
            for (File file : list(dir)) files.put(hash(file), file);
        return files;
    }

    private static File[] list(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    // Keys and values glued in order, as the client rebuilds them to check the signature.
    private static String flat(JsonElement element) {
        StringBuilder sb = new StringBuilder();
        if (element.isJsonPrimitive()) return element.getAsString();
        if (element.isJsonArray()) for (JsonElement e : element.getAsJsonArray()) sb.append(flat(e));
        if (element.isJsonObject()) for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) sb.append(e.getKey()).append(flat(e.getValue()));
        return sb.toString();
    }

    private static String sign(String data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    private static String hash(File file) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath())));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /**
     * The self-signed certificate for 127.0.0.1, made once by keytool into the temp folder; a client
     * in another process trusts it by -Djavax.net.ssl.trustStore=&lt;it&gt; -Djavax.net.ssl.trustStorePassword=changeit.
     */
    public static File keyStore() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "oblavan-data-server.p12");
        if (!file.exists() && new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias", "data",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASS, "-keypass", PASS).inheritIO().start().waitFor() != 0)
            throw new IOException("keytool failed");
        return file;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore())) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASS.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    /** Makes this process's HTTPS connections trust the stand-in's certificate. */
    public static void trust() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext().getSocketFactory());
    }

    public static void main(String[] args) throws Exception {
        DataServer server = new DataServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Data stand-in on 127.0.0.1:" + server.port() + "; client: -Doblavan.data.host=127.0.0.1:" + server.port()
                + " -Doblavan.webdata.host=127.0.0.1:" + server.port() + " -Djavax.net.ssl.trustStore=" + keyStore() + " -Djavax.net.ssl.trustStorePassword=" + PASS);
    }
}
