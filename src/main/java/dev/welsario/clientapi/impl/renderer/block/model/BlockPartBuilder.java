/*
 * Collects a model element's corners, faces, rotation and shading through chained setters and
 * builds a Minecraft BlockPart, returned through ClientUtil.cast as the API type. Each build
 * creates a new part from the current state, so the builder can be reused; unset references are
 * passed as null and shading defaults to false.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.BlockPart;
import dev.welsario.clientapi.renderer.block.model.BlockPart.Builder;
import dev.welsario.clientapi.renderer.block.model.BlockPartFace;
import dev.welsario.clientapi.renderer.block.model.BlockPartRotation;
import dev.welsario.clientapi.util.EnumFacing;

import java.util.Map;

import org.joml.Vector3f;

public final class BlockPartBuilder implements Builder {
	private Vector3f from;
	private Vector3f to;
	private Map<EnumFacing, BlockPartFace> faces;
	private BlockPartRotation rotation;
	private boolean shading;

	@Override
	public Builder from(org.lwjgl.util.vector.Vector3f from) {
		// Copies the LWJGL vector's components into a new JOML vector, so later changes to the
		// caller's vector do not affect the builder.
		this.from = new Vector3f(from.x, from.y, from.z);
		return this;
	}

	@Override
	public Builder to(org.lwjgl.util.vector.Vector3f to) {
		this.to = new Vector3f(to.x, to.y, to.z);
		return this;
	}

	@Override
	public Builder faces(Map<EnumFacing, BlockPartFace> faces) {
		this.faces = faces;
		return this;
	}

	@Override
	public Builder rotation(BlockPartRotation rotation) {
		this.rotation = rotation;
		return this;
	}

	@Override
	public Builder shading(boolean shading) {
		this.shading = shading;
		return this;
	}

	@Override
	public BlockPart build() {
		return ClientUtil.cast(new net.minecraft.client.renderer.block.model.BlockPart(from, to, faces, ClientUtil.cast(rotation), shading));
	}
}
