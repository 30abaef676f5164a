// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements dev.welsario.clientapi.entity.Entity {
    public static final DataParameter<Byte> FLAGS = new DataParameter<>(0, DataSerializers.BYTE);
    public static final DataParameter<Integer> AIR = new DataParameter<>(1, DataSerializers.VARINT);
    public static final DataParameter<String> CUSTOM_NAME = new DataParameter<>(2, DataSerializers.STRING);
    public static final DataParameter<Boolean> CUSTOM_NAME_VISIBLE = new DataParameter<>(3, DataSerializers.BOOLEAN);
    public static final DataParameter<Boolean> SILENT = new DataParameter<>(4, DataSerializers.BOOLEAN);
    public static final DataParameter<Boolean> NO_GRAVITY = new DataParameter<>(5, DataSerializers.BOOLEAN);
    private static int nextEntityID;
    public World world;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, lastTickPosX, lastTickPosY, lastTickPosZ, motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch, fallDistance, width = 0.6F, height = 1.8F;
    public boolean onGround;
    protected UUID entityUniqueID = UUID.randomUUID();
    private int entityId = nextEntityID++;
    private String customName = "";

    public Entity(World world) {
        this.world = world;
    }

    public UUID getUniqueID() {
        return entityUniqueID;
    }

    public void setUniqueId(UUID id) {
        entityUniqueID = id;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public Vec3d getPositionEyes(float partialTicks) {
        return new Vec3d(prevPosX + (posX - prevPosX) * partialTicks, prevPosY + (posY - prevPosY) * partialTicks + getEyeHeight(), prevPosZ + (posZ - prevPosZ) * partialTicks);
    }

    public Vec3d getLook(float partialTicks) {
        float pitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * partialTicks, yaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * partialTicks;
        float f = MathHelper.cos(-yaw * 0.017453292F - (float) Math.PI), f1 = MathHelper.sin(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.cos(-pitch * 0.017453292F), f3 = MathHelper.sin(-pitch * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    public void setMotionY(double motionY) {
        this.motionY = motionY;
    }

    public AxisAlignedBB getCollisionBoundingBox() {
        return null;
    }

    /**
     * Ignores both arguments and zeroes fallDistance; the game's version passes the fall on to
     * riders and leaves fallDistance alone.
     */
    public void fall(float distance, float damageMultiplier) {
        fallDistance = 0.0F;
    }

    /**
     * Falls back to the class's simple name, where the game uses the translated entity name.
     */
    public String getName() {
        return hasCustomName() ? customName : getClass().getSimpleName();
    }

    public boolean hasCustomName() {
        return !customName.isEmpty();
    }

    public ITextComponent getDisplayName() {
        return new TextComponentString(getName());
    }

    /**
     * Reads only CustomName; in the game this method is abstract and readFromNBT loads the shared
     * state.
     */
    public void readEntityFromNBT(NBTTagCompound compound) {
        if (compound.hasKey("CustomName", 8)) customName = compound.getString("CustomName");
    }

}
