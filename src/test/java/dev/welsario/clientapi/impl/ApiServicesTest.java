/*
 * Boots the client once for the whole class, delivers one mod jar as a server payload, and pulls
 * that mod's ModClientApi out by reflection, so every test drives the same api against the same
 * Minecraft instance. The static client, mc and api are shared, so listeners, chat lines, screens
 * and options left by one test can be seen by the next; several tests undo their changes at the
 * end for that reason. Outgoing packets are read back from mc.connection.sent through lastSent,
 * and chat text from the global chat GUI through lastChat.
 */
package dev.welsario.clientapi.impl;

import static org.junit.Assert.*;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.chat.SpecialChat;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.chat.ChatSend;
import dev.welsario.clientapi.gui.Button;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.Label;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.gui.ingame.ChatScreen;
import dev.welsario.clientapi.impl.gui.ModGuiButton;
import dev.welsario.clientapi.impl.gui.ModGuiLabel;
import dev.welsario.clientapi.impl.gui.ModGuiScreen;
import dev.welsario.clientapi.proxy.ModClientApi;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.settings.KeyBinding;
import dev.welsario.clientapi.sound.SoundCategory;
import dev.welsario.clientapi.sound.SoundRequest;
import dev.welsario.clientapi.text.Text;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.client.CPacketCustomPayload;

import net.renrarel.chat.MultiChat;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import testkit.ModJar;

/** What a loaded mod reaches through the ClientApi handed to its load, seen on the stand-in game. */
public class ApiServicesTest {
    /**
     * Kept so boot can find the loaded mod and providers can reach the client's own clientApi,
     * which is a different object from the mod's.
     */
    static OblavanClient client;
    /**
     * Taken from Minecraft.getMinecraft() after start; tests read its connection, chat GUI, sound
     * handler and thread.
     */
    static Minecraft mc;
    /**
     * Set once in start; each test runs against this one mod's api.
     */
    static ModClientApi api;

    /**
     * getDeclaredField looks only at the object's runtime class, so a field declared in a
     * superclass throws NoSuchFieldException; setAccessible lets private fields be read.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Boots the client and loads the api-services mod as the server sends it; returns the mod's own ClientApi. */
    static ModClientApi boot() throws Exception {
        // A fresh temporary directory per run, so no game files are left over from an earlier run.
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        // The name joined here is the one connectionSendsAndListsPlayers later finds in the player
        // list.
        Main.join(mc, "Steve");
        // The jar is built from the test resource folder and arrives on the quartz:mod channel;
        // afterwards the mod must be registered under "api-services".
        Main.payload(mc, "quartz:mod", ModJar.build("/mods/api-services"));
        // Goes from the mod entry to its private proxy field and then to that proxy's clientApi
        // field; if the mod did not load, get returns null and field throws NullPointerException
        // on o.getClass().
        return (ModClientApi) field(field(client.getServerMods().get("api-services"), "proxy"), "clientApi");
    }

    @BeforeClass
    public static void start() throws Exception {
        api = boot();
    }

    /**
     * Gives null when nothing has been sent; callers cast the result and call into it, so that
     * case ends in a NullPointerException.
     */
    static Object lastSent() {
        List<Packet<?>> sent = mc.connection.sent;
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /**
     * Index 0 is read as the newest line, which every assertion after a print relies on; it throws
     * IndexOutOfBoundsException when chat is empty, as it is right after clearReceivedMessages.
     */
    static String lastChat() {
        return mc.ingameGUI.globalChatGUI.chatLines.get(0).getChatComponent().getUnformattedText();
    }

    @Test
    public void eventsRunByPriorityCancelAndUnregister() throws Exception {
        // One listener owns every handler in this test, so a single unregisterAll removes them
        // together.
        Listener listener = api.eventBus().createListener();
        List<String> order = new ArrayList<>();
        // Priority 5 runs after priority 1, lower number first, as the expected order ["early",
        // "late:hi!"] shows.
        ChatSend.BUS.register(listener, e -> order.add("late:" + e.getMessage()), 5);
        // The early handler rewrites the message, so both the later handler and the sent packet
        // see "hi!"; "stop" is cancelled instead.
        ChatSend.BUS.register(listener, e -> {
            order.add("early");
            if (e.getMessage().equals("stop")) e.setCancelled(true);
            else e.setMessage(e.getMessage() + "!");
        }, 1);
        api.chat().sendChatMessage("hi");
        assertEquals(List.of("early", "late:hi!"), order);
        assertEquals("hi!", ((CPacketChatMessage) lastSent()).getMessage());
        // The packet count is kept so the cancelled send below can be shown to add no packet.
        int sent = mc.connection.sent.size();
        // fire returns the event, so its cancelled flag can be read directly.
        ChatSend fired = ChatSend.BUS.fire(new dev.welsario.clientapi.impl.event.chat.ChatSend("stop"));
        assertTrue(fired.isCancelled());
        api.chat().sendChatMessage("stop");
        assertEquals(sent, mc.connection.sent.size());
        // The old Class-keyed bus reaches the same per-event bus.
        api.eventBus().register(listener, ChatSend.class, e -> order.add("old"), 9);
        order.clear();
        // The handler registered through the old bus has priority 9 and so runs after 1 and 5.
        api.eventBus().post(ChatSend.class, new dev.welsario.clientapi.impl.event.chat.ChatSend("x"));
        assertEquals(List.of("early", "late:x!", "old"), order);
        // A plain Listener is refused and leaves nothing registered.
        Listener plain = new Listener() {
        };
        // An anonymous Listener that createListener did not make throws ClassCastException; the
        // empty order checked later shows it left no handler behind.
        assertThrows(ClassCastException.class, () -> ChatSend.BUS.register(plain, e -> order.add("plain"), 0));
        api.eventBus().unregisterAll(listener);
        order.clear();
        // With every handler gone the message goes out unchanged as "y", with no "!".
        api.chat().sendChatMessage("y");
        // Registering and unregistering straight through the per-event bus must also leave the
        // next send untouched.
        ChatSend.BUS.register(listener, e -> order.add("again"), 0);
        ChatSend.BUS.unregisterAll(listener);
        api.chat().sendChatMessage("y");
        assertEquals(List.of(), order);
        assertEquals("y", ((CPacketChatMessage) lastSent()).getMessage());
        // What the game sees reaches the bus: a key press, a chat line from the server.
        List<Integer> keys = new ArrayList<>();
        dev.welsario.clientapi.event.input.KeyPress.BUS.register(listener, e -> keys.add(e.getKey()), 0);
        // Key code 30 must reach the KeyPress handler unchanged.
        mc.keyPressed(30, 'a');
        assertEquals(List.of(30), keys);
        dev.welsario.clientapi.event.chat.ChatReceive.BUS.register(listener, e -> {
            if (e.getText().getUnformattedPart().equals("spam")) e.setCancelled(true);
            else e.setText(Text.of("<" + e.getText().getUnformattedPart() + ">"));
        }, 0);
        // "hello" is rewritten to "<hello>" and stays the newest line, while "spam" is cancelled
        // and never shown.
        mc.connection.handleChat(new net.minecraft.util.text.TextComponentString("hello"));
        mc.connection.handleChat(new net.minecraft.util.text.TextComponentString("spam"));
        assertEquals("<hello>", lastChat());
        // Removed here so the ChatReceive rewrite does not alter lastChat in other tests.
        api.eventBus().unregisterAll(listener);
    }

    @Test
    public void chatPrintsClearsAndRegistersTab() {
        api.chat().printChatMessage("plain");
        assertEquals("plain", lastChat());
        api.chat().printChatMessage(Text.of("text"));
        assertEquals("text", lastChat());
        api.chat().clearReceivedMessages();
        assertTrue(mc.ingameGUI.globalChatGUI.chatLines.isEmpty());
        // A sent entry is added first, so an empty history afterwards shows clearSentHistory
        // removed something.
        mc.ingameGUI.getChatGUI().addToSentMessages("/sent");
        api.chat().clearSentHistory();
        assertTrue(mc.ingameGUI.getChatGUI().getSentMessages().isEmpty());
        List<String> seen = new ArrayList<>();
        // Records every plain text it is asked about and accepts only lines that start with "[T]".
        api.chat().registerChat(new SpecialChat() {
            public String getName() { return "trade"; }
            public int getPriority() { return 300; }
            public String getDisplayName() { return "TR"; }
            public List<String> getOnHoverText() { return Collections.singletonList("Trade chat"); }
            public boolean isMessageValid(String full, String plain) { seen.add(plain); return plain.startsWith("[T]"); }
            public String onSend(String message) { return "/t " + message; }
            public boolean isVisible() { return true; }
        });
        // A CHAT message arriving through ingameGUI must be checked against the registered chat.
        mc.ingameGUI.addChatMessage(net.minecraft.util.text.ChatType.CHAT, new net.minecraft.util.text.TextComponentString("[T] sell"));
        assertTrue(seen.contains("[T] sell"));
        ((MultiChat) mc.ingameGUI.getChatGUI()).removeServerChats();
    }

    @Test
    public void guiBuildersAndClickRunsHandler() throws Exception {
        List<String> clicks = new ArrayList<>();
        // The builder yields a ModGuiButton, which is why it can be added straight into a
        // GuiScreen buttonList in init.
        Button button = Button.Builder.builder().id(7).pos(10, 10).dimension(50, 20).text("Go").build();
        // init puts the button on the screen, and the action records the id of the clicked button.
        Screen screen = Screen.Builder.builder().init(s -> ((GuiScreen) (Object) s).buttonList.add((ModGuiButton) button))
                .action((s, b) -> clicks.add("action:" + ((ModGuiButton) b).id)).build();
        assertTrue(button instanceof ModGuiButton);
        assertTrue(screen instanceof ModGuiScreen);
        api.minecraft().displayScreen(screen);
        assertSame(screen, mc.currentScreen);
        ((GuiScreen) (Object) screen).click(20, 15, 0);
        ((GuiScreen) (Object) screen).click(100, 100, 0);
        // The click at (20, 15) falls inside the button's box, x 10 to 60 and y 10 to 30; the
        // click at (100, 100) falls outside, so only one "action:7" is recorded.
        assertEquals(List.of("action:7"), clicks);
        assertTrue(Label.Builder.builder().content("a", "b").build() instanceof ModGuiLabel);
        ChatOverlay overlay = ChatOverlay.Builder.builder().minecraft(api.minecraft()).width(100).build();
        // Checked by simple name only, because the type is not imported here.
        assertEquals("ModGuiNewChat", overlay.getClass().getSimpleName());
        assertNotNull(ChatScreen.Builder.builder().chatOverlay(overlay).defaultInputFieldText("/").build());
        // Closes the screen so later tests start with none open.
        mc.displayGuiScreen(null);
    }

    @Test
    public void soundRequestReachesGameHandler() {
        SoundRequest request = SoundRequest.Builder.builder().location(ResourceLocation.of("mod", "beep")).category(SoundCategory.MASTER)
                .volume(0.5f).pitch(2f).build();
        // The returned id is the handle that isSoundPlaying and stopSound take.
        String id = api.soundHandler().playSound(request);
        // The newest entry in the handler's played list is the sound just requested.
        net.minecraft.client.audio.ISound played = mc.getSoundHandler().played.get(mc.getSoundHandler().played.size() - 1);
        assertEquals("mod:beep", played.getSoundLocation().toString());
        assertTrue(api.soundHandler().isSoundPlaying(id));
        api.soundHandler().stopSound(id);
        assertFalse(api.soundHandler().isSoundPlaying(id));
    }

    @Test
    public void schedulerRunsOnGameThreadAndThreads() throws Exception {
        ScheduledExecutorService sync = api.syncExecutorService();
        List<Thread> ran = Collections.synchronizedList(new ArrayList<>());
        sync.schedule(() -> ran.add(Thread.currentThread()), 10, TimeUnit.MILLISECONDS);
        sync.scheduleAtFixedRate(() -> ran.add(Thread.currentThread()), 0, 10, TimeUnit.MILLISECONDS);
        // Tasks run only when the test ticks the game: the loop sleeps 10 ms and ticks up to 100
        // times, roughly one second, until the one-shot and repeating tasks have run at least
        // three times in all.
        for (int i = 0; i < 100 && ran.size() < 3; i++) {
            Thread.sleep(10);
            mc.runTick();
        }
        assertTrue(ran.size() >= 3);
        // Both tasks ran on mc.thread, not on a pool thread.
        assertTrue(ran.stream().allMatch(t -> t == mc.thread));
        CountDownLatch latch = new CountDownLatch(1);
        // The latch shows the Runnable given to the new thread ran; the wait gives up after 5
        // seconds.
        api.threadManagement().newThread("mod", 5, latch::countDown).start();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // inMainThread reports true on the thread running the test.
        assertTrue(api.threadManagement().inMainThread());
    }

    @Test
    public void debugOverlayTakesModLinesButKeepsTheGames() {
        List<String> left = new ArrayList<>(List.of("fps"));
        // setup wraps the game's left list: additions go through to it, but clearing is refused,
        // so the game's "fps" line cannot be removed by a mod.
        List<String> lines = dev.welsario.clientapi.impl.event.render.DebugOverlayRender.setup(left, new ArrayList<>()).getLeft();
        lines.add("mod");
        assertThrows(UnsupportedOperationException.class, lines::clear);
        // The mod's "mod" line landed in the game's own list, after "fps".
        assertEquals(List.of("fps", "mod"), left);
    }

    @Test
    public void settingsAndKeyBindings() {
        KeyBinding binding = KeyBinding.Builder.builder().description("mod.jump").category("mod").keyCode(44).build();
        api.settingsManager().registerBinding(binding);
        assertSame(binding, api.settingsManager().getBindingByName("mod.jump"));
        assertSame(binding, api.settingsManager().getBindingByCode(44));
        // Registering the same binding a second time throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> api.settingsManager().registerBinding(binding));
        api.settingsManager().unregisterBinging(binding);
        assertNull(api.settingsManager().getBindingByName("mod.jump"));
        // Options are set and read by their field name, here renderDistanceChunks set to 3.
        api.settingsManager().setOptionValue("renderDistanceChunks", 3);
        assertEquals(3, api.settingsManager().getOptionValue("renderDistanceChunks"));
        api.settingsManager().setOptionValue("hideGUI", true);
        assertEquals(true, api.settingsManager().getOptionValue("hideGUI"));
        // A String value for "GAMMA" is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> api.settingsManager().setOptionValue("GAMMA", "x"));
        // Restored to false so later tests do not run with the GUI hidden.
        api.settingsManager().setOptionValue("hideGUI", false);
    }

    @Test
    public void providers() {
        // create(5) gives an int tag holding 5, and crate(true) a byte tag holding 1.
        assertEquals(5, ((NBTTagInt) (Object) api.nbtProvider().create(5)).getInt());
        assertEquals(1, ((NBTTagByte) (Object) api.nbtProvider().crate(true)).getByte());
        assertNotNull(api.nbtProvider().createCompound());
        // The z value 3.9 becomes 3 in the block position.
        assertEquals(3, ((net.minecraft.util.math.BlockPos) (Object) api.mathProvider().newBlockPos(1.5, 2.2, 3.9)).getZ());
        // The extra component is appended to the root text, so "a" plus "b" reads "ab".
        Text text = api.textProvider().parse("{\"text\":\"a\",\"extra\":[{\"text\":\"b\"}]}");
        assertEquals("ab", ((net.minecraft.util.text.ITextComponent) (Object) text).getUnformattedText());
        // Parsing the JSON and writing it again gives the same JSON, so the round trip is stable.
        assertEquals(api.textProvider().toJson(text), api.textProvider().toJson(api.textProvider().parse(api.textProvider().toJson(text))));
        assertSame(dev.welsario.clientapi.entity.DataSerializers.VARINT, api.dataSerializers().getSerializer(1));
        // Doubles on write and halves on read, registered under id 61.
        api.dataSerializers().register(new dev.welsario.clientapi.entity.DataSerializer<Integer>() {
            public void write(io.netty.buffer.ByteBuf buf, Integer value) {
                buf.writeInt(value * 2);
            }

            public Integer read(io.netty.buffer.ByteBuf buf) {
                return buf.readInt() / 2;
            }

            public dev.welsario.clientapi.entity.DataParameter<Integer> createKey(int id) {
                return null;
            }

            public Integer copyValue(Integer value) {
                return value;
            }
        }, 61);
        dev.welsario.clientapi.entity.DataSerializer<Integer> own = (dev.welsario.clientapi.entity.DataSerializer<Integer>) api.dataSerializers().getSerializer(61);
        io.netty.buffer.ByteBuf buf = Unpooled.buffer();
        own.write(buf, 21);
        // 21 is stored as 42; getInt(0) does not move the reader index, so read still sees that
        // int and halves it back to 21.
        assertEquals(42, buf.getInt(0));
        assertEquals(21, (int) own.read(buf));
        api.clipboard().setContent("copied");
        assertEquals("copied", GuiScreen.clipboard);
        assertNotNull(api.natives().newZlib());
        assertNotNull(api.natives().newCipher());
        api.discordRpc().updateState("Playing mods");
        // The presence state is read from the map the game keeps.
        assertEquals("Playing mods", Main.discordPresence.get("state"));
        assertEquals(System.getProperty("os.name"), api.platform().getOsName());
        assertNotNull(api.getClientCommit());
        // Opening the GUI prints the chat line checked next, and isGuiOpen stays false.
        api.p13nProvider().openGui();
        assertEquals("Персонализация не загрузилась", lastChat());
        assertFalse(api.p13nProvider().isGuiOpen());
        // The client's own ClientApi, not the mod's, whose realm manager has no current realm.
        ClientApi impl = (ClientApi) client.clientApi;
        assertNull(((dev.welsario.clientapi.ClientApiImpl) impl).realmManager().getCurrentRealm());
    }

    @Test
    public void connectionSendsAndListsPlayers() {
        // Two bytes on channel "mod:ch" must arrive in a CPacketCustomPayload with two readable
        // bytes.
        api.clientConnection().sendPayload("mod:ch", Unpooled.wrappedBuffer(new byte[]{1, 2}));
        CPacketCustomPayload payload = (CPacketCustomPayload) lastSent();
        assertEquals("mod:ch", payload.getChannelName());
        assertEquals(2, payload.getBufferData().readableBytes());
        // A mod packet that writes the byte 9; the game sends it inside a PacketWrapper whose
        // getActualType is this anonymous class.
        dev.welsario.clientapi.network.Packet<?> packet = new dev.welsario.clientapi.network.Packet<dev.welsario.clientapi.network.NetHandler>() {
            public void read(io.netty.buffer.ByteBuf buf) {}
            public void write(io.netty.buffer.ByteBuf buf) { buf.writeByte(9); }
            public void processPacket(dev.welsario.clientapi.network.NetHandler handler) {}
            public java.util.concurrent.Executor executor(dev.welsario.clientapi.network.NetHandler handler) { return null; }
        };
        api.clientConnection().sendPacket(packet);
        assertSame(packet.getClass(), ((dev.welsario.clientapi.impl.network.PacketWrapper) lastSent()).getActualType());
        // Only the player joined in boot, "Steve", is listed.
        assertEquals(1, api.clientConnection().getPlayerInfos().size());
        assertNotNull(api.clientConnection().getPlayerInfo("Steve"));
    }
}
