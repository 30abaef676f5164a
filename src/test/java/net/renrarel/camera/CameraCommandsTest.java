/*
 * Drives the camera commands the way a player does, by submitting lines through a chat screen on a
 * client joined as Steve. It then reads the outcome from the command handler, the camera progress,
 * the newest chat line and the packets the connection recorded. Each test begins with "/cam clear"
 * because both share one client and its list of points.
 */
package net.renrarel.camera;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.main.Main;
import net.minecraft.network.play.client.CPacketChatMessage;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.crash.Watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CameraCommandsTest {
    static Minecraft mc;

    @BeforeClass
    public static void boot() throws Exception {
        Main.start(Files.createTempDirectory("game").toFile());
        Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
    }

    /**
     * Opens a fresh chat screen each time so the line goes through the screen's own submit path,
     * as typed input does.
     */
    static void submit(String line) {
        GuiChat chat = new GuiChat("");
        mc.displayGuiScreen(chat);
        chat.submit(line);
    }

    /**
     * Fails unless the line was handled on the client with no packet added, then returns the
     * newest chat line, which sits at index 0.
     */
    static String type(String line) {
        int sent = mc.connection.sent.size();
        submit(line);
        assertEquals(sent, mc.connection.sent.size());
        return mc.ingameGUI.globalChatGUI.chatLines.get(0).getChatComponent().getUnformattedText();
    }

    static void at(double x, double y, double z, float yaw) {
        mc.player.posX = x;
        mc.player.posY = y;
        mc.player.posZ = z;
        mc.player.rotationYaw = yaw;
    }

    @Test
    public void addedPointsStartAsProgressAndTeleportToTheFirst() {
        submit("/cam clear");
        at(10.5, 64, -3.5, 350);
        assertEquals("Точка добавлена", type("/cam add"));
        at(13.5, 68, -3.5, 10);
        submit("/cam roll 5");
        assertEquals("Точка добавлена", type("/cam add"));
        List<?> points = CameraMod.getInstance().getCommandsHandler().getLocations();
        // The second point was added at yaw 10 after the first at 350, and it is stored as 370, so
        // yaw carries on past 360 from the previous point instead of wrapping back.
        assertEquals(370, CameraMod.getInstance().getCommandsHandler().getCameraLocation(1).getLook().get(0), 0.01);
        assertEquals(5, CameraMod.getInstance().getCommandsHandler().getCameraLocation(1).getLook().get(2), 0.01);
        long before = System.currentTimeMillis();
        submit("/cam start 2s");
        CameraProgress progress = CameraMod.getInstance().getCameraProgress();
        assertEquals(points, progress.getLocations());
        // The expected 5 per 2000 ms matches the two points being 5 apart (3 in x, 4 in y) over
        // the 2 s given.
        assertEquals(5 / 2000.0, progress.getSpeed(), 1e-9);
        assertTrue(progress.getStartTime() >= before);
        assertEquals("/tp 10 66 -3", ((CPacketChatMessage) mc.connection.sent.get(mc.connection.sent.size() - 1)).getMessage());
        submit("/cam stop");
        assertNull(CameraMod.getInstance().getCameraProgress());
    }

    @Test
    public void badCommandsAnswerWithTheirErrorText() {
        submit("/cam clear");
        type("/cam add");
        assertEquals("/cam inter ", type("/cam inter"));
        assertEquals("Ошибка For input string: \"x\"", type("/cam inter x"));
        // After the clear and one add the list holds one point, so index 4 fails with the list's
        // bounds message behind the error prefix.
        assertEquals("Ошибка Index 4 out of bounds for length 1", type("/cam remove 4"));
        assertEquals("Ошибка For input string: \"2x\"", type("/cam start 2x"));
        assertNull(CameraMod.getInstance().getCameraProgress());
        submit("/cam clear");
        // Starting with no points fails on index 0 and creates no progress.
        assertEquals("Ошибка Index 0 out of bounds for length 0", type("/cam start 2s"));
        assertNull(CameraMod.getInstance().getCameraProgress());
    }
}
