/*
 * Answers whether the given Block is collidable, through isCollideable.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;

public interface CollidableHandler {
    boolean isCollideable(Block block);
}
