/*
 * Shows the splash layout full screen for SPLASH_DISPLAY_LENGTH milliseconds, then starts
 * MainActivity and finishes itself. The delayed Runnable is posted on handler, and onDestroy
 * clears it so nothing fires after the activity is gone.
 */
package com.weldavio.freestatusguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Mhuvg_Splash extends AppCompatActivity {
/**
 * Delay in milliseconds given to postDelayed; 2000 means two seconds.
 */
private final int SPLASH_DISPLAY_LENGTH = 2000;
    private Intent intent;
    /**
     * The no-argument Handler binds to the Looper of the creating thread, which is the main thread
     * during activity construction.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mhuvg__splash);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                intent = new Intent(Mhuvg_Splash.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash during the delay cancels the move to MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
