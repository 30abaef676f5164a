/*
 * Mod whose load runs a series of probes of library, JDK and client API calls. Each outcome is
 * recorded under a name in the static out map: either the returned value or the toString of
 * whatever was thrown. A failing probe therefore never stops the rest. Afterwards the mod prints
 * "sandbox" with the number of recorded entries to chat. The async probe leaves a task waiting on
 * the release latch, so its outcome can appear later as asyncEnd.
 */
package sandbox;

import com.google.gson.Gson;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.properties.IntegerProperty;
import dev.welsario.clientapi.block.state.BlockStateContainer;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.lifecycle.GameTickPre;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.MathHelper;
import dev.welsario.clientapi.math.Vec3i;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.network.PacketDirection;
import dev.welsario.clientapi.network.protocol.ConnectionState;
import dev.welsario.clientapi.renderer.block.model.BlockFaceUV;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundEvent;
import dev.welsario.clientapi.text.Text;

import it.unimi.dsi.fastutil.ints.IntSets;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import org.lwjgl.Sys;

public class Main implements ModMain {
    /**
     * Written both by load and by the async task, which adds "asyncEnd" if interrupted while
     * waiting.
     */
    public static final Map<String, Object> out = new HashMap<>();
    /**
     * Has a count of one; the async task waits until it is counted down.
     */
    public static final CountDownLatch release = new CountDownLatch(1);

    /**
     * Catches Throwable, so errors as well as exceptions become string entries.
     */
    static void run(String name, Callable<Object> rule) {
        try {
            out.put(name, rule.call());
        } catch (Throwable t) {
            out.put(name, t.toString());
        }
    }

    @Override
    public void load(ClientApi api) {
        run("gson", () -> new Gson().toJson(Collections.singletonMap("a", 1)));
        // The gson entry is always present here, since run stores a value even on failure, so this
        // always yields a new Ping.
        run("ownTypes", () -> out.containsKey("gson") ? new Ping() : new Main());
        run("time", () -> System.currentTimeMillis() > 0);
        run("sleep", () -> {
            // Sleeps one millisecond through the two-argument overload.
            Thread.sleep(1, 0);
            return "slept";
        });
        run("openURL", () -> Sys.openURL("https://a.test/"));
        // The same call as above, with a file: URL.
        run("openFile", () -> Sys.openURL("file:///etc/passwd"));
        run("pathInside", () -> Paths.get("mods", "x"));
        run("pathOutside", () -> Paths.get("..", "x"));
        // Lists the root directory of the file system that holds the mods folder.
        run("filesOutside", () -> Files.list(Paths.get("mods").toAbsolutePath().getRoot()));
        run("urlHttps", () -> new URL("https://a.test/x"));
        run("urlFile", () -> new URL("file:///etc/passwd"));
        // URL built from separate protocol, host, port and path parts.
        run("urlParts", () -> new URL("ftp", "a.test", 21, "/x"));
        run("forName", () -> Class.forName("java.lang.String"));
        // Looked up by absolute name, among the mod's own files.
        run("ownResource", () -> Main.class.getResource("/mod.properties"));
        run("property", () -> System.getProperty("user.home"));
        run("osName", () -> System.getProperty("os.name"));
        // Looks up Gson's own class file next to the Gson class.
        run("clientResource", () -> Gson.class.getResource("Gson.class"));
        // runAsync returns its future at once, so this probe records the future while the task
        // keeps waiting on release.
        run("async", () -> CompletableFuture.runAsync(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                out.put("asyncEnd", "interrupted");
            }
        }));
        run("text", () -> Text.of("t"));
        run("blockPos", () -> BlockPos.of(1, 2, 3));
        run("atan2", () -> MathHelper.atan2(1f, 1f));
        run("vec3i", () -> Vec3i.of(1, 2, 3));
        run("nbt", () -> NBTTagCompound.of());
        run("itemStack", () -> ItemStack.of(Item.of("shield"), 1, 0));
        run("intProperty", () -> IntegerProperty.create("age", 0, 3));
        run("intSetProperty", () -> IntegerProperty.create("n", IntSets.singleton(2)));
        run("stateContainer", () -> BlockStateContainer.of(Block.of("stone"), IntegerProperty.create("a", 0, 3), IntegerProperty.create("b", 0, 1)));
        run("faceUV", () -> BlockFaceUV.of(new float[]{0, 0, 16, 16}, 0));
        run("screen", () -> Screen.Builder.builder());
        run("sound", () -> SoundEvent.of(ResourceLocation.of("a:b")));
        // True only when the bus found by lookup is the same object as the static field.
        run("bus", () -> Event.bus(GameTickPre.class) == GameTickPre.BUS);
        run("packet", () -> {
            // Registers the sandbox Ping as clientbound packet id 200 in the PLAY state, built by
            // its no-argument constructor.
            ConnectionState.PLAY.registerPacket(PacketDirection.CLIENTBOUND, 200, Ping.class, Ping::new);
            return "registered";
        });
        // With all 32 probes recorded this prints "sandbox 32", or 33 if asyncEnd is already
        // present.
        api.chat().printChatMessage("sandbox " + out.size());
    }

    @Override
    public void unload() {
    }
}
