/*
 * Empty interface with no methods or constants declared.
 */
package dev.welsario.clientapi.input;

public interface MouseHelper {
}
