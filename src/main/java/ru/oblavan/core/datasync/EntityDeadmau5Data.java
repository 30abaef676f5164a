/*
 * A field-less marker type carried by DEADMAU5_SERIALIZER.
 */
package ru.oblavan.core.datasync;

public final class EntityDeadmau5Data {
}
