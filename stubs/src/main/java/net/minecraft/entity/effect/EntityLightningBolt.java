// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    /**
     * The game's constructor also takes a position and an effect-only flag; this one takes only
     * the world.
     */
    public EntityLightningBolt(World world) {
        super(world);
    }
}
