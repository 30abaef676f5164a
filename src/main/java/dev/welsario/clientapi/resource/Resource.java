/*
 * A resource reports its location and the pack it belongs to.
 */
package dev.welsario.clientapi.resource;

public interface Resource {
    ResourceLocation getLocation();

    ResourcePack getPack();
}
