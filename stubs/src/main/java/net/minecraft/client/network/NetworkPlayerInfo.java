// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class NetworkPlayerInfo implements dev.welsario.clientapi.network.NetworkPlayerInfo {
    private final GameProfile gameProfile;
    private final ResourceLocation locationSkin;

    public NetworkPlayerInfo(Minecraft mc, GameProfile profile) {
        this.gameProfile = profile;
        // A fixed path from the name; the game gives the loaded or default skin.
        this.locationSkin = new ResourceLocation("skins/" + profile.getName());
    }

    public GameProfile getGameProfile() { return gameProfile; }
    public ResourceLocation getLocationSkin() { return locationSkin; }
}
