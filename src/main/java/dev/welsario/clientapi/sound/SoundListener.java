/*
 * Sound listener type with no members; SoundHandler adds and removes them.
 */
package dev.welsario.clientapi.sound;

public interface SoundListener {
}
