// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.material;

/**
 * Holds a material's flags, set on each preset through chainable setters. Solidity alone drives
 * isSolid, blocksLight and blocksMovement, and isOpaque also requires that the material is not
 * translucent.
 */
public class Material implements dev.welsario.clientapi.block.material.Material {
    public static final Material AIR = new Material("air", MapColor.AIR).nonSolid().setReplaceable(true);
    /**
     * Every preset except AIR gets MapColor.STONE here, whereas the game gives materials such as
     * grass, wood and water their own map colours.
     */
    public static final Material GRASS = new Material("grass", MapColor.STONE);
    public static final Material GROUND = new Material("ground", MapColor.STONE);
    public static final Material WOOD = new Material("wood", MapColor.STONE);
    public static final Material ROCK = new Material("rock", MapColor.STONE);
    public static final Material IRON = new Material("iron", MapColor.STONE);
    public static final Material ANVIL = new Material("anvil", MapColor.STONE);
    public static final Material WATER = new Material("water", MapColor.STONE).liquid().setReplaceable(true).setPushReaction(EnumPushReaction.DESTROY);
    public static final Material LAVA = new Material("lava", MapColor.STONE).liquid().setReplaceable(true).setPushReaction(EnumPushReaction.DESTROY);
    public static final Material LEAVES = new Material("leaves", MapColor.STONE).setTranslucent(true);
    public static final Material PLANTS = new Material("plants", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material VINE = new Material("vine", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material SPONGE = new Material("sponge", MapColor.STONE);
    public static final Material CLOTH = new Material("cloth", MapColor.STONE);
    public static final Material FIRE = new Material("fire", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material SAND = new Material("sand", MapColor.STONE);
    public static final Material CIRCUITS = new Material("circuits", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material CARPET = new Material("carpet", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material GLASS = new Material("glass", MapColor.STONE).setTranslucent(true);
    public static final Material REDSTONE_LIGHT = new Material("redstone_light", MapColor.STONE).setTranslucent(true);
    public static final Material TNT = new Material("tnt", MapColor.STONE).setTranslucent(true);
    public static final Material CORAL = new Material("coral", MapColor.STONE);
    public static final Material ICE = new Material("ice", MapColor.STONE).setTranslucent(true);
    public static final Material PACKED_ICE = new Material("packed_ice", MapColor.STONE);
    public static final Material SNOW = new Material("snow", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material CRAFTED_SNOW = new Material("crafted_snow", MapColor.STONE);
    public static final Material CACTUS = new Material("cactus", MapColor.STONE).setTranslucent(true);
    public static final Material CLAY = new Material("clay", MapColor.STONE);
    public static final Material GOURD = new Material("gourd", MapColor.STONE);
    public static final Material DRAGON_EGG = new Material("dragon_egg", MapColor.STONE).setTranslucent(true);
    public static final Material PORTAL = new Material("portal", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    public static final Material CAKE = new Material("cake", MapColor.STONE).setTranslucent(true);
    public static final Material WEB = new Material("web", MapColor.STONE).nonSolid().setPushReaction(EnumPushReaction.DESTROY);
    private final String name;
    private final MapColor materialMapColor;
    /**
     * No preset here clears requiresNoTool or sets canBurn. In the game, by contrast, rock and
     * iron need a tool, and wood and cloth burn.
     */
    private boolean solid = true, liquid, translucent, replaceable, requiresNoTool = true, canBurn;
    private EnumPushReaction pushReaction = EnumPushReaction.NORMAL;

    public Material(String name, MapColor color) {
        this.name = name;
        this.materialMapColor = color;
    }

    public Material setTranslucent(boolean translucent) {
        this.translucent = translucent;
        return this;
    }

    public Material setRequiresNoTool(boolean requiresNoTool) {
        this.requiresNoTool = requiresNoTool;
        return this;
    }

    public Material setCanBurn(boolean canBurn) {
        this.canBurn = canBurn;
        return this;
    }

    public Material setReplaceable(boolean replaceable) {
        this.replaceable = replaceable;
        return this;
    }

    public Material setPushReaction(EnumPushReaction reaction) {
        pushReaction = reaction;
        return this;
    }

    private Material nonSolid() {
        solid = false;
        return this;
    }

    private Material liquid() {
        liquid = true;
        return nonSolid();
    }

    public boolean isLiquid() {
        return liquid;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean blocksLight() {
        return solid;
    }

    public boolean blocksMovement() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public boolean isOpaque() {
        return !translucent && blocksMovement();
    }

    public EnumPushReaction getPushReaction() {
        return pushReaction;
    }

    @Override
    public MapColor getMapColor() {
        return materialMapColor;
    }

    public MapColor getMaterialMapColor() {
        return materialMapColor;
    }

    @Override
    public String toString() {
        return "Material{" + name + "}";
    }
}
