/*
 * Carries a money amount as a string rather than a number.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class MoneyMessage {
    private String money;
}
