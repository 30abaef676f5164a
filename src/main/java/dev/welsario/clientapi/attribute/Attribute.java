/*
 * Describes an attribute that reports whether it is watched and exposes a parent attribute.
 */
package dev.welsario.clientapi.attribute;

public interface Attribute {
    boolean shouldWatch();

    Attribute getParent();
}
