// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> siblings = new ArrayList<>();
    private Style style;
    public boolean modComponent;

    @Override
    public void markAsModComponent() {
        modComponent = true;
    }

    @Override
    public ITextComponent appendSibling(ITextComponent component) {
        component.getStyle().setParentStyle(getStyle());
        siblings.add(component);
        return this;
    }

    @Override
    public ITextComponent appendText(String text) {
        return appendSibling(new TextComponentString(text));
    }

    @Override
    public List<ITextComponent> getSiblings() {
        return siblings;
    }

    @Override
    public ITextComponent setStyle(Style style) {
        this.style = style;
        for (ITextComponent sibling : siblings) sibling.getStyle().setParentStyle(style);
        return this;
    }

    @Override
    public Style getStyle() {
        if (style == null) {
            style = new Style();
            for (ITextComponent sibling : siblings) sibling.getStyle().setParentStyle(style);
        }
        return style;
    }

    /**
     * Yields this component and the original sibling objects; Minecraft's iterator yields deep
     * copies with copied styles, so changes made through it never reach the tree.
     */
    @Override
    public Iterator<ITextComponent> iterator() {
        List<ITextComponent> all = new ArrayList<>();
        all.add(this);
        for (ITextComponent sibling : siblings) sibling.forEach(all::add);
        return all.iterator();
    }

    @Override
    public String getUnformattedText() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) sb.append(c.getUnformattedComponentText());
        return sb.toString();
    }

    @Override
    public String getFormattedText() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) {
            String text = c.getUnformattedComponentText();
            if (!text.isEmpty()) sb.append(c.getStyle().getFormattingCode()).append(text).append(TextFormatting.RESET);
        }
        return sb.toString();
    }

    protected ITextComponent copyInto(TextComponentBase copy) {
        copy.setStyle(getStyle().createShallowCopy());
        for (ITextComponent sibling : siblings) copy.appendSibling(sibling.createCopy());
        return copy;
    }

    /**
     * Returns the plain text; Minecraft's toString prints a debug form with style and siblings.
     */
    @Override
    public String toString() {
        return getUnformattedText();
    }
}
