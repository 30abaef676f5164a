/*
 * Presents a schematic's block arrays as a world. getBlockState reads whichever schematic the
 * field holds at the time of the call. The flip and rotation helpers replace that schematic
 * through setSchematic, so later lookups and sizes follow the latest transform.
 */
package ru.oblavan.client.schematica.client.world;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.oblavan.client.schematica.world.schematic.Schematic;

/**
 * The schematic as a world in its own coordinates; position is where its origin stands in the
 * real world.
 */
public class SchematicWorld extends World {
    /**
     * Where the schematic's origin stands in the real world.
     */
    public final BlockPos position = new BlockPos.MutableBlockPos();
    public boolean isRendering;
    private Schematic schematic;

    public SchematicWorld(Minecraft mc, Schematic schematic) {
        this.schematic = schematic;
    }

    public Schematic getSchematic() {
        return schematic;
    }

    public void setSchematic(Schematic schematic) {
        this.schematic = schematic;
    }

    public int getWidth() {
        return schematic.width;
    }

    public int getHeight() {
        return schematic.height;
    }

    public int getLength() {
        return schematic.length;
    }

    public IBlockState getBlockState(BlockPos pos) {
        Schematic s = schematic;
        // A coordinate outside 0..size-1 on any axis reads as air instead of indexing past the
        // arrays; for example, x equal to width is air.
        if (pos.x < 0 || pos.y < 0 || pos.z < 0 || pos.x >= s.width || pos.y >= s.height || pos.z >= s.length) {
            return Blocks.AIR.getDefaultState();
        }
        int i = s.index(pos.x, pos.y, pos.z);
        // The state id puts the block id in the low 12 bits and the metadata above it. For
        // example, id 35 with metadata 14 gives 35 | 14 << 12 = 57379.
        return Block.getStateById(s.blocks[i] | s.metadata[i] << 12);
    }
}
