/*
 * Two named quality levels, FAST and FANCY, declared as constants.
 */
package dev.welsario.clientapi.option.client;

public interface VisualQuality {
    VisualQuality FAST = null;
    VisualQuality FANCY = null;
}
