/*
 * Declares no methods; the game facade hands it out through getSession.
 */
package dev.welsario.clientapi.game;

public interface Session {
}
