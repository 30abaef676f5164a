// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

public class TextComponentKeybind extends TextComponentBase implements dev.welsario.clientapi.text.TextKeybinding {
    private final String keybind;

    public TextComponentKeybind(String keybind) {
        this.keybind = keybind;
    }

    public String getKeybind() {
        return keybind;
    }

    /**
     * Raw id here, where Minecraft shows the bound key.
     */
    @Override
    public String getUnformattedComponentText() {
        return keybind;
    }

    @Override
    public ITextComponent createCopy() {
        return copyInto(new TextComponentKeybind(keybind));
    }
}
