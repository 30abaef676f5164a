/*
 * Returns the game's Minecraft instance through the static getMinecraft accessor.
 */
package refused;

public class UsesGame {
    public Object f() throws Exception {
        return net.minecraft.client.Minecraft.getMinecraft();
    }
}
