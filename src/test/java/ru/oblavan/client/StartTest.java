/*
 * Starts the client in a fresh game folder and checks what startup wires up. The client must be
 * the one OblavanClient.get() returns, and the API's block and armor constants must be the game's
 * own objects. The plugin-message bus must be set, a cache folder must exist and the metadata JSON
 * must carry each expected key.
 */
package ru.oblavan.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.welsario.clientapi.block.Blocks;
import dev.welsario.clientapi.event.network.PluginMessage;
import dev.welsario.clientapi.item.ArmorMaterial;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.ItemArmor;

import org.junit.Test;

import ru.oblavan.client.crash.Watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StartTest {

    @Test
    public void startGameBindsTheApiAndFillsMetaData() throws Exception {
        OblavanClient client = Main.start(Files.createTempDirectory("game").toFile());
        Watchdog.stop();
        Minecraft mc = Minecraft.getMinecraft();
        assertSame(client, OblavanClient.get());
        assertSame(net.minecraft.init.Blocks.STONE, Blocks.STONE);
        assertSame(ItemArmor.ArmorMaterial.DIAMOND, ArmorMaterial.DIAMOND);
        assertNotNull(PluginMessage.BUS);
        assertTrue(new java.io.File(mc.gameDir, "cache").isDirectory());
        JsonObject meta = JsonParser.parseString(mc.metaData).getAsJsonObject();
        for (String key : new String[]{"commit", "os", "cpu", "gpu", "display", "jvm", "mods"})
            assertTrue(key, meta.has(key));
        // The jvm entry must equal this JVM's java.version property exactly.
        assertEquals(System.getProperty("java.version"), meta.get("jvm").getAsString());
    }
}
