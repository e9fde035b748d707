/*
 * Shows an invite overlay that starts hidden, fills its title with a nickname on show, and
 * forwards taps on its inner views to one DramaInviteListener, logging analytics events along the
 * way. Tapping the overlay outside the content only hides it, while hide() also reports onDismiss.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.databinding.LayoutDramaInviteBinding;

public class DramaInviteLayout extends FrameLayout {

    private final LayoutDramaInviteBinding binding;
    private DramaInviteListener listener;

    public DramaInviteLayout(@NonNull Context context) {
        this(context, null);
    }

    public DramaInviteLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaInviteLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaInviteLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutDramaInviteBinding.inflate(LayoutInflater.from(context), this, true);

        this.setVisibility(GONE);
        binding.coverImage.setOnClickListener(view -> {
            Tracker.onClick(view);
            handleAccept();
        });
        binding.dramaLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            handleDecline();
        });
        binding.inviteLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            handleDetail();
        });
        // Tapping the outer area sets GONE directly rather than calling hide(), so the listener
        // gets no onDismiss on this path.
        this.setOnClickListener(view -> {
            Tracker.onClick(view);
            this.setVisibility(GONE);
        });
        // 拦截内容区域的点击, 避免触发外层的关闭
        binding.rootLayout.setOnClickListener(view -> Tracker.onClick(view));
    }

    /**
     * Logs "message_9" on every call that finds the view visible, so polling this method sends
     * repeated events.
     */
    public boolean isShowing() {
        if (this.getVisibility() == GONE) {
            return false;
        } else {
            Analytics.trackEvent("message_9");
            return true;
        }
    }

    /**
     * Returns early when already visible, so the event is logged once per showing and the title
     * keeps its first nickname. A null or empty nickname leaves empty quotes in the title.
     */
    public void show(String nickname) {
        if (this.getVisibility() == VISIBLE) {
            return;
        }
        Analytics.trackEvent("message_8");
        this.setVisibility(VISIBLE);
        binding.titleText.setText("邀请用户“" + (TextUtils.isEmpty(nickname) ? "" : nickname) + "”进入演绎");
    }

    /**
     * Calls onDismiss even if the layout was already hidden.
     */
    public void hide() {
        this.setVisibility(GONE);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    public void setListener(DramaInviteListener listener) {
        this.listener = listener;
    }

    /**
     * Only the accept path logs an event; decline and detail just forward to the listener when one
     * is set.
     */
    private void handleAccept() {
        Analytics.trackEvent("message_10");
        if (this.listener != null) {
            this.listener.onAccept();
        }
    }

    private void handleDecline() {
        if (this.listener != null) {
            this.listener.onDecline();
        }
    }

    private void handleDetail() {
        if (this.listener != null) {
            this.listener.onDetail();
        }
    }

    public interface DramaInviteListener {
        void onAccept();

        void onDecline();

        void onDetail();

        void onDismiss();
    }
}
