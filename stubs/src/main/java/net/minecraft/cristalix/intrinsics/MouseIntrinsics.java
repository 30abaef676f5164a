// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.intrinsics;

public final class MouseIntrinsics {
    public static int x, y, dWheel, eventButton = -1;
    public static boolean eventButtonState;

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    public static int getDWheel() {
        int w = dWheel;
        dWheel = 0;
        return w;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }
}
