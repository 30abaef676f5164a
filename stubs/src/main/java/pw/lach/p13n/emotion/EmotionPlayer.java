// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.emotion;

import net.minecraft.entity.EntityLivingBase;

public class EmotionPlayer {
    public int ticks;

    public void tick(EntityLivingBase entity) {
        ticks++;
    }
}
