/*
 * Living entity subtype adding a byte data key for AI flags.
 */
package dev.welsario.clientapi.entity;

public interface EntityLiving extends EntityLivingBase {
    DataParameter<Byte> AI_FLAGS = null;
}
