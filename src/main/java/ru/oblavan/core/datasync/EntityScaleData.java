/*
 * A field-less marker type carried by SCALE_SERIALIZER.
 */
package ru.oblavan.core.datasync;

public final class EntityScaleData {
}
