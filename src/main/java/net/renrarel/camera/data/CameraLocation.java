/*
 * Pairs a camera position with a look vector, both given to the constructor and returned unchanged
 * by the getters.
 */
package net.renrarel.camera.data;

import pw.lach.math.vector.ThreeFields3f;

public class CameraLocation {
    /**
     * No access modifier, so code in this package can replace these after construction.
     */
    ThreeFields3f position = null;
    ThreeFields3f look = null;

    public CameraLocation(ThreeFields3f position, ThreeFields3f look) {
        this.position = position;
        this.look = look;
    }

    public ThreeFields3f getPosition() {
        return position;
    }
    public ThreeFields3f getLook() {
        return look;
    }
}
