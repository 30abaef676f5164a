/*
 * Keeps one schematic preview placed in the client world and lets the player shift, rotate, flip
 * or move it to themselves by key. On M it writes the position and the serialized schematic into a
 * "builder:schematica" custom payload and drops the preview. loadSchematic parses bytes into a
 * SchematicWorld and replaces the RenderSchematic, while keyPress, overlayTick, worldTick and
 * renderTick do nothing while no schematic is set. setEntityData fills playerPosition and
 * rotationRender, which moveSchematicToPlayer reads, so it has to run before H is used.
 */
package ru.oblavan.client.schematica;

import dev.welsario.feder.NetUtil;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import lombok.val;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.cristalix.intrinsics.OpenGlIntrinsics;
import net.minecraft.entity.Entity;
import net.minecraft.network.play.client.CPacketCustomPayload;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.joml.Vector3d;
import org.lwjgl.input.Keyboard;

import ru.oblavan.client.schematica.client.renderer.RenderSchematic;
import ru.oblavan.client.schematica.client.world.SchematicWorld;
import ru.oblavan.client.schematica.utils.FlipHelper;
import ru.oblavan.client.schematica.utils.RotationHelper;
import ru.oblavan.client.schematica.world.schematic.SchematicFormat;

public class Schematica {

    /**
     * The player's position interpolated to the current frame, written by setEntityData.
     */
    public final Vector3d playerPosition = new Vector3d();
    public SchematicWorld schematic = null;
    /**
     * Flip axis; N advances it two places through EnumFacing.VALUES, so from UP it runs UP, SOUTH,
     * EAST and back to UP.
     */
    public EnumFacing axisFlip = EnumFacing.UP;
    public EnumFacing axisRotation = EnumFacing.UP;
    public EnumFacing orientation = null;
    public RayTraceResult objectMouseOver = null;
    /**
     * Yaw quadrant from 0 to 3, chosen by setEntityData; it selects the corner offset in
     * moveSchematicToPlayer.
     */
    public int rotationRender = 0;
    private final Minecraft mc;
    private RenderSchematic renderSchematic;

    public Schematica(Minecraft mc) {
        this.mc = mc;
    }

    /**
     * Returns true when the key was handled, and false when no schematic is loaded or the key is
     * not one of the preview controls. Each change to the position is followed by refresh so the
     * rendered blocks follow it.
     */
    public boolean keyPress(int key) {
        val schematic = this.schematic;
        if (schematic == null) {
            return false;
        }

        switch (key) {
            case Keyboard.KEY_H:
                moveSchematicToPlayer(schematic);
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_J:
                schematic.position.x--;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_K:
                schematic.position.y--;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_L:
                schematic.position.z--;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_I:
                schematic.position.x++;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_O:
                schematic.position.y++;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_P:
                schematic.position.z++;
                renderSchematic.refresh();
                return true;
            case Keyboard.KEY_B:
                if (RotationHelper.rotate(schematic, axisRotation, true)) {
                    EnumFacing[] values = EnumFacing.VALUES;
                    // Advances only after a successful rotation and wraps with the modulo; ordinal
                    // 5 goes back to 0.
                    axisRotation = values[(axisRotation.ordinal() + 1) % values.length];
                    renderSchematic.refresh();
                }
                return true;
            case Keyboard.KEY_N:
                if (FlipHelper.flip(schematic, axisFlip, true)) {
                    EnumFacing[] values = EnumFacing.VALUES;
                    axisFlip = values[(axisFlip.ordinal() + 2) % values.length];
                    renderSchematic.refresh();
                }
                return true;
            case Keyboard.KEY_M:
                // The returned bytes become the payload body after the three coordinates.
                byte[] data = SchematicFormat.writeToStream(null, schematic.getSchematic());
                val position = schematic.position;

                // Position as three var-ints, then the serialized schematic
                val out = Unpooled.buffer(3 * 3);
                NetUtil.writeVarInt(position.x, out);
                NetUtil.writeVarInt(position.y, out);
                NetUtil.writeVarInt(position.z, out);
                NetUtil.writeArray(data, out);

                mc.getConnection().sendPacket(new CPacketCustomPayload("builder:schematica", out));
                // Dropping the preview stops the overlay and key handling; the renderer is kept
                // until unload or the next load.
                this.schematic = null;
                return true;
        }
        return false;
    }

    public void overlayTick() {
        if (schematic != null) {
            OpenGlIntrinsics.glPushMatrix();
            // Text is drawn at double size, with each line (FONT_HEIGHT + 2) scaled units below
            // the last; for a height of 9 that gives 0, 11, 22 and so on, which is 0, 22, 44 on
            // screen. The push and pop keep the scale from reaching later drawing.
            float statusScale = 2;
            OpenGlIntrinsics.glScalef(statusScale, statusScale, statusScale);
            int line = 0;
            FontRenderer fontRenderer = mc.fontRenderer;
            String[] strings = {
                    "Сдвиг по X: I / J",
                    "Сдвиг по Y: O / K",
                    "Сдвиг по Z: P / L",
                    "Передвинуть к себе: H",
                    "Перевернуть/повернуть: N / B",
                    "Закончить: M"};
            for (String string : strings)
                fontRenderer.drawString(string, 1, (fontRenderer.FONT_HEIGHT + 2) * line++, 0);
            OpenGlIntrinsics.glPopMatrix();
        }
    }

    public void worldTick(float partialTicks) {
        if (schematic == null) {
            return;
        }
        renderSchematic.onRenderWorldLast(partialTicks);
    }

    public void renderTick() {
        // Recomputed every frame and cleared when no schematic is loaded.
        objectMouseOver = schematic != null ? rayTrace(schematic, 1.0f) : null;
    }

    private RayTraceResult rayTrace(SchematicWorld schematic, float partialTicks) {
        Entity renderViewEntity = mc.getRenderViewEntity();
        if (renderViewEntity == null) {
            return null;
        }
        double blockReachDistance = ((PlayerControllerMP)mc.playerController).getBlockReachDistance();
        double posX = renderViewEntity.posX;
        double posY = renderViewEntity.posY;
        double posZ = renderViewEntity.posZ;
        BlockPos position = schematic.position;
        // The live view entity is shifted by the schematic offset so that the eye and look vectors
        // come out in the schematic's own coordinates. The old position is restored before the
        // trace, so the real entity is left unchanged.
        renderViewEntity.posX -= position.x;
        renderViewEntity.posY -= position.y;
        renderViewEntity.posZ -= position.z;
        Vec3d vecPosition = renderViewEntity.getPositionEyes(partialTicks);
        Vec3d vecLook = renderViewEntity.getLook(partialTicks);
        // The end point lies the reach distance along the look vector; a reach of 5 looking along
        // +Z gives a point 5 blocks ahead.
        Vec3d vecExtendedLook = vecPosition.add(vecLook.x * blockReachDistance, vecLook.y * blockReachDistance, vecLook.z * blockReachDistance);
        renderViewEntity.posX = posX;
        renderViewEntity.posY = posY;
        renderViewEntity.posZ = posZ;
        return ((World)schematic).rayTraceBlocks(vecPosition, vecExtendedLook, false, false, true);
    }

    public void setEntityData(Entity player, float partialTicks) {
        // Linear interpolation between ticks: lastTickPosX 10, posX 11 and partialTicks 0.25 give
        // 10.25.
        playerPosition.x = player.lastTickPosX + (player.posX - player.lastTickPosX) * partialTicks;
        playerPosition.y = player.lastTickPosY + (player.posY - player.lastTickPosY) * partialTicks;
        playerPosition.z = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * partialTicks;
        orientation = getOrientation(player);
        // The & 3 keeps negative yaws in range: yaw 135 gives 1, and yaw -45 gives floor(-0.5) =
        // -1, which & 3 turns into 3.
        rotationRender = MathHelper.floor(player.rotationYaw / 90.0f) & 3;
    }

    private EnumFacing getOrientation(Entity player) {
        // A pitch steeper than 45 degrees either way gives a vertical facing; otherwise the yaw is
        // rounded to the nearest quadrant, so yaw 50 gives floor(1.06) = 1, WEST.
        if (player.rotationPitch > 45.0f) {
            return EnumFacing.DOWN;
        }
        if (player.rotationPitch < -45.0f) {
            return EnumFacing.UP;
        }
        switch (MathHelper.floor(player.rotationYaw / 90.0 + 0.5) & 3) {
            case 0: {
                return EnumFacing.SOUTH;
            }
            case 1: {
                return EnumFacing.WEST;
            }
            case 2: {
                return EnumFacing.NORTH;
            }
            case 3: {
                return EnumFacing.EAST;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Frees the renderer and clears it; a second call does nothing. The schematic field is left as
     * it is.
     */
    public void unload() {
        if (renderSchematic != null) {
            renderSchematic.cleanup();
            renderSchematic = null;
        }
    }

    public void loadSchematic(byte[] data) {
        val schematic = SchematicFormat.readFromStream(new DataInputStream(new ByteArrayInputStream(data)));
        // When parsing fails, the current schematic and renderer stay as they were.
        if (schematic == null) {
            return;
        }
        val world = new SchematicWorld(mc, schematic);
        this.schematic = world;
        // The old renderer is cleaned up before a new one is built for the new world.
        if (renderSchematic != null) {
            renderSchematic.cleanup();
        }
        (renderSchematic = new RenderSchematic(mc, this)).setWorldAndLoadRenderers(world);
        world.isRendering = true;
    }

    public void moveSchematicToPlayer(SchematicWorld schematic) {
        if (schematic != null) {
            // The cast requires that the schematic's position is a MutableBlockPos.
            BlockPos.MutableBlockPos position = (BlockPos.MutableBlockPos) schematic.position;
            position.x = (int) Math.floor(playerPosition.x);
            position.y = (int) Math.floor(playerPosition.y);
            position.z = (int) Math.floor(playerPosition.z);
            // The floored player position is pushed to a corner that depends on the yaw quadrant.
            // With the player at (10.7, 64, -3.2), quadrant 0 and a width of 5, the result is x =
            // 10 - 5 = 5 and z = -4 + 1 = -3.
            switch (rotationRender) {
                case 0: {
                    position.x -= schematic.getWidth();
                    ++position.z;
                    break;
                }
                case 1: {
                    position.x -= schematic.getWidth();
                    position.z -= schematic.getLength();
                    break;
                }
                case 2: {
                    ++position.x;
                    position.z -= schematic.getLength();
                    break;
                }
                case 3: {
                    ++position.x;
                    ++position.z;
                    break;
                }
            }
        }
    }

}
