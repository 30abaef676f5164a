// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer implements dev.welsario.clientapi.entity.EntityPlayerSP {
    public final Minecraft mc;
    public final NetHandlerPlayClient connection;

    public EntityPlayerSP(Minecraft mc, World world, NetHandlerPlayClient connection, GameProfile profile) {
        super(world, profile);
        this.mc = mc;
        this.connection = connection;
    }

    public void sendChatMessage(String message) {
        connection.sendPacket(new CPacketChatMessage(message));
    }
}
