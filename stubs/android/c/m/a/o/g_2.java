// Stand-in for the CameraView library's camera engine: its facing F, its pending task i, and j(),
// true once the engine is closed.
package c.m.a.o;

import c.m.a.n.d_2;
import c.m.a.y.a_2;

public class g_2 {
    public d_2 F = d_2.BACK;
    public a_2 i;
    public boolean closed;

    public boolean j() {
        return closed;
    }
}
