/*
 * Lets the user enter a display name and pick a profile photo, then moves on to
 * IntersetedActivity. A blank or whitespace-only name marks the field with an error; any other
 * name is trimmed and passed to Constant.saveUserName before navigation. Tapping the round image
 * opens a chooser, and the camera or gallery result comes back through onActivityResult and is
 * shown in that image. Submit and back both show the interstitial first when one is loaded,
 * recording which path did so in adAction. Only when no ad is loaded does the activity navigate
 * and finish itself.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.EditProfileAdListener;

import util.LinkBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditProfile_Activity extends AppCompatActivity {

    public EditText nameEditText;
    public Button submitButton;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * Set to 0 when submit shows the interstitial and to 1 when back shows it; this class only
     * writes it.
     */
    public int adAction;
    public String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * These request codes go to startActivityForResult and are matched in onActivityResult to tell
     * a camera result from a gallery one.
     */
    public int REQUEST_CODE_CAMERA = 0;
    public int REQUEST_CODE_GALLERY = 1;

    public CircleImageView circleImageView;

    public static void closeScreen(EditProfile_Activity activity) {
        activity.finish();
    }

    /**
     * Closes without the closing animation.
     */
    public static void closeScreenQuietly(EditProfile_Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    public final void showPhotoChooser() {
        // The click handler compares against these exact label strings, so renaming an entry here
        // needs the same change in the comparisons below.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With no output Uri given, the camera app returns only a small bitmap in the
                    // result extras under "data", which is where the camera branch of
                    // onActivityResult reads it.
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else if (items[which].equals("Choose from Gallery")) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_GALLERY);
                } else if (items[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 101 is checked before resultCode, so the chooser reopens whenever the
        // camera permission is granted at this point, whatever result came back.
        if (requestCode == 101) {
            int result = ContextCompat.checkSelfPermission(EditProfile_Activity.this, permissions[0]);
            if (result == PackageManager.PERMISSION_GRANTED) {
                showPhotoChooser();
            }
        }
        if (resultCode == RESULT_OK) {
            Bitmap bm = null;
            // If data is null or decoding throws, bm stays null and the current image is kept.
            if (requestCode == REQUEST_CODE_GALLERY) {
                if (data != null) {
                    try {
                        bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bm != null) {
                    circleImageView.setImageBitmap(bm);
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The thumbnail is compressed to JPEG at quality 90 and written to the root of
                // external storage as a file named from System.currentTimeMillis() plus ".jpg".
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                FileOutputStream fo;
                try {
                    destination.createNewFile();
                    fo = new FileOutputStream(destination);
                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        // Closing in finally releases the stream even when write throws; the
                        // exception still reaches the catch blocks below.
                        fo.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The image is set from the in-memory bitmap whether or not the file write
                // succeeded.
                circleImageView.setImageBitmap(photo);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A ready interstitial is shown instead of leaving, and no navigation happens in this
        // method on that path.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            adAction = 1;
        } else {
            // Without a loaded ad, back starts EditGender_Activity rather than returning to the
            // previous screen, and this activity finishes.
            Intent intent = new Intent(EditProfile_Activity.this, EditGender_Activity.class);
            startActivity(intent);
            EditProfile_Activity.super.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);


        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        // The full-screen unit id comes from the admob_fullscreen string resource, and
        // LinkBuilder.loadAd receives the ad before its listener is attached.
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new EditProfileAdListener(EditProfile_Activity.this));

        nameEditText = findViewById(R.id.edit_name);
        submitButton = findViewById(R.id.txtSubmit);

        // When isEdit is true, the name stored in preferences under Constant.KEY_USER_NAME is
        // prefilled; an absent key leaves the field empty.
        boolean edit = getIntent().getBooleanExtra("isEdit", false);
        if (edit) {

            String savedName = getSharedPreferences(Constant.PREFS_NAME, MODE_PRIVATE).getString(Constant.KEY_USER_NAME, "");
            nameEditText.setText(savedName);
        }


        Constant.setupActivity(this);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming first makes a name made only of spaces count as empty: "   " becomes ""
                // and shows the error.
                if (nameEditText.getText().toString().trim().equals("")) {
                    nameEditText.setError("Enter display name");
                    nameEditText.requestFocus();
                } else {
                    // In this branch the name is not saved and no screen is started here; adAction
                    // 0 marks that the ad came from submit.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        adAction = 0;
                    } else {

                        // The stored name is trimmed, so "  Alex " is saved as "Alex".
                        Constant.saveUserName(EditProfile_Activity.this, nameEditText.getText().toString().trim());
                        Intent intent = new Intent(EditProfile_Activity.this, IntersetedActivity.class);
                        startActivity(intent);
                        EditProfile_Activity.this.finish();
                    }
                }
            }
        });

        // Set Circle Image View
        circleImageView = findViewById(R.id.circle_profile_image);
        // circleImageView is assigned only here, so it stays null until onCreate reaches this
        // point.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoChooser();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
