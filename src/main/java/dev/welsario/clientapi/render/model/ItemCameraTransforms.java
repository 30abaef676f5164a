/*
 * Holds a nested Type of nine named item display contexts, from NONE and the hand views to HEAD,
 * GUI, GROUND and FIXED; RenderItem.renderItem takes one.
 */
package dev.welsario.clientapi.render.model;

public interface ItemCameraTransforms {
    interface Type {
        Type NONE = null;
        Type THIRD_PERSON_LEFT_HAND = null;
        Type THIRD_PERSON_RIGHT_HAND = null;
        Type FIRST_PERSON_LEFT_HAND = null;
        Type FIRST_PERSON_RIGHT_HAND = null;
        Type HEAD = null;
        Type GUI = null;
        Type GROUND = null;
        Type FIXED = null;
    }
}
