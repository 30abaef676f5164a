/*
 * Loads test mods into a running client through its server payload channels and through
 * Loader.load, and checks loading, ticking, unloading, the modinit download rules, signatures,
 * async loading, persistent class loaders and bulk unload. One client is booted for the whole
 * class and its state carries over between tests, so the tests use distinct mod ids. Most test
 * jars come from mod(), which takes the built hello mod and swaps in a mod.properties with the
 * settings under test. stat() reads the counters the mod keeps in public static fields.
 */
package dev.welsario.clientapi.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dataserver.DataServer;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.KeyBinding;
import net.renrarel.profiler.Profiler;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.util.StringUtil;
import testkit.ModJar;

public class ModLoadTest {
    /**
     * Set once by boot and shared by all tests, so a mod loaded in one test stays in the client
     * for the next unless it is unloaded.
     */
    static OblavanClient client;
    static Minecraft mc;
    /**
     * The built hello mod jar, the base that mod() rewrites.
     */
    static byte[] hello;

    @BeforeClass
    public static void boot() throws Exception {
        // Starts the game in a fresh temporary directory and stops the crash watchdog before
        // joining as "Steve".
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
        hello = ModJar.build("/mods/load-hello");
    }

    /**
     * Index 0 is the newest line: after the persistent mod's second load, get(0) reads "hello 2".
     */
    static List<String> chat() {
        return mc.ingameGUI.globalChatGUI.chatLines.stream().map(l -> l.getChatComponent().getUnformattedText()).collect(Collectors.toList());
    }

    static Object stat(ModMain mod, String field) throws Exception {
        // Unwraps the proxy to the mod's main class and reads a public static field, hence
        // get(null).
        return ((LazyModMainProxy) mod).getDelegate().getClass().getField(field).get(null);
    }

    /** The hello mod with other mod.properties (lines split by ';'). */
    static byte[] mod(String properties) throws Exception {
        // For "name=init;id=x" the new mod.properties is
        // "main=hello.Hello\nversion=1\nname=init\nid=x"; the other entries the stream returns are
        // copied unchanged.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarInputStream in = new JarInputStream(new ByteArrayInputStream(hello)); JarOutputStream out = new JarOutputStream(bytes)) {
            for (JarEntry entry; (entry = in.getNextJarEntry()) != null; ) {
                out.putNextEntry(new JarEntry(entry.getName()));
                out.write(entry.getName().equals("mod.properties") ? ("main=hello.Hello\nversion=1\n" + properties.replace(';', '\n')).getBytes(StandardCharsets.UTF_8) : in.readAllBytes());
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Sends a JSON payload on a plugin channel, encoded as UTF-8.
     */
    static void payload(String channel, String json) {
        Main.payload(mc, channel, json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void modLoadsRunsAndUnloads() throws Exception {
        // Counts the resource manager's reload listeners so the mod's own listener can be seen
        // arriving and leaving.
        List<?> reloadListeners = ((SimpleReloadableResourceManager) mc.getResourceManager()).reloadListeners;
        int listeners = reloadListeners.size();
        // Sending the jar on "quartz:mod" loads it at once as server mod "hello-1", and its load
        // prints "hello 1".
        Main.payload(mc, "quartz:mod", hello);
        ModMain mod = client.getServerMods().get("hello-1");
        assertEquals("hello 1", chat().get(0));
        mc.runTick();
        // After one explicit tick the counter stands at 2; it must still be 2 after unload and
        // another tick, which shows the tick hook was removed.
        assertEquals(2, stat(mod, "ticks"));
        assertTrue(KeyBinding.KEYBIND_ARRAY.containsKey("hello.key"));
        assertEquals(listeners + 1, reloadListeners.size());
        Thread thread = (Thread) stat(mod, "thread");
        // The mod's thread runs now and must end within 5 seconds of unload.
        assertTrue(thread.isAlive());

        // Unloads by id on the modunload channel; the mod's unload hook must run exactly once.
        payload("quartz:modunload", "{\"id\":\"hello-1\"}");
        mc.runTick();
        assertFalse(client.getServerMods().containsKey("hello-1"));
        assertEquals(1, stat(mod, "unloads"));
        assertEquals(2, stat(mod, "ticks"));
        assertFalse(KeyBinding.KEYBIND_ARRAY.containsKey("hello.key"));
        // The listener count returns to its starting value.
        assertEquals(listeners, reloadListeners.size());
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void modInitNeedsHttpsMatchingHashAndDecrypts() throws Exception {
        // Serves the jars from a temporary folder over a local DataServer on a free port (0);
        // DataServer.trust() is called before any download.
        File root = Files.createTempDirectory("mods").toFile();
        DataServer server = new DataServer(root, 0);
        DataServer.trust();
        // plain is the mod named "init"; enc is its AES/CBC/PKCS5Padding encryption, written as
        // the 16-byte IV followed by the ciphertext.
        byte[] plain = mod("name=init;id=x"), key = new byte[32], iv = new byte[16];
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        ByteArrayOutputStream enc = new ByteArrayOutputStream();
        enc.write(iv);
        enc.write(cipher.doFinal(plain));
        Files.write(new File(root, "plain.jar").toPath(), plain);
        Files.write(new File(root, "enc.jar").toPath(), enc.toByteArray());
        // The expected hash is the hex SHA-256 of the jar bytes exactly as served.
        String host = "://127.0.0.1:" + server.port() + "/", hash = StringUtil.bytesToHex(MessageDigest.getInstance("SHA-256").digest(plain));
        // i1 has the right hash but uses http, so it must be refused.
        payload("quartz:modinit", "{\"id\":\"i1\",\"hash\":\"" + hash + "\",\"url\":\"http" + host + "plain.jar\"}");
        // i2 uses https but a wrong hash, so it must be refused.
        payload("quartz:modinit", "{\"id\":\"i2\",\"hash\":\"0\",\"url\":\"https" + host + "plain.jar\"}");
        // i3 uses https and the right hash, so it loads.
        payload("quartz:modinit", "{\"id\":\"i3\",\"hash\":\"" + hash + "\",\"url\":\"https" + host + "plain.jar\"}");
        // i4's hash covers the encrypted file as served, and hash0 carries the hex AES key used to
        // decrypt it before loading.
        payload("quartz:modinit", "{\"id\":\"i4\",\"hash\":\"" + StringUtil.bytesToHex(MessageDigest.getInstance("SHA-256").digest(enc.toByteArray()))
                + "\",\"url\":\"https" + host + "enc.jar\",\"hash0\":\"" + StringUtil.bytesToHex(key) + "\"}");
        // The server is stopped before any check, so the loads checked below must already be
        // finished.
        server.stop();
        // init is read once and checked again after later payloads, so getInitMods must hand back
        // the live map.
        Map<String, ModMain> init = client.getInitMods();
        assertFalse(init.containsKey("i1"));
        assertFalse(init.containsKey("i2"));
        assertTrue(((LazyModMainProxy) init.get("i3")).isLoaded());
        assertTrue(((LazyModMainProxy) init.get("i4")).isLoaded());
        payload("quartz:modunload", "{\"id\":\"i3\"}");
        assertFalse(init.containsKey("i3"));
        // i4 still counts one load, so unloading i3, another copy of the same mod, left i4's
        // static state alone.
        assertEquals(1, stat(init.get("i4"), "loads"));
        // A server mod with disableInitModPlease unloads the init mod of the same name.
        Main.payload(mc, "quartz:mod", mod("name=init;id=s1;disableInitModPlease=on"));
        assertFalse(init.containsKey("i4"));
        assertTrue(client.getServerMods().containsKey("s1"));
    }

    @Test
    public void badSignatureIsRefused() throws Exception {
        // A privileged value that fails the signature check makes the mod be refused and never
        // registered.
        Main.payload(mc, "quartz:mod", mod("name=signed;id=sig;privileged=AAAA"));
        assertFalse(client.getServerMods().containsKey("sig"));
    }

    @Test
    public void asyncLoadEndsOnAGameTickAndRefusesASecondLoadMeanwhile() throws Exception {
        // With asyncModLoad=on, load returns a proxy at once that is not loaded yet.
        LazyModMainProxy first = Loader.load(client, (ClientApi) client.clientApi, new ByteArrayInputStream(mod("name=slow;asyncModLoad=on")), Side.SERVER, true);
        try {
            // A second mod named "slow" sent while the first is pending must throw
            // IllegalStateException.
            Loader.load(client, (ClientApi) client.clientApi, new ByteArrayInputStream(mod("name=slow")), Side.SERVER, true);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(first.isLoaded());
        // Up to 100 ticks, 20 ms apart, about 2 seconds; the async load only completes during a
        // game tick.
        for (int i = 0; i < 100 && !first.isLoaded(); i++) {
            Thread.sleep(20);
            mc.runTick();
        }
        assertTrue(first.isLoaded());
        // With no id property the mod gets a UUID as its id, and fromString throws if it is not
        // one.
        UUID.fromString(first.getId());
        // Once the first load has finished, another "slow" mod is accepted.
        assertNotNull(Loader.load(client, (ClientApi) client.clientApi, new ByteArrayInputStream(mod("name=slow")), Side.SERVER, true));
    }

    @Test
    public void persistentModReusesItsLoaderAndProfilerTimesIt() throws Exception {
        Main.payload(mc, "quartz:mod", mod("name=keep;id=k1;persistent=on;profiler=on"));
        // Persistent loaders are keyed by name and version: "keep" plus version 1 from mod() gives
        // "keep/1".
        ModClassLoader loader = Loader.getPersistentModsMap().get("keep/1");
        assertNotNull(loader);
        payload("quartz:modunload", "{\"id\":\"k1\"}");
        Main.payload(mc, "quartz:mod", mod("name=keep;id=k1;persistent=on;profiler=on"));
        // After unload and reload the same class loader is reused, so the mod's static state
        // survives and its second load prints "hello 2".
        assertSame(loader, Loader.getPersistentModsMap().get("keep/1"));
        assertEquals("hello 2", chat().get(0));
        assertTrue(((LazyModMainProxy) client.getServerMods().get("k1")).isLoaded());
        // Profiler keeps its timings in a static TIMES map; reflection reads it to find the entry
        // for the mod's load method.
        Field times = Profiler.class.getDeclaredField("TIMES");
        times.setAccessible(true);
        assertTrue(((Map<?, ?>) times.get(null)).containsKey("hello/Hello.load"));
    }

    @Test
    public void unloadModsAndResetDataUnloadEveryMod() throws Exception {
        Main.payload(mc, "quartz:mod", mod("name=a;id=a1"));
        // b1 is loaded directly as an init mod, not through a payload.
        client.loadInitMod("b1", mod("name=b"));
        ModMain a = client.getServerMods().get("a1"), b = client.getInitMods().get("b1");
        // Quitting the game must run each mod's unload hook once, for server and init mods alike.
        Main.act(mc, "quit");
        assertEquals(1, stat(a, "unloads"));
        assertEquals(1, stat(b, "unloads"));
        // resetData must then leave the server mod map empty.
        client.resetData();
        assertTrue(client.getServerMods().isEmpty());
    }
}
