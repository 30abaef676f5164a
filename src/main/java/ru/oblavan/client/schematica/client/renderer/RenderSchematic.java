/*
 * Renders the loaded schematic as a wireframe in the world. setWorldAndLoadRenderers stores a
 * SchematicWorld, and refresh lists the indices of its non-air blocks. Each onRenderWorldLast call
 * turns those indices back into coordinates and emits one outline per block plus one for the whole
 * bounds, offset from schematica.playerPosition. cleanup empties the list and stops rendering.
 */
package ru.oblavan.client.schematica.client.renderer;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

import ru.oblavan.client.schematica.Schematica;
import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.world.schematic.Schematic;

/**
 * Draws the schematic as outlines: its bounds, and each of its non-air blocks.
 */
public class RenderSchematic {
    private final Minecraft mc;
    private final Schematica schematica;
    /**
     * Flat indices into Schematic.blocks whose entry is non-zero; refresh rebuilds the list.
     */
    private final IntArrayList blocks = new IntArrayList();
    private SchematicWorld world;

    public RenderSchematic(Minecraft mc, Schematica schematica) {
        this.mc = mc;
        this.schematica = schematica;
    }

    public void setWorldAndLoadRenderers(SchematicWorld world) {
        this.world = world;
        refresh();
    }

    /**
     * Collects the non-air blocks again after the schematic was moved, turned or flipped.
     */
    public void refresh() {
        blocks.clear();
        if (world == null) return;
        Schematic s = world.getSchematic();
        for (int i = 0; i < s.blocks.length; i++) {
            if (s.blocks[i] != 0) blocks.add(i);
        }
    }

    public void onRenderWorldLast(float partialTicks) {
        // Read into a local once, so the check and the drawing below see the same world.
        SchematicWorld world = this.world;
        if (world == null || !world.isRendering) return;
        Schematic s = world.getSchematic();
        BlockPos pos = world.position;
        // Schematic origin relative to schematica.playerPosition; every vertex below is offset by
        // it.
        double ox = pos.x - schematica.playerPosition.x, oy = pos.y - schematica.playerPosition.y, oz = pos.z - schematica.playerPosition.z;
        // POSITION vertices carry no texture coordinates, so texturing is off while drawing and
        // turned back on at the end.
        GlStateManager.disableTexture2D();
        GlStateManager.color(0.5F, 0.75F, 1.0F, 0.6F);
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();
        buf.begin(GL11.GL_LINES, DefaultVertexFormats.POSITION);
        box(buf, ox, oy, oz, s.width, s.height, s.length);
        for (int k = 0, n = blocks.size(); k < n; k++) {
            int i = blocks.getInt(k);
            // The index is i = (y * length + z) * width + x. With width 4 and length 3, i = 17
            // gives x = 1, z = 1 and y = 1.
            int x = i % s.width, z = i / s.width % s.length, y = i / s.width / s.length;
            box(buf, ox + x, oy + y, oz + z, 1, 1, 1);
        }
        tessellator.draw();
        GlStateManager.enableTexture2D();
    }

    private static void box(BufferBuilder buf, double x, double y, double z, double w, double h, double l) {
        double[][] c = {{x, y, z}, {x + w, y, z}, {x + w, y, z + l}, {x, y, z + l}};
        for (int i = 0; i < 4; i++) {
            // & 3 wraps corner 3 back to corner 0, closing the square. Each pass adds one bottom
            // edge, one top edge and one vertical edge, 12 edges in all.
            double[] a = c[i], b = c[(i + 1) & 3];
            line(buf, a[0], a[1], a[2], b[0], b[1], b[2]);
            line(buf, a[0], a[1] + h, a[2], b[0], b[1] + h, b[2]);
            line(buf, a[0], a[1], a[2], a[0], a[1] + h, a[2]);
        }
    }

    private static void line(BufferBuilder buf, double x1, double y1, double z1, double x2, double y2, double z2) {
        buf.pos(x1, y1, z1).endVertex();
        buf.pos(x2, y2, z2).endVertex();
    }

    public void cleanup() {
        blocks.clear();
        // Clears isRendering, so the world stops being drawn even while other code still holds it.
        if (world != null) world.isRendering = false;
        world = null;
    }
}
