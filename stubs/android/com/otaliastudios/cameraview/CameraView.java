// Stand-in for the CameraView library's view (the camera is a device, not rebuilt here): an empty
// preview whose engine l_2 keeps the facing that setFacing gives it.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import c.m.a.n.d_2;
import c.m.a.o.g_2;

public class CameraView extends FrameLayout {
    public g_2 l_2 = new g_2();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setFacing(d_2 facing) {
        l_2.F = facing;
    }

    public void destroy() {
        l_2.closed = true;
    }
}
