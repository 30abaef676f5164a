/*
 * The positions a ProgressMessage can name.
 */
package ru.oblavan.core.display.enums;

public enum EnumPosition {
    BOTTOM, TOPTOP, TOPBOTTOM
}
