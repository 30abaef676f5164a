// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
    protected final Minecraft mc;

    public EntityOtherPlayerMP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
        this.mc = mc;
    }
}
