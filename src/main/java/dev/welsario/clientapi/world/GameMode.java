/*
 * Game mode constants SURVIVAL, CREATIVE, ADVENTURE and SPECTATOR, held as interface fields.
 */
package dev.welsario.clientapi.world;

public interface GameMode {
    GameMode SURVIVAL = null;
    GameMode CREATIVE = null;
    GameMode ADVENTURE = null;
    GameMode SPECTATOR = null;
}
