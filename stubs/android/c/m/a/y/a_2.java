// Stand-in for the CameraView library: a task of the camera engine; a() tells whether it still runs.
package c.m.a.y;

public interface a_2 {
    boolean a();
}
