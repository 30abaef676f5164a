/*
 * A message carrying a single url string.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class OpenUrl {
    private String url;
}
