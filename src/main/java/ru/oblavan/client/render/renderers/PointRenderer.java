package ru.oblavan.client.render.renderers;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

/**
 * Single-block box marking a named point; the tag holds the region tag, the name is shown
 * separately.
 */
public final class PointRenderer extends BoxRenderer {

    private final V3 tagPos;
    private final String name;

    public PointRenderer(Minecraft mc, Color colour, V3 pos, String tag, String name) {

        super(mc, tag, colour, pos, pos);
        this.name = name;
        // The midpoint of pos with itself is pos, so the tag goes one block below pos.
        this.tagPos = pos.clone().midpoint(pos).add(new V3(0, -1, 0));
    }

    @Override
    public final void renderTag(double x, double y, double z) {

        IRenderer.renderTexts(
                mc,
                tagPos.clone(), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Тэг", name),
                        Formatting.keyValue("Точка", getTag())
                )
        );

    }

}
