/*
 * Lets each zone shape report its kind and compute its derived bounds.
 */
package ru.oblavan.core.build.models;

public interface IZone {

    ZoneType getZoneType();

    void normalize();

    enum ZoneType {
        BOX, POLYGON, CYLINDER, SPHERE
    }
}
