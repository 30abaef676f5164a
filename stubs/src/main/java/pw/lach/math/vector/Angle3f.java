// Stand-in for the pw.lach maths library: yaw, pitch and roll in degrees as x, y and z.
package pw.lach.math.vector;

public class Angle3f extends ThreeFields3f {

    public Angle3f(float yaw, float pitch, float roll) {
        super(yaw, pitch, roll);
    }
}
