/*
 * Marks a single point with a box outline and a floating author label, which replaces the A/B
 * corner labels that BoxRenderer draws.
 */
package ru.oblavan.client.render.renderers;

import java.util.Collections;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class AuthorRenderer extends BoxRenderer {

    private final V3 tagPos;
    private final String name;

    public AuthorRenderer(Minecraft mc, Color colour, V3 position, String name) {
        // Both corners are the same point and the tag is empty, so the outline covers a single
        // block.
        super(mc, "", colour, position, position);
        this.name = name;
        // The midpoint of the position with itself is the position, so the label sits one block
        // below it.
        this.tagPos = position.clone().midpoint(position).add(new V3(0, -1, 0));
    }

    @Override
    public void renderTag(double playerX, double playerY, double playerZ) {
        IRenderer.renderTexts(super.mc,
                tagPos.clone(), playerX, playerY, playerZ,
                Collections.singletonList(
                        Formatting.keyValue("Автор", name)
                )
        );
    }
}
