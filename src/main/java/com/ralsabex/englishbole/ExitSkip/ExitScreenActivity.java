/*
 * Sets the layout and schedules one closing step on the main thread.
 */
package com.ralsabex.englishbole.ExitSkip;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.ralsabex.englishbole.R;

/**
 * Closing screen reached from the exit dialog. It shows a thank-you for a second, then closes
 * every screen of the app.
 */
public class ExitScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity finishes this screen and every screen below it with the same
                // affinity, not just this one.
                finishAffinity();
            }
        }, 1000);
    }
}
