/*
 * Inflates a panel with a title, a subtitle and a button that opens another user's profile through
 * OtherPersonalActivity.startWithInvite. Callers fill the text with setTitleAndSubtitle and choose
 * the target user with setUserId.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;

public class UnlockInfoLayout extends FrameLayout {

    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * Stays 0 until setUserId is called. The click handler reads it at tap time, so the id set
     * most recently before the tap is the one that opens.
     */
    private int userId;

    public UnlockInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public UnlockInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.layout_unlock_info, this, true);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        // Records the click with the tracker and the analytics event before starting the profile
        // page, with false as the last argument.
        findViewById(R.id.tv_find_user).setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("official_93");
            OtherPersonalActivity.startWithInvite(v.getContext(), userId, false);
        });
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
