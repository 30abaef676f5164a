/*
 * Creates entities through the game's EntityList, either from saved NBT data or from a numeric
 * entity id. The API world and NBT types are cast to the game's types, and the result is cast back
 * to the API Entity.
 */
package dev.welsario.clientapi.impl.entity;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityProvider;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.world.World;

import net.minecraft.entity.EntityList;

public final class ClientEntityProvider implements EntityProvider {

  @Override
  public Entity newEntity(NBTTagCompound nbtTagCompound, World world) {
    // The detour through Object is needed because the API World and the game World are unrelated
    // at compile time, so the object must be a game World at runtime.
    return (Entity) EntityList.createEntityFromNBT((net.minecraft.nbt.NBTTagCompound) ClientUtil.cast(nbtTagCompound), (net.minecraft.world.World) (Object) world);
  }

  @Override
  public Entity newEntity(int id, World world) {
    return (Entity) EntityList.createEntityByID(id, (net.minecraft.world.World) (Object) world);
  }
}
