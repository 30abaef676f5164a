/*
 * Single setter that marks a key binding locked or unlocked.
 */
package ru.oblavan.client.internal;

public interface IKeyBinding {

    void setLocked(boolean locked);
}
