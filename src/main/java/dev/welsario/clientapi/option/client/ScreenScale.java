/*
 * Four named screen scale choices, SMALL, NORMAL, LARGE and HUGE, as constants.
 */
package dev.welsario.clientapi.option.client;

public interface ScreenScale {
    ScreenScale SMALL = null;
    ScreenScale NORMAL = null;
    ScreenScale LARGE = null;
    ScreenScale HUGE = null;
}
