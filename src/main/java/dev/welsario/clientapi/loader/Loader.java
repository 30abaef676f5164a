/*
 * Loads a mod from a jar stream held entirely in memory and returns a LazyModMainProxy for it.
 * load reads every archive entry into a name-to-bytes map, parses mod.properties, optionally
 * checks an RSA signature over the other entries, and then either reuses a cached class loader for
 * a persistent mod or builds a new ModClassLoader backed by an in-memory URL. The entry class is
 * resolved right away, while class preloading and the ModMain load can be deferred to a background
 * executor and then the Minecraft main thread. Two static maps are shared across calls: pending
 * loads keyed by mod name, and loaders of persistent mods keyed by name/version.
 */
package dev.welsario.clientapi.loader;

import dev.welsario.clientapi.AsyncCatcher;
import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.proxy.LazyModMainProxy;
import dev.welsario.feder.UUIDGenerator;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.cristalix.io.IOBuffer;

import org.apache.logging.log4j.Logger;

import ru.oblavan.client.OblavanClient;

public final class Loader {

    /**
     * X.509-encoded RSA public key, filled in by the static initializer and used only to check the
     * "privileged" signature in load.
     */
    private static final byte[] PUBLIC_KEY;
    private static final Logger log = Minecraft.LOGGER;
    /**
     * Mod name to id for loads that are under way. Used only when load is called with
     * checkInProgressMap, so two loads of the same name cannot overlap.
     */
    private static final Map<String, String> inProgressModsMap = new HashMap<>();
    /**
     * Loaders of persistent mods, keyed by "name/version". An entry is added only after that mod's
     * ModMain has loaded successfully.
     */
    private static final Map<String, ModClassLoader> persistentModsMap = new HashMap<>();

    /**
     * Drops every pending entry, so a name whose load never finished can be loaded again.
     */
    public static void clearInProgressMap() {
        inProgressModsMap.clear();
    }

    /**
     * The whole stream is copied into a byte array before JarInputStream parses it. Directory
     * entries are skipped, and names lose one leading slash. The LinkedHashMap keeps archive
     * order, which sets the order of the signature bytes and of class preloading. If a name
     * appears twice, the later entry's bytes replace the earlier ones.
     */
    private static Map<String, byte[]> readFilesFromArchive(InputStream inputStream) throws IOException {
        final byte[] buffer = IOBuffer.bytes();
        final byte[] allBytes = MCUtil.toByteArray(inputStream, buffer);
        final Map<String, byte[]> resources = new LinkedHashMap<>(256);
        try (JarInputStream jarInputStream = new JarInputStream(new ByteArrayInputStream(allBytes))) {
            JarEntry entry;
            while ((entry = jarInputStream.getNextJarEntry()) != null) {
                if (entry.isDirectory()) continue;
                resources.put(removeSlash(entry.getName()), MCUtil.toByteArray(jarInputStream, buffer));
            }
        }
        return resources;
    }

    /**
     * Defines every class entry ahead of first use. The log prints success and error counts in
     * that order, separated by a slash.
     */
    private static void preLoadClasses(String absoluteName, Map<String, byte[]> resources, ModClassLoader loader, boolean silent) {
        final long preClassLoad = System.nanoTime();
        long success = 0;
        long error = 0;
        for (Map.Entry<String, byte[]> entry : resources.entrySet()) {
            String resource = entry.getKey();
            try {
                // Entries whose path contains "kotlin" anywhere are left for on-demand loading.
                if (!resource.endsWith(".class") || resource.contains("kotlin")) continue;
                resource = resource.replace('/', '.');
                // Turns a path into a binary name, for example "a/b/C.class" to "a.b.C" by cutting
                // the 6-character ".class" suffix.
                resource = resource.substring(0, resource.length() - 6);
                loader.defineVerifiedClass(resource, entry.getValue());
                success++;
            } catch (LinkageError ignored) {
                error++;
            }
        }
        final long postClassLoad = System.nanoTime();
        if (!silent) {
            log.info("Loaded {}/{} classes in mod {} for {} ms", success, error, absoluteName, ((postClassLoad - preClassLoad) / 1_000_000));
        }
    }

    public static LazyModMainProxy load(final OblavanClient client, ClientApi clientApi, InputStream inputStream, Side side, boolean checkInProgressMap)
            throws IOException {
        // The timer starts before the archive is read, so the reported load time covers reading,
        // verification, preloading and any queue wait.
        AsyncCatcher.catchOp("pre load mod only in main thread!");
        final long preTime = System.currentTimeMillis();
        Map<String, byte[]> resources = readFilesFromArchive(inputStream);
        byte[] info = resources.get("mod.properties");
        if (info == null) throw new IllegalStateException("mod.properties is missing");
        Properties properties = new Properties();
        properties.load(new ByteArrayInputStream(info));

        String signature = properties.getProperty("privileged");
        boolean passed = false;
        // With no "privileged" property the mod still loads, and passed stays false for the
        // ClientVerifier.
        if (signature != null) {
            try {
                KeyFactory factory = KeyFactory.getInstance("RSA");
                Signature signatureVerifier = Signature.getInstance("SHA256withRSA");
                signatureVerifier.initVerify(factory.generatePublic(new X509EncodedKeySpec(PUBLIC_KEY)));
                // Entry bytes are fed in map order with mod.properties left out, since that file
                // carries the signature itself.
                for (Map.Entry<String, byte[]> entry : resources.entrySet()) {
                    String name = entry.getKey();
                    if ("mod.properties".equals(name)) continue;
                    signatureVerifier.update(entry.getValue());
                }
                if (!signatureVerifier.verify(Base64.getDecoder().decode(signature))) throw new IllegalStateException("invalid signature");
                passed = true;
            } catch (Throwable t) {
                throw new IllegalStateException("invalid signature");
            }
        }

        // Only the exact value "on" enables these flags. "silent" uses Boolean.parseBoolean
        // instead, so it takes "true" in any case.
        boolean persistent = "on".equals(properties.getProperty("persistent", "no"));

        final boolean silent = Boolean.parseBoolean(properties.getProperty("silent", "false"));
        // Class preloading and background loading happen only when asyncModLoad is "on". Otherwise
        // everything runs synchronously inside load.
        final boolean forceSync = !"on".equals(properties.getProperty("asyncModLoad"));
        final boolean enableProfiler = "on".equals(properties.getProperty("profiler"));
        final boolean disableInitModPlease = "on".equals(properties.getProperty("disableInitModPlease"));

        String name = properties.getProperty("name");
        String version = properties.getProperty("version");

        // If name or version is missing, the key contains the literal "null", for example
        // "null/1.0".
        String persistentKey = name + "/" + version;

        // For a cached persistent mod the existing proxy is reset and loaded again. This path
        // skips id generation, the in-progress check and unregisterServerMod.
        if (persistent) {
            ModClassLoader modClassLoader = persistentModsMap.get(persistentKey);
            if (modClassLoader != null) {
                LazyModMainProxy mainProxy = modClassLoader.getModProxy();
                mainProxy.reset();
                mainProxy.load(clientApi);
                long postTime = System.currentTimeMillis();
                long diff = (postTime - preTime);
                mainProxy.setLoadedForInMs(diff);
                if (!silent) {
                    log.info("Successful load mod {} v{} for {} ms", mainProxy.getAbsoluteName(), version, diff);
                }
                return mainProxy;
            }
        }

        String id = properties.getProperty("id");
        // Without an "id" property each load gets a fresh random id, so absoluteName differs on
        // every load.
        if (id == null) id = UUIDGenerator.generate().toString();

        String absoluteName = name + "/" + id;

        log.info("PreLoad mod " + absoluteName);

        if (checkInProgressMap) {
            String current;
            // putIfAbsent returns the id already recorded for this name, so a second concurrent
            // load is rejected.
            if ((current = inProgressModsMap.putIfAbsent(name, id)) != null)
                throw new IllegalStateException("mod " + name + " is already loading. Current: " + current + ", this: " + id);
        }
        try {
            client.unregisterServerMod(name);
            if (disableInitModPlease) {
                client.unregisterInitMod(name);
            }
            // The "memory" URL serves resources from the map: the requested path loses its leading
            // slash and is looked up, and a missing entry throws FileNotFoundException.
            final URL url = new URL("memory", "", -1, "/", new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    final String file = removeSlash(u.getFile());
                    final byte[] data = resources.get(file);
                    if (data == null) {
                        throw new FileNotFoundException(file);
                    }
                    return new URLConnection(u) {
                        @Override
                        public void connect() throws IOException {
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            return new ByteArrayInputStream(data);
                        }
                    };
                }
            });
            final ModClassLoader loader = new ModClassLoader(new URL[]{url}, side, resources.keySet(), Loader.class.getClassLoader(), new ClientVerifier(side, passed, enableProfiler), persistent);
            final Class<?> entry;
            String main = properties.getProperty("main");
            try {
                // The entry class is resolved synchronously, so a bad "main" value fails load
                // before anything is scheduled.
                entry = loader.findClass(main);
            } catch (Throwable t) {
                throw new IllegalStateException("Failed to load mod entrypoint", t);
            }
            if (!ModMain.class.isAssignableFrom(entry))
                throw new IllegalStateException("Entry point is not assignable to ModMain");
            final LazyModMainProxy modMainProxy = new LazyModMainProxy(name, id, version, silent, side, persistent);
            loader.setModProxy(modMainProxy);
            // In async mode this runs on MCUtil.BACKGROUND: it preloads classes and then posts
            // loadHandler to the Minecraft executor. In sync mode it runs inline and calls
            // loadHandler directly.
            Runnable asyncLoadHandler = () -> {
                if (!forceSync) {
                    preLoadClasses(absoluteName, resources, loader, silent);
                }
                Runnable loadHandler = () -> {
                    AsyncCatcher.catchOp("load mod only in main thread");
                    try {
                        String author = properties.getProperty("author", "an unknown author");
                        if (!silent) {
                            log.info("Loading mod {} v{} by {}", absoluteName, version, author);
                        }
                        // A false result means the proxy was unloaded before this ran, so the
                        // loader is closed and loading stops.
                        if (!modMainProxy.setMainModClass(entry)) {
                            try {
                                loader.closeMod();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!silent) {
                                log.info("Failed lode mode {}, because already unloaded", absoluteName);
                            }
                            return;
                        }
                        modMainProxy.load(clientApi);
                        long postTime = System.currentTimeMillis();
                        // Caching happens only after a successful load, so a failed mod is never
                        // reused.
                        if (persistent) {
                            persistentModsMap.put(persistentKey, loader);
                        }
                        if (!silent) {
                            log.info("Successful load mod {} v{} for {} ms", absoluteName, version, (postTime - preTime));
                        }
                        modMainProxy.setLoadedForInMs((postTime - preTime));
                    } catch (Throwable t) {
                        t.printStackTrace();
                        unload(modMainProxy);
                        try {
                            loader.closeMod();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    } finally {
                        // The pending entry is cleared whether loading succeeded, failed or was
                        // skipped.
                        if (checkInProgressMap) {
                            inProgressModsMap.remove(name);
                        }
                    }
                };
                if (forceSync) {
                    loadHandler.run();
                } else {
                    Minecraft.getMinecraft().execute(loadHandler);
                }
            };

            if (forceSync) {
                asyncLoadHandler.run();
            } else {
                log.info("async load classes for " + absoluteName);
                MCUtil.BACKGROUND.execute(asyncLoadHandler);
            }
            return modMainProxy;
        } catch (Throwable t) {
            if (checkInProgressMap) {
                inProgressModsMap.remove(name);
            }
            throw t;
        }
    }

    /**
     * Strips at most one leading slash, for example "/a/b" to "a/b". An empty string is returned
     * unchanged.
     */
    private static String removeSlash(String str) {
        return !str.isEmpty() && str.charAt(0) == '/' ? str.substring(1) : str;
    }

    /**
     * Errors from ModMain.unload are logged rather than thrown, so callers such as the load error
     * path can go on to close the loader.
     */
    public static void unload(ModMain main) {
        try {
            main.unload();
        } catch (Throwable t) {
            log.error("Could not unload mod", t);
        }
    }

    private Loader() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    static {
        PUBLIC_KEY = new byte[]{48, -126, 1, 34, 48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 1, 5, 0, 3, -126, 1, 15, 0, 48, -126, 1, 10, 2, -126, 1, 1, 0, -102, -98, 111, 85, 114, 124, 54, -102, -54, 52, -126, 2, -31, -83, -57, 27, 66, -106, -39, 54, -98, -94, -95, -105, 105, 20, -70, 127, -36, -44, 50, 107, -73, -119, 95, 75, 58, -3, 32, -128, -12, 74, 85, -30, 81, 55, -1, 112, -24, -43, -17, -17, 85, -28, 96, 43, 102, -47, 11, 84, -19, -5, -128, -94, 116, 98, -60, -48, 20, 25, 127, 111, -31, 78, -45, -48, -77, 47, 59, 80, 5, -36, -66, -58, 44, 17, 42, 3, -18, 86, -87, -23, 117, -93, 98, -95, 21, -26, -76, 103, -72, 12, 17, -77, 71, -63, -29, -23, 121, -63, -67, 98, 97, 48, 122, 61, 124, 69, 41, 104, -6, -86, -112, -92, 99, 105, 117, -105, -99, -102, 126, -124, 14, -36, -103, -90, -99, -20, 68, 80, 72, 40, -128, -125, 70, 5, 38, -10, 66, 121, 52, 96, -60, -69, 94, 76, -64, -2, 54, 1, 80, 30, -64, -123, -34, -43, 88, -41, -73, 23, -76, 106, 86, -8, 49, 125, 62, 126, -57, -3, 24, -126, -2, -56, 2, -51, 29, -109, 12, 101, 68, -94, -117, 24, 87, -38, -45, -98, 109, 7, -45, 63, -27, -59, 39, 21, -11, 82, 86, 52, -59, 32, 27, -103, -50, 115, 115, -13, 95, 56, 65, -23, 95, 13, -61, -16, 86, 57, 34, -64, 15, 2, 110, 66, -13, -22, -26, -26, 16, 48, 62, 120, -6, 51, 70, -54, -107, 66, 105, 47, 26, 2, 13, -42, 33, 61, 2, 3, 1, 0, 1};
    }

    /**
     * Returns the live map itself, so callers' changes affect which persistent loaders load
     * reuses.
     */
    public static Map<String, ModClassLoader> getPersistentModsMap() {
        return persistentModsMap;
    }
}
