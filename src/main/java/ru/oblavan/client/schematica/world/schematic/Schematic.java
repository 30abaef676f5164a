package ru.oblavan.client.schematica.world.schematic;

/**
 * Block ids and metadata of a schematic, indexed (y * length + z) * width + x.
 */
public final class Schematic {
    /**
     * Both arrays hold exactly width * height * length cells.
     */
    public final int width, height, length;
    public final short[] blocks;
    public final byte[] metadata;

    public Schematic(int width, int height, int length) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.blocks = new short[width * height * length];
        this.metadata = new byte[blocks.length];
    }

    /**
     * X varies fastest, then Z, then Y; with width 4 and length 3, (1, 1, 1) is (1 * 3 + 1) * 4 +
     * 1 = 17. Callers must keep coordinates in range.
     */
    public int index(int x, int y, int z) {
        return (y * length + z) * width + x;
    }

    public interface Mapper {
        /**
         * Writes the new x, y, z of the block at x, y, z into out.
         */
        void map(int x, int y, int z, int[] out);
    }

    /**
     * A copy of the given size with every block moved by the mapper.
     */
    public Schematic transform(int newWidth, int newHeight, int newLength, Mapper mapper) {
        // The mapper must send every source cell into the new bounds and never send two cells to
        // one target; cells it never fills stay id 0.
        Schematic result = new Schematic(newWidth, newHeight, newLength);
        // One array is reused for every call, so the mapper must write all three entries each
        // time.
        int[] pos = new int[3];
        for (int y = 0; y < height; y++) {
            for (int z = 0; z < length; z++) {
                for (int x = 0; x < width; x++) {
                    mapper.map(x, y, z, pos);
                    int from = index(x, y, z), to = result.index(pos[0], pos[1], pos[2]);
                    result.blocks[to] = blocks[from];
                    result.metadata[to] = metadata[from];
                }
            }
        }
        return result;
    }
}
