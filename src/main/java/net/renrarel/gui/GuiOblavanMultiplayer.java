package net.renrarel.gui;

import lombok.Getter;

import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;

/**
 * The server list opened from the main menu; balancerAddress is the proxy the balancer offered,
 * or null when it could not be reached.
 */
@Getter
public class GuiOblavanMultiplayer extends GuiMultiplayer {
    /**
     * Final and exposed only through the Lombok getter, so it is fixed for the life of this
     * screen.
     */
    private final String balancerAddress;

    public GuiOblavanMultiplayer(GuiScreen parent, String balancerAddress) {
        super(parent);
        this.balancerAddress = balancerAddress;
    }
}
