/*
 * Pairs Minecraft's block constants and several block-related game enums with integer positions in
 * the client API's own classes. The single entry point runs six StaticClassInjector chains in a
 * fixed sequence: blocks, render types, mirrors, face shapes, offset types and push reactions.
 * Each chain is bracketed by an MCUtil.measureBegin/measureEnd pair labelled with that section's
 * name. Within a chain, every inject call passes an index and a game value, and the indexes count
 * up from 0 without gaps. Any throwable from any step stops the sequence, is handed to the
 * consumer held in c.a when that is non-null, and is rethrown unchanged.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.block.OffsetType;
import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.util.BlockRenderType;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.Mirror;

import unnamed.c;

/**
 * Utility class for injecting block-related API
 */
public final class BlocksInjector {

	/**
	 * Injects Minecraft block values into the client API classes
	 */
	public static void inject() {
		// All six sections share this one try, so a failure in an early section skips every later
		// section, and nothing already injected is undone in the catch.
		try {
			// Each measureBegin is closed by its measureEnd before the next section begins, so the
			// labelled spans never overlap; when a step throws, control jumps to the catch without
			// running the closing measureEnd of the current section.
			MCUtil.measureBegin("Blocks injection");
			// The target is written with its full package because net.minecraft.init.Blocks is
			// imported under the same simple name and supplies the values. Indexes run 0 to 253 in
			// the order the constants are listed, so AIR is paired with 0 and STRUCTURE_BLOCK with
			// 253; each index appears once, and the next free index is 254.
			StaticClassInjector.forClass(dev.welsario.clientapi.block.Blocks.class)
				.inject(0, Blocks.AIR)
				.inject(1, Blocks.STONE)
				.inject(2, Blocks.GRASS)
				.inject(3, Blocks.DIRT)
				.inject(4, Blocks.COBBLESTONE)
				.inject(5, Blocks.PLANKS)
				.inject(6, Blocks.SAPLING)
				.inject(7, Blocks.BEDROCK)
				.inject(8, Blocks.FLOWING_WATER)
				.inject(9, Blocks.WATER)
				.inject(10, Blocks.FLOWING_LAVA)
				.inject(11, Blocks.LAVA)
				.inject(12, Blocks.SAND)
				.inject(13, Blocks.GRAVEL)
				.inject(14, Blocks.GOLD_ORE)
				.inject(15, Blocks.IRON_ORE)
				.inject(16, Blocks.COAL_ORE)
				.inject(17, Blocks.LOG)
				.inject(18, Blocks.LOG2)
				.inject(19, Blocks.LEAVES)
				.inject(20, Blocks.LEAVES2)
				.inject(21, Blocks.SPONGE)
				.inject(22, Blocks.GLASS)
				.inject(23, Blocks.LAPIS_ORE)
				.inject(24, Blocks.LAPIS_BLOCK)
				.inject(25, Blocks.DISPENSER)
				.inject(26, Blocks.SANDSTONE)
				.inject(27, Blocks.NOTEBLOCK)
				.inject(28, Blocks.BED)
				.inject(29, Blocks.GOLDEN_RAIL)
				.inject(30, Blocks.DETECTOR_RAIL)
				.inject(31, Blocks.STICKY_PISTON)
				.inject(32, Blocks.WEB)
				.inject(33, Blocks.TALLGRASS)
				.inject(34, Blocks.DEADBUSH)
				.inject(35, Blocks.PISTON)
				.inject(36, Blocks.PISTON_HEAD)
				.inject(37, Blocks.WOOL)
				.inject(38, Blocks.PISTON_EXTENSION)
				.inject(39, Blocks.YELLOW_FLOWER)
				.inject(40, Blocks.RED_FLOWER)
				.inject(41, Blocks.BROWN_MUSHROOM)
				.inject(42, Blocks.RED_MUSHROOM)
				.inject(43, Blocks.GOLD_BLOCK)
				.inject(44, Blocks.IRON_BLOCK)
				.inject(45, Blocks.DOUBLE_STONE_SLAB)
				.inject(46, Blocks.STONE_SLAB)
				.inject(47, Blocks.BRICK_BLOCK)
				.inject(48, Blocks.TNT)
				.inject(49, Blocks.BOOKSHELF)
				.inject(50, Blocks.MOSSY_COBBLESTONE)
				.inject(51, Blocks.OBSIDIAN)
				.inject(52, Blocks.TORCH)
				.inject(53, Blocks.FIRE)
				.inject(54, Blocks.MOB_SPAWNER)
				.inject(55, Blocks.OAK_STAIRS)
				.inject(56, Blocks.CHEST)
				.inject(57, Blocks.REDSTONE_WIRE)
				.inject(58, Blocks.DIAMOND_ORE)
				.inject(59, Blocks.DIAMOND_BLOCK)
				.inject(60, Blocks.CRAFTING_TABLE)
				.inject(61, Blocks.WHEAT)
				.inject(62, Blocks.FARMLAND)
				.inject(63, Blocks.FURNACE)
				.inject(64, Blocks.LIT_FURNACE)
				.inject(65, Blocks.STANDING_SIGN)
				.inject(66, Blocks.OAK_DOOR)
				.inject(67, Blocks.SPRUCE_DOOR)
				.inject(68, Blocks.BIRCH_DOOR)
				.inject(69, Blocks.JUNGLE_DOOR)
				.inject(70, Blocks.ACACIA_DOOR)
				.inject(71, Blocks.DARK_OAK_DOOR)
				.inject(72, Blocks.LADDER)
				.inject(73, Blocks.RAIL)
				.inject(74, Blocks.STONE_STAIRS)
				.inject(75, Blocks.WALL_SIGN)
				.inject(76, Blocks.LEVER)
				.inject(77, Blocks.STONE_PRESSURE_PLATE)
				.inject(78, Blocks.IRON_DOOR)
				.inject(79, Blocks.WOODEN_PRESSURE_PLATE)
				.inject(80, Blocks.REDSTONE_ORE)
				.inject(81, Blocks.LIT_REDSTONE_ORE)
				.inject(82, Blocks.UNLIT_REDSTONE_TORCH)
				.inject(83, Blocks.REDSTONE_TORCH)
				.inject(84, Blocks.STONE_BUTTON)
				.inject(85, Blocks.SNOW_LAYER)
				.inject(86, Blocks.ICE)
				.inject(87, Blocks.SNOW)
				.inject(88, Blocks.CACTUS)
				.inject(89, Blocks.CLAY)
				.inject(90, Blocks.REEDS)
				.inject(91, Blocks.JUKEBOX)
				.inject(92, Blocks.OAK_FENCE)
				.inject(93, Blocks.SPRUCE_FENCE)
				.inject(94, Blocks.BIRCH_FENCE)
				.inject(95, Blocks.JUNGLE_FENCE)
				.inject(96, Blocks.DARK_OAK_FENCE)
				.inject(97, Blocks.ACACIA_FENCE)
				.inject(98, Blocks.PUMPKIN)
				.inject(99, Blocks.NETHERRACK)
				.inject(100, Blocks.SOUL_SAND)
				.inject(101, Blocks.GLOWSTONE)
				.inject(102, Blocks.PORTAL)
				.inject(103, Blocks.LIT_PUMPKIN)
				.inject(104, Blocks.CAKE)
				.inject(105, Blocks.UNPOWERED_REPEATER)
				.inject(106, Blocks.POWERED_REPEATER)
				.inject(107, Blocks.TRAPDOOR)
				.inject(108, Blocks.MONSTER_EGG)
				.inject(109, Blocks.STONEBRICK)
				.inject(110, Blocks.BROWN_MUSHROOM_BLOCK)
				.inject(111, Blocks.RED_MUSHROOM_BLOCK)
				.inject(112, Blocks.IRON_BARS)
				.inject(113, Blocks.GLASS_PANE)
				.inject(114, Blocks.MELON_BLOCK)
				.inject(115, Blocks.PUMPKIN_STEM)
				.inject(116, Blocks.MELON_STEM)
				.inject(117, Blocks.VINE)
				.inject(118, Blocks.OAK_FENCE_GATE)
				.inject(119, Blocks.SPRUCE_FENCE_GATE)
				.inject(120, Blocks.BIRCH_FENCE_GATE)
				.inject(121, Blocks.JUNGLE_FENCE_GATE)
				.inject(122, Blocks.DARK_OAK_FENCE_GATE)
				.inject(123, Blocks.ACACIA_FENCE_GATE)
				.inject(124, Blocks.BRICK_STAIRS)
				.inject(125, Blocks.STONE_BRICK_STAIRS)
				.inject(126, Blocks.MYCELIUM)
				.inject(127, Blocks.WATERLILY)
				.inject(128, Blocks.NETHER_BRICK)
				.inject(129, Blocks.NETHER_BRICK_FENCE)
				.inject(130, Blocks.NETHER_BRICK_STAIRS)
				.inject(131, Blocks.NETHER_WART)
				.inject(132, Blocks.ENCHANTING_TABLE)
				.inject(133, Blocks.BREWING_STAND)
				.inject(134, Blocks.CAULDRON)
				.inject(135, Blocks.END_PORTAL)
				.inject(136, Blocks.END_PORTAL_FRAME)
				.inject(137, Blocks.END_STONE)
				.inject(138, Blocks.DRAGON_EGG)
				.inject(139, Blocks.REDSTONE_LAMP)
				.inject(140, Blocks.LIT_REDSTONE_LAMP)
				.inject(141, Blocks.DOUBLE_WOODEN_SLAB)
				.inject(142, Blocks.WOODEN_SLAB)
				.inject(143, Blocks.COCOA)
				.inject(144, Blocks.SANDSTONE_STAIRS)
				.inject(145, Blocks.EMERALD_ORE)
				.inject(146, Blocks.ENDER_CHEST)
				.inject(147, Blocks.TRIPWIRE_HOOK)
				.inject(148, Blocks.TRIPWIRE)
				.inject(149, Blocks.EMERALD_BLOCK)
				.inject(150, Blocks.SPRUCE_STAIRS)
				.inject(151, Blocks.BIRCH_STAIRS)
				.inject(152, Blocks.JUNGLE_STAIRS)
				.inject(153, Blocks.COMMAND_BLOCK)
				.inject(154, Blocks.BEACON)
				.inject(155, Blocks.COBBLESTONE_WALL)
				.inject(156, Blocks.FLOWER_POT)
				.inject(157, Blocks.CARROTS)
				.inject(158, Blocks.POTATOES)
				.inject(159, Blocks.WOODEN_BUTTON)
				.inject(160, Blocks.SKULL)
				.inject(161, Blocks.ANVIL)
				.inject(162, Blocks.TRAPPED_CHEST)
				.inject(163, Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE)
				.inject(164, Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE)
				.inject(165, Blocks.UNPOWERED_COMPARATOR)
				.inject(166, Blocks.POWERED_COMPARATOR)
				.inject(167, Blocks.DAYLIGHT_DETECTOR)
				.inject(168, Blocks.DAYLIGHT_DETECTOR_INVERTED)
				.inject(169, Blocks.REDSTONE_BLOCK)
				.inject(170, Blocks.QUARTZ_ORE)
				.inject(171, Blocks.HOPPER)
				.inject(172, Blocks.QUARTZ_BLOCK)
				.inject(173, Blocks.QUARTZ_STAIRS)
				.inject(174, Blocks.ACTIVATOR_RAIL)
				.inject(175, Blocks.DROPPER)
				.inject(176, Blocks.STAINED_HARDENED_CLAY)
				.inject(177, Blocks.BARRIER)
				.inject(178, Blocks.IRON_TRAPDOOR)
				.inject(179, Blocks.HAY_BLOCK)
				.inject(180, Blocks.CARPET)
				.inject(181, Blocks.HARDENED_CLAY)
				.inject(182, Blocks.COAL_BLOCK)
				.inject(183, Blocks.PACKED_ICE)
				.inject(184, Blocks.ACACIA_STAIRS)
				.inject(185, Blocks.DARK_OAK_STAIRS)
				.inject(186, Blocks.SLIME_BLOCK)
				.inject(187, Blocks.DOUBLE_PLANT)
				.inject(188, Blocks.STAINED_GLASS)
				.inject(189, Blocks.STAINED_GLASS_PANE)
				.inject(190, Blocks.PRISMARINE)
				.inject(191, Blocks.SEA_LANTERN)
				.inject(192, Blocks.STANDING_BANNER)
				.inject(193, Blocks.WALL_BANNER)
				.inject(194, Blocks.RED_SANDSTONE)
				.inject(195, Blocks.RED_SANDSTONE_STAIRS)
				.inject(196, Blocks.DOUBLE_STONE_SLAB2)
				.inject(197, Blocks.STONE_SLAB2)
				.inject(198, Blocks.END_ROD)
				.inject(199, Blocks.CHORUS_PLANT)
				.inject(200, Blocks.CHORUS_FLOWER)
				.inject(201, Blocks.PURPUR_BLOCK)
				.inject(202, Blocks.PURPUR_PILLAR)
				.inject(203, Blocks.PURPUR_STAIRS)
				.inject(204, Blocks.PURPUR_DOUBLE_SLAB)
				.inject(205, Blocks.PURPUR_SLAB)
				.inject(206, Blocks.END_BRICKS)
				.inject(207, Blocks.BEETROOTS)
				.inject(208, Blocks.GRASS_PATH)
				.inject(209, Blocks.END_GATEWAY)
				.inject(210, Blocks.REPEATING_COMMAND_BLOCK)
				.inject(211, Blocks.CHAIN_COMMAND_BLOCK)
				.inject(212, Blocks.FROSTED_ICE)
				.inject(213, Blocks.MAGMA)
				.inject(214, Blocks.NETHER_WART_BLOCK)
				.inject(215, Blocks.RED_NETHER_BRICK)
				.inject(216, Blocks.BONE_BLOCK)
				.inject(217, Blocks.STRUCTURE_VOID)
				.inject(218, Blocks.OBSERVER)
				.inject(219, Blocks.WHITE_SHULKER_BOX)
				.inject(220, Blocks.ORANGE_SHULKER_BOX)
				.inject(221, Blocks.MAGENTA_SHULKER_BOX)
				.inject(222, Blocks.LIGHT_BLUE_SHULKER_BOX)
				.inject(223, Blocks.YELLOW_SHULKER_BOX)
				.inject(224, Blocks.LIME_SHULKER_BOX)
				.inject(225, Blocks.PINK_SHULKER_BOX)
				.inject(226, Blocks.GRAY_SHULKER_BOX)
				.inject(227, Blocks.SILVER_SHULKER_BOX)
				.inject(228, Blocks.CYAN_SHULKER_BOX)
				.inject(229, Blocks.PURPLE_SHULKER_BOX)
				.inject(230, Blocks.BLUE_SHULKER_BOX)
				.inject(231, Blocks.BROWN_SHULKER_BOX)
				.inject(232, Blocks.GREEN_SHULKER_BOX)
				.inject(233, Blocks.RED_SHULKER_BOX)
				.inject(234, Blocks.BLACK_SHULKER_BOX)
				.inject(235, Blocks.WHITE_GLAZED_TERRACOTTA)
				.inject(236, Blocks.ORANGE_GLAZED_TERRACOTTA)
				.inject(237, Blocks.MAGENTA_GLAZED_TERRACOTTA)
				.inject(238, Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA)
				.inject(239, Blocks.YELLOW_GLAZED_TERRACOTTA)
				.inject(240, Blocks.LIME_GLAZED_TERRACOTTA)
				.inject(241, Blocks.PINK_GLAZED_TERRACOTTA)
				.inject(242, Blocks.GRAY_GLAZED_TERRACOTTA)
				.inject(243, Blocks.SILVER_GLAZED_TERRACOTTA)
				.inject(244, Blocks.CYAN_GLAZED_TERRACOTTA)
				.inject(245, Blocks.PURPLE_GLAZED_TERRACOTTA)
				.inject(246, Blocks.BLUE_GLAZED_TERRACOTTA)
				.inject(247, Blocks.BROWN_GLAZED_TERRACOTTA)
				.inject(248, Blocks.GREEN_GLAZED_TERRACOTTA)
				.inject(249, Blocks.RED_GLAZED_TERRACOTTA)
				.inject(250, Blocks.BLACK_GLAZED_TERRACOTTA)
				.inject(251, Blocks.CONCRETE)
				.inject(252, Blocks.CONCRETE_POWDER)
				.inject(253, Blocks.STRUCTURE_BLOCK);
			MCUtil.measureEnd();
			MCUtil.measureBegin("BlockRenderType injection");
			// As with the block chain, the target is a client API class whose simple name differs
			// from the game type it is paired with (BlockRenderType against EnumBlockRenderType),
			// and its indexes again start at 0.
			StaticClassInjector.forClass(BlockRenderType.class)
				.inject(0, EnumBlockRenderType.INVISIBLE)
				.inject(1, EnumBlockRenderType.LIQUID)
				.inject(2, EnumBlockRenderType.ENTITYBLOCK_ANIMATED)
				.inject(3, EnumBlockRenderType.MODEL);
			MCUtil.measureEnd();
			MCUtil.measureBegin("Mirror injection");
			// The API Mirror class needs its full package because net.minecraft.util.Mirror is
			// imported under the same simple name; without the qualifier, Mirror.class would
			// resolve to the game enum.
			StaticClassInjector.forClass(dev.welsario.clientapi.util.Mirror.class)
				.inject(0, Mirror.NONE)
				.inject(1, Mirror.LEFT_RIGHT)
				.inject(2, Mirror.FRONT_BACK);
			MCUtil.measureEnd();
			MCUtil.measureBegin("BlockFaceShape injection");
			// Qualified for the same reason as Mirror, since the game's BlockFaceShape is
			// imported; the nine face shapes take indexes 0 through 8.
			StaticClassInjector.forClass(dev.welsario.clientapi.block.state.BlockFaceShape.class)
				.inject(0, BlockFaceShape.SOLID)
				.inject(1, BlockFaceShape.BOWL)
				.inject(2, BlockFaceShape.CENTER_SMALL)
				.inject(3, BlockFaceShape.MIDDLE_POLE_THIN)
				.inject(4, BlockFaceShape.CENTER)
				.inject(5, BlockFaceShape.MIDDLE_POLE)
				.inject(6, BlockFaceShape.CENTER_BIG)
				.inject(7, BlockFaceShape.MIDDLE_POLE_THICK)
				.inject(8, BlockFaceShape.UNDEFINED);
			MCUtil.measureEnd();
			MCUtil.measureBegin("OffsetType injection");
			// In the game this enum is nested inside Block, so its values are reached through
			// Block.EnumOffsetType, while the target is the imported API OffsetType.
			StaticClassInjector.forClass(OffsetType.class)
				.inject(0, Block.EnumOffsetType.NONE)
				.inject(1, Block.EnumOffsetType.XZ)
				.inject(2, Block.EnumOffsetType.XYZ);
			MCUtil.measureEnd();
			MCUtil.measureBegin("PushReaction injection");
			// Last section; its measureEnd is the final statement of the try, so reaching it means
			// all six chains ran without a throwable.
			StaticClassInjector.forClass(PushReaction.class)
				.inject(0, EnumPushReaction.NORMAL)
				.inject(1, EnumPushReaction.DESTROY)
				.inject(2, EnumPushReaction.BLOCK)
				.inject(3, EnumPushReaction.IGNORE)
				.inject(4, EnumPushReaction.PUSH_ONLY);
			MCUtil.measureEnd();
		} catch (Throwable t) {
			// Report the failure to the global error handler, if one is installed
			Object handler = c.a;
			// The handler is read from the field only when a failure occurs; when it is null
			// nothing is reported, but the throwable is still rethrown below.
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			// sneakyThrow never returns normally. The throw keyword lets the compiler see that the
			// catch block ends abruptly, and the original throwable, checked or not, leaves
			// inject() without being wrapped or declared.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Throwing here instead of leaving the body empty makes even a reflective call to this private
	 * constructor fail.
	 */
	private BlocksInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so no type check happens here and the
		// same object is thrown. With nothing else fixing T at the call site, Java infers T as
		// RuntimeException, so the compiler demands no throws clause from the caller even when the
		// throwable is a checked exception.
		throw (T) thrown;
	}
}
