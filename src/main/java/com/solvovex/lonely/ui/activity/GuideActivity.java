package com.solvovex.lonely.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovex.lonely.util.SpUtils;

/**
 * First-launch step opened by SplashActivity while SP isFirstInitApp is unset. It records that the
 * first launch is done, so later starts route straight on, and hands over to the login screen.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpUtils.putBoolean("isFirstInitApp", false);
        LoginNewActivity.launchAndResetLogin(this, "welcome");
        finish();
    }
}
