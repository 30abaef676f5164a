// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world.chunk;

public interface IChunkProvider extends dev.welsario.clientapi.mixin.world.chunk.MixinChunkProvider {
    Chunk getLoadedChunk(int x, int z);

    Chunk provideChunk(int x, int z);

    Chunk load(int x, int z);

    default Chunk shadow$getLoadedChunk(int x, int z) {
        return getLoadedChunk(x, z);
    }

    default Chunk shadow$provideChunk(int x, int z) {
        return provideChunk(x, z);
    }
}
