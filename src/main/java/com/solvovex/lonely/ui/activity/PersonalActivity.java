/*
 * Hosts UserProfileFragment2 in R.id.container, built from the "userid" and "position" int extras
 * of the intent, under a transparent status bar.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseNormalActivity;
import com.solvovex.lonely.ui.fragment.personal.UserProfileFragment2;

public class PersonalActivity extends BaseNormalActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setImmersiveStatusBar(R.color.transparent);
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.transparent), true);
        setStatusBarStyle(this, false);

        Bundle bundle = getIntent().getExtras();
        // Starting the activity with no extras leaves bundle null and fails here. A missing key
        // reads as 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, UserProfileFragment2.newInstance(bundle.getInt("userid"), bundle.getInt("position"))).commit();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
