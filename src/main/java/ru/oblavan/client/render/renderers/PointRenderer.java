package ru.oblavan.client.render.renderers;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

/**
 * Single-block box marking a named point; the box's tag holds the point's name, and the point's
 * own tag is shown beside it.
 */
public final class PointRenderer extends BoxRenderer {

    private final V3 tagPos;
    private final String pointTag;

    public PointRenderer(Minecraft mc, Color colour, V3 pos, String pointName, String pointTag) {

        super(mc, pointName, colour, pos, pos);
        this.pointTag = pointTag;
        // The midpoint of pos with itself is pos, so the tag goes one block below pos.
        this.tagPos = pos.clone().midpoint(pos).add(new V3(0, -1, 0));
    }

    @Override
    public final void renderTag(double x, double y, double z) {

        IRenderer.renderTexts(
                mc,
                tagPos.clone(), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Тэг", pointTag),
                        Formatting.keyValue("Точка", getTag())
                )
        );

    }

}
