/*
 * Boots one game client for the whole class, joins a world as a player, and drives it with server
 * custom-payload packets, then checks what the client draws, sends back or changes. Payloads enter
 * through send or Main.payload, or directly through client.handlePayload. Results are read from a
 * rendered frame string, from the connection's list of sent packets, or from client and static
 * fields. The client, game, player and a local HTTP radio stream are static and shared, so state
 * left by one test is seen by the next. Tests that need no open screen close it first and release
 * any keys they press.
 */
package ru.oblavan.client.payload;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import dev.welsario.clientapi.ClientApiImpl;
import dev.welsario.clientapi.realm.RealmInfo;
import dev.welsario.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import audiodevice.StandInMixerProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.client.CPacketCustomPayload;
import net.minecraft.network.play.server.SPacketCustomPayload;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.chunk.Chunk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;
import ru.oblavan.client.render.overlay.GuiIngameOverlay;
import ru.oblavan.client.schematica.Schematica;
import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.world.schematic.Schematic;
import ru.oblavan.client.schematica.world.schematic.SchematicFormat;
import ru.oblavan.core.display.messages.HideTagsMessage;
import testkit.ModJar;

public class PayloadTest {
    static OblavanClient client;
    static Minecraft mc;
    static EntityPlayerSP player;
    /**
     * Loopback HTTP server whose /live.mp3 path streams the tone resource without end; the radio
     * test points the client at it.
     */
    static HttpServer radio;

    @BeforeClass
    public static void boot() throws Exception {
        // Naming this provider class in the javax.sound.sampled.SourceDataLine property makes
        // AudioSystem hand out its lines by default. Radio output is then recorded by
        // StandInMixerProvider instead of reaching a sound card, so the property must be set
        // before the client opens any audio.
        System.setProperty("javax.sound.sampled.SourceDataLine", StandInMixerProvider.class.getName());
        // Starts the client in a fresh temporary game directory.
        client = Main.start(Files.createTempDirectory("game").toFile());
        Watchdog.stop();
        mc = Minecraft.getMinecraft();
        player = Main.join(mc, "Steve");
        byte[] mp3 = PayloadTest.class.getResourceAsStream("/payload/tone.mp3").readAllBytes();
        // Port 0 lets the system pick a free port; the radio test reads it back through
        // getAddress.
        radio = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler below does not return while the client keeps listening, so a cached pool
        // gives each connection its own thread.
        radio.setExecutor(Executors.newCachedThreadPool());
        radio.createContext("/live.mp3", ex -> {
            // Length 0 means chunked transfer with no declared length, so the body can go on
            // indefinitely.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                // Writes the same mp3 bytes every 50 ms until a write fails because the client
                // closed the connection; that exception ends the loop and is dropped.
                while (true) {
                    out.write(mp3);
                    out.flush();
                    Thread.sleep(50);
                }
            } catch (Exception closed) {
            }
        });
        radio.start();
    }

    @AfterClass
    public static void stop() {
        // Delay 0 closes the server at once, cutting any stream still open.
        radio.stop(0);
    }

    /**
     * Encodes text as UTF-8 and delivers it on the named channel as if the server had sent it.
     */
    static void send(String channel, String text) {
        Main.payload(mc, channel, text.getBytes(UTF_8));
    }

    /**
     * Newest packet the client sent; if nothing was sent, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static Packet<?> lastSent() {
        List<Packet<?>> sent = mc.connection.sent;
        return sent.get(sent.size() - 1);
    }

    /**
     * Renders one frame and returns its text form, which tests search for drawn strings.
     */
    static String frame() {
        return Main.frame(mc).toString();
    }

    /**
     * Polls the condition every 20 ms and fails with "timed out" if it is still false after 10
     * seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    @Test
    public void handlePayloadRunsRegistryDirectAndEchoChannels() {
        // Registry channel: the money JSON shows up as a balance line on the overlay.
        client.handlePayload(new SPacketCustomPayload("orbit:money", Unpooled.copiedBuffer("{\"money\":\"100\"}", UTF_8)));
        assertTrue(frame().contains("Баланс: §f§6100"));
        // Echo channel: the client sends the same channel name and bytes back.
        client.handlePayload(new SPacketCustomPayload("oblavan:ping", Unpooled.copiedBuffer("hi", UTF_8)));
        CPacketCustomPayload echo = (CPacketCustomPayload) lastSent();
        assertEquals("oblavan:ping", echo.getChannelName());
        assertEquals("hi", echo.getBufferData().toString(UTF_8));
        // Direct channel with an empty body, which sets a static flag in Chunk.
        client.handlePayload(new SPacketCustomPayload("dd:disable_relight_block", Unpooled.buffer()));
        assertTrue(Chunk.DISABLE_RELIGHT_BLOCK);
        // resetData clears both the flag and the overlay balance set above.
        client.resetData();
        assertFalse(Chunk.DISABLE_RELIGHT_BLOCK);
        assertFalse(frame().contains("Баланс"));
    }

    @Test
    public void progressBarsMergePerPositionAndScalePercentToWidth() {
        // Two bars at different positions: TOPTOP half full, BOTTOM full.
        send("orbit:progress", "{\"position\":\"TOPTOP\",\"updateType\":\"UPDATE\",\"color\":\"RED\",\"name\":\"Boss\",\"percent\":0.5}");
        send("orbit:progress", "{\"position\":\"BOTTOM\",\"updateType\":\"UPDATE\",\"color\":\"BLUE\",\"name\":\"Wave\",\"percent\":1}");
        // Rects collected by Gui are cleared, so only the next frame's rects are checked.
        Gui.rects.clear();
        assertTrue(frame().contains("Wave"));
        // Looks for a RED bar at full alpha, with width r[2]-r[0] of 91 and top r[1] of 12. Since
        // 0.5 gives 91, a full bar is 182 wide.
        assertTrue(Gui.rects.stream().anyMatch(r -> r[4] == (0xFF000000 | 0xB02E26) && r[2] - r[0] == 91 && r[1] == 12));
        // This update carries only a percent; the TOPTOP bar keeps its name and colour from the
        // first message.
        send("orbit:progress", "{\"position\":\"TOPTOP\",\"updateType\":\"UPDATE\",\"percent\":0.25}");
        Gui.rects.clear();
        assertTrue(frame().contains("Boss"));
        // 0.25 of 182 is 45.5, drawn 45 wide.
        assertTrue(Gui.rects.stream().anyMatch(r -> r[4] == (0xFF000000 | 0xB02E26) && r[2] - r[0] == 45));
        // REMOVE drops only the TOPTOP bar; the BOTTOM one stays.
        send("orbit:progress", "{\"position\":\"TOPTOP\",\"updateType\":\"REMOVE\"}");
        String shown = frame();
        assertFalse(shown.contains("Boss"));
        assertTrue(shown.contains("Wave"));
    }

    @Test
    public void serverNameReachesOverlayRealmAndDiscord() {
        // Lobby message: the overlay gets the server name with its colour code as is, while the
        // Discord state and realm name get the plain "Lobby".
        send("orbit:servername", "{\"serverName\":\"§aLobby\",\"realmName\":\"HUB-1\",\"realmId\":{\"realmName\":\"HUB\",\"id\":1},\"lobby\":true}");
        assertEquals("§aLobby", ((GuiIngameOverlay) client.overlay).getServerNameMessage().getServerName());
        assertEquals("Lobby", Main.discordPresence.get("state"));
        assertEquals("Lobby", mc.currentRealmName);
        RealmInfo realm = ((ClientApiImpl) client.clientApi).realmManager().getCurrentRealm();
        // Realm type comes from realmId.realmName, id from realmId.id and the readable name from
        // serverName.
        assertEquals("HUB 1 §aLobby true", realm.getType() + " " + realm.getId() + " " + realm.getReadableName() + " " + realm.isLobby());
        // Without lobby, the Discord state becomes "На сервере " plus the server name.
        send("orbit:servername", "{\"serverName\":\"HUB-2\",\"realmName\":\"HUB-2\",\"realmId\":{\"realmName\":\"HUB\",\"id\":2}}");
        assertEquals("На сервере HUB-2", Main.discordPresence.get("state"));
        assertEquals(2, ((ClientApiImpl) client.clientApi).realmManager().getCurrentRealm().getId());
        // orbit:rpc sets Discord presence fields by key.
        send("orbit:rpc", "{\"details\":\"Playing\"}");
        assertEquals("Playing", Main.discordPresence.get("details"));
    }

    @Test
    public void toastsAreAddedOrUpdated() {
        // Live list held by the toast GUI, read again after each send.
        List<?> toasts = mc.getToastGui().toasts;
        send("orbit:toast", "{\"toastType\":\"SYSTEM\",\"title\":\"T\",\"description\":\"D\"}");
        // Toast count after the first SYSTEM toast.
        int n = toasts.size();
        send("orbit:toast", "{\"toastType\":\"SYSTEM\",\"title\":\"T2\",\"description\":\"D2\"}");
        send("orbit:toast", "{\"toastType\":\"SYSTEM_UNIQUE\",\"title\":\"U\",\"description\":\"V\"}");
        send("orbit:toast", "{\"toastType\":\"ACHIEVEMENT\",\"title\":\"Win\",\"description\":\"Done\",\"itemId\":1}");
        // Of the three later sends, the second SYSTEM toast updates the first in place, while
        // SYSTEM_UNIQUE and ACHIEVEMENT each add one, hence two more.
        assertEquals(n + 2, toasts.size());
        // SYSTEM maps to a TUTORIAL_HINT toast and SYSTEM_UNIQUE to NARRATOR_TOGGLE.
        assertTrue(toasts.toString().contains("SystemToast[TUTORIAL_HINT] T2: D2"));
        assertTrue(toasts.toString().contains("SystemToast[NARRATOR_TOGGLE] U: V"));
        assertTrue(toasts.get(toasts.size() - 1).toString().contains("Win"));
    }

    @Test
    public void registeredKeysAloneAreSentAsVarint() throws Exception {
        // Closes any screen so that key presses reach the game.
        mc.displayGuiScreen(null);
        // Registers key codes 30 and 200.
        send("nova:registerkeys", "{\"key\":[30,200]}");
        // Packet count before either press.
        int sent = mc.connection.sent.size();
        mc.keyPressed(200, '\0');
        CPacketCustomPayload key = (CPacketCustomPayload) lastSent();
        assertEquals("nova:handlekey", key.getChannelName());
        // 200 as a varint: the low seven bits 0x48 with the continuation bit set give 0xC8, then
        // 200 >> 7 gives 1.
        assertArrayEquals(new byte[]{(byte) 0xC8, 1}, Arrays.copyOf(key.getBufferData().array(), key.getBufferData().writerIndex()));
        // Key 31 is not registered, so the count stays exactly one above the snapshot.
        mc.keyPressed(31, 's');
        assertEquals(sent + 1, mc.connection.sent.size());
        // Releases both keys so that later tests start with none held.
        mc.keyReleased(200);
        mc.keyReleased(31);
    }

    @Test
    public void fieldChannelsSetClientStateAndLockMovement() throws Exception {
        mc.displayGuiScreen(null);
        send("nova:hidetags", "{}");
        assertTrue(client.hideTags instanceof HideTagsMessage);
        send("quartz:pvp", "{\"renderSwordAsShield\":true}");
        // renderSwordAsShield true sets oldPvp to 1.
        assertEquals(1, OblavanClient.oldPvp);
        // Renderer reload count before the xray and dimension messages.
        int loads = mc.renderGlobal.loadCount;
        send("quartz:xraymode", "{\"enableXray\":true}");
        // The same message again still leaves xray at 1.
        send("quartz:xraymode", "{\"enableXray\":true}");
        assertEquals(1, OblavanClient.xray);
        send("quartz:dimdata", "{\"dimensionType\":{\"name\":\"the_nether\"}}");
        assertSame(DimensionType.NETHER, OblavanClient.mappedDimensionType);
        // The three messages cause two renderer reloads in all.
        assertEquals(loads + 2, mc.renderGlobal.loadCount);

        GameSettings settings = mc.gameSettings;
        // Forward and jump are disallowed; the other movements are allowed.
        send("quartz:movementinput", "{\"allowForward\":false,\"allowBackwards\":true,\"allowLeft\":true,\"allowRight\":true,\"allowJumps\":false,\"allowShift\":true}");
        mc.keyPressed(17, 'w');
        mc.keyPressed(57, ' ');
        mc.keyPressed(30, 'a');
        // Held forward and jump keys do not count as down while disallowed, but left does.
        assertFalse(settings.keyBindForward.isKeyDown() || settings.keyBindJump.isKeyDown());
        assertTrue(settings.keyBindLeft.isKeyDown());
        send("quartz:movementinput", "{\"allowForward\":true,\"allowBackwards\":true,\"allowLeft\":true,\"allowRight\":true,\"allowJumps\":true,\"allowShift\":true}");
        // Allowing them again makes the still-held keys count as down without a new press.
        assertTrue(settings.keyBindForward.isKeyDown() && settings.keyBindJump.isKeyDown());
        // Releases the three keys pressed above.
        for (int k : new int[]{17, 57, 30}) mc.keyReleased(k);
    }

    @Test
    public void openUrlConfirmsHttpLinksOnly() throws Exception {
        mc.displayGuiScreen(null);
        // A file: URL opens no screen.
        send("quartz:openurl", "{\"url\":\"file:///etc/passwd\"}");
        assertNull(mc.currentScreen);
        // An https link opens a confirmation screen holding the link.
        send("quartz:openurl", "{\"url\":\"https://oblavan.example/rules\"}");
        GuiConfirmOpenLink confirm = (GuiConfirmOpenLink) mc.currentScreen;
        assertEquals("https://oblavan.example/rules", confirm.linkText);
        GuiButton no = confirm.buttonList.get(1);
        // Clicking one pixel inside the second button closes the screen and leaves none open.
        confirm.click(no.x + 1, no.y + 1, 0);
        assertNull(mc.currentScreen);
    }

    @Test
    public void boardButtonsHoverAndClickWhereLookedAtAndWheelScrollsTables() throws Exception {
        // The world payload from board.json defines the board checked below.
        send("orbit:world", new String(PayloadTest.class.getResourceAsStream("/payload/board.json").readAllBytes(), UTF_8));
        // The previous position is set equal to the current one, so the drawn position is the same
        // whatever the partial tick.
        player.setPosition(0, 63.67, 1.5);
        player.prevPosX = 0;
        player.prevPosY = 63.67;
        player.prevPosZ = 1.5;
        // Yaw 90 turns the player away from the board, so the click below must send nothing.
        player.rotationYaw = player.prevRotationYaw = 90;
        mc.displayGuiScreen(null);
        frame();
        int sent = mc.connection.sent.size();
        Main.act(mc, "click 0 0");
        assertEquals(sent, mc.connection.sent.size());

        // Turning to yaw -90 faces the board: its title, first table row and button are drawn, and
        // its image is registered under a "kimg/" texture name.
        player.rotationYaw = player.prevRotationYaw = -90;
        String shown = frame();
        assertTrue(shown.contains("Top") && shown.contains("r0") && shown.contains("Go"));
        assertTrue(mc.getTextureManager().getTexture(new ResourceLocation("kimg/http://img.example/a.png")) != null);
        Main.act(mc, "click 0 0");
        // Clicking while looking at the button sends the chat command /hub.
        assertEquals("/hub", ((CPacketChatMessage) lastSent()).getMessage());
        sent = mc.connection.sent.size();
        // A wheel step of -120 sends no packet but scrolls the table one row, so r1 shows and r0
        // does not.
        Main.act(mc, "wheel -120");
        assertEquals(sent, mc.connection.sent.size());
        shown = frame();
        assertTrue(shown.contains("r1") && !shown.contains("r0"));
    }

    @Test
    public void buildStateRenderersDrawOnlyWithDebugInfo() throws Exception {
        // Loads build-state data from bws.json; without debug info none of its labels are drawn.
        send("orbit:bws", new String(PayloadTest.class.getResourceAsStream("/payload/bws.json").readAllBytes(), UTF_8));
        mc.displayGuiScreen(null);
        assertFalse(frame().contains("Oops"));
        // Key 61 is F3 in LWJGL key codes. The first press and release turns debug info on and the
        // second turns it off again.
        Main.act(mc, "key 61");
        Main.act(mc, "release 61");
        // Frame taken while debug info is on; every label is checked in it after debug info is off
        // again.
        String shown = frame();
        Main.act(mc, "key 61");
        Main.act(mc, "release 61");
        assertFalse(frame().contains("Oops"));
        for (String label : new String[]{"Oops", "RED", "Sword", "pt", "Alex", "Путь", "Кубоид", "poly", "cyl", "sph", "Схематик"})
            assertTrue(label, shown.contains(label));
    }

    @Test
    public void radioPlaysTheStreamUntilDisabledOrReset() throws Exception {
        // Enable message pointing at the local radio stream.
        String on = "{\"enabled\":true,\"link\":\"http://127.0.0.1:" + radio.getAddress().getPort() + "/live.mp3\"}";
        // Two rounds: the first stops with enabled:false, the second with resetData.
        for (int stop = 0; stop < 2; stop++) {
            // Bytes recorded before this round, so that only new output is checked.
            int before = StandInMixerProvider.played().length;
            send("nova:radio", on);
            // Waits until audio exists and more than 16000 new bytes have reached a speaker line.
            waitFor(() -> client.audio != null && StandInMixerProvider.played().length > before + 16000);
            byte[] played = StandInMixerProvider.played();
            // The new output must not be all zeros, so something other than silence was written.
            assertFalse(Arrays.equals(new byte[played.length - before], Arrays.copyOfRange(played, before, played.length)));
            if (stop == 0) send("nova:radio", "{\"enabled\":false}");
            else client.resetData();
            // Stopping clears client.audio.
            assertNull(client.audio);
            // After a 300 ms settle, a further 300 ms must add no bytes, showing playback has
            // ended.
            Thread.sleep(300);
            int stopped = StandInMixerProvider.played().length;
            Thread.sleep(300);
            assertEquals(stopped, StandInMixerProvider.played().length);
        }
    }

    @Test
    public void schematicLoadsBesideThePlayer() {
        // Sets the current and last-tick positions alike, facing yaw 0.
        player.setPosition(10.5, 64, -3.5);
        player.lastTickPosX = 10.5;
        player.lastTickPosY = 64;
        player.lastTickPosZ = -3.5;
        player.rotationYaw = 0;
        // Runs one game tick before the schematic arrives.
        mc.runTick();
        ByteBuf data = Unpooled.buffer();
        // Serializes a 2x1x3 schematic and writes it into the buffer as an array.
        NetUtil.writeArray(SchematicFormat.writeToStream(null, new Schematic(2, 1, 3)), data);
        // Only the written bytes are sent, not the buffer's spare capacity.
        Main.payload(mc, "nova:schematica", Arrays.copyOf(data.array(), data.writerIndex()));
        SchematicWorld world = ((Schematica) client.schematica).schematic;
        // For a player at (10.5, 64, -3.5), the schematic origin is expected at (8, 64, -3).
        assertEquals("8 64 -3", world.position.x + " " + world.position.y + " " + world.position.z);
    }

    @Test
    public void otherChannelsReachModListeners() throws Exception {
        // Builds and sends the Listen mod jar from /payload/mod; that mod prints "got <channel>"
        // for each plugin message it hears.
        Main.payload(mc, "quartz:mod", ModJar.build("/payload/mod"));
        // A channel the client does not handle itself reaches the mod listener.
        send("some:channel", "abc");
        send("orbit:money", "{\"money\":\"5\"}");
        String chat = mc.ingameGUI.globalChatGUI.chatLines.stream().map(l -> l.getChatComponent().getUnformattedText()).collect(Collectors.toList()).toString();
        assertTrue(chat, chat.contains("got some:channel"));
        // orbit:money is handled by the client and does not reach the listener.
        assertFalse(chat.contains("orbit:money"));
    }
}
