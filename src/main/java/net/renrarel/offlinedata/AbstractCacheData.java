/*
 * Fetches content by URL and keeps it in a local file cache keyed by its expected hash, so later
 * requests for the same hash read from disk. Subclasses name the cache subfolder through getName.
 * Cached and downloaded bytes are both checked against the hash before use, and
 * downloadAndSaveObject decodes the result as UTF-8 JSON.
 */
package net.renrarel.offlinedata;

import dev.welsario.feder.GlobalSerializers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.renrarel.http.HttpHelper;

import ru.oblavan.client.util.Sha256Util;

public abstract class AbstractCacheData {

    abstract String getName();

    /* пример:
         name mods
         key fa16baae03c8b0bbb4d5cff30626a800c54775018dcd827d4c589785a9834a56
         key path ./cache/mods/f/a/1/fa16baae03c8b0bbb4d5cff30626a800c54775018dcd827d4c589785a9834a56
         */
    protected String cacheKey(String key) {
        // Spreads files over three nested folders taken from the key's first three characters,
        // e.g. key abc123 under name mods gives ./cache/mods/a/b/c/abc123; a key shorter than
        // three characters throws.
        return String.format("./cache/%s/%s/%s/%s/%s", getName(), key.charAt(0), key.charAt(1), key.charAt(2), key);
    }

    /*
        скачиваем и возвращаем файл как массив байтов. Если файл уже имеется в кеше то берем отуда, иначе сами скачиваем.
        Так же проверяем файл на целостность.
     */
    protected byte[] downloadAndSaveBinary(String url, String hash) throws Exception {
        File cacheFile = new File(cacheKey(hash));
        if (!cacheFile.getParentFile().mkdirs()) ;

        byte[] rawData = null;
        if (cacheFile.exists()) {
            // A cached copy whose hash no longer matches, or that fails to read, yields null and
            // is downloaded again and overwritten.
            rawData = loadFromCacheFileAndCheck(cacheFile, hash);
        }
        if (rawData == null) {
            rawData = HttpHelper.getAsRaw(url);
            if (!cacheFile.getParentFile().exists()) {
                if (!cacheFile.getParentFile().mkdir()) {
                    System.err.println("Failed to create cache folder");
                }
            }
            // Checked before writing, so a download with the wrong hash throws and never enters
            // the cache.
            if (!checkHash(hash, rawData)) {
                throw new RuntimeException("hash is not correct");
            }
            Files.write(cacheFile.toPath(), rawData);
        }

        return rawData;
    }

    protected <T> T downloadAndSaveObject(String url, String hash, Class<T> clazz) throws Exception {
        byte[] rawData = downloadAndSaveBinary(url, hash);
        return GlobalSerializers.fromJson(new String(rawData, StandardCharsets.UTF_8), clazz);
    }

    private byte[] loadFromCacheFileAndCheck(File cacheFile, String hash) {
        try {
            byte[] buffer = Files.readAllBytes(cacheFile.toPath());
            if (!checkHash(hash, buffer)) {
                return null;
            } else {
                return buffer;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private boolean checkHash(String expectedHash, byte[] buffer) {
        String hash = Sha256Util.getHashAsHex(buffer);
        // This is an exact string comparison, so the expected hash must match the hex text's
        // letter case.
        return hash.equals(expectedHash);
    }
}
