/*
 * Draws a table whose columns split the given width evenly, each with a centred header and then
 * rows of centred text on translucent cells, starting at a scroll offset. drag moves that offset
 * one row per wheel event, while draw resets rowCount on every column, so drag's bound uses the
 * last column's size from the most recent draw. Rows stop once they would pass the table height,
 * or the hh height when the table height is about zero.
 */
package ru.oblavan.client.render.worldrender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

import ru.oblavan.core.display.data.ColumnDrawData;
import ru.oblavan.core.display.data.TableDrawData;
import ru.oblavan.core.math.V2;

public final class DrawTable {

    private final TableDrawData dataDrawData;
    /**
     * Index of the first row shown; the same offset applies to every column.
     */
    private int offset = 0;
    private int rowCount = 0;

    public DrawTable(TableDrawData dataDrawData) {
        this.dataDrawData = dataDrawData;
    }

    /**
     * Negative deltas scroll down one row; zero or positive scroll up, never below offset 0. With
     * rowCount 25 the offset can reach 14 at most.
     */
    public void drag(int wheelDelta) {
        if (wheelDelta < 0) {
            // Scrolling stops once ten rows or fewer remain past the offset; rowCount comes from the
            // last column drawn.
            if (offset + 1 >= rowCount - 10) return;
            offset += 1;
        } else {
            if (offset - 1 < 0) return;
            offset -= 1;
        }
    }

    public final void draw(Minecraft mc, double hh) {
        if (dataDrawData.getColumns().size() == 0) return;
        GlStateManager.pushMatrix();
        if (dataDrawData.getScale() > 1) {
            // hh is divided so it matches the unscaled coordinates used after the scale call.
            hh /= dataDrawData.getScale();
            GlStateManager.scale(dataDrawData.getScale(), dataDrawData.getScale(), dataDrawData.getScale());
        }
        int w = (int) (dataDrawData.getDimensions().getX() / dataDrawData.getColumns().size());
        V2 dimensions = dataDrawData.getDimensions();
        V2 position = dataDrawData.getPosition();

        for (int column = 0; column < dataDrawData.getColumns().size(); column++) {

            ColumnDrawData columnDrawData = dataDrawData.getColumns().get(column);

            rowCount = columnDrawData.getValues().size();
            int yy = (int) dataDrawData.getPosition().getY();
            mc.fontRenderer.drawString(
                    columnDrawData.getColumnName(),
                    (int) (dataDrawData.getPosition().getX() + w - dataDrawData.getDimensions().getX() / dataDrawData.getColumns().size() / 2 - mc.fontRenderer.getStringWidth(columnDrawData.getColumnName()) / 2),
                    yy,
                    Integer.MAX_VALUE
            );

            yy += 6;

            for (int i = offset; i < columnDrawData.getValues().size(); i++) {

                // The row step is added before drawing, so the first row sits a full step below
                // the header's extra 6-pixel gap.
                yy += mc.fontRenderer.FONT_HEIGHT + 4;

                // A table height below 0.0001 means no fixed height, and the caller's hh limits
                // the rows instead; the first row that overflows ends this column.
                if ((dimensions.getY() < 0.0001 ? (yy + 9 > dataDrawData.getPosition().getY() + hh) : (yy - dataDrawData.getPosition().getY() + 9 > dimensions.getY()))) {
                    break;
                }

                Gui.drawRect(
                        mc.tessellator,
                        (int) (dataDrawData.getPosition().getX() + w - dimensions.getX() / dataDrawData.getColumns().size() + 2),
                        yy - 2,
                        (int) (position.getX() + w - 2),
                        yy + mc.fontRenderer.FONT_HEIGHT,
                        0x22FFFFFF
                );

                // This z shift accumulates over every row and column until popMatrix.
                GlStateManager.translate(0, 0, -0.001f);

                mc.fontRenderer.drawString(
                        columnDrawData.getValues().get(i),
                        (int) ((position.getX() + w - dimensions.getX() / dataDrawData.getColumns().size() / 2 - mc.fontRenderer.getStringWidth(columnDrawData.getValues().get(i)) / 2)),
                        yy,
                        Integer.MAX_VALUE
                );
            }
            w += (int) (dimensions.getX() / dataDrawData.getColumns().size());
        }

        GlStateManager.popMatrix();
    }

}
