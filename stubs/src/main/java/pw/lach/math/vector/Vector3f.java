// Stand-in for the pw.lach maths library: a position.
package pw.lach.math.vector;

public class Vector3f extends ThreeFields3f {

    public Vector3f(float x, float y, float z) {
        super(x, y, z);
    }
}
