package net.renrarel;

import dataserver.DataServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.main.Main;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;

import testkit.ModJar;

/**
 * The data stand-in over a copy of the test data (plus addons/hello.jar built from test data), and one
 * client started against it the way the game starts it. The URLs are read once per JVM, so the port is too.
 */
final class DataStandIn {
    static final File FOLDER;
    static final int PORT;
    static DataServer server;
    static Minecraft mc;
    static OblavanClient client;
    static GuiNewChat chat;
    static long helloAtStart;

    static {
        try {
            // Binding port 0 picks a free port, and the socket is closed so DataServer can bind
            // it. Because the URLs are read once per JVM, this port must stay fixed for the whole
            // run.
            try (ServerSocket socket = new ServerSocket(0)) {
                PORT = socket.getLocalPort();
            }
            // Must be set before the client starts and reads the hosts.
            System.setProperty("oblavan.data.host", "127.0.0.1:" + PORT);
            System.setProperty("oblavan.webdata.host", "127.0.0.1:" + PORT);
            DataServer.trust();
            FOLDER = Files.createTempDirectory("data").toFile();
            Path data = Paths.get(DataStandIn.class.getResource("/data").toURI());
            try (Stream<Path> files = Files.walk(data)) {
                // The relative path is passed as a string because the resource tree may be on
                // another file system, and resolving a foreign Path would throw.
                for (Path path : (Iterable<Path>) files::iterator)
                    if (Files.isRegularFile(path)) copy(path, FOLDER.toPath().resolve(data.relativize(path).toString()));
            }
            File jar = new File(FOLDER, "addons/hello.jar");
            jar.getParentFile().mkdirs();
            Files.write(jar.toPath(), ModJar.build("/addon"));
        } catch (Exception e) {
            // Any later use of this class then fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to);
    }

    static void up() throws Exception {
        // Does nothing when the server is already up, so it can be called repeatedly.
        if (server == null) server = new DataServer(FOLDER, PORT);
    }

    static void down() {
        if (server != null) server.stop();
        // Calling this with the server already down is harmless.
        server = null;
    }

    static void clearCache(String name) throws IOException {
        Path cache = Paths.get("cache", name);
        if (!Files.exists(cache)) return;
        try (Stream<Path> files = Files.walk(cache)) {
            // Reverse order deletes children before their folders. Failed deletes are ignored.
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /** Starts the client once, with the data stand-in up and no cache from earlier runs. */
    static OblavanClient start() throws Exception {
        // The client starts only once per JVM, and later calls return that same client.
        if (client != null) return client;
        up();
        clearCache("addons");
        clearCache("lang");
        client = Main.start(Files.createTempDirectory("game").toFile());
        mc = Minecraft.getMinecraft();
        chat = mc.ingameGUI.globalChatGUI;
        helloAtStart = chatCount("hello from addon");
        // No game loop ticks in the tests to keep the watchdog fed.
        Watchdog.stop();
        return client;
    }

    static long chatCount(String text) {
        return chat.chatLines.stream().map(ChatLine::getChatComponent).filter(c -> text.equals(c.getUnformattedText())).count();
    }

    private DataStandIn() {
    }
}
