// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.manager.render.gui.main;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.entity.AbstractClientPlayer;

import pw.lach.p13n.network.data.ModelOptionsData;

public final class RenderUtil {

    public static void renderPlayerWithModel(float partialTicks, float scale, Set<UUID> models, Map<UUID, ModelOptionsData> options, AbstractClientPlayer player) {
    }
}
