/*
 * Three named cloud rendering modes, FAST, FANCY and OFF, as constants.
 */
package dev.welsario.clientapi.option.client;

public interface CloudRender {
    CloudRender FAST = null;
    CloudRender FANCY = null;
    CloudRender OFF = null;
}
