// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;

import net.minecraft.entity.Entity;

import pw.lach.p13n.model.category.Category;
import pw.lach.p13n.model.model.Model;
import pw.lach.p13n.network.data.ModelOptionsData;

public class DataStore {
    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Category> categoriesByNameMap = new HashMap<>();
    @Getter
    private final Map<UUID, Model> definedModels = new HashMap<>();
    @Getter
    private final Set<UUID> myEnabledModels = new HashSet<>();
    private final Map<UUID, Set<UUID>> renderedModels = new HashMap<>();
    private final Map<UUID, Map<UUID, ModelOptionsData>> modelOptions = new HashMap<>();

    public Set<UUID> getCurrentlyRenderedModelsFor(UUID entityId) {
        return renderedModels.computeIfAbsent(entityId, id -> new HashSet<>());
    }

    public Set<UUID> getCurrentlyRenderedModelsFor(Entity entity) {
        return getCurrentlyRenderedModelsFor(entity.getUniqueID());
    }

    public Map<UUID, ModelOptionsData> getCurrentlyModelsOptionsFor(UUID entityId) {
        return modelOptions.computeIfAbsent(entityId, id -> new HashMap<>());
    }
}
