/*
 * Network debug flag, read once at class load from the system property
 * dev.welsario.feder.netdebug. It is true only when the property is "true", in any case.
 */
package dev.welsario.feder;

public final class NetDebugger {

    public static final boolean DEBUG = Boolean.getBoolean("dev.welsario.feder.netdebug");

    private NetDebugger() {
    }

    public static boolean isEnabled() {
        return DEBUG;
    }
}
