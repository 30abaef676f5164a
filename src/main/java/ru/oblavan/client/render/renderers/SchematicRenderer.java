/*
 * Shows a schematic's bounding box with three labels: its centre and its two corners, A and B. The
 * box comes from BoxRenderer, which is given a and b. This class keeps the same three points only
 * to place the labels.
 */
package ru.oblavan.client.render.renderers;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class SchematicRenderer extends BoxRenderer {

    /**
     * Places each label one block below its point.
     */
    private static final V3 SCHEM_VEC = new V3(0, -1, 0);

    private final V3 center, a, b;

    public SchematicRenderer(Minecraft mc, Color color, V3 a, V3 b, V3 center, String tag) {
        super(mc, tag, color, a, b);
        this.a = a;
        this.b = b;
        this.center = center;
    }

    @Override
    public void renderTag(double x, double y, double z) {
        // All three labels carry the same tag, and each offset is applied to a clone of its point.
        IRenderer.renderTexts(super.mc, center.clone().add(SCHEM_VEC), x, y, z,
                Arrays.asList(Formatting.keyValue("Схематик", "Центр"), Formatting.keyValue("Тег", super.getTag()))
        );
        IRenderer.renderTexts(super.mc, a.clone().add(SCHEM_VEC), x, y, z,
                Arrays.asList(Formatting.keyValue("Схематик", "A"), Formatting.keyValue("Тег", super.getTag()))
        );
        IRenderer.renderTexts(super.mc, b.clone().add(SCHEM_VEC), x, y, z,
                Arrays.asList(Formatting.keyValue("Схематик", "B"), Formatting.keyValue("Тег", super.getTag()))
        );
    }
}
