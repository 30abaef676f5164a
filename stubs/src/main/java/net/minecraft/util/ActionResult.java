// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public class ActionResult<T> implements dev.welsario.clientapi.util.ProceedActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public EnumActionResult getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
