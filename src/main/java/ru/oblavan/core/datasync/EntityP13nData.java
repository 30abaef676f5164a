/*
 * A field-less marker type carried by P13N_SERIALIZER.
 */
package ru.oblavan.core.datasync;

public final class EntityP13nData {
}
