/*
 * Declares a metadata section type with no members of its own.
 */
package dev.welsario.clientapi.resource.data;

public interface MetadataSection {
}
