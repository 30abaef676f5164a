/*
 * Tick timing view: elapsed ticks, partial tick fractions, the last sync clock reading and an
 * adjustable tick length.
 */
package dev.welsario.clientapi.game;

public interface Timer {
    int getElapsedTicks();

    float getRenderPartialTicks();

    float getElapsedPartialTicks();

    long lastSyncSysClock();

    float getTickLength();

    void setTickLength(float tickLength);
}
