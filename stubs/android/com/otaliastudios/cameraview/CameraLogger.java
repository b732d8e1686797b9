// Stand-in for the CameraView library's logger: setLogLevel keeps the level, nothing is logged.
package com.otaliastudios.cameraview;

public class CameraLogger {
    public static final int LEVEL_VERBOSE = 0;
    static int level;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }
}
