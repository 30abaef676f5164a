package dev.welsario.clientapi.reroute;

import org.junit.Test;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class RerouteRulesTest {

    @Test
    public void urlsOtherThanHttpAreRefused() throws Exception {
        assertEquals("https", NetReroute.validateProtocol(new URL("https://a.test/x")).getProtocol());
        assertThrows(IllegalStateException.class, () -> NetReroute.validateURL("file:///etc/passwd"));
        assertThrows(IllegalStateException.class, () -> NetReroute.openStream(new URL("jar:file:/x.jar!/a")));
    }

    @Test
    public void onlyAllowedSystemPropertiesAreRead() {
        assertEquals(System.getProperty("os.name"), SystemReroute.getProperty("os.name"));
        assertThrows(IllegalArgumentException.class, () -> SystemReroute.getProperty("user.home"));
        assertThrows(IllegalArgumentException.class, () -> SystemReroute.getProperty("java.home", "x"));
    }
}
