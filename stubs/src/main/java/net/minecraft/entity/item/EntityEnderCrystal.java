// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.item;

import com.google.common.base.Optional;
import net.minecraft.entity.Entity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity implements dev.welsario.clientapi.entity.EntityEnderCrystal {
    public static final DataParameter<Optional<BlockPos>> BEAM_TARGET = new DataParameter<>(6, DataSerializers.OPTIONAL_BLOCK_POS);
    public static final DataParameter<Boolean> SHOW_BOTTOM = new DataParameter<>(7, DataSerializers.BOOLEAN);

    /**
     * Keeps size 0.6 by 1.8; the game's crystals are 2 by 2.
     */
    public EntityEnderCrystal(World world) {
        super(world);
    }
}
