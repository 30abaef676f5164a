/*
 * The kinds of toast a ToastDisplayMessage can request.
 */
package ru.oblavan.core.display.enums;

public enum EnumToastType {
    SYSTEM, SYSTEM_UNIQUE, ACHIEVEMENT
}
