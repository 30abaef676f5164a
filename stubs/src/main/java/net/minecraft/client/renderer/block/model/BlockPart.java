// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import org.joml.Vector3f;

// The faces arrive as the client's map; at run time its keys and values are the game's own objects.
public class BlockPart implements dev.welsario.clientapi.renderer.block.model.BlockPart {
    public final Vector3f positionFrom, positionTo;
    public final Map<?, ?> mapFaces;
    public final BlockPartRotation partRotation;
    public final boolean shade;

    /**
     * Fills no default face UVs, unlike the game.
     */
    public BlockPart(Vector3f from, Vector3f to, Map<?, ?> faces, BlockPartRotation rotation, boolean shade) {
        this.positionFrom = from;
        this.positionTo = to;
        this.mapFaces = faces;
        this.partRotation = rotation;
        this.shade = shade;
    }
}
