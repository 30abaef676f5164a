/*
 * Empty marker that groups registrations so unregisterAll can remove them together.
 */
package dev.welsario.clientapi.event;

public interface Listener {
}
