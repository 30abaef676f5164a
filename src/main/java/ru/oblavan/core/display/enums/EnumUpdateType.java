/*
 * Tells a ProgressMessage whether it updates or removes its bar.
 */
package ru.oblavan.core.display.enums;

public enum EnumUpdateType {
    UPDATE, REMOVE
}
