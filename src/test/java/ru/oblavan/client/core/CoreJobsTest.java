/*
 * Exercises the client's core jobs on one client started in a game folder prepared with mod assets
 * and pointed at a local balancer. These cover menu buttons, the hang watchdog, schematic placing
 * and upload, the end-of-session reset, holiday heads, asset and language packs, entity data
 * serializers and presence details. Actions go through simulated key presses, clicks,
 * plugin-message payloads and forced game ticks. Results are read from screens, recorded packets,
 * the rendered frame and the client's fields. The tests share the client and what each leaves
 * behind, so several first reopen the menu or join again.
 */
package ru.oblavan.client.core;

import dataserver.BalancerServer;

import dev.welsario.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.renderer.entity.layers.LayerCustomHead;
import net.minecraft.client.resources.I18n;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.play.client.CPacketCustomPayload;
import net.minecraft.util.ResourceLocation;
import net.renrarel.gui.GuiOblavanMultiplayer;
import net.renrarel.holidays.HolidaysManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;
import ru.oblavan.client.datasync.EntityDataParameters;
import ru.oblavan.client.gui.GuiMainMenu;
import ru.oblavan.client.internal.IDataSerializer;
import ru.oblavan.client.schematica.Schematica;
import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.world.schematic.Schematic;
import ru.oblavan.client.schematica.world.schematic.SchematicFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CoreJobsTest {
    private static OblavanClient client;
    private static Minecraft mc;
    private static BalancerServer balancer;

    @BeforeClass
    public static void start() throws Exception {
        File game = Files.createTempDirectory("game").toFile();
        // Assets come from two sources: a plain folder under mods with its namespace directly
        // under it, and a jar whose entries start with assets/.
        File mods = new File(game, "mods/folderpack/assets/coretest");
        mods.mkdirs();
        Files.write(new File(mods, "f.txt").toPath(), "folder".getBytes());
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(game, "mods/assets.jar")))) {
            // The lang text has a comment line, a line holding only a space and a value that ends
            // in '=', so the parser must skip the first two and split an entry only at its first
            // '='; the assets test expects "Hi x=" from it.
            String[][] entries = {{"assets/", ""}, {"assets/coretest/textures/x.png", "png"},
                    {"assets/coretest/lang/en_us.lang", "# c\ncoretest.count=%d items\n \ncoretest.hello=Hi %1$s=\n"}};
            for (String[] e : entries) {
                jar.putNextEntry(new ZipEntry(e[0]));
                jar.write(e[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // Listens on a free port; the menu test compares the connecting server's IP with
        // balancer.address.
        balancer = new BalancerServer(0, "127.0.0.1:25565");
        // Set before start so the client reaches this balancer; balancerDownAndNoSchematicLoaded
        // points the port at 1 for one click and then restores it.
        System.setProperty("oblavan.balancer.host", "127.0.0.1");
        System.setProperty("oblavan.balancer.port", String.valueOf(balancer.port()));
        client = Main.start(game);
        Watchdog.stop();
        mc = Minecraft.getMinecraft();
    }

    @AfterClass
    public static void stop() throws Exception {
        balancer.stop();
    }

    private static GuiScreen menu() {
        mc.displayGuiScreen(mc.createMainMenu());
        return mc.currentScreen;
    }

    /**
     * Ticks the game up to 200 times, 25 ms apart (about 5 s), so work queued for the game thread
     * can change the screen; it returns the current screen even if the type never appears, which
     * makes the caller's cast fail.
     */
    private static GuiScreen await(Class<?> type) throws Exception {
        for (int i = 0; i < 200 && !type.isInstance(mc.currentScreen); i++) {
            Thread.sleep(25);
            mc.runTick();
        }
        return mc.currentScreen;
    }

    private static void payload(String channel, String json) {
        Main.payload(mc, channel, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void loadSchematic() {
        // Builds a 2×2×1 schematic with one block set to 1 at the origin and sends it on the
        // schematic channel, the way a server would.
        Schematic s = new Schematic(2, 2, 1);
        s.blocks[s.index(0, 0, 0)] = 1;
        ByteBuf buf = Unpooled.buffer();
        NetUtil.writeArray(SchematicFormat.writeToStream(null, s), buf);
        Main.payload(mc, "nova:schematica", ByteBufUtil.getBytes(buf));
    }

    private static String pos(SchematicWorld world) {
        return world.position.x + "," + world.position.y + "," + world.position.z;
    }

    @Test
    public void mainMenuButtons() throws Exception {
        // The button at 93,105 opens a connection to the balancer's address and makes it the
        // current server.
        menu().click(93, 105, 0);
        GuiConnecting connecting = (GuiConnecting) await(GuiConnecting.class);
        assertEquals(balancer.address, connecting.serverData.serverIP);
        assertSame(connecting.serverData, mc.currentServerData);

        menu();
        // With key 42 held, the same button opens the multiplayer screen instead, which still
        // shows the balancer address.
        mc.keyPressed(42, '\0');
        mc.currentScreen.click(93, 105, 0);
        mc.keyReleased(42);
        assertEquals(balancer.address, ((GuiOblavanMultiplayer) mc.currentScreen).getBalancerAddress());
        menu().click(213, 80, 0);
        assertTrue(mc.currentScreen instanceof GuiOptions);
        menu().click(334, 105, 0);
        assertTrue(mc.currentScreen instanceof GuiLanguage);
        // Exit is clicked in fullscreen; running and fullscreen are then restored so the client
        // stays usable for the other tests.
        mc.fullscreen = true;
        menu().click(400, 25, 0);
        assertFalse(mc.running);
        mc.fullscreen = false;
        mc.running = true;

        String arch = System.getProperty("os.arch");
        // With os.arch reported as x86, the play button leaves the menu open and the frame shows
        // the 32-bit Java warning; the real value is restored in finally.
        System.setProperty("os.arch", "x86");
        try {
            GuiScreen menu = menu();
            menu.click(93, 105, 0);
            Thread.sleep(300);
            mc.runTick();
            assertSame(menu, mc.currentScreen);
            assertTrue(Main.frame(mc).contains("Клиент запущен через 32 битную JAVA!"));
        } finally {
            System.setProperty("os.arch", arch);
        }
    }

    @Test
    public void watchdogReportsAHangingGameThread() throws Exception {
        Thread.sleep(1500);
        Watchdog.start(mc);
        // A last keep-alive 91 s in the past makes the monitor treat the game thread as hung; the
        // loop waits up to 10 s (400 × 25 ms) for both the report count and a file in
        // crash-reports.
        Watchdog.keepAlive(Minecraft.getSystemTime() - 91_000);
        File reports = new File(mc.gameDir, "crash-reports");
        for (int i = 0; i < 400 && (mc.watchdogReports == 0 || reports.list() == null || reports.list().length == 0); i++) Thread.sleep(25);
        Watchdog.keepAlive(Minecraft.getSystemTime());
        Thread.sleep(300);
        assertEquals(1, mc.watchdogReports);
        String report = new String(Files.readAllBytes(reports.listFiles()[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("Client hang") && report.contains("Current Thread: Watchdog Monitor Thread"));
        // Another 5.5 s with the game fed again must not add a second report, so one hang yields
        // exactly one report.
        Thread.sleep(5500);
        Watchdog.stop();
        assertEquals(1, mc.watchdogReports);

        long pid = ProcessHandle.current().pid();
        File threads = new File("threaddump-" + pid), heap = new File("heapdump-" + pid + "-live.hprof");
        try {
            // The dumps land in the working directory, named by the process id, and are deleted in
            // finally so reruns start clean.
            Watchdog.crashed(true);
            assertTrue(new String(Files.readAllBytes(threads.toPath()), StandardCharsets.UTF_8).contains("Current Thread: main"));
            assertTrue(heap.length() > 0);
        } finally {
            threads.delete();
            heap.delete();
        }
    }

    @Test
    public void schematicToolsMoveTurnFlipAndUpload() throws Exception {
        Main.join(mc, "Builder");
        mc.player.posX = mc.player.lastTickPosX = 10.5;
        mc.player.posY = mc.player.lastTickPosY = 64;
        mc.player.posZ = mc.player.lastTickPosZ = -3.2;
        mc.runTick();
        loadSchematic();
        Schematica schematica = (Schematica) client.schematica;
        SchematicWorld world = schematica.schematic;
        // Loaded while the player stands at 10.5, 64, -3.2, the schematic is placed at 8,64,-3.
        assertEquals("8,64,-3", pos(world));
        // Taken together, these presses shift it from 8,64,-3 to 9,65,-4.
        for (int key : new int[]{23, 23, 36, 24, 24, 37, 25, 38, 38}) mc.keyPressed(key, '\0');
        assertEquals("9,65,-4", pos(world));
        mc.keyPressed(48, '\0');
        // Key 48 turns it, leaving it 1 wide and 2 long.
        assertEquals(1, world.getWidth());
        assertEquals(2, world.getLength());
        mc.keyPressed(49, '\0');
        // Key 49 flips it, so the block at the origin ends up at y 1.
        assertEquals(1, world.getSchematic().blocks[world.getSchematic().index(0, 1, 0)]);
        mc.keyPressed(35, '\0');
        // Key 35 moves it to 9,64,-3, and the frame then shows the hint for finishing with M.
        assertEquals("9,64,-3", pos(world));
        assertTrue(Main.frame(mc).contains("Закончить: M"));

        mc.keyPressed(50, '\0');
        CPacketCustomPayload packet = (CPacketCustomPayload) mc.connection.sent.get(mc.connection.sent.size() - 1);
        assertEquals("builder:schematica", packet.getChannelName());
        ByteBuf data = packet.getBufferData();
        // The upload carries the position as three varints followed by the schematic as an array,
        // and the flipped block survives the round trip; sending also unloads the local schematic.
        assertEquals("9,64,-3", NetUtil.readVarInt(data) + "," + NetUtil.readVarInt(data) + "," + NetUtil.readVarInt(data));
        Schematic sent = SchematicFormat.readFromStream(new DataInputStream(new ByteArrayInputStream(NetUtil.readArray(data))));
        assertEquals(1, sent.blocks[sent.index(0, 1, 0)]);
        assertNull(schematica.schematic);
    }

    @Test
    public void balancerDownAndNoSchematicLoaded() throws Exception {
        // With the port set to 1, the multiplayer screen opens with no balancer address.
        System.setProperty("oblavan.balancer.port", "1");
        try {
            menu().click(93, 105, 0);
            assertNull(((GuiOblavanMultiplayer) await(GuiOblavanMultiplayer.class)).getBalancerAddress());
        } finally {
            System.setProperty("oblavan.balancer.port", String.valueOf(balancer.port()));
        }

        Main.join(mc, "Steve");
        assertNull(((Schematica) client.schematica).schematic);
        int sent = mc.connection.sent.size();
        // The same tool keys with no schematic loaded send nothing, show no hint and leave no
        // targeted block.
        for (int key : new int[]{35, 23, 48, 49, 50}) mc.keyPressed(key, '\0');
        mc.runTick();
        assertEquals(sent, mc.connection.sent.size());
        assertFalse(Main.frame(mc).contains("Закончить: M"));
        assertNull(((Schematica) client.schematica).objectMouseOver);
    }

    @Test
    public void holidaysSetTheNewYearHead() throws Exception {
        LocalDate today = LocalDate.now();
        boolean newYear = today.getDayOfMonth() == 1 && today.getMonthValue() == 1;
        // The flag is set by hand so the test can see the new manager clear it within about 2 s.
        mc.pupkinOverley = true;
        HolidaysManager holidays = new HolidaysManager();
        for (int i = 0; i < 100 && mc.pupkinOverley; i++) Thread.sleep(20);
        assertFalse(mc.pupkinOverley);
        // A custom head handler is expected only on 1 January, so the expectation follows today's
        // date.
        assertEquals(newYear, LayerCustomHead.customHeadHandler != null);
        // The manager also queues a task due in about 300 s.
        assertTrue(((ScheduledThreadPoolExecutor) MCUtil.SCHEDULER).getQueue().stream()
                .mapToLong(task -> ((Delayed) task).getDelay(TimeUnit.SECONDS)).anyMatch(s -> s > 290 && s <= 300));

        // The first holiday's handler is reached by reflection to switch it on and off whatever
        // the date: on, heads become stained glass; off, the handler is removed.
        Field list = HolidaysManager.class.getDeclaredField("holidayList");
        list.setAccessible(true);
        Object first = ((List<?>) list.get(holidays)).get(0);
        Field handler = first.getClass().getDeclaredField("handler");
        handler.setAccessible(true);
        ((Consumer<Boolean>) handler.get(first)).accept(true);
        assertSame(Item.getItemFromBlock(Blocks.STAINED_GLASS), LayerCustomHead.customHeadHandler.apply(null).getItem());
        ((Consumer<Boolean>) handler.get(first)).accept(false);
        assertNull(LayerCustomHead.customHeadHandler);
    }

    @Test
    public void modAssetsBecomeResourcePacksAndLocale() throws Exception {
        assertEquals("png", new String(mc.getResourceManager().getResourceOrNull(new ResourceLocation("coretest:textures/x.png")).getInputStream().readAllBytes()));
        assertEquals("folder", new String(mc.getResourceManager().getResourceOrNull(new ResourceLocation("coretest:f.txt")).getInputStream().readAllBytes()));
        // The pattern "%d items" with 3 gives "3 items".
        assertEquals("3 items", I18n.format("coretest.count", 3));
        assertEquals("Hi x=", I18n.format("coretest.hello", "x"));
    }

    @Test
    public void entityDataSerializersAreRegistered() throws Exception {
        // Each custom parameter's serializer must be the one registered under its id; serializer
        // 24 must then carry a boolean through a buffer and back.
        for (DataParameter<?> p : new DataParameter<?>[]{EntityDataParameters.P13N_DATA, EntityDataParameters.SCALE_DATA, EntityDataParameters.DINNERBONE_DATA,
                EntityDataParameters.DEADMAU5_DATA, EntityDataParameters.COLOR_DATA, EntityDataParameters.RIDING, EntityDataParameters.SLEEPING})
            assertSame(p.getSerializer(), DataSerializers.getSerializer(p.getId()));
        assertEquals(50, EntityDataParameters.P13N_DATA.getId());
        IDataSerializer<Boolean> riding = (IDataSerializer<Boolean>) DataSerializers.getSerializer(24);
        ByteBuf buf = Unpooled.buffer();
        riding.writeValue(buf, true);
        assertTrue(riding.readValue(buf));
    }

    @Test
    public void sessionResetClearsTheServersState() throws Exception {
        Main.join(mc, "Steve");
        // Builds server-side state for one session: a server mod jar, key 36 registered by the
        // server, movement input, hidden name tags, a money value of 777 on the HUD and a loaded
        // schematic.
        Main.payload(mc, "quartz:mod", testkit.ModJar.build("/mods/core-reset"));
        payload("nova:registerkeys", "{\"key\":[36]}");
        payload("quartz:movementinput", "{}");
        payload("nova:hidetags", "{}");
        payload("orbit:money", "{\"money\":\"777\"}");
        loadSchematic();
        assertFalse(client.getServerMods().isEmpty());
        assertNotNull(client.hideTags);
        assertTrue(String.join("", Main.frame(mc)).contains("777"));

        // Showing the main menu ends the session and clears all of that state.
        assertTrue(menu() instanceof GuiMainMenu);
        assertTrue(client.getServerMods().isEmpty());
        assertNull(client.hideTags);
        assertNull(((Schematica) client.schematica).schematic);
        mc.displayGuiScreen(null);
        int sent = mc.connection.sent.size();
        // Key 36 no longer sends anything, and key 17 drives the forward binding again, so the
        // server's movement input no longer overrides it.
        mc.keyPressed(36, '\0');
        assertEquals(sent, mc.connection.sent.size());
        mc.keyPressed(17, '\0');
        assertTrue(mc.gameSettings.keyBindForward.isKeyDown());
        mc.keyReleased(17);
        assertFalse(String.join("", Main.frame(mc)).contains("777"));
    }

    @Test
    public void discordPresenceFollowsTheGame() throws Exception {
        menu();
        assertEquals("В меню", Main.discordPresence.get("state"));
        payload("orbit:rpc", "{\"details\":\"Играет\"}");
        // Server details change only the details entry, and the state keeps its menu text until a
        // server name arrives.
        assertEquals("Играет", Main.discordPresence.get("details"));
        assertEquals("В меню", Main.discordPresence.get("state"));
        payload("orbit:servername", "{\"realmName\":\"Lobby\",\"realmId\":{\"realmName\":\"LOBBY\",\"id\":1}}");
        // The state is built from realmName in the outer object, not the one nested under realmId.
        assertEquals("На сервере Lobby", Main.discordPresence.get("state"));
        assertEquals("default", Main.discordPresence.get("largeImageKey"));
    }
}
