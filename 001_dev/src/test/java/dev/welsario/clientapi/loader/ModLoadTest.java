package dev.welsario.clientapi.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.KeyBinding;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import testkit.ModJar;

public class ModLoadTest {
    static OblavanClient client;
    static Minecraft mc;
    static byte[] hello;

    @BeforeClass
    public static void boot() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
        hello = ModJar.build("/mods/load-hello");
    }

    static List<String> chat() {
        return mc.ingameGUI.globalChatGUI.chatLines.stream().map(l -> l.getChatComponent().getUnformattedText()).collect(Collectors.toList());
    }

    static int stat(ModMain mod, String field) throws Exception {
        return ((LazyModMainProxy) mod).getDelegate().getClass().getField(field).getInt(null);
    }

    @Test
    public void modLoadsRunsAndUnloads() throws Exception {
        int reloadListeners = ((SimpleReloadableResourceManager) mc.getResourceManager()).reloadListeners.size();
        Main.payload(mc, "quartz:mod", hello);
        ModMain mod = client.getServerMods().get("hello-1");
        assertEquals("hello 1", chat().get(0));
        mc.runTick();
        assertEquals(2, stat(mod, "ticks"));
        assertTrue(KeyBinding.KEYBIND_ARRAY.containsKey("hello.key"));
        assertEquals(reloadListeners + 1, ((SimpleReloadableResourceManager) mc.getResourceManager()).reloadListeners.size());
        Thread thread = (Thread) ((LazyModMainProxy) mod).getDelegate().getClass().getField("thread").get(null);
        assertTrue(thread.isAlive());

        Main.payload(mc, "quartz:modunload", "{\"id\":\"hello-1\"}".getBytes(StandardCharsets.UTF_8));
        mc.runTick();
        assertFalse(client.getServerMods().containsKey("hello-1"));
        assertEquals(1, stat(mod, "unloads"));
        assertEquals(2, stat(mod, "ticks"));
        assertFalse(KeyBinding.KEYBIND_ARRAY.containsKey("hello.key"));
        assertEquals(reloadListeners, ((SimpleReloadableResourceManager) mc.getResourceManager()).reloadListeners.size());
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
