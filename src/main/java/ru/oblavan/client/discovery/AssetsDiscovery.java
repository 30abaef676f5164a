/*
 * Scans mod jar files for assets and language files, keeping resource jars open for later use as
 * resource packs and collecting translations into a shared locale table. scanJarFile has to run on
 * each jar before initializeResources and getLocale, because it fills both the list of retained
 * jars and the table those methods read. Lombok's UtilityClass makes the fields static, so this
 * state is shared across all calls.
 */
package ru.oblavan.client.discovery;

import com.google.common.base.Splitter;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import dev.welsario.feder.IOUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.cristalix.io.IOBuffer;

import org.apache.logging.log4j.Logger;

import ru.oblavan.client.resource.ModFileResourcePack;

@UtilityClass
public class AssetsDiscovery {

    private final Logger log = Minecraft.LOGGER;
    private final Splitter LOCALE_SPLITTER = Splitter.on('=').limit(2);
    // Matches numeric format specifiers (%d, %.2f, %1$d) so they can be turned into %s
    private final Pattern LOCALE_PATTERN = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
    /**
     * Rows are lower-cased locale names, columns are translation keys and values are the converted
     * strings; a later put for the same locale and key replaces the earlier one.
     */
    private final Table<String, String, String> LOCALE = HashBasedTable.create();
    private final List<JarFile> assets = new ArrayList<>();

    /**
     * Returns whether the caller may close the jar: false only when the jar has been kept in
     * assets for initializeResources.
     */
    public boolean scanJarFile(JarFile jarFile) throws IOException {
        boolean close = true;

        if (jarFile.getEntry("assets") != null) {
            String name = jarFile.getName();
            log.info("Detected file with resources: {}", name);
            // Jars carrying the assets/.mcassetsroot marker are neither retained nor scanned for
            // language files.
            if (jarFile.getEntry("assets/.mcassetsroot") == null) {
                assets.add(jarFile);
                close = false;
            }
        }

        if (jarFile.getEntry("assets/.mcassetsroot") == null) {
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.endsWith(".lang")) {
                    String[] split = name.split("/");
                    log.info("Detected language file: {}", name);
                    // Expects a path of at least four segments, like assets/mod/lang/en_US.lang,
                    // where split[3] is en_US.lang and the locale becomes en_us after
                    // lower-casing.
                    String locale = split[3].substring(0, split[3].lastIndexOf('.'));
                    String lower = locale.toLowerCase(Locale.US);

                    try (BufferedReader br = IOUtil.toBufferedReader(jarFile.getInputStream(entry), IOBuffer.chars())) {
                        String line;
                        while ((line = br.readLine()) != null) {
                            if (!line.isEmpty() && '#' != line.charAt(0)) {
                                Iterator<String> data = LOCALE_SPLITTER.split(line).iterator();
                                // A line with no '=' is skipped; limit(2) keeps any further '='
                                // inside the value.
                                String key = data.next();
                                if (!data.hasNext()) continue;
                                // Numeric specifiers become string ones: %d becomes %s, %.2f
                                // becomes %s and %1$d becomes %1$s, because an unmatched group 1
                                // adds nothing.
                                String value = LOCALE_PATTERN.matcher(data.next()).replaceAll("%$1s");

                                LOCALE.put(lower, key, value);
                            }
                        }
                    }

                }
            }
        }
        return close;
    }

    public Map<String, String> getLocale(String locale) {
        Map<String, Map<String, String>> rows = LOCALE.rowMap();
        Map<String, String> maybe = rows.get(locale);
        // A missing or empty locale falls back to the en_us row, which is itself null if no en_us
        // file was scanned.
        if (maybe == null || maybe.isEmpty()) return rows.get("en_us");
        else return maybe;
    }

    public List<IResourcePack> initializeResources() {
        return assets.stream().map(file -> {
            // Each retained jar becomes a new resource pack on every call, with a File built from
            // the jar's path and a component cache attached.
            ModFileResourcePack rp = new ModFileResourcePack(file, new File(file.getName()));
            rp.setComponentCache(MCUtil.createCacheIfAvailable(rp));
            return rp;
        }).collect(Collectors.toList());
    }

}
