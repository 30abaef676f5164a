// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.creativetab;

public class CreativeTabs implements dev.welsario.clientapi.gui.CreativeTab {
    public static final CreativeTabs BUILDING_BLOCKS = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs DECORATIONS = new CreativeTabs("decorations");
    public static final CreativeTabs REDSTONE = new CreativeTabs("redstone");
    public static final CreativeTabs TRANSPORTATION = new CreativeTabs("transportation");
    public static final CreativeTabs MISC = new CreativeTabs("misc");
    public static final CreativeTabs SEARCH = new CreativeTabs("search");
    public static final CreativeTabs FOOD = new CreativeTabs("food");
    public static final CreativeTabs TOOLS = new CreativeTabs("tools");
    public static final CreativeTabs COMBAT = new CreativeTabs("combat");
    public static final CreativeTabs BREWING = new CreativeTabs("brewing");
    private final String label;

    /**
     * Only keeps the label; the game's constructor also assigns a tab index and registers the tab.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "CreativeTabs{" + label + "}";
    }

}
