// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase implements dev.welsario.clientapi.entity.EntityLiving {
    public static final DataParameter<Byte> AI_FLAGS = new DataParameter<>(11, DataSerializers.BYTE);

    public EntityLiving(World world) {
        super(world);
    }
}
