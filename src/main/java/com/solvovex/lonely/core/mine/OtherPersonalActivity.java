/*
 * Shows another user's profile by hosting a profile fragment for the user id passed in the
 * launching Intent. start and startWithInvite build that Intent, and onCreate reads the id and the
 * auto-show-invite flag back before adding the fragment. After onCreate has run, getUserId and
 * isAutoShowInvite return those values. The status bar is made transparent, and analytics events
 * are sent from logLeftActivity and from onDestroy.
 */
package com.solvovex.lonely.core.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.databinding.OtherPersonalActivityBinding;
import com.solvovex.lonely.ui.fragment.personal.UserProfileFragment2;

public class OtherPersonalActivity extends BaseViewBindActivity<OtherPersonalActivityBinding> {

    private final static String userIdKey = "user_id";

    private final static String autoShowInviteKey = "auto_show_invite";

    private int userId;

    private boolean autoShowInvite;


    /**
     * A null context is ignored; otherwise the screen opens with the invite flag off.
     */
    public static void start(Context context, int userId) {
        if (context == null)
            return;
        startWithInvite(context, userId, false);
    }

    public static void startWithInvite(Context context, int userId, boolean autoShowInvite) {
        if (context == null)
            return;

        // The extras are stored under the same keys that onCreate reads back.
        Intent intent = new Intent(context, OtherPersonalActivity.class);
        intent.putExtra(userIdKey, userId);
        intent.putExtra(autoShowInviteKey, autoShowInvite);
        context.startActivity(intent);
    }


    public int getUserId() {
        return userId;
    }

    @Override
    protected OtherPersonalActivityBinding createBinding(LayoutInflater inflater) {
        return OtherPersonalActivityBinding.inflate(inflater);
    }

    public boolean isAutoShowInvite() {
        return autoShowInvite;
    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // If the extras are missing, the user id falls back to 0 and the auto-show-invite flag to
        // false.
        userId = getIntent().getIntExtra(userIdKey, 0);
        autoShowInvite = getIntent().getBooleanExtra(autoShowInviteKey, false);



        replaceFragment(R.id.content, UserProfileFragment2.newInstance(userId, 0));
        

            setStatusBarStyle(this, false);
            setImmersiveStatusBar(R.color.transparent);
            com.githang.statusbar.StatusBarCompat.setStatusBarColor(((Activity) context), getResources().getColor(R.color.transparent), false);

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        Analytics.trackEvent("he_3");

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        Analytics.trackEvent("he_2");
    }

}
