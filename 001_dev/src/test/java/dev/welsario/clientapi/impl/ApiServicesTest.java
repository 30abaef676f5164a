package dev.welsario.clientapi.impl;

import static org.junit.Assert.*;

import dev.welsario.clientapi.proxy.LazyModMainProxy;
import dev.welsario.clientapi.proxy.ModClientApi;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import testkit.ModJar;

public class ApiServicesTest {
    static OblavanClient client;
    static Minecraft mc;
    static ModClientApi api;

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @BeforeClass
    public static void boot() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
        Main.payload(mc, "quartz:mod", ModJar.build("/mods/api-services"));
        api = (ModClientApi) field(field(client.getServerMods().get("api-services"), "proxy"), "clientApi");
    }

    @Test
    public void smoke() {
        System.out.println(mc.ingameGUI.getChatGUI().chatLines);
        assertNotNull(api);
    }
}
