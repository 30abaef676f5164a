/*
 * Text subtype returned by TextProvider.of for a plain string; it adds no members.
 */
package dev.welsario.clientapi.text;

public interface TextLiteral extends Text {
}
