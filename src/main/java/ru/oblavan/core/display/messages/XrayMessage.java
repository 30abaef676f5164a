/*
 * A message carrying a single enableXray flag.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class XrayMessage {
    private boolean enableXray;
}
