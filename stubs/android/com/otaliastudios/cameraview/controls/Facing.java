// Stand-in for the CameraView library: the camera facing, BACK first as the preview starts.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK,
    FRONT
}
