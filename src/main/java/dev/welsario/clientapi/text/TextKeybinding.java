/*
 * Text subtype returned by TextProvider.keybinding; it adds no members.
 */
package dev.welsario.clientapi.text;

public interface TextKeybinding extends Text {
}
