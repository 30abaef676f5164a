/*
 * One flag: whether a sword is rendered as a shield.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class PvpSystemMessage {
    private boolean renderSwordAsShield;
}
