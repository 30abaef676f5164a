/*
 * Gathers a model face's cull side, tint index, texture name and UV mapping, then builds a
 * Minecraft BlockPartFace returned as the API type via ClientUtil.cast.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.BlockFaceUV;
import dev.welsario.clientapi.renderer.block.model.BlockPartFace;
import dev.welsario.clientapi.renderer.block.model.BlockPartFace.Builder;
import dev.welsario.clientapi.util.EnumFacing;

public final class BlockPartFaceBuilder implements BlockPartFace.Builder {
	private EnumFacing cullFace;
	/**
	 * Stays 0 if tintIndex is never called.
	 */
	private int tintIndex;
	private String texture;
	private BlockFaceUV blockFaceUV;

	@Override
	public Builder cullFace(EnumFacing cullFace) {
		this.cullFace = cullFace;
		return this;
	}

	@Override
	public Builder tintIndex(int tintIndex) {
		this.tintIndex = tintIndex;
		return this;
	}

	@Override
	public Builder texture(String texture) {
		this.texture = texture;
		return this;
	}

	@Override
	public Builder blockFaceUV(BlockFaceUV blockFaceUV) {
		this.blockFaceUV = blockFaceUV;
		return this;
	}

	@Override
	public BlockPartFace build() {
		// The facing and UV arguments go through ClientUtil.cast to reach the Minecraft
		// constructor; each call builds a new face from the current fields.
		return ClientUtil.cast(new net.minecraft.client.renderer.block.model.BlockPartFace(ClientUtil.cast(cullFace), tintIndex, texture, ClientUtil.cast(blockFaceUV)));
	}
}
