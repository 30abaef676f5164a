/*
 * Gathers a model element's rotation origin, axis, angle and rescale flag and builds a Minecraft
 * BlockPartRotation returned as the API type.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.BlockPartRotation;
import dev.welsario.clientapi.renderer.block.model.BlockPartRotation.Builder;
import dev.welsario.clientapi.util.EnumFacing;

import org.joml.Vector3f;

public final class BlockPartRotationBuilder implements BlockPartRotation.Builder {
	private Vector3f original;
	private EnumFacing.Axis axis;
	/**
	 * Angle and rescale keep their defaults of 0 and false when never set.
	 */
	private float angle;
	private boolean rescale;

	@Override
	public Builder original(org.lwjgl.util.vector.Vector3f original) {
		// Copies the components into a fresh JOML vector rather than keeping the caller's LWJGL
		// object.
		this.original = new Vector3f(original.x, original.y, original.z);
		return this;
	}

	@Override
	public Builder axis(EnumFacing.Axis axis) {
		this.axis = axis;
		return this;
	}

	@Override
	public Builder angle(float angle) {
		this.angle = angle;
		return this;
	}

	@Override
	public Builder rescale(boolean rescale) {
		this.rescale = rescale;
		return this;
	}

	@Override
	public BlockPartRotation build() {
		return ClientUtil.cast(new net.minecraft.client.renderer.block.model.BlockPartRotation(original, ClientUtil.cast(axis), angle, rescale));
	}
}
