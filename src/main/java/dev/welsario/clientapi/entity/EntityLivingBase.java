/*
 * Living entity base adding data keys for hand states, health, potion effects, particle hiding and
 * arrow count.
 */
package dev.welsario.clientapi.entity;

public interface EntityLivingBase extends Entity {
    DataParameter<Byte> HAND_STATES = null;
    DataParameter<Float> HEALTH = null;
    DataParameter<Integer> POTION_EFFECTS = null;
    DataParameter<Boolean> HIDE_PARTICLES = null;
    DataParameter<Integer> ARROW_COUNT_IN_ENTITY = null;
}
