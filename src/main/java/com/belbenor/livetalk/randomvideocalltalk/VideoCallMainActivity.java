/*
 * Runs the home screen for random calls: it registers the user with the server, loads a banner and
 * three interstitial sources (IronSource, Facebook and AdMob), and fills a swipeable card stack
 * with a fixed list of profiles. The call, home and back actions each check whether the AdMob
 * interstitial is loaded; if not they act at once, and if so they show the ad and store in
 * pendingAdAction which action it interrupted. Calling goes through connect, which needs camera
 * and microphone permission and is run again by EasyPermissions once both are granted.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.VideoCallMainAdListener;
import ads.VideoCallMainInterstitialListener;
import ads.RegisterCallback;
import ads.VideoCallSwipeCallback;
import ads.VideoCallSwipeListener;
import ads.InstallReferrerCallback;
import ads.VideoCallMainIronSourceListener;
import ads.api.ApiClient;
import ads.api.ApiService;
import ads.list.ProfileListAdapter;
import ads.list.UserItem;

import util.LinkBuilder;
import utils.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belbenor.livetalk.randomvideocalltalk.Util.PulsatorLayout;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import com.android.installreferrer.api.InstallReferrerClient;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoCallMainActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance; onResume turns the value 3 back to 0 and leaves
     * any other value alone.
     */
    public static int adState;
    public List<UserItem> profiles;
    public Button callNowButton;
    public FrameLayout cardFrame;
    public Context context = this;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public ImageView genderImage;
    public RelativeLayout genderLayout;
    public InterstitialAd interstitialAd;
    public TextView displayName;
    /**
     * Set after the AdMob interstitial is shown: 0 for the home button, 1 for call now, 2 for
     * back.
     */
    public int pendingAdAction;
    public ImageView moreOptionButton;
    public TextView waitingMessage;
    public ProfileListAdapter cardAdapter;
    public FrameLayout moreFrame;
    public ImageView homeButton;
    public AdView adView;

    /**
     * The annotation ties this method to request code 111, so EasyPermissions calls it again when
     * a request with that code ends with every permission granted.
     */
    @AfterPermissionGranted(111)
    private void connect() {
        String[] callPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // With camera and audio both granted, the call screen opens at once.
        if (EasyPermissions.hasPermissions(this, callPermissions)) {
            startActivity(new Intent(this, BelbeNorActivity.class));
        } else {
            PermissionHelper<?> permissionHelper = PermissionHelper.newInstance(this);
            String okText = permissionHelper.getContext().getString(android.R.string.ok);
            String cancelText = permissionHelper.getContext().getString(android.R.string.cancel);
            String[] perms = callPermissions.clone();
            // Rechecks through the helper's context; a false result means at least one permission
            // is still missing.
            if (!EasyPermissions.hasPermissions(permissionHelper.getContext(), perms.clone())) {
                String[] requested = perms.clone();
                boolean showRationale = false;
                // One permission needing a rationale is enough to show the dialog for the whole
                // set.
                for (String perm : requested) {
                    if (permissionHelper.shouldShowRequestPermissionRationale(perm)) {
                        showRationale = true;
                        break;
                    }
                }
                if (showRationale) {
                    // The dialog uses the same request code 111 as the direct request below, so
                    // either path reports back under the code the annotation listens for.
                    permissionHelper.showRequestPermissionRationale("Need some permissions", okText, cancelText, -1, 111, requested);
                    return;
                }
                permissionHelper.directRequestPermissions(111, requested);
                return;
            }
            // Already granted: report every permission as granted to the host
            Object host = permissionHelper.getHost();
            // Two permissions give two results; with all of them granted, EasyPermissions invokes
            // the methods annotated with 111 on the host.
            String[] granted = perms.clone();
            int[] results = new int[granted.length];
            for (int i = 0; i < granted.length; i++) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            EasyPermissions.onRequestPermissionsResult(111, granted, results, host);
        }
    }

    /**
     * Static wrapper so anonymous listeners and other classes can run the private connect method.
     */
    public static void startConnect(VideoCallMainActivity videoMainActivity) {
        videoMainActivity.connect();
    }

    public static void closeActivity(VideoCallMainActivity videoMainActivity) {
        videoMainActivity.finish();
    }

    /**
     * Only ever hides the cards and shows the more frame; it does nothing while profiles is
     * non-empty and never brings the cards back.
     */
    public final void updateCardVisibility() {
        if (this.profiles.isEmpty()) {
            moreFrame.setVisibility(View.VISIBLE);
            cardFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // A null or not-yet-loaded ad falls back to opening CustomcallActivity and finishing
        // without an ad.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            startActivity(new Intent(this, CustomcallActivity.class));
            super.finish();
            return;
        }
        // The activity stays open here; with the ad showing, pendingAdAction 2 records that back
        // was pressed.
        this.interstitialAd.show();
        this.pendingAdAction = 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_activity);


        moreOptionButton = findViewById(R.id.imgMoreOption);
        moreOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VideoCallMainActivity.this, Settings_Activity.class));
            }
        });

        displayName = findViewById(R.id.txtDisplayName);
        genderLayout = findViewById(R.id.linGender);
        waitingMessage = findViewById(R.id.txtWaitingMessage);
        genderImage = findViewById(R.id.imgGenderType);

        Constant.loadSettings(this);
        String userName = Constant.getUserName(this);
        displayName.setText(userName);
        boolean isRegistered = Constant.isRegistered(this);
        // The install referrer is asked only on a first run of an unregistered user.
        if (Constant.isFirstRun(this) && !isRegistered) {
            // The referrer connection result is delivered to InstallReferrerCallback.
            InstallReferrerClient.newBuilder(this).build().startConnection(new InstallReferrerCallback(this));
        }
        // Registration with the user name and unique id runs asynchronously; RegisterCallback gets
        // the response after onCreate has returned.
        ApiClient.getClient().create(ApiService.class).register(Constant.getUserName(this), Constant.getUniqueId()).enqueue(new RegisterCallback(this));

        moreFrame = findViewById(R.id.more_frame);
        cardFrame = findViewById(R.id.card_frame);
        ((PulsatorLayout) findViewById(R.id.pulsator)).start();

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The IronSource calls run in this order: initialise with the key, report the activity
        // start, set consent, set the key again, then request an interstitial; its listener is
        // attached only after the load request.
        AppUtils.initAds(this, getString(R.string.Ironsource));
        AppUtils.onActivityStart(this);
        AppUtils.setConsent(this, true);
        AppUtils.setAppKey(getString(R.string.Ironsource));
        AppUtils.loadInterstitial();


        AppUtils.setInterstitialListener(new VideoCallMainIronSourceListener(this));

        // The Facebook interstitial starts loading here and is destroyed in onDestroy.
        this.fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        this.fbInterstitialAd.setAdListener(new VideoCallMainInterstitialListener(this));
        this.fbInterstitialAd.loadAd();



        // Only this AdMob interstitial is checked by the home, call and back actions; its ad unit
        // id is set before LinkBuilder.loadAd requests it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new VideoCallMainAdListener(this));

        try {
            // Asset file names in the emoji folder go into a new shared list; if listing throws,
            // the exception is printed and Constant.emojiList keeps whatever it held before, since
            // it is reassigned only after list returns.
            String[] emojiFiles = getAssets().list(Constant.EMOJI_FOLDER);
            Constant.emojiList = new ArrayList<>();
            for (String fileName : emojiFiles) {
                Constant.emojiList.add(fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        genderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        Constant.isFirstRun(this);
        Constant.loadSettings(this);
        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded ad, Start_Activity opens on top of this screen, which, unlike
                // the back path, is not finished.
                if (VideoCallMainActivity.this.interstitialAd == null || !VideoCallMainActivity.this.interstitialAd.isLoaded()) {
                    Intent intent = new Intent(VideoCallMainActivity.this, Start_Activity.class);
                    VideoCallMainActivity.this.startActivity(intent);
                    return;
                }
                VideoCallMainActivity.this.interstitialAd.show();
                VideoCallMainActivity.this.pendingAdAction = 0;
            }
        });

        callNowButton = findViewById(R.id.callnow);
        callNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded ad the call starts at once through connect and its permission
                // checks.
                if (VideoCallMainActivity.this.interstitialAd == null || !VideoCallMainActivity.this.interstitialAd.isLoaded()) {
                    VideoCallMainActivity.startConnect(VideoCallMainActivity.this);
                } else {
                    VideoCallMainActivity.this.interstitialAd.show();
                    VideoCallMainActivity.this.pendingAdAction = 1;
                }
            }
        });

        // Thirteen fixed profiles fill the list the card adapter draws from.
        profiles = new ArrayList<>();

        UserItem u1 = new UserItem("1", "Asha Verma", 21, "https://images.example/profiles/1.jpg", "Simple and beautiful Girl", "Acting", 200);
        profiles.add(u1);

        UserItem u2 = new UserItem("2", "Kavya Rao", 20, "https://images.example/profiles/2.jpg", "cool Minded Girl", "Dancing", 800);
        profiles.add(u2);
        UserItem u3 = new UserItem("3", "Nisha Mehra", 22, "https://images.example/profiles/3.jpg", "Simple and beautiful Girl", "Singing", 400);
        profiles.add(u3);
        UserItem u4 = new UserItem("4", "Jenny Clark", 19, "https://images.example/profiles/4.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u4);
        UserItem u5 = new UserItem("5", "Sam Brooks", 28, "https://images.example/profiles/5.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u5);
        UserItem u6 = new UserItem("6", "Riya Kulkarni", 19, "https://images.example/profiles/6.jpg", "dashing girl", "swiming", 1308);
        profiles.add(u6);
        UserItem u7 = new UserItem("7", "Ishita Bose", 20, "https://images.example/profiles/7.jpg", "chulbuli nautankibaj ", "Drawing", 1200);
        profiles.add(u7);
        UserItem u8 = new UserItem("8", "Emma Brooks", 26, "https://images.example/profiles/8.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u8);
        UserItem u9 = new UserItem("9", "Meera Jain", 21, "https://images.example/profiles/9.jpg", "Simple and beautiful Girl", "Sleeping", 700);
        profiles.add(u9);
        UserItem u10 = new UserItem("10", "Jenny Clark", 26, "https://images.example/profiles/10.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u10);
        UserItem u11 = new UserItem("11", "Jack Miller", 20, "https://images.example/profiles/11.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u11);
        UserItem u12 = new UserItem("12", "Liam Foster", 20, "https://images.example/profiles/12.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u12);
        UserItem u13 = new UserItem("13", "Grace Hill", 24, "https://images.example/profiles/13.jpg", "Papa's Pari", "Art", 5000);
        profiles.add(u13);

        cardAdapter = new ProfileListAdapter(this, R.layout.item, profiles);

        // With thirteen profiles in the list this check changes nothing at start-up.
        updateCardVisibility();
        SwipeFlingAdapterView flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(cardAdapter);
        // Swipes go to VideoCallSwipeListener, which is also given the container itself, and taps
        // go to VideoCallSwipeCallback.
        flingContainer.setFlingListener(new VideoCallSwipeListener(this, flingContainer));
        flingContainer.setOnItemClickListener(new VideoCallSwipeCallback(this));
    }

    @Override
    public void onDestroy() {
        // The banner and the Facebook interstitial are released before the base class destroys the
        // activity.
        adView.destroy();
        fbInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions find the method annotated with the same
        // request code and run connect once everything asked for is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A value of 3 is cleared on every resume.
        if (adState == 3) {
            adState = 0;
        }
    }


}
