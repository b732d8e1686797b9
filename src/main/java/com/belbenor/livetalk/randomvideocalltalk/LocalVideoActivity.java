/*
 * Plays the video named by the video_link extra full screen, with the device camera preview in a
 * small inset, presented as a call screen. A missing or empty link finishes the activity before
 * any view is set up. The inset is a PercentFrameLayout placed 72% across and 3% down and sized to
 * 25% of each side. A Timer runs LocalVideoTimerTask every second from creation onward. The call
 * ends through endCall when the video completes or disconnect is tapped, and onDestroy cancels the
 * timer and releases the camera and banner.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseActivity;
import ads.LocalVideoTimerTask;
import ads.emoji.EmojiAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.universalvideoview.UniversalVideoView;

import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {

    public CameraView cameraView;

    public UniversalVideoView videoView;
    public PercentFrameLayout localVideoLayout;

    public TextView opponentNameText, callDurationText, nameInitialText;
    public ImageView micButton, disconnectButton, cameraSwitchButton, likeButton;
    public boolean micMuted = false;
    public AdView bannerAd;
    public RecyclerView emojiRecycler;
    public EmojiAdapter emojiAdapter;

    /**
     * Created on the main thread, so anything posted through it runs on the UI thread, unlike
     * Timer tasks, which run on the Timer's own thread.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Seconds counter, reset to 0 in onCreate just before the timer is scheduled.
     */
    public long callSeconds = 0;
    public Timer callTimer;
    public TimerTask callTimerTask;
    public int emojiSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; setSecure(true)
        // on the video view below accompanies it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_local_video);

        String videoUrl = getIntent().getStringExtra("video_link");
        // finish followed by return stops onCreate before the views and timer exist, which is why
        // onDestroy null-checks cameraView and callTimer.
        if (videoUrl == null || videoUrl.equals("")) {
            finish();
            return;
        }
        Log.e("EEE",videoUrl);

        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);

        cameraView = findViewById(R.id.camera);
        // Binding the camera to this activity's lifecycle lets the library open and close it along
        // with the activity.
        cameraView.setLifecycleOwner(this);
        opponentNameText = findViewById(R.id.txtNameOfOpponent);
        callDurationText = findViewById(R.id.txtCallDuration);
        nameInitialText = findViewById(R.id.txtNameFirstLetter);
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        micButton = findViewById(R.id.imgMic);
        disconnectButton = findViewById(R.id.imgDisconnectCall);
        cameraSwitchButton = findViewById(R.id.imgCameraSwitch);
        likeButton = findViewById(R.id.imgLike);

        localVideoLayout = findViewById(R.id.local_video_layout);
        // With a 1080 by 1920 parent, the 25% size gives an inset area of 270 by 480, and the
        // camera view is centred inside that area.
        localVideoLayout.xOffsetPercent = 72;

        localVideoLayout.yOffsetPercent = 3;
        localVideoLayout.widthPercent = 25;
        localVideoLayout.heightPercent = 25;

        cameraView.setBackgroundResource(R.drawable.fram_drable_show);

        emojiRecycler = findViewById(R.id.recylerViewSelectEmoji);
        // Six emoji per row.
        emojiRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        emojiAdapter = new EmojiAdapter(this, Constant.emojiList);
        emojiRecycler.setAdapter(emojiAdapter);

        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(videoUrl));

        Log.e("VideoURL", videoUrl);
        videoView.start();
        videoView.setVideoViewCallback(this);

        // Raises the inset to the top of its parent's drawing order, so views later in the layout
        // do not cover it.
        localVideoLayout.bringToFront();

        videoView.setSecure(true);

        // Playing to the end ends the call in the same way as the disconnect button.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                endCall();
            }
        });

        Constant.setupActivity(this);

        // Set listeners
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mute state only swaps the icon; nothing here touches the audio.
                if (micMuted) {
                    micMuted = false;
                    micButton.setImageResource(R.drawable.ic_mic_on_icon);
                } else {
                    micMuted = true;
                    micButton.setImageResource(R.drawable.ic_mic_off_icon);
                }
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall();
            }
        });

        // Facing changes only while the camera takes no picture and records no video.
        cameraSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the camera facing
                if (!cameraView.isTakingPicture() && !cameraView.isTakingVideo()) {
                    cameraView.toggleFacing();
                }
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like button toggles the emoji grid between VISIBLE and GONE.
                if (emojiRecycler.getVisibility() == View.VISIBLE) {
                    emojiRecycler.setVisibility(View.GONE);
                } else {
                    emojiRecycler.setVisibility(View.VISIBLE);
                }
            }
        });

        // Start timer
        callSeconds = 0;
        callTimer = new Timer();
        callTimerTask = new LocalVideoTimerTask(LocalVideoActivity.this);
        // Delay 0 and period 1000 ms make the first run immediate, then one run per second on the
        // Timer thread until cancel is called.
        callTimer.schedule(callTimerTask, 0, 1000);
    }

    @Override
    public void onDestroy() {
        // The timer thread keeps firing until cancelled, so it is stopped here along with the
        // camera and the banner.
        if (cameraView != null) {
            // cameraView is assigned only after the early-finish check and just before bannerAd,
            // so a non-null cameraView also means bannerAd was set.
            cameraView.destroy();
            bannerAd.destroy();
        }
        if (callTimer != null) {
            callTimer.cancel();
            // Clearing the field after cancel makes a repeated onDestroy skip the cancel.
            callTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Stops and releases the player, then finishes. A second call (completion after disconnect)
     * finds the player released and skips the teardown.
     */
    public void endCall() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        finish();
    }

}
