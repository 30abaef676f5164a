// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

/**
 * No equals or hashCode here, so two styles compare by identity, unlike Minecraft's Style, which
 * compares its fields.
 */
public class Style implements dev.welsario.clientapi.text.Style {
    private Style parentStyle;
    private TextFormatting color;
    Boolean bold, italic, underlined, strikethrough, obfuscated;
    private ClickEvent clickEvent;
    private HoverEvent hoverEvent;
    private String insertion;

    public TextFormatting getColor() {
        return color != null ? color : parentStyle != null ? parentStyle.getColor() : null;
    }

    public Style setColor(TextFormatting color) {
        this.color = color;
        return this;
    }

    public boolean getBold() {
        return bold != null ? bold : parentStyle != null && parentStyle.getBold();
    }

    public boolean getItalic() {
        return italic != null ? italic : parentStyle != null && parentStyle.getItalic();
    }

    public boolean getUnderlined() {
        return underlined != null ? underlined : parentStyle != null && parentStyle.getUnderlined();
    }

    public boolean getStrikethrough() {
        return strikethrough != null ? strikethrough : parentStyle != null && parentStyle.getStrikethrough();
    }

    public boolean getObfuscated() {
        return obfuscated != null ? obfuscated : parentStyle != null && parentStyle.getObfuscated();
    }

    @Override
    public Style setBold(boolean v) {
        bold = v;
        return this;
    }

    @Override
    public Style setItalic(boolean v) {
        italic = v;
        return this;
    }

    @Override
    public Style setUnderlined(boolean v) {
        underlined = v;
        return this;
    }

    @Override
    public Style setStrikethrough(boolean v) {
        strikethrough = v;
        return this;
    }

    @Override
    public Style setObfuscated(boolean v) {
        obfuscated = v;
        return this;
    }

    public ClickEvent getClickEvent() {
        return clickEvent != null ? clickEvent : parentStyle != null ? parentStyle.getClickEvent() : null;
    }

    @Override
    public Style setColor(dev.welsario.clientapi.text.TextFormatting color) {
        return setColor((TextFormatting) color);
    }

    @Override
    public Style setClickEvent(dev.welsario.clientapi.text.ClickEvent event) {
        return setClickEvent((ClickEvent) event);
    }

    @Override
    public Style setHoverEvent(dev.welsario.clientapi.text.HoverEvent event) {
        return setHoverEvent((HoverEvent) event);
    }

    public Style setClickEvent(ClickEvent event) {
        clickEvent = event;
        return this;
    }

    public HoverEvent getHoverEvent() {
        return hoverEvent != null ? hoverEvent : parentStyle != null ? parentStyle.getHoverEvent() : null;
    }

    public Style setHoverEvent(HoverEvent event) {
        hoverEvent = event;
        return this;
    }

    public String getInsertion() {
        return insertion != null ? insertion : parentStyle != null ? parentStyle.getInsertion() : null;
    }

    @Override
    public Style setInsertion(String insertion) {
        this.insertion = insertion;
        return this;
    }

    public Style setParentStyle(Style parent) {
        parentStyle = parent;
        return this;
    }

    public String getFormattingCode() {
        StringBuilder sb = new StringBuilder();
        if (getColor() != null) sb.append(getColor());
        if (getBold()) sb.append(TextFormatting.BOLD);
        if (getItalic()) sb.append(TextFormatting.ITALIC);
        if (getUnderlined()) sb.append(TextFormatting.UNDERLINE);
        if (getObfuscated()) sb.append(TextFormatting.OBFUSCATED);
        if (getStrikethrough()) sb.append(TextFormatting.STRIKETHROUGH);
        return sb.toString();
    }

    public Style createShallowCopy() {
        Style s = new Style();
        s.parentStyle = parentStyle;
        s.color = color;
        s.bold = bold;
        s.italic = italic;
        s.underlined = underlined;
        s.strikethrough = strikethrough;
        s.obfuscated = obfuscated;
        s.clickEvent = clickEvent;
        s.hoverEvent = hoverEvent;
        s.insertion = insertion;
        return s;
    }
}
