/*
 * Mixin for events whose cancelled flag can be read and set.
 */
package dev.welsario.clientapi.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
