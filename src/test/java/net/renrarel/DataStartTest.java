package net.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.main.Main;
import net.minecraft.cristalix.MCUtil;
import net.renrarel.lang.GlobalLangManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** Addons and languages at the client's start, against the data stand-in. */
public class DataStartTest {

    @BeforeClass
    public static void start() throws Exception {
        DataStandIn.start();
    }

    /** Language pieces load in the background: waits up to 10 s for the expected value. */
    static String await(GlobalLangManager lang, String key, String expected) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about 10 s. It returns the last lookup even on timeout,
        // so the assertion shows the actual value.
        for (int i = 0; i < 100 && !expected.equals(lang.translate(key)); i++) Thread.sleep(100);
        return lang.translate(key);
    }

    @Test
    public void addonModRunsAtStart() {
        assertEquals(1, DataStandIn.helloAtStart);
    }

    @Test
    public void languageKeyTranslates() throws Exception {
        GlobalLangManager lang = DataStandIn.client.getLangManager();
        assertEquals("Hello", await(lang, "test.hello", "Hello"));
        assertEquals("One\nTwo", lang.translate("test.lines"));
        assertEquals("local", lang.translate("i18n_commit"));
        assertEquals("prod", lang.translate("i18n_branch"));
        assertEquals("6", lang.translate("i18n_count"));
        // An unknown key gives null, not the key text.
        assertNull(lang.translate("test.missing"));
        // The menu's labels are in en_us; ru_ru chosen on the language screen wins over en_us, whose keys fill its gaps.
        Main.act(DataStandIn.mc, "menu");
        assertTrue(Main.frame(DataStandIn.mc).containsAll(Arrays.asList("Play", "Options", "Language")));
        // On the main menu this click opens the language screen.
        Main.act(DataStandIn.mc, "click 334 105");
        assertTrue(Main.frame(DataStandIn.mc).contains("ru_ru"));
        Main.act(DataStandIn.mc, "click 213 60");
        assertEquals("Привет", await(lang, "test.hello", "Привет"));
        // Key 1 is Escape and leaves the language screen, so the menu is drawn again with the new
        // labels.
        Main.act(DataStandIn.mc, "key 1");
        assertTrue(Main.frame(DataStandIn.mc).containsAll(Arrays.asList("Играть", "Настройки", "Язык")));
        // This key exists only in en_us, so it still resolves while ru_ru is chosen.
        assertEquals("English only", lang.translate("test.only_en"));
        // The 15-minute refresh is scheduled.
        assertTrue(((ScheduledThreadPoolExecutor) MCUtil.SCHEDULER).getQueue().stream()
                .anyMatch(task -> ((Delayed) task).getDelay(TimeUnit.SECONDS) > 600 && ((Delayed) task).getDelay(TimeUnit.SECONDS) <= 900));
    }
}
