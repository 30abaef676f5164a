/*
 * Shared depth accessor pair: a float z level that can be read and set.
 */
package dev.welsario.clientapi.gui;

public interface UIComponent {
    float getZLevel();

    void setZLevel(float zLevel);
}
