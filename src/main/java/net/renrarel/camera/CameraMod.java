/*
 * Holds the camera state reached through the static instance field, which points at the most
 * recently constructed object. The constructor builds the data and commands handler once, while
 * progress is set from outside and cleared by reset.
 */
package net.renrarel.camera;

public class CameraMod {

    public static CameraMod instance;

    private final CameraCommandsHandler commandsHandler;
    private final CameraData cameraData;
    private CameraProgress cameraProgress;

    public CameraMod() {
        // Assigned before cameraData and commandsHandler, so getInstance called from inside those
        // constructors returns this object with both fields still null.
        instance = this;
        this.cameraData = new CameraData();
        this.commandsHandler = new CameraCommandsHandler();
    }

    public void reset() {
        this.cameraProgress = null;
    }

    public static CameraMod getInstance() {
        return instance;
    }

    public CameraCommandsHandler getCommandsHandler() {
        return commandsHandler;
    }

    public CameraData getCameraData() {
        return cameraData;
    }

    /**
     * Null until setCameraProgress is called, and null again after reset.
     */
    public CameraProgress getCameraProgress() {
        return cameraProgress;
    }

    public void setCameraProgress(CameraProgress cameraProgress) {
        this.cameraProgress = cameraProgress;
    }
}
