/*
 * Factory creating an Entity for a world, either from an NBT compound or from an integer id.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.world.World;

public interface EntityProvider {
    Entity newEntity(NBTTagCompound nbtTagCompound, World world);

    Entity newEntity(int id, World world);
}
