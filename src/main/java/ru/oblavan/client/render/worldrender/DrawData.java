/*
 * Renders one world-space board of images, text, tables and buttons, and maps the player's aim
 * onto it. The constructor turns the board data into drawer objects and builds an axis-aligned box
 * from the board's origin, width, rotation and height. Each frame, draw checks distance, moves the
 * GL matrix to the board, sends the collision command when due, and calls target to find the aimed
 * point in board pixel units. It then draws every child in that same unit space, so button hover
 * checks line up with what is shown. Matrix changes made outside pushMatrix are undone by hand in
 * reverse order at the end.
 */
package ru.oblavan.client.render.worldrender;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

import ru.oblavan.core.display.data.DataDrawData;
import ru.oblavan.core.math.V2;
import ru.oblavan.core.math.V3;

public final class DrawData {
    /**
     * Set by draw to whether the last aim segment hit the box.
     */
    public boolean hover;
    public final List<DrawButton> buttons;
    public final List<DrawTable> tables;
    private final DataDrawData dataDrawData;
    private final AxisAlignedBB box;
    private final Vec3d boxMin;
    private final Vec3d boxMax;
    /**
     * Earliest time in milliseconds when the collision command may be sent again; 0 lets the first
     * touch send it.
     */
    private long nextCollideTime = 0;
    /**
     * Render radius in blocks, set once in the constructor.
     */
    private double distance = 0;
    private final List<DrawImage> images;
    private final List<DrawString> strings;
    private final Tessellator tessellator;

    public DrawData(final Minecraft mc, final DataDrawData dataDrawData) {
        // Rotation in degrees, converted to radians by multiplying by pi/180.
        double angle = dataDrawData.getRotation() * 0.017453292519943295D;
        // Far corner of the board after rotating its width around the origin point
        final double px = Math.cos(angle) * (dataDrawData.getPosition().getX() + dataDrawData.getDimensions().getX() - dataDrawData.getPosition().getX()) - Math.sin(angle) * (dataDrawData.getPosition().getZ() - dataDrawData.getPosition().getZ()) + dataDrawData.getPosition().getX();
        final double pz = Math.sin(angle) * (dataDrawData.getPosition().getX() + dataDrawData.getDimensions().getX() - dataDrawData.getPosition().getX()) + Math.cos(angle) * (dataDrawData.getPosition().getZ() - dataDrawData.getPosition().getZ()) + dataDrawData.getPosition().getZ();
        // Both z-difference terms are zero, so the far corner is the origin plus width times (cos,
        // sin). Rotation 90 with width 4 at (10, 64, 10) gives x about 10 and z from 10 to 14.
        // Taking min and max keeps the box ordered for any angle; away from multiples of 90
        // degrees it is the rectangle around the rotated edge. The box spans downward from the
        // origin's y by the height.
        box = new AxisAlignedBB(Math.min(px, dataDrawData.getPosition().getX()), dataDrawData.getPosition().getY() - dataDrawData.getDimensions().getY(), Math.min(pz, dataDrawData.getPosition().getZ()), Math.max(px, dataDrawData.getPosition().getX()), dataDrawData.getPosition().getY(), Math.max(pz, dataDrawData.getPosition().getZ()));
        boxMin = new Vec3d(box.minX, box.minY, box.minZ);
        boxMax = new Vec3d(box.maxX, box.maxY, box.maxZ);
        // Grows with width: a width of 4 gives 40 + 28 = 68 blocks.
        distance = 40 + dataDrawData.getDimensions().getX() * 7;
        this.dataDrawData = dataDrawData;
        // Each child list is converted to drawers and then set to null on the data object, so the
        // drawer lists here are what draw uses.
        buttons = dataDrawData.getButtons().stream().map(data -> new DrawButton(mc, data)).collect(Collectors.toList());
        dataDrawData.setButtons(null);
        images = dataDrawData.getImages().stream().map(data -> new DrawImage(mc, data)).collect(Collectors.toList());
        dataDrawData.setImages(null);
        strings = dataDrawData.getStrings().stream().map(data -> new DrawString(data)).collect(Collectors.toList());
        dataDrawData.setStrings(null);
        tables = dataDrawData.getTables().stream().map(data -> new DrawTable(data)).collect(Collectors.toList());
        dataDrawData.setTables(null);
        tessellator = mc.tessellator;
    }

    /**
     * Intersects the given segment with the board and returns the hit point in the board's scaled
     * coordinates, or null if the segment misses it.
     */
    public Vec3d target(final Vec3d start, final Vec3d end) {
        RayTraceResult pos = box.calculateIntercept(start, end);

        if (pos != null) {
            final DataDrawData dataDrawData = this.dataDrawData;

            Vec3d hit = pos.hitVec;
            final V3 position = dataDrawData.getPosition();
            hit = hit.add(-position.getX(), -position.getY(), -position.getZ());
            double x = hit.x;
            double z = hit.z;
            // Offsets from the board origin are divided by 0.01125 * scale, the same factor draw
            // scales by, so results are in the children's pixel units. With scale 1, a hit 0.45
            // blocks across and 0.225 below the top gives x 40 and y 20. y is negated because the
            // board hangs down from its origin, and abs removes the sign that the rotation
            // direction gives x and z.
            x /= 0.01125 * dataDrawData.getScale();
            x = Math.abs(x);
            double y = -hit.y;
            y /= 0.01125 * dataDrawData.getScale();
            z /= 0.01125 * dataDrawData.getScale();
            z = Math.abs(z);
            // A board along Z (hit.x 0) swaps x and z; the old x is 0.
            if (hit.x == 0) x = z;
            if (hit.x == 0) z = 0;

            hit = new Vec3d(x, y, z);
            return hit;
        }
        return null;
    }

    public void draw(Minecraft mc, final Vec3d pos, final Vec3d look) {
        // Nothing is drawn or checked unless at least one box corner is within distance of pos.
        if (pos.distanceTo(boxMin) <= distance || pos.distanceTo(boxMax) <= distance) {
            final DataDrawData dataDrawData = this.dataDrawData;

            final V3 position = dataDrawData.getPosition();

            // These transforms sit outside the push/pop pair below, so the end of this block
            // reverses them.
            GlStateManager.translate(position.getX(), position.getY(), position.getZ());
            GlStateManager.rotate(180, 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(-dataDrawData.getRotation(), 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(dataDrawData.getPitch(), 1.0F, 0.0F, 0.0F);

            // pos and look are the ends of the aim segment; the result is in board pixel units, or
            // null on a miss.
            final Vec3d target = target(pos, look);
            // Collision command is sent at most once every five seconds
            if (dataDrawData.getOnCollide() != null) {
                long time = System.currentTimeMillis();
                // nextCollideTime only advances when a message is sent, so the collision check keeps
                // running every frame until the player touches the box.
                if (time > nextCollideTime) {
                    // The player's collision box is checked for null before intersects is called
                    // on it.
                    if (mc.player.getCollisionBoundingBox() != null && mc.player.getCollisionBoundingBox().intersects(box)) {
                        mc.player.sendChatMessage(dataDrawData.getOnCollide());
                        nextCollideTime = time + 5_000L;
                    }
                }
            }

            GlStateManager.pushMatrix();
            // Depth writes stay off while the children draw, so later draws overlap earlier ones
            // in the order images, strings, tables, buttons.
            GlStateManager.depthMask(false);
            GlStateManager.enableBlend();
            GlStateManager.disableLighting();
            double scale = 0.01125 * this.dataDrawData.getScale();
            final V2 dimensions = this.dataDrawData.getDimensions();
            // The dark backing is skipped for a board with zero width or height. Otherwise it is
            // drawn twice, once turned 180 degrees, with a 0.001 z step between the two.
            if (dimensions.getX() != 0 && dimensions.getY() != 0) {
                Tessellator tesselator = this.tessellator;
                GlStateManager.rotate(-180, 0.0F, 1.0F, 0.0F);
                Gui.drawRect(tesselator, (int) dimensions.getX(), 0, 0, (int) -dimensions.getY(), Integer.MIN_VALUE);
                GlStateManager.rotate(180, 0.0F, 1.0F, 0.0F);
                GlStateManager.translate(0.0F, 0.0F, -0.001F);
                Gui.drawRect(tesselator, 0, 0, (int) -dimensions.getX(), (int) -dimensions.getY(), Integer.MIN_VALUE);
            }
            // Negative x and y give screen-style axes, where y grows downward from the board top;
            // this matches the sign change in target.
            GlStateManager.scale(-scale, -scale, scale);

            hover = target != null;
            // 88.88 is close to 1/0.01125, so h is the board height in child pixel units: height 2
            // at scale 1 gives 177.76.
            double h = dimensions.getY() * 88.88D / this.dataDrawData.getScale();

            final List<DrawImage> drawImages = this.images;
            Tessellator tessellator = mc.tessellator;
            TextureManager textureManager = mc.getTextureManager();
            int j = drawImages.size();
            for (int i = 0; i < j; i++) {
                drawImages.get(i).draw(tessellator, textureManager);
            }

            final List<DrawString> drawStrings = this.strings;
            int j1 = drawStrings.size();
            for (int i = 0; i < j1; i++) {
                drawStrings.get(i).draw(mc);
            }

            final List<DrawTable> drawTables = this.tables;
            int j2 = drawTables.size();
            for (int i = 0; i < j2; i++) {
                drawTables.get(i).draw(mc, h);
            }

            final List<DrawButton> drawButtons = this.buttons;
            int j3 = drawButtons.size();
            for (int i = 0; i < j3; i++) {
                final DrawButton button = drawButtons.get(i);
                // Without a hit, -1 is passed for both cursor coordinates.
                button.drawButton(mc, target == null ? -1 : (int) target.x, target == null ? -1 : (int) target.y);
            }

            GlStateManager.enableLighting();
            GlStateManager.disableBlend();
            GlStateManager.depthMask(true);
            GlStateManager.popMatrix();

            // Undoes the earlier rotations and translate in reverse order, so the caller's matrix
            // is restored.
            GlStateManager.rotate(-dataDrawData.getPitch(), 1.0F, 0.0F, 0.0F);
            GlStateManager.rotate(dataDrawData.getRotation(), 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(180, 0.0F, 1.0F, 0.0F);
            GlStateManager.translate(-position.getX(), -position.getY(), -position.getZ());

        }
    }
}
