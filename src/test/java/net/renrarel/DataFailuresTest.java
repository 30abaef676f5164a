package net.renrarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.renrarel.addon.AddonsManager;
import net.renrarel.http.HttpHelper;
import net.renrarel.lang.GlobalLangManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.util.Sha256Util;

/** Signed data that does not check out is refused; without the server the offline copy is used. */
public class DataFailuresTest {
    private static final String HELLO = "hello from addon";

    @BeforeClass
    public static void start() throws Exception {
        DataStandIn.start();
    }

    @After
    public void restore() throws Exception {
        // Removes every file the tests served under client and files, and skips a folder that does
        // not exist. Failed deletes are ignored.
        for (String dir : new String[]{"client", "files"}) {
            File[] files = new File(DataStandIn.FOLDER, dir).listFiles();
            if (files != null) for (File file : files) file.delete();
        }
        // Tests take the server down, so it is brought back up before the next test.
        DataStandIn.up();
    }

    private static String get(String path) throws Exception {
        return HttpHelper.requestGet("https://127.0.0.1:" + DataStandIn.PORT + path);
    }

    /** Makes the data stand-in answer this path with these bytes. */
    private static void serve(String path, byte[] body) throws Exception {
        write(new File(DataStandIn.FOLDER, path).toPath(), body);
    }

    private static void write(Path path, byte[] body) throws Exception {
        Files.createDirectories(path.getParent());
        Files.write(path, body);
    }

    /** Loads the addons as the start does; answers how many times the addon mod ran. */
    private static long loadAddons() {
        // Chat keeps lines from earlier loads, so only the increase is counted.
        long before = DataStandIn.chatCount(HELLO);
        new AddonsManager(DataStandIn.client).load();
        return DataStandIn.chatCount(HELLO) - before;
    }

    @Test
    public void tamperedDataRefused() throws Exception {
        // Changing "hello" to "hellx" breaks the signature while the JSON stays valid.
        byte[] addons = get("/client/addons.json").replace("\"hello\"", "\"hellx\"").getBytes(StandardCharsets.UTF_8);
        // from the web, with no offline copy to fall back on: nothing loads, nothing is kept
        DataStandIn.clearCache("addons");
        serve("client/addons.json", addons);
        assertEquals(0, loadAddons());
        // Refused data must not be written to the cache.
        assertFalse(new File("cache/addons/addons.json").exists());
        // the offline copy, with the server gone
        DataStandIn.down();
        // The tampered copy is placed in the cache so it is read offline.
        write(Paths.get("cache/addons/addons.json"), addons);
        assertEquals(0, loadAddons());
        // the language index: names and piece hashes are signed
        DataStandIn.up();
        DataStandIn.clearCache("lang");
        serve("client/lang.json", get("/client/lang.json").replace("ru_ru", "de_de").getBytes(StandardCharsets.UTF_8));
        GlobalLangManager lang = new GlobalLangManager();
        lang.reloadData();
        // A refused index must yield no translations at all.
        assertNull(lang.translate("i18n_commit"));
        assertFalse(new File("cache/lang/lang.json").exists());
    }

    @Test
    public void offlineFallback() throws Exception {
        assertEquals(1, loadAddons());
        GlobalLangManager web = new GlobalLangManager();
        web.reloadData();
        assertEquals("Hello", DataStartTest.await(web, "test.hello", "Hello"));
        DataStandIn.down();
        // the offline copies and the cached files stand in for the server
        assertEquals(1, loadAddons());
        GlobalLangManager offline = new GlobalLangManager();
        offline.reloadData();
        assertEquals("Hello", DataStartTest.await(offline, "test.hello", "Hello"));
        // "local" can only come from the offline copy.
        assertEquals("local", offline.translate("i18n_commit"));
    }

    @Test
    public void hashMismatch() throws Exception {
        byte[] jar = Files.readAllBytes(new File(DataStandIn.FOLDER, "addons/hello.jar").toPath());
        String hash = Sha256Util.getHashAsHex(jar);
        // The cache path nests the first three hex characters, for example "3fa9…" becomes
        // cache/addons/3/f/a/3fa9….
        Path cached = Paths.get("cache/addons", hash.substring(0, 1), hash.substring(1, 2), hash.substring(2, 3), hash);
        // served bytes that differ from the listed hash are refused and not cached
        Files.deleteIfExists(cached);
        serve("files/" + hash, "not the addon".getBytes(StandardCharsets.UTF_8));
        assertEquals(0, loadAddons());
        assertFalse(Files.exists(cached));
        // Removes the bad served file so the next download gets the real jar.
        restore();
        // a spoilt cache file is downloaded again
        write(cached, "spoilt".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, loadAddons());
        // The spoilt file is replaced by the correct bytes.
        assertArrayEquals(jar, Files.readAllBytes(cached));
    }
}
