/*
 * Checks the multi-tab chat on a joined client: incoming lines are sorted into tabs by a prefix in
 * their text, and the selected tab rewrites typed text into a command for that tab. A mod can also
 * register its own tab, which lasts until the client's data is reset. Helpers feed lines into the
 * in-game chat, read back what the chat draws and read the last chat packet the connection
 * recorded. The tests share one client, so tab selection carries over from step to step.
 */
package net.renrarel.chat;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.chat.SpecialChat;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.main.Main;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.TextComponentString;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MultiChatTest {
    static OblavanClient client;
    static Minecraft mc;

    @BeforeClass
    public static void boot() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
        Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
    }

    /**
     * Returns the last recorded chat packet, so it only reflects this line if the submit actually
     * sent one.
     */
    static String type(String line) {
        GuiChat chat = new GuiChat("");
        mc.displayGuiScreen(chat);
        chat.submit(line);
        return ((CPacketChatMessage) mc.connection.sent.get(mc.connection.sent.size() - 1)).getMessage();
    }

    /**
     * Opens chat with the key typed as 't', presses tab while key 29 is held, releases 29, then
     * presses key 1; each call moves the selection to the next tab.
     */
    static void ctrlTab() throws Exception {
        mc.keyPressed(20, 't');
        mc.keyPressed(29, '\0');
        mc.keyPressed(15, '\t');
        mc.keyReleased(29);
        mc.keyPressed(1, '\0');
    }

    static void receive(String text) {
        mc.ingameGUI.addChatMessage(ChatType.CHAT, new TextComponentString(text));
    }

    /**
     * Clears the font renderer's record of drawn strings, draws the chat once and passes each
     * string through GuiNewChat.woc, so the list holds only this frame's text.
     */
    static List<String> shown() {
        mc.fontRenderer.drawn.clear();
        mc.ingameGUI.getChatGUI().drawChat(0);
        List<String> drawn = new ArrayList<>();
        for (String text : mc.fontRenderer.drawn) drawn.add(GuiNewChat.woc(text));
        return drawn;
    }

    @Test
    public void incomingLinesGoToTabsByPrefixAndTypedTextIsRewrittenForTheTab() throws Exception {
        receive("[SC] Bob: hi");
        receive("Ann [PC] yo");
        receive("hello all");
        List<String> global = new ArrayList<>();
        for (ChatLine line : mc.ingameGUI.globalChatGUI.chatLines.subList(0, 3)) global.add(line.getChatComponent().getUnformattedText());
        // Global keeps every line, newest first, whatever its prefix.
        assertEquals(List.of("hello all", "Ann [PC] yo", "[SC] Bob: hi"), global);
        assertTrue(shown().containsAll(List.of("hello all", "!G", "SC", "VC", "PC")));
        assertEquals("hi", type("hi"));
        ctrlTab();
        // One switch from global selects SC, and lines starting with "/" pass through unchanged.
        assertEquals("/sc hi", type("hi"));
        assertEquals("/help", type("/help"));
        List<String> staff = shown();
        // The SC tab shows only lines that carry its prefix.
        assertTrue(staff.contains("[SC] Bob: hi"));
        assertFalse(staff.contains("hello all"));
        ctrlTab();
        assertEquals("/vc hi", type("hi"));
        ctrlTab();
        assertEquals("/pc hi", type("hi"));
        assertTrue(shown().contains("Ann [PC] yo"));
        // The cycle has four stops, SC, VC, PC and back to global, so the fourth switch returns to
        // plain text.
        ctrlTab();
        assertEquals("hi", type("hi"));
        // A click on a tab button in the open chat selects it: SC is the second button.
        Main.act(mc, "key 20 t");
        // Both clicks are on the tab buttons at y 208: x 5 hits the first (global) and x 30 the
        // second.
        Main.act(mc, "click 30 208");
        assertEquals("/sc hi", type("hi"));
        Main.act(mc, "key 20 t");
        Main.act(mc, "click 5 208");
        assertEquals("hi", type("hi"));
    }

    @Test
    public void modChatGetsItsTabUntilReset() throws Exception {
        ((ClientApi) client.clientApi).chat().registerChat(new SpecialChat() {
            public String getName() { return "mod"; }
            public int getPriority() { return 300; }
            public String getDisplayName() { return "Mod"; }
            public List<String> getOnHoverText() { return Collections.emptyList(); }
            public boolean isMessageValid(String full, String raw) { return raw.startsWith("[M]"); }
            public String onSend(String message) { return "/m " + message; }
            public boolean isVisible() { return true; }
        });
        receive("[M] one");
        assertTrue(shown().contains("Mod"));
        // The new tab's place in the cycle is not fixed, so up to six switches are tried; each
        // probe sends a packet of its own.
        for (int i = 0; i < 6 && !type("x").equals("/m x"); i++) ctrlTab();
        assertEquals("/m x", type("x"));
        assertTrue(shown().contains("[M] one"));
        // After the reset the tab is no longer drawn and typed text goes out unchanged, as in
        // global.
        client.resetData();
        assertFalse(shown().contains("Mod"));
        assertEquals("x", type("x"));
    }
}
