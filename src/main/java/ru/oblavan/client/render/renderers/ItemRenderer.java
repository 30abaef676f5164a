/*
 * Marks an item's block by passing pos as both corners of a BoxRenderer box with an empty tag. It
 * labels the block with the item's name, anchored at tagPos, which is computed once in the
 * constructor with a one-block downward offset.
 */
package ru.oblavan.client.render.renderers;

import java.util.Collections;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class ItemRenderer extends BoxRenderer {

    private final V3 tagPos;
    private final String name;

    public ItemRenderer(Minecraft mc, Color colour, V3 pos, String name) {

        super(mc, "", colour, pos, pos);
        this.name = name;
        this.tagPos = pos.clone().midpoint(pos).add(new V3(0, -1, 0));
    }

    @Override
    public void renderTag(double x, double y, double z) {

        IRenderer.renderTexts(mc,
                tagPos,
                x,
                y,
                z,
                Collections.singletonList(
                        Formatting.keyValue("Предмет", name)
                )
        );

    }

}
