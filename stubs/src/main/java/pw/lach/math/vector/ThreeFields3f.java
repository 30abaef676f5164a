// Stand-in for the pw.lach maths library: three floats with index access and real maths.
package pw.lach.math.vector;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public abstract class ThreeFields3f {
    protected float x, y, z;

    public float get(int index) {
        switch (index) {
            case 0: return x;
            case 1: return y;
            case 2: return z;
            default: throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    public void set(int index, float value) {
        switch (index) {
            case 0: x = value; break;
            case 1: y = value; break;
            case 2: z = value; break;
            default: throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    public float distance(ThreeFields3f other) {
        float dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
