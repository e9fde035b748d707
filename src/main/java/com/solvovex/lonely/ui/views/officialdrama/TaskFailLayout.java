/*
 * Failure screen with two actions. Leaving is handed to the host through TaskFailListener.
 * Retrying logs an analytics event and opens the match screen itself through
 * DramaMatchActivity.start, with no listener involved.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;

public class TaskFailLayout extends ConstraintLayout {
    public TaskFailLayout(Context context) {
        this(context, null);
    }

    public TaskFailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskFailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_task_fail, this, true);
        // Both views must exist in layout_task_fail; otherwise findViewById returns null and
        // setting the click listener throws.
        View leaveView = findViewById(R.id.tv_leave);
        leaveView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onLeaveClicked();
            }
        });
        View retryView = findViewById(R.id.tv_retry_match);
        retryView.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("official_96");
            // Starts matching from this view's own context, so retry works even when no listener
            // is set.
            DramaMatchActivity.start(context);
        });
    }

    private TaskFailListener listener;

    public void setListener(TaskFailListener listener) {
        this.listener = listener;
    }

    public interface TaskFailListener {
        void onLeaveClicked();

    }
}
