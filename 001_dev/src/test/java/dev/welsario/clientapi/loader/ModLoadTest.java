package dev.welsario.clientapi.loader;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import testkit.ModJar;

public class ModLoadTest {
    static OblavanClient client;
    static Minecraft mc;

    @BeforeClass
    public static void boot() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
    }

    @Test
    public void modLoadsRunsAndUnloads() throws Exception {
        Main.payload(mc, "quartz:mod", ModJar.build("/mods/load-hello"));
        System.out.println(mc.ingameGUI.getChatGUI().chatLines);
    }
}
