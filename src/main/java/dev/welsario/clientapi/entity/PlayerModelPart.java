/*
 * Named constants for player model parts: cape, jacket, both sleeves, both trouser legs and hat.
 */
package dev.welsario.clientapi.entity;

public interface PlayerModelPart {
    PlayerModelPart CAPE = null;
    PlayerModelPart JACKET = null;
    PlayerModelPart LEFT_SLEEVE = null;
    PlayerModelPart RIGHT_SLEEVE = null;
    PlayerModelPart LEFT_PANTS_LEG = null;
    PlayerModelPart RIGHT_PANTS_LEG = null;
    PlayerModelPart HAT = null;
}
