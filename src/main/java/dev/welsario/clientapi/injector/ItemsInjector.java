/*
 * Binds the client API's item-related holder classes to the game's own objects. For each target
 * class, StaticClassInjector.forClass starts a chain, and each inject call in it pairs a
 * zero-based slot number with one vanilla constant. The chains cover items, rarities, tooltip
 * flags, use actions, creative tabs and tool materials. All six run in a fixed order inside one
 * try, each wrapped in its own labelled MCUtil.measureBegin/measureEnd pair. The class has no
 * fields, so callers just invoke inject. A throw partway leaves the earlier chains applied and the
 * later ones not run, and the throwable goes to the ErrorHandler hook before it is rethrown.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.Rarity;
import dev.welsario.clientapi.item.ToolMaterial;
import dev.welsario.clientapi.item.TooltipFlag;
import dev.welsario.clientapi.item.UseAction;

import java.util.function.Consumer;

import lombok.SneakyThrows;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;

import unnamed.ErrorHandler;

/**
 * Static-only holder: the private constructor below blocks instances, and final stops a subclass
 * from getting round that.
 */
public final class ItemsInjector {

	@SneakyThrows
	public static void inject() {
		// All six sections share this one try, so a throw in any chain skips every section after
		// it. It also skips the measureEnd of the section it was in, leaving that label opened
		// without its closing call.
		try {
			// Opens the label for the item chain. Its matching measureEnd comes only after the
			// last inject returns, so the label spans the whole 210-entry chain.
			MCUtil.measureBegin("Items injection");
			// Slots run 0 through 209 with no gaps or repeats, 210 entries in all, in the order
			// written: AIR takes 0, IRON_SHOVEL 1 and KNOWLEDGE_BOOK 209. The number, not the line
			// position, decides which API slot each vanilla item goes to. Renumbering one entry
			// and shifting the ones after it would therefore pair every later slot with a
			// different item. Both the target and the source classes are named Items, so each
			// reference spells out its package to keep them apart.
			StaticClassInjector.forClass(dev.welsario.clientapi.item.Items.class)
					.inject(0, net.minecraft.init.Items.AIR)
					.inject(1, net.minecraft.init.Items.IRON_SHOVEL)
					.inject(2, net.minecraft.init.Items.IRON_PICKAXE)
					.inject(3, net.minecraft.init.Items.IRON_AXE)
					.inject(4, net.minecraft.init.Items.FLINT_AND_STEEL)
					.inject(5, net.minecraft.init.Items.APPLE)
					.inject(6, net.minecraft.init.Items.BOW)
					.inject(7, net.minecraft.init.Items.ARROW)
					.inject(8, net.minecraft.init.Items.SPECTRAL_ARROW)
					.inject(9, net.minecraft.init.Items.TIPPED_ARROW)
					.inject(10, net.minecraft.init.Items.COAL)
					.inject(11, net.minecraft.init.Items.DIAMOND)
					.inject(12, net.minecraft.init.Items.IRON_INGOT)
					.inject(13, net.minecraft.init.Items.GOLD_INGOT)
					.inject(14, net.minecraft.init.Items.IRON_SWORD)
					.inject(15, net.minecraft.init.Items.WOODEN_SWORD)
					.inject(16, net.minecraft.init.Items.WOODEN_SHOVEL)
					.inject(17, net.minecraft.init.Items.WOODEN_PICKAXE)
					.inject(18, net.minecraft.init.Items.WOODEN_AXE)
					.inject(19, net.minecraft.init.Items.STONE_SWORD)
					.inject(20, net.minecraft.init.Items.STONE_SHOVEL)
					.inject(21, net.minecraft.init.Items.STONE_PICKAXE)
					.inject(22, net.minecraft.init.Items.STONE_AXE)
					.inject(23, net.minecraft.init.Items.DIAMOND_SWORD)
					.inject(24, net.minecraft.init.Items.DIAMOND_SHOVEL)
					.inject(25, net.minecraft.init.Items.DIAMOND_PICKAXE)
					.inject(26, net.minecraft.init.Items.DIAMOND_AXE)
					.inject(27, net.minecraft.init.Items.STICK)
					.inject(28, net.minecraft.init.Items.BOWL)
					.inject(29, net.minecraft.init.Items.MUSHROOM_STEW)
					.inject(30, net.minecraft.init.Items.GOLDEN_SWORD)
					.inject(31, net.minecraft.init.Items.GOLDEN_SHOVEL)
					.inject(32, net.minecraft.init.Items.GOLDEN_PICKAXE)
					.inject(33, net.minecraft.init.Items.GOLDEN_AXE)
					.inject(34, net.minecraft.init.Items.STRING)
					.inject(35, net.minecraft.init.Items.FEATHER)
					.inject(36, net.minecraft.init.Items.GUNPOWDER)
					.inject(37, net.minecraft.init.Items.WOODEN_HOE)
					.inject(38, net.minecraft.init.Items.STONE_HOE)
					.inject(39, net.minecraft.init.Items.IRON_HOE)
					.inject(40, net.minecraft.init.Items.DIAMOND_HOE)
					.inject(41, net.minecraft.init.Items.GOLDEN_HOE)
					.inject(42, net.minecraft.init.Items.WHEAT_SEEDS)
					.inject(43, net.minecraft.init.Items.WHEAT)
					.inject(44, net.minecraft.init.Items.BREAD)
					.inject(45, net.minecraft.init.Items.LEATHER_HELMET)
					.inject(46, net.minecraft.init.Items.LEATHER_CHESTPLATE)
					.inject(47, net.minecraft.init.Items.LEATHER_LEGGINGS)
					.inject(48, net.minecraft.init.Items.LEATHER_BOOTS)
					.inject(49, net.minecraft.init.Items.CHAINMAIL_HELMET)
					.inject(50, net.minecraft.init.Items.CHAINMAIL_CHESTPLATE)
					.inject(51, net.minecraft.init.Items.CHAINMAIL_LEGGINGS)
					.inject(52, net.minecraft.init.Items.CHAINMAIL_BOOTS)
					.inject(53, net.minecraft.init.Items.IRON_HELMET)
					.inject(54, net.minecraft.init.Items.IRON_CHESTPLATE)
					.inject(55, net.minecraft.init.Items.IRON_LEGGINGS)
					.inject(56, net.minecraft.init.Items.IRON_BOOTS)
					.inject(57, net.minecraft.init.Items.DIAMOND_HELMET)
					.inject(58, net.minecraft.init.Items.DIAMOND_CHESTPLATE)
					.inject(59, net.minecraft.init.Items.DIAMOND_LEGGINGS)
					.inject(60, net.minecraft.init.Items.DIAMOND_BOOTS)
					.inject(61, net.minecraft.init.Items.GOLDEN_HELMET)
					.inject(62, net.minecraft.init.Items.GOLDEN_CHESTPLATE)
					.inject(63, net.minecraft.init.Items.GOLDEN_LEGGINGS)
					.inject(64, net.minecraft.init.Items.GOLDEN_BOOTS)
					.inject(65, net.minecraft.init.Items.FLINT)
					.inject(66, net.minecraft.init.Items.PORKCHOP)
					.inject(67, net.minecraft.init.Items.COOKED_PORKCHOP)
					.inject(68, net.minecraft.init.Items.PAINTING)
					.inject(69, net.minecraft.init.Items.GOLDEN_APPLE)
					.inject(70, net.minecraft.init.Items.SIGN)
					.inject(71, net.minecraft.init.Items.OAK_DOOR)
					.inject(72, net.minecraft.init.Items.SPRUCE_DOOR)
					.inject(73, net.minecraft.init.Items.BIRCH_DOOR)
					.inject(74, net.minecraft.init.Items.JUNGLE_DOOR)
					.inject(75, net.minecraft.init.Items.ACACIA_DOOR)
					.inject(76, net.minecraft.init.Items.DARK_OAK_DOOR)
					.inject(77, net.minecraft.init.Items.BUCKET)
					.inject(78, net.minecraft.init.Items.WATER_BUCKET)
					.inject(79, net.minecraft.init.Items.LAVA_BUCKET)
					.inject(80, net.minecraft.init.Items.MINECART)
					.inject(81, net.minecraft.init.Items.SADDLE)
					.inject(82, net.minecraft.init.Items.IRON_DOOR)
					.inject(83, net.minecraft.init.Items.REDSTONE)
					.inject(84, net.minecraft.init.Items.SNOWBALL)
					.inject(85, net.minecraft.init.Items.BOAT)
					.inject(86, net.minecraft.init.Items.SPRUCE_BOAT)
					.inject(87, net.minecraft.init.Items.BIRCH_BOAT)
					.inject(88, net.minecraft.init.Items.JUNGLE_BOAT)
					.inject(89, net.minecraft.init.Items.ACACIA_BOAT)
					.inject(90, net.minecraft.init.Items.DARK_OAK_BOAT)
					.inject(91, net.minecraft.init.Items.LEATHER)
					.inject(92, net.minecraft.init.Items.MILK_BUCKET)
					.inject(93, net.minecraft.init.Items.BRICK)
					.inject(94, net.minecraft.init.Items.CLAY_BALL)
					.inject(95, net.minecraft.init.Items.REEDS)
					.inject(96, net.minecraft.init.Items.PAPER)
					.inject(97, net.minecraft.init.Items.BOOK)
					.inject(98, net.minecraft.init.Items.SLIME_BALL)
					.inject(99, net.minecraft.init.Items.CHEST_MINECART)
					.inject(100, net.minecraft.init.Items.FURNACE_MINECART)
					.inject(101, net.minecraft.init.Items.EGG)
					.inject(102, net.minecraft.init.Items.COMPASS)
					.inject(103, net.minecraft.init.Items.FISHING_ROD)
					.inject(104, net.minecraft.init.Items.CLOCK)
					.inject(105, net.minecraft.init.Items.GLOWSTONE_DUST)
					.inject(106, net.minecraft.init.Items.FISH)
					.inject(107, net.minecraft.init.Items.COOKED_FISH)
					.inject(108, net.minecraft.init.Items.DYE)
					.inject(109, net.minecraft.init.Items.BONE)
					.inject(110, net.minecraft.init.Items.SUGAR)
					.inject(111, net.minecraft.init.Items.CAKE)
					.inject(112, net.minecraft.init.Items.BED)
					.inject(113, net.minecraft.init.Items.REPEATER)
					.inject(114, net.minecraft.init.Items.COOKIE)
					.inject(115, net.minecraft.init.Items.FILLED_MAP)
					.inject(116, net.minecraft.init.Items.SHEARS)
					.inject(117, net.minecraft.init.Items.MELON)
					.inject(118, net.minecraft.init.Items.PUMPKIN_SEEDS)
					.inject(119, net.minecraft.init.Items.MELON_SEEDS)
					.inject(120, net.minecraft.init.Items.BEEF)
					.inject(121, net.minecraft.init.Items.COOKED_BEEF)
					.inject(122, net.minecraft.init.Items.CHICKEN)
					.inject(123, net.minecraft.init.Items.COOKED_CHICKEN)
					.inject(124, net.minecraft.init.Items.MUTTON)
					.inject(125, net.minecraft.init.Items.COOKED_MUTTON)
					.inject(126, net.minecraft.init.Items.RABBIT)
					.inject(127, net.minecraft.init.Items.COOKED_RABBIT)
					.inject(128, net.minecraft.init.Items.RABBIT_STEW)
					.inject(129, net.minecraft.init.Items.RABBIT_FOOT)
					.inject(130, net.minecraft.init.Items.RABBIT_HIDE)
					.inject(131, net.minecraft.init.Items.ROTTEN_FLESH)
					.inject(132, net.minecraft.init.Items.ENDER_PEARL)
					.inject(133, net.minecraft.init.Items.BLAZE_ROD)
					.inject(134, net.minecraft.init.Items.GHAST_TEAR)
					.inject(135, net.minecraft.init.Items.GOLD_NUGGET)
					.inject(136, net.minecraft.init.Items.NETHER_WART)
					.inject(137, net.minecraft.init.Items.POTIONITEM)
					.inject(138, net.minecraft.init.Items.SPLASH_POTION)
					.inject(139, net.minecraft.init.Items.LINGERING_POTION)
					.inject(140, net.minecraft.init.Items.GLASS_BOTTLE)
					.inject(141, net.minecraft.init.Items.DRAGON_BREATH)
					.inject(142, net.minecraft.init.Items.SPIDER_EYE)
					.inject(143, net.minecraft.init.Items.FERMENTED_SPIDER_EYE)
					.inject(144, net.minecraft.init.Items.BLAZE_POWDER)
					.inject(145, net.minecraft.init.Items.MAGMA_CREAM)
					.inject(146, net.minecraft.init.Items.BREWING_STAND)
					.inject(147, net.minecraft.init.Items.CAULDRON)
					.inject(148, net.minecraft.init.Items.ENDER_EYE)
					.inject(149, net.minecraft.init.Items.SPECKLED_MELON)
					.inject(150, net.minecraft.init.Items.SPAWN_EGG)
					.inject(151, net.minecraft.init.Items.EXPERIENCE_BOTTLE)
					.inject(152, net.minecraft.init.Items.FIRE_CHARGE)
					.inject(153, net.minecraft.init.Items.WRITABLE_BOOK)
					.inject(154, net.minecraft.init.Items.WRITTEN_BOOK)
					.inject(155, net.minecraft.init.Items.EMERALD)
					.inject(156, net.minecraft.init.Items.ITEM_FRAME)
					.inject(157, net.minecraft.init.Items.FLOWER_POT)
					.inject(158, net.minecraft.init.Items.CARROT)
					.inject(159, net.minecraft.init.Items.POTATO)
					.inject(160, net.minecraft.init.Items.BAKED_POTATO)
					.inject(161, net.minecraft.init.Items.POISONOUS_POTATO)
					.inject(162, net.minecraft.init.Items.MAP)
					.inject(163, net.minecraft.init.Items.GOLDEN_CARROT)
					.inject(164, net.minecraft.init.Items.SKULL)
					.inject(165, net.minecraft.init.Items.CARROT_ON_A_STICK)
					.inject(166, net.minecraft.init.Items.NETHER_STAR)
					.inject(167, net.minecraft.init.Items.PUMPKIN_PIE)
					.inject(168, net.minecraft.init.Items.FIREWORKS)
					.inject(169, net.minecraft.init.Items.FIREWORK_CHARGE)
					.inject(170, net.minecraft.init.Items.ENCHANTED_BOOK)
					.inject(171, net.minecraft.init.Items.COMPARATOR)
					.inject(172, net.minecraft.init.Items.NETHERBRICK)
					.inject(173, net.minecraft.init.Items.QUARTZ)
					.inject(174, net.minecraft.init.Items.TNT_MINECART)
					.inject(175, net.minecraft.init.Items.HOPPER_MINECART)
					.inject(176, net.minecraft.init.Items.ARMOR_STAND)
					.inject(177, net.minecraft.init.Items.IRON_HORSE_ARMOR)
					.inject(178, net.minecraft.init.Items.GOLDEN_HORSE_ARMOR)
					.inject(179, net.minecraft.init.Items.DIAMOND_HORSE_ARMOR)
					.inject(180, net.minecraft.init.Items.LEAD)
					.inject(181, net.minecraft.init.Items.NAME_TAG)
					.inject(182, net.minecraft.init.Items.COMMAND_BLOCK_MINECART)
					.inject(183, net.minecraft.init.Items.RECORD_13)
					.inject(184, net.minecraft.init.Items.RECORD_CAT)
					.inject(185, net.minecraft.init.Items.RECORD_BLOCKS)
					.inject(186, net.minecraft.init.Items.RECORD_CHIRP)
					.inject(187, net.minecraft.init.Items.RECORD_FAR)
					.inject(188, net.minecraft.init.Items.RECORD_MALL)
					.inject(189, net.minecraft.init.Items.RECORD_MELLOHI)
					.inject(190, net.minecraft.init.Items.RECORD_STAL)
					.inject(191, net.minecraft.init.Items.RECORD_STRAD)
					.inject(192, net.minecraft.init.Items.RECORD_WARD)
					.inject(193, net.minecraft.init.Items.RECORD_11)
					.inject(194, net.minecraft.init.Items.RECORD_WAIT)
					.inject(195, net.minecraft.init.Items.PRISMARINE_SHARD)
					.inject(196, net.minecraft.init.Items.PRISMARINE_CRYSTALS)
					.inject(197, net.minecraft.init.Items.BANNER)
					.inject(198, net.minecraft.init.Items.END_CRYSTAL)
					.inject(199, net.minecraft.init.Items.SHIELD)
					.inject(200, net.minecraft.init.Items.ELYTRA)
					.inject(201, net.minecraft.init.Items.CHORUS_FRUIT)
					.inject(202, net.minecraft.init.Items.CHORUS_FRUIT_POPPED)
					.inject(203, net.minecraft.init.Items.BEETROOT_SEEDS)
					.inject(204, net.minecraft.init.Items.BEETROOT)
					.inject(205, net.minecraft.init.Items.BEETROOT_SOUP)
					.inject(206, net.minecraft.init.Items.TOTEM_OF_UNDYING)
					.inject(207, net.minecraft.init.Items.SHULKER_SHELL)
					.inject(208, net.minecraft.init.Items.IRON_NUGGET)
					.inject(209, net.minecraft.init.Items.KNOWLEDGE_BOOK)
			;
			// Reached only when all 210 inject calls returned without throwing; it closes the item
			// label before the next one opens, so the labels never nest.
			MCUtil.measureEnd();

			// Each remaining section follows the same pattern: open a label, run one chain, close
			// the label. Rarity therefore only starts once the item chain has finished.
			MCUtil.measureBegin("Rarity injection");
			// Four rarities fill slots 0 to 3 in the order COMMON, UNCOMMON, RARE, EPIC. The
			// target here is the API's Rarity class and the values come from vanilla EnumRarity.
			StaticClassInjector.forClass(Rarity.class)
					.inject(0, EnumRarity.COMMON)
					.inject(1, EnumRarity.UNCOMMON)
					.inject(2, EnumRarity.RARE)
					.inject(3, EnumRarity.EPIC)
			;
			// Closes the rarity label; a throw in the chain above would skip this call.
			MCUtil.measureEnd();

			// The tooltip section is the smallest of the six, with two entries.
			MCUtil.measureBegin("TooltipFlag injection");
			// Slot 0 gets NORMAL and slot 1 gets ADVANCED. Both come from the TooltipFlags holder
			// nested in ITooltipFlag, not from ITooltipFlag itself.
			StaticClassInjector.forClass(TooltipFlag.class)
					.inject(0, ITooltipFlag.TooltipFlags.NORMAL)
					.inject(1, ITooltipFlag.TooltipFlags.ADVANCED)
			;
			MCUtil.measureEnd();

			// The label names the vanilla type EnumAction, while the target is the API's
			// UseAction. The label is only passed to MCUtil; the class that gets filled is chosen
			// by the forClass argument.
			MCUtil.measureBegin("EnumAction injection");
			// Five use actions fill slots 0 to 4: NONE at 0, EAT 1, DRINK 2, BLOCK 3 and BOW 4.
			StaticClassInjector.forClass(UseAction.class)
					.inject(0, EnumAction.NONE)
					.inject(1, EnumAction.EAT)
					.inject(2, EnumAction.DRINK)
					.inject(3, EnumAction.BLOCK)
					.inject(4, EnumAction.BOW)
			;
			MCUtil.measureEnd();

			// Creative tabs come next and take ten slots, the largest chain after items.
			MCUtil.measureBegin("CreativeTab injection");
			// Slots 0 to 9 run from BUILDING_BLOCKS to BREWING. SEARCH sits at 5, between MISC and
			// FOOD, not at the end, so code keyed on these numbers must use 5 for the search tab.
			StaticClassInjector.forClass(CreativeTab.class)
					.inject(0, CreativeTabs.BUILDING_BLOCKS)
					.inject(1, CreativeTabs.DECORATIONS)
					.inject(2, CreativeTabs.REDSTONE)
					.inject(3, CreativeTabs.TRANSPORTATION)
					.inject(4, CreativeTabs.MISC)
					.inject(5, CreativeTabs.SEARCH)
					.inject(6, CreativeTabs.FOOD)
					.inject(7, CreativeTabs.TOOLS)
					.inject(8, CreativeTabs.COMBAT)
					.inject(9, CreativeTabs.BREWING)
			;
			MCUtil.measureEnd();

			// Opens the last label; once its measureEnd is reached, every chain in this method has
			// run.
			MCUtil.measureBegin("ToolMaterial injection");
			// Five tool materials, WOOD at 0, STONE 1, IRON 2, DIAMOND 3 and GOLD 4. GOLD comes
			// after DIAMOND, so code keyed on these numbers must use 4 for gold and 3 for diamond.
			StaticClassInjector.forClass(ToolMaterial.class)
					.inject(0, Item.ToolMaterial.WOOD)
					.inject(1, Item.ToolMaterial.STONE)
					.inject(2, Item.ToolMaterial.IRON)
					.inject(3, Item.ToolMaterial.DIAMOND)
					.inject(4, Item.ToolMaterial.GOLD)
			;
			MCUtil.measureEnd();
		} catch (Throwable e) {
			// Report the failure to the global error handler, if one is set, before rethrowing
			Object handler = ErrorHandler.handler;
			// The static field is read once into a local, so this check and the call below use the
			// same reference even if the field is reassigned in between. With no handler set, the
			// failure is only rethrown.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			// Rethrown after reporting, so the caller still gets the original throwable instead of
			// a silently partial injection.
			throw e;
		}
	}

	private ItemsInjector() {
		// Throwing here, rather than leaving the body empty, means even reflective instantiation
		// fails instead of yielding an object.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
