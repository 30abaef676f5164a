// Stand-in for the game's start (Minecraft 1.12.2's main class): builds the stand-in game, calls the
// client as the game does, then reads lines from standard input as the server and the player would
// act, and prints what the game would show. The line format is in the README.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.network.play.server.SPacketCustomPayload;

import ru.oblavan.client.OblavanClient;

public final class Main {
    /** The last presence handed to the launcher's Discord bridge. */
    public static Map<?, ?> discordPresence;
    /** Where the mouse is on the screen (scaled), from the last click. */
    private static int mouseX, mouseY;

    /** The game's start: the client's early init, its construction and startGame, once per JVM. */
    public static synchronized OblavanClient start(File gameDir) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc != null && mc.client != null) return mc.client;
        Map<String, Function<Object[], Object>> discord = new HashMap<>();
        for (String name : new String[]{"b", "c", "e"}) discord.put(name, args -> null);
        discord.put("d", args -> {
            System.out.println("[discord] " + args[0]);
            return discordPresence = new HashMap<>((Map<?, ?>) args[0]);
        });
        MCUtil.LAUNCHER_BLACKBOARD.put("c", discord);
        mc = new Minecraft(gameDir);
        OblavanClient.earlyInit();
        OblavanClient client = new OblavanClient(mc);
        mc.client = client;
        client.startGame(mc);
        return client;
    }

    /** The game joins a world: a player with a connection and a tab-list entry. */
    public static EntityPlayerSP join(Minecraft mc, String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        mc.world = new WorldClient();
        mc.player = new EntityPlayerSP(mc, mc.world, mc.connection, profile);
        mc.connection.addPlayerInfo(new NetworkPlayerInfo(mc, profile));
        mc.displayGuiScreen(null);
        return mc.player;
    }

    public static void payload(Minecraft mc, String channel, byte[] data) {
        mc.connection.handleCustomPayload(new SPacketCustomPayload(channel, Unpooled.wrappedBuffer(data)));
        mc.runTick();
    }

    /** One frame as the game draws it: the world, the HUD and the open screen; gives the text drawn. */
    public static List<String> frame(Minecraft mc) {
        mc.fontRenderer.drawn.clear();
        if (mc.player != null) mc.client.render(mc, 1F);
        mc.ingameGUI.renderGameOverlay(1F);
        if (mc.currentScreen != null) mc.currentScreen.drawScreen(mouseX, mouseY, 1F);
        return new ArrayList<>(mc.fontRenderer.drawn);
    }

    public static void main(String[] args) throws Exception {
        // The first argument is taken as the game folder; the game reads it from a --gameDir
        // option.
        start(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
        Minecraft mc = Minecraft.getMinecraft();
        System.out.println("[metaData] " + mc.metaData);
        Shown shown = new Shown(mc);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
            lines.add("quit");
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        // The game loop: a tick and a frame every 50 ms, and each line read is acted on the game thread.
        while (mc.running) {
            // One frame per tick here; the game draws frames between ticks as often as it can.
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line != null) act(mc, line);
            mc.runTick();
            shown.print();
        }
        System.exit(0);
    }

    /** Acts on one input line (the README lists them) as the game does. */
    public static void act(Minecraft mc, String line) {
        String[] word = line.trim().split(" ", 3);
        try {
            switch (word[0]) {
                case "payload":
                    String text = word.length > 2 ? word[2] : "";
                    payload(mc, word[1], text.startsWith("@") ? Files.readAllBytes(Paths.get(text.substring(1))) : text.getBytes(StandardCharsets.UTF_8));
                    break;
                case "join":
                    join(mc, word.length > 1 ? word[1] : "Player");
                    break;
                case "chat":
                    GuiChat chat = new GuiChat("");
                    mc.displayGuiScreen(chat);
                    chat.submit(line.trim().substring(4).trim());
                    break;
                case "receive":
                    mc.connection.handleChat(new net.minecraft.util.text.TextComponentString(line.trim().substring(7).trim()));
                    break;
                case "key":
                    mc.keyPressed(Integer.parseInt(word[1]), word.length > 2 ? word[2].charAt(0) : '\0');
                    break;
                case "release":
                    mc.keyReleased(Integer.parseInt(word[1]));
                    break;
                case "menu":
                    mc.displayGuiScreen(mc.createMainMenu());
                    break;
                case "click":
                    mouseX = Integer.parseInt(word[1]);
                    mouseY = Integer.parseInt(word[2].trim());
                    if (mc.currentScreen != null) mc.currentScreen.click(mouseX, mouseY, 0);
                    else mc.mouseEvent(0, true, 0);
                    break;
                case "wheel":
                    if (mc.currentScreen == null) mc.mouseEvent(-1, false, Integer.parseInt(word[1]));
                    break;
                case "tick":
                    break;
                case "quit":
                    mc.shutdown();
                    break;
                default:
                    System.out.println("unknown line: " + line);
            }
        } catch (Exception ex) {
            System.out.println("[error] " + ex);
        }
    }

    /** Prints what changed on the game's side since the last line. */
    private static final class Shown {
        private final Minecraft mc;
        private int chat, packets, toasts, sounds;
        private GuiScreen screen;
        private List<String> drawn = new ArrayList<>();

        Shown(Minecraft mc) {
            this.mc = mc;
            print();
        }

        void print() {
            List<?> lines = mc.ingameGUI.globalChatGUI.chatLines;
            for (; chat < lines.size(); chat++)
                System.out.println("[chat] " + ((ChatLine) lines.get(lines.size() - 1 - chat)).getChatComponent().getUnformattedText());
            chat = Math.min(chat, lines.size());
            synchronized (mc.connection.sent) {
                for (; packets < mc.connection.sent.size(); packets++) System.out.println("[packet] " + mc.connection.sent.get(packets));
            }
            for (; toasts < mc.getToastGui().toasts.size(); toasts++) System.out.println("[toast] " + mc.getToastGui().toasts.get(toasts));
            for (; sounds < mc.getSoundHandler().played.size(); sounds++) System.out.println("[sound] " + mc.getSoundHandler().played.get(sounds));
            if (mc.currentScreen != screen) System.out.println("[screen] " + ((screen = mc.currentScreen) == null ? "none" : screen.getClass().getName()));
            List<String> frame = frame(mc);
            if (!frame.equals(drawn)) System.out.println("[drawn] " + (drawn = frame));
        }
    }
}
