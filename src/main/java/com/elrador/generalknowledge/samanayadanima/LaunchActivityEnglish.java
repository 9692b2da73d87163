/*
 * Binds three buttons of activity_launch to the three list screens. Each click starts a new
 * activity and does not finish this one.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: one button for each list screen. The list and quiz screens come back here.
 */
public class LaunchActivityEnglish extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView, or AppCompat throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_launch);
        open(R.id.questionsAndAnswers, A1001_MainActivity.class);
        open(R.id.gkTests, A100_MainActivity.class);
        open(R.id.englishTests, A200_MainActivity.class);
    }

    /**
     * Captures screen for the anonymous listener. Each call sets one listener on the view with
     * buttonId, so a missing id throws a NullPointerException in onCreate.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchActivityEnglish.this, screen));
            }
        });
    }
}
