// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui.toasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

// Draws nothing; keeps every toast added.
public class GuiToast {
    private final Minecraft mc;
    public final List<IToast> toasts = new ArrayList<>();

    public GuiToast(Minecraft mc) {
        this.mc = mc;
    }

    public Minecraft getMinecraft() {
        return mc;
    }

    public void add(IToast toast) {
        toasts.add(toast);
    }

    public void clear() {
        toasts.clear();
    }
}
