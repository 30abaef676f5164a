/*
 * Single setter that marks the title locked or unlocked.
 */
package ru.oblavan.client.internal;

public interface IGuiIngame {

    void setTitleLocked(boolean locked);
}
