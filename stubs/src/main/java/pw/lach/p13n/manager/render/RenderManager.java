// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.manager.render;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

import pw.lach.p13n.manager.DataStore;

public class RenderManager {
    public static RenderManager instance = new RenderManager();

    public DataStore dataStore = new DataStore();
    private final Map<EntityPlayer, Map<UUID, String>> emotions = new HashMap<>();

    public boolean enableEmotion(EntityPlayer player, UUID emotion, String data, boolean override) {
        Map<UUID, String> playing = emotions.computeIfAbsent(player, p -> new HashMap<>());
        if (!override && playing.containsKey(emotion)) return false;
        playing.put(emotion, data);
        return true;
    }

    public boolean disableEmotion(EntityPlayer player, UUID emotion) {
        Map<UUID, String> playing = emotions.get(player);
        return playing != null && playing.remove(emotion) != null;
    }
}
