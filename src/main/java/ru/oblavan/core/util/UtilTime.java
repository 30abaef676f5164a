/*
 * A final class with no members.
 */
package ru.oblavan.core.util;

public final class UtilTime {
}
