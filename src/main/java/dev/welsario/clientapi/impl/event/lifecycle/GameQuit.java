/*
 * Stateless event class with no members; callers create instances with new.
 */
package dev.welsario.clientapi.impl.event.lifecycle;

public final class GameQuit implements dev.welsario.clientapi.event.lifecycle.GameQuit {
}
