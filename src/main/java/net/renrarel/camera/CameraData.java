/*
 * Mutable pair of an enabled flag and one camera location, with Lombok accessors.
 */
package net.renrarel.camera;

import lombok.Getter;
import lombok.Setter;

import net.renrarel.camera.data.CameraLocation;

public class CameraData {

    @Getter
    @Setter
    public boolean enable;

    @Getter
    @Setter
    public CameraLocation location;

}
