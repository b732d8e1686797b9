// Stand-in for the CameraView library's logger: b is its log level.
package c.m.a;

public class c_2 {
    public static int b;
}
