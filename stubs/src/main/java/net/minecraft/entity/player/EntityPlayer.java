// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements dev.welsario.clientapi.entity.EntityPlayer {
    public static final DataParameter<Float> ABSORPTION = new DataParameter<>(11, DataSerializers.FLOAT);
    public static final DataParameter<Integer> PLAYER_SCORE = new DataParameter<>(12, DataSerializers.VARINT);
    public static final DataParameter<Byte> PLAYER_MODEL_FLAG = new DataParameter<>(13, DataSerializers.BYTE);
    public static final DataParameter<Byte> MAIN_HAND = new DataParameter<>(14, DataSerializers.BYTE);
    public static final DataParameter<NBTTagCompound> LEFT_SHOULDER_ENTITY = new DataParameter<>(15, DataSerializers.COMPOUND_TAG);
    public static final DataParameter<NBTTagCompound> RIGHT_SHOULDER_ENTITY = new DataParameter<>(16, DataSerializers.COMPOUND_TAG);
    private GameProfile gameProfile;
    protected int foodLevel = 20;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        // Without a profile id the game uses a name-based offline UUID; here the UUID stays
        // unchanged.
        if (profile != null && profile.getId() != null) setUniqueId(profile.getId());
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public void setGameProfile(GameProfile profile) {
        gameProfile = profile;
    }

    @Override
    public String getName() {
        return gameProfile.getName();
    }

    public boolean canEat() {
        return foodLevel < 20;
    }

    /**
     * Fixed here; the game lowers it when sneaking or sleeping.
     */
    @Override
    public float getEyeHeight() {
        return 1.62F;
    }
}
