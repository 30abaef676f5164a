/*
 * A message carrying an enabled flag and a link string.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class RadioMessage {
    private boolean enabled;
    private String link;
}
