/*
 * Named push reaction constants, the values returned by PushReactionHandler and
 * Material.getPushReaction.
 */
package dev.welsario.clientapi.block.material;

public interface PushReaction {
    PushReaction NORMAL = null;
    PushReaction DESTROY = null;
    PushReaction BLOCK = null;
    PushReaction IGNORE = null;
    PushReaction PUSH_ONLY = null;
}
