// Stand-in for the UniversalVideoView player (not served): a surface that hands the URI on to
// android.media.MediaPlayer h; e and f are its current and target states; completion reaches the
// listener set with setOnCompletionListener.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

public class UniversalVideoView extends SurfaceView {
    public static final int STATE_ERROR = -1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public MediaPlayer h;
    public int e;
    public int f;
    public h_2 callback;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the URI in a new MediaPlayer, ready to start. */
    public void setVideoURI(Uri uri) {
        h = new MediaPlayer();
        h.setOnCompletionListener(mp -> {
            e = f = STATE_PLAYBACK_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        try {
            h.setDataSource(getContext(), uri);
            h.prepare();
            e = STATE_PREPARED;
        } catch (IOException | RuntimeException ex) {
            e = f = STATE_ERROR;
        }
    }

    /** Starts playback. */
    public void j() {
        if (h != null && e >= STATE_PREPARED) {
            h.start();
            e = STATE_PLAYING;
        }
        f = STATE_PLAYING;
    }

    public void setVideoViewCallback(h_2 callback) {
        this.callback = callback;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /** The player's callback; the app's screen takes no member of it. */
    public interface h_2 {
    }
}
