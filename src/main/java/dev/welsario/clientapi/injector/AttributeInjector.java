/*
 * Links StandardAttributes to Minecraft's shared monster attributes, injecting ten of them at
 * indexes 0 to 9, timed by MCUtil.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.attribute.StandardAttributes;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.entity.SharedMonsterAttributes;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class AttributeInjector {

	private AttributeInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		MCUtil.measureBegin("Attribute injection");
		// Each index pairs a value with a slot, so inserting or reordering a call shifts which
		// attribute every later slot receives, e.g. swapping indexes 0 and 3 would exchange max
		// health and movement speed.
		StaticClassInjector.forClass(StandardAttributes.class)
				.inject(0, SharedMonsterAttributes.MAX_HEALTH)
				.inject(1, SharedMonsterAttributes.FOLLOW_RANGE)
				.inject(2, SharedMonsterAttributes.KNOCKBACK_RESISTANCE)
				.inject(3, SharedMonsterAttributes.MOVEMENT_SPEED)
				.inject(4, SharedMonsterAttributes.FLYING_SPEED)
				.inject(5, SharedMonsterAttributes.ATTACK_DAMAGE)
				.inject(6, SharedMonsterAttributes.ATTACK_SPEED)
				.inject(7, SharedMonsterAttributes.ARMOR)
				.inject(8, SharedMonsterAttributes.ARMOR_TOUGHNESS)
				.inject(9, SharedMonsterAttributes.LUCK);
		MCUtil.measureEnd();
	}
}
