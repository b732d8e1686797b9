/*
 * Builds a full-screen settings screen whose controls read from and write straight back to
 * Constant: a speaker checkbox, a spinner choosing a counter from 1 to 10, and entries for the
 * privacy policy, sharing and rating. Each change is saved the moment the user makes it, so there
 * is no save step, and leaving by the back arrow or the back key just finishes the activity.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import ads.BaseActivity;
import util.LinkBuilder;

import java.util.ArrayList;

public class Settings_Activity extends BaseActivity {

    public TextView versionText;
    public ImageView rateButton;
    public ImageView shareButton;
    public TextView privacyText;

    /**
     * Static helper so the anonymous click listener can finish the activity it was created in.
     */
    public static void closeActivity(Settings_Activity activity) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling, so the result matches
        // tapping the back arrow.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings_activity);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Settings_Activity.closeActivity(Settings_Activity.this);
            }
        });

        ((CheckBox) findViewById(R.id.chkIsSpeakerOn)).setChecked(Constant.isSpeakerOn(this));
        ((CheckBox) findViewById(R.id.chkIsSpeakerOn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Saved on every toggle; the checkbox was first set from the stored value, so the two
            // start in step.
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Constant.setSpeakerOn(Settings_Activity.this, isChecked);
            }
        });

        ArrayList<String> counterList = new ArrayList<>();
        // Position 4 holds the entry "5" and is kept when the saved counter is outside 1 to 10;
        // for a saved 7 the loop sets position 6, which shows "7".
        int selectedPosition = 4;
        int savedCounter = Constant.getCounter(this);

        // Entries are the strings "1" to "10" at positions 0 to 9, so a position is always its
        // value minus one.
        for (int i = 1; i <= 10; i++) {
            counterList.add(String.valueOf(i));
            if (savedCounter == i) {
                selectedPosition = i - 1;
            }
        }

        Spinner counterSpinner = findViewById(R.id.spinnerCounter);
        counterSpinner.setAdapter(new ArrayAdapter(this, R.layout.drop_down_list_item, counterList));
        counterSpinner.setSelection(selectedPosition);
        counterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Parses the chosen string back to an int, so picking position 2 stores 3.
                Constant.setCounter(Settings_Activity.this, Integer.valueOf(counterList.get(pos)));
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        privacyText = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.openPrivacyPolicy(Settings_Activity.this);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, Settings_Activity.this.getString(R.string.app_name) + " app install from this link https://play.google.com/store/apps/details?id=" + Settings_Activity.this.getPackageName());
                intent.setType("text/plain");
                // The send starts only when something can handle it, which avoids the exception
                // startActivity throws when no activity matches.
                if (Constant.isIntentAvailable(intent, Settings_Activity.this)) {
                    Settings_Activity.this.startActivity(intent);
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the store listing address for this package and opens it with a view
                // intent; unlike sharing, no availability check is made first.
                String link = LinkBuilder.create("https://play.google.com/store/apps/details?id=").append(Settings_Activity.this.getPackageName()).toString();
                Settings_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });

        versionText = findViewById(R.id.version);
        // The version shown is a fixed string, not read from the package info.
        versionText.setText("1.0.6");

    }
}
