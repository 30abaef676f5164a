// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import java.util.Set;
import com.google.common.collect.Sets;
import net.minecraft.init.Blocks;

/**
 * The game's axe extends ItemTool, not Item directly.
 */
public class ItemAxe extends Item {
    @SuppressWarnings("rawtypes")
    public static final Set EFFECTIVE_ON = Sets.newHashSet(Blocks.PLANKS, Blocks.BOOKSHELF, Blocks.LOG, Blocks.LOG2, Blocks.CHEST, Blocks.PUMPKIN, Blocks.LIT_PUMPKIN, Blocks.MELON_BLOCK, Blocks.LADDER, Blocks.WOODEN_BUTTON, Blocks.WOODEN_PRESSURE_PLATE);
}
