// Stand-in for the CameraView library: the camera facing, BACK first as the app's switch expects.
package c.m.a.n;

public enum d_2 {
    BACK,
    FRONT
}
