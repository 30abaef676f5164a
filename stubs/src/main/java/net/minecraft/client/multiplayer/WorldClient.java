// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.multiplayer;

import net.minecraft.crash.CrashReport;
import net.minecraft.world.World;

public class WorldClient extends World {
    /**
     * Adds nothing to the report; the game adds world details.
     */
    public void addWorldInfoToCrashReport(CrashReport report) {}
}
