/*
 * Groups ten named Attribute fields, MAX_HEALTH through LUCK, in a final holder class.
 */
package dev.welsario.clientapi.attribute;

public final class StandardAttributes {
    public static final Attribute MAX_HEALTH = null;
    public static final Attribute FOLLOW_RANGE = null;
    public static final Attribute KNOCKBACK_RESISTANCE = null;
    public static final Attribute MOVEMENT_SPEED = null;
    public static final Attribute FLYING_SPEED = null;
    public static final Attribute ATTACK_DAMAGE = null;
    public static final Attribute ATTACK_SPEED = null;
    public static final Attribute ARMOR = null;
    public static final Attribute ARMOR_TOUGHNESS = null;
    public static final Attribute LUCK = null;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of static fields.
     */
    private StandardAttributes() {
    }
}
