// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class EntityList {
    public static final RegistryNamespaced<ResourceLocation, Class<? extends Entity>> REGISTRY = new RegistryNamespaced<>();
    private static final Int2ObjectMap<Function<World, ? extends Entity>> FACTORIES = new Int2ObjectOpenHashMap<>();
    private static final Map<ResourceLocation, Integer> IDS = new HashMap<>();
    private static final Map<Class<? extends Entity>, String> OLD_NAMES = new HashMap<>();

    public static <T extends Entity> void register(int id, String name, Class<T> clazz, String oldName, Function<World, T> factory) {
        ResourceLocation location = new ResourceLocation(name);
        REGISTRY.register(id, location, clazz);
        FACTORIES.put(id, factory);
        IDS.put(location, id);
        OLD_NAMES.put(clazz, oldName);
    }

    public static Entity createEntityByID(int id, World world) {
        Function<World, ? extends Entity> factory = FACTORIES.get(id);
        return factory == null ? null : factory.apply(world);
    }

    public static Entity createEntityFromNBT(NBTTagCompound nbt, World world) {
        Integer id = IDS.get(new ResourceLocation(nbt.getString("id")));
        Entity entity = id == null ? null : createEntityByID(id, world);
        // Reads only what readEntityFromNBT reads; the game calls readFromNBT, which loads the
        // full saved entity.
        if (entity != null) entity.readEntityFromNBT(nbt);
        return entity;
    }

}
