/*
 * Starts the location request and a three-second timer side by side; the timer does not wait for
 * the location. WelcomeLocationCallback and WelcomeNavigateConsumer are both given this activity
 * to act on.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.ActivityWelcomeBinding;
import com.solvovex.lonely.util.LocationHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Start screen: asks for the location, then after three seconds WelcomeNavigateConsumer routes on
 * and closes it. The launching action and EXTRA_TEXT are kept for MainActivity.
 */
public class WelcomeActivity extends BaseViewBindActivity<ActivityWelcomeBinding> {
    /**
     * These fields are package-private, so other classes in this package, such as the helpers
     * given this activity, can read them.
     */
    String action;
    String extraText;

    @Override
    protected ActivityWelcomeBinding createBinding(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        action = getIntent().getAction();
        extraText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        LocationHelper.getInstance().start(new WelcomeLocationCallback(this));
        // The subscription is kept in disposables with the activity's other subscriptions;
        // observeOn moves the tick from the timer's computation thread to the main thread for the
        // UI work that follows.
        disposables.add(Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelcomeNavigateConsumer(this)));
    }
}
