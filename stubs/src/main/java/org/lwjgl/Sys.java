// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl;

public final class Sys {
    public static final java.util.List<String> OPENED_URLS = new java.util.ArrayList<>();

    public static long getTimerResolution() {
        return 1000L;
    }

    /**
     * Only records the URL; LWJGL opens it in a browser.
     */
    public static boolean openURL(String url) {
        OPENED_URLS.add(url);
        return true;
    }
}
