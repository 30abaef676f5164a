/*
 * A message carrying a single details string.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class RPCMessage {
    private String details;
}
