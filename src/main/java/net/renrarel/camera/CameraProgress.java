package net.renrarel.camera;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.renrarel.camera.data.CameraLocation;

/**
 * A running camera path: its points, the speed in blocks per millisecond and the start time.
 */
@Getter
@RequiredArgsConstructor
public class CameraProgress {
    /**
     * This is the handler's own list, not a copy, so edits there show up in a running path.
     */
    private final List<CameraLocation> locations;
    private final double speed;
    private final long startTime;
}
