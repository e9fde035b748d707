/*
 * Shows a floating badge with the seconds left on the countdown held by the MatchCountdownManager
 * singleton, and hides itself when that countdown is cancelled, matched or timed out. The
 * constructor inflates the layout and registers the listener tied to the context's lifecycle. A
 * tap on the avatar or the content area logs an analytics event and opens
 * DramaChatMatchingActivity with the current userId and matchFrom. The listener is removed again
 * when the view leaves the window.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.databinding.LayoutMatchChatFloatBinding;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;

import java.util.Locale;

public class MatchChatFloatLayout extends FrameLayout {

    private final LayoutMatchChatFloatBinding binding;
    /**
     * Read at tap time, not at construction, so setUserId must run before a tap; until then it is
     * 0, as is matchFrom.
     */
    private int userId;
    private int matchFrom;

    // Hides the float when matching stops and keeps the remaining time up to date
    private final MatchCountdownManager.MatchCountdownListener statusCallback =
            new MatchCountdownManager.MatchCountdownListener() {

                @Override
                public void onCancelled() {
                    super.onCancelled();
                    hide();
                }

                @Override
                public void onTick(int time) {
                    super.onTick(time);
                    // Fills the same format string that show() uses with the seconds passed in;
                    // for example, a tick of 12 puts 12 in place of %d.
                    binding.tvMatchTime.setText(String.format(Locale.getDefault(), "正在悬浮%ds", time));
                }

                @Override
                public void onMatched(int matchType) {
                    super.onMatched(matchType);
                    hide();
                }

                @Override
                public void onTimeout() {
                    super.onTimeout();
                    hide();
                }
            };

    public MatchChatFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public MatchChatFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchChatFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MatchChatFloatLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutMatchChatFloatBinding.inflate(inflater, this, true);
        // The listener is registered only when the context is a LifecycleOwner; with any other
        // context no tick or hide callbacks arrive, and only show() updates the text.
        if (context instanceof LifecycleOwner) {
            MatchCountdownManager.getInstance().addBoundTo((LifecycleOwner) context, statusCallback);
        }
        // The avatar and the content area run the same handler, and an empty string is passed as
        // the third argument to start.
        binding.ivMatchAvatar.setOnClickListener(v -> {
            Analytics.trackEvent("message_32");
            DramaChatMatchingActivity.start(context, userId, "", matchFrom);
        });
        binding.llMatchContent.setOnClickListener(v -> {
            Analytics.trackEvent("message_32");
            DramaChatMatchingActivity.start(context, userId, "", matchFrom);
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        // Reads the remaining seconds at once, so the text is current before the next tick instead
        // of keeping whatever was last set.
        binding.tvMatchTime.setText(
                String.format(Locale.getDefault(), "正在悬浮%ds", MatchCountdownManager.getInstance().getRemainingSeconds()));
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every detach, whether or not the constructor registered the listener, so a
        // removed view stops getting callbacks.
        MatchCountdownManager.getInstance().removeWeak(statusCallback);
    }

    public void setMatchFrom(int matchFrom) {
        this.matchFrom = matchFrom;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
