// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.init;

public class Bootstrap {
    public static void register() {
        // Only forces Blocks and Items to initialize; the game registers everything here.
        java.util.Objects.hash(Blocks.AIR, Items.AIR);
    }

    public static void printToSYSOUT(String message) {
        System.out.println(message);
    }

    public static void printToSYSERR(String message) {
        System.err.println(message);
    }
}
