// Stand-in for the CameraView library's view (the camera is a device, not rebuilt here): an empty
// preview that keeps the facing that setFacing gives it; it takes no picture and records no video.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;

public class CameraView extends FrameLayout {
    private Facing facing = Facing.BACK;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing getFacing() {
        return facing;
    }

    /** Switches BACK to FRONT and FRONT to BACK, and returns the new facing. */
    public Facing toggleFacing() {
        setFacing(facing == Facing.BACK ? Facing.FRONT : Facing.BACK);
        return facing;
    }

    public boolean isTakingPicture() {
        return false;
    }

    public boolean isTakingVideo() {
        return false;
    }

    public void destroy() {
    }
}
