// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase implements dev.welsario.clientapi.text.TextLiteral {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getUnformattedComponentText() {
        return text;
    }

    @Override
    public ITextComponent createCopy() {
        return copyInto(new TextComponentString(text));
    }
}
