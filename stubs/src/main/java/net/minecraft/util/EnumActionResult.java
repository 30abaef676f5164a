// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum EnumActionResult implements dev.welsario.clientapi.util.ActionResult {
    SUCCESS, PASS, FAIL
}
