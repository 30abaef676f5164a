/*
 * Binds every slot of the API's ParticleType holder to one vanilla EnumParticleTypes constant
 * through a single StaticClassInjector chain. A labelled MCUtil.measureBegin/measureEnd pair wraps
 * the chain. If any inject call throws, the later slots stay unbound, the label is not closed, and
 * the throwable is reported to the ErrorHandler hook and then rethrown.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.util.ParticleType;

import java.util.function.Consumer;

import lombok.SneakyThrows;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.EnumParticleTypes;

import unnamed.ErrorHandler;

public final class ParticleTypeInjector {

	@SneakyThrows
	public static void inject() {
		try {
			MCUtil.measureBegin("ParticleType injection");
			// Forty-nine particle types fill slots 0 to 48 with no gaps: EXPLOSION_NORMAL at 0,
			// EXPLOSION_LARGE 1 and SPIT 48. The explicit number, not the line order, picks the
			// slot. Renumbering an entry and the ones after it would pair each of those slots with
			// a different vanilla particle.
			StaticClassInjector.forClass(ParticleType.class)
					.inject(0, EnumParticleTypes.EXPLOSION_NORMAL)
					.inject(1, EnumParticleTypes.EXPLOSION_LARGE)
					.inject(2, EnumParticleTypes.EXPLOSION_HUGE)
					.inject(3, EnumParticleTypes.FIREWORKS_SPARK)
					.inject(4, EnumParticleTypes.WATER_BUBBLE)
					.inject(5, EnumParticleTypes.WATER_SPLASH)
					.inject(6, EnumParticleTypes.WATER_WAKE)
					.inject(7, EnumParticleTypes.SUSPENDED)
					.inject(8, EnumParticleTypes.SUSPENDED_DEPTH)
					.inject(9, EnumParticleTypes.CRIT)
					.inject(10, EnumParticleTypes.CRIT_MAGIC)
					.inject(11, EnumParticleTypes.SMOKE_NORMAL)
					.inject(12, EnumParticleTypes.SMOKE_LARGE)
					.inject(13, EnumParticleTypes.SPELL)
					.inject(14, EnumParticleTypes.SPELL_INSTANT)
					.inject(15, EnumParticleTypes.SPELL_MOB)
					.inject(16, EnumParticleTypes.SPELL_MOB_AMBIENT)
					.inject(17, EnumParticleTypes.SPELL_WITCH)
					.inject(18, EnumParticleTypes.DRIP_WATER)
					.inject(19, EnumParticleTypes.DRIP_LAVA)
					.inject(20, EnumParticleTypes.VILLAGER_ANGRY)
					.inject(21, EnumParticleTypes.VILLAGER_HAPPY)
					.inject(22, EnumParticleTypes.TOWN_AURA)
					.inject(23, EnumParticleTypes.NOTE)
					.inject(24, EnumParticleTypes.PORTAL)
					.inject(25, EnumParticleTypes.ENCHANTMENT_TABLE)
					.inject(26, EnumParticleTypes.FLAME)
					.inject(27, EnumParticleTypes.LAVA)
					.inject(28, EnumParticleTypes.FOOTSTEP)
					.inject(29, EnumParticleTypes.CLOUD)
					.inject(30, EnumParticleTypes.REDSTONE)
					.inject(31, EnumParticleTypes.SNOWBALL)
					.inject(32, EnumParticleTypes.SNOW_SHOVEL)
					.inject(33, EnumParticleTypes.SLIME)
					.inject(34, EnumParticleTypes.HEART)
					.inject(35, EnumParticleTypes.BARRIER)
					.inject(36, EnumParticleTypes.ITEM_CRACK)
					.inject(37, EnumParticleTypes.BLOCK_CRACK)
					.inject(38, EnumParticleTypes.BLOCK_DUST)
					.inject(39, EnumParticleTypes.WATER_DROP)
					.inject(40, EnumParticleTypes.ITEM_TAKE)
					.inject(41, EnumParticleTypes.MOB_APPEARANCE)
					.inject(42, EnumParticleTypes.DRAGON_BREATH)
					.inject(43, EnumParticleTypes.END_ROD)
					.inject(44, EnumParticleTypes.DAMAGE_INDICATOR)
					.inject(45, EnumParticleTypes.SWEEP_ATTACK)
					.inject(46, EnumParticleTypes.FALLING_DUST)
					.inject(47, EnumParticleTypes.TOTEM)
					.inject(48, EnumParticleTypes.SPIT)
			;
			// Reached only if all 49 calls returned, closing the label opened above.
			MCUtil.measureEnd();
		} catch (Throwable e) {
			// Report the failure to the global error handler, if one is set, before rethrowing
			Object handler = ErrorHandler.handler;
			// With no handler set, the failure skips reporting and is only rethrown.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private ParticleTypeInjector() {
		// Throwing here blocks even reflective creation of this static-only class.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
