// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.settings;

public class GameSettings {
    /**
     * Static here, so all instances share these; the game keeps them per instance.
     */
    public static float gammaSetting = 1f;
    public static int hideGUI, thirdPersonView, showDebugInfo, renderDistanceChunks = 8, renderDistanceArmorStand = 64, renderDistanceSkull = 64;
    public static boolean stagingI18n;

    public final KeyBinding keyBindForward = bind("key.forward", 17, "key.categories.movement");
    public final KeyBinding keyBindLeft = bind("key.left", 30, "key.categories.movement");
    public final KeyBinding keyBindBack = bind("key.back", 31, "key.categories.movement");
    public final KeyBinding keyBindRight = bind("key.right", 32, "key.categories.movement");
    public final KeyBinding keyBindJump = bind("key.jump", 57, "key.categories.movement");
    public final KeyBinding keyBindSneak = bind("key.sneak", 42, "key.categories.movement");
    public final KeyBinding keyBindPlayerList = bind("key.playerlist", 15, "key.categories.multiplayer");
    public final KeyBinding keyBindPTT = bind("key.voice.ptt", 47, "key.categories.multiplayer");
    public final KeyBinding[] keyBindings = {keyBindForward, keyBindLeft, keyBindBack, keyBindRight, keyBindJump, keyBindSneak, keyBindPlayerList, keyBindPTT};
    public int guiScale;
    public String language = "en_us";

    /**
     * Registers each binding through add(), which the game's KeyBinding constructor does itself.
     */
    private static KeyBinding bind(String description, int keyCode, String category) {
        KeyBinding binding = new KeyBinding(description, keyCode, category);
        binding.add();
        return binding;
    }

    public KeyBinding getKeyBindPTT() {
        return keyBindPTT;
    }

    public KeyBinding[] getKeyBindings() {
        return keyBindings;
    }
}
