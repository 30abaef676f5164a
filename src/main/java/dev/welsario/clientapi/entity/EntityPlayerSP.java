/*
 * Player subtype that adds no members beyond EntityPlayer.
 */
package dev.welsario.clientapi.entity;

public interface EntityPlayerSP extends EntityPlayer {
}
