/*
 * Base entity view with a UUID and a motionY setter, plus DataParameter keys for shared entity
 * data such as flags, air and custom name.
 */
package dev.welsario.clientapi.entity;

import java.util.UUID;

public interface Entity {
    DataParameter<Byte> FLAGS = null;
    DataParameter<Integer> AIR = null;
    DataParameter<String> CUSTOM_NAME = null;
    DataParameter<Boolean> CUSTOM_NAME_VISIBLE = null;
    DataParameter<Boolean> SILENT = null;
    DataParameter<Boolean> NO_GRAVITY = null;

    UUID getUniqueID();

    void setMotionY(double motionY);
}
