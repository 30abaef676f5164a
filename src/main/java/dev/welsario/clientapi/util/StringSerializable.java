/*
 * One-method contract: getAsString returns the value's string form.
 */
package dev.welsario.clientapi.util;

public interface StringSerializable {
    String getAsString();
}
