/*
 * A message type with no fields at all.
 */
package ru.oblavan.core.display.messages;

public class HideTagsMessage {
}
