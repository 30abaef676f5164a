// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui.toasts;

import net.minecraft.util.text.ITextComponent;

public class SystemToast implements IToast {
    private final Type type;
    private String title, subtitle;

    public SystemToast(Type type, ITextComponent title, ITextComponent subtitle) {
        this.type = type;
        setDisplayedText(title, subtitle);
    }

    public static void addOrUpdate(GuiToast toastGui, Type type, ITextComponent title, ITextComponent subtitle) {
        for (IToast toast : toastGui.toasts) {
            if (toast instanceof SystemToast && ((SystemToast) toast).type == type) {
                ((SystemToast) toast).setDisplayedText(title, subtitle);
                return;
            }
        }
        toastGui.add(new SystemToast(type, title, subtitle));
    }

    public void setDisplayedText(ITextComponent title, ITextComponent subtitle) {
        this.title = title.getUnformattedText();
        this.subtitle = subtitle == null ? null : subtitle.getUnformattedText();
    }

    @Override
    public Visibility draw(GuiToast toastGui, long delta) {
        // Measures delta directly, so new text does not restart the 5000 ms as it does in the
        // game.
        return delta < 5000L ? Visibility.SHOW : Visibility.HIDE;
    }

    @Override
    public String toString() {
        return "SystemToast[" + type + "] " + title + (subtitle == null ? "" : ": " + subtitle);
    }

    public enum Type { TUTORIAL_HINT, NARRATOR_TOGGLE, WORLD_BACKUP }
}
