/*
 * Presents any IChunkProvider as the API ChunkProvider, returning Minecraft chunks as API Chunk
 * values. Results are converted by a cast through Object rather than ClientUtil.cast. That cast is
 * checked only at run time: a null chunk comes back as null, and a chunk that is not an API Chunk
 * throws ClassCastException.
 */
package dev.welsario.clientapi.mixin.world.chunk;

import dev.welsario.clientapi.world.chunk.ChunkProvider;

import net.minecraft.world.chunk.IChunkProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Minecraft {@link IChunkProvider} implementation.
 */
@Mixin(IChunkProvider.class)
public interface MixinChunkProvider extends ChunkProvider {

	default dev.welsario.clientapi.world.chunk.Chunk getLoadedChunk(int x, int z) {
		return (dev.welsario.clientapi.world.chunk.Chunk) (Object) shadow$getLoadedChunk(x, z);
	}

	default dev.welsario.clientapi.world.chunk.Chunk provideChunk(int x, int z) {
		return (dev.welsario.clientapi.world.chunk.Chunk) (Object) shadow$provideChunk(x, z);
	}

	default dev.welsario.clientapi.world.chunk.Chunk loadChunk(int x, int z) {
		return (dev.welsario.clientapi.world.chunk.Chunk) (Object) load(x, z);
	}

	@Shadow
	net.minecraft.world.chunk.Chunk shadow$getLoadedChunk(int x, int z);

	@Shadow
	net.minecraft.world.chunk.Chunk shadow$provideChunk(int x, int z);

	/**
	 * Shadowed without a prefix, so loadChunk reaches the provider's own load method.
	 */
	@Shadow
	net.minecraft.world.chunk.Chunk load(int x, int z);
}
