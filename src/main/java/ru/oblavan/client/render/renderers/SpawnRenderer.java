/*
 * Marks a spawn point as a box one block tall, from a up to a plus one in Y, labelled with the
 * spawn's colour name. The box is given an empty tag, and the label shows the colour in its place.
 */
package ru.oblavan.client.render.renderers;

import java.util.Collections;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class SpawnRenderer extends BoxRenderer {

    private final V3 tagPos;

    public SpawnRenderer(Minecraft mc, Color color, V3 a) {
        super(mc, "", color, a, a.clone().add(new V3(0, 1, 0)));
        // The label is drawn at a clone of a taken here, with no downward offset.
        this.tagPos = a.clone();
    }

    @Override
    public void renderTag(double x, double y, double z) {
        IRenderer.renderTexts(super.mc, tagPos, x, y, z, Collections.singletonList(
                Formatting.keyValue("Спавн", super.getColor().name())
        ));
    }

}
