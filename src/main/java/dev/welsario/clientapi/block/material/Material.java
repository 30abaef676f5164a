/*
 * Describes a block material through queries for opacity, map colour, push reaction and whether it
 * blocks light and movement. Custom materials are assembled with the nested Builder, which is
 * obtained from BlockReroute; its setters each return the builder for chaining, and build produces
 * the finished Material.
 */
package dev.welsario.clientapi.block.material;

import dev.welsario.clientapi.reroute.BlockReroute;

public interface Material {
    /**
     * Named material constants; as interface fields they are implicitly public, static and final,
     * so they cannot be reassigned.
     */
    Material AIR = null;
    Material GRASS = null;
    Material GROUND = null;
    Material WOOD = null;
    Material ROCK = null;
    Material IRON = null;
    Material ANVIL = null;
    Material WATER = null;
    Material LAVA = null;
    Material LEAVES = null;
    Material PLANTS = null;
    Material VINE = null;
    Material SPONGE = null;
    Material CLOTH = null;
    Material FIRE = null;
    Material SAND = null;
    Material CIRCUITS = null;
    Material CARPET = null;
    Material GLASS = null;
    Material REDSTONE_LIGHT = null;
    Material TNT = null;
    Material CORAL = null;
    Material ICE = null;
    Material PACKED_ICE = null;
    Material SNOW = null;
    Material CRAFTED_SNOW = null;
    Material CACTUS = null;
    Material CLAY = null;
    Material GOURD = null;
    Material DRAGON_EGG = null;
    Material PORTAL = null;
    Material CAKE = null;
    Material WEB = null;

    boolean isOpaque();

    MapColor getMapColor();

    PushReaction getPushReaction();

    boolean blocksLight();

    boolean blocksMovement();

    /**
     * Fluent builder: every setter returns a Builder, so calls chain, and build comes last because
     * it returns a Material rather than the builder.
     */
    interface Builder {
        static Builder builder() {
            return BlockReroute.materialBuilder();
        }

        Builder liquid(boolean liquid);

        Builder solid(boolean solid);

        Builder blocksLight(boolean blocksLight);

        Builder blocksMovement(boolean blocksMovement);

        Builder translucent(boolean translucent);

        Builder burning(boolean burning);

        Builder requiresTool(boolean requiresTool);

        Builder replaceable(boolean replaceable);

        Builder pushReaction(PushReaction pushReaction);

        /**
         * Two ways to set the colour: a MapColor instance, or a raw integer colour as accepted by
         * MapColor.of.
         */
        Builder color(MapColor color);

        Builder color(int color);

        Material build();
    }
}
