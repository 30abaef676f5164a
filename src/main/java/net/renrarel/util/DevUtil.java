package net.renrarel.util;

public final class DevUtil {

    /**
     * Staff tools (such as the network debugger) are on when the game is started with
     * -Doblavan.staff=true.
     */
    public static boolean isStaff() {
        return Boolean.getBoolean("oblavan.staff");
    }

    private DevUtil() {
    }
}
