/*
 * Declares a model bakery type that has no members of its own.
 */
package dev.welsario.clientapi.renderer.block.model;

public interface ModelBakery {
}
