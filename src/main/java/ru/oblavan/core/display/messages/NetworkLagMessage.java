/*
 * A message carrying a single enabled flag.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class NetworkLagMessage {
    private boolean enabled;
}
