/*
 * Banner that announces a match notice and lets the user open the matched script. showNotice fills
 * one of two layouts depending on match type and the app's drama-match flag, then schedules
 * dismissal after 10 seconds. Tapping the bottom frame asks OfficialDramaManager for the script.
 * The drama listener opens DramaReadActivity only when a ready session id equals the notice's,
 * then dismisses. Any error dismisses and shows a toast. dismiss cancels the timer, removes the
 * listener, detaches the view, hides it and clears the notice. The listener is added only in the
 * constructor, so after a dismiss this instance gets no more session callbacks.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.databinding.AlertMatchNoticeBinding;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchNoticeAlert extends FrameLayout {

    /**
     * Null while nothing is shown; clicks and session callbacks do nothing in that state.
     */
    private MatchNoticeRespBean notice;

    /**
     * Held as one Runnable instance so dismiss can cancel the exact task that showNotice posted.
     */
    private final Runnable dismissTask = this::dismiss;

    private final OfficialDramaManager.DramaListener dramaListener =
            new OfficialDramaManager.DramaListener() {
        @Override
        public void onSessionReady(String requestId) {
            super.onSessionReady(requestId);
            if (notice == null) return;
            // Sessions for other notices are ignored.
            if (TextUtils.equals(requestId, notice.getSession_id())) {
                DramaReadActivity.start(getContext(), notice);
                dismiss();
            }
        }

        @Override
        public void onError(String error) {
            // Any reported error closes the alert, whichever request it belongs to.
            super.onError(error);
            dismiss();
            ToastUtils.showText(error);
        }
    };

    private final AlertMatchNoticeBinding binding;

    public MatchNoticeAlert(@NonNull Context context) {
        this(context, null);
    }

    public MatchNoticeAlert(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchNoticeAlert(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MatchNoticeAlert(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = AlertMatchNoticeBinding.inflateAttach(
                LayoutInflater.from(context), this, true);

        if (context instanceof LifecycleOwner) {
            OfficialDramaManager.getInstance().addBoundTo(
                    (LifecycleOwner) context, dramaListener);
        }

        // In an immersive activity the top padding becomes the status-bar height, so the content
        // sits below the status bar.
        if (context instanceof BaseActivity && ((BaseActivity) context).isImmersive()) {
            BaseActivity activity = (BaseActivity) context;
            setPadding(getPaddingLeft(), activity.getStatusBarHeight(),
                    getPaddingRight(), getPaddingBottom());
        }

        binding.bottomFrame.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (notice == null) return;
            Analytics.trackEvent("message_19");
            // Requests the script. DramaReadActivity opens later, when onSessionReady reports this
            // session id.
            OfficialDramaManager.getInstance().requestScript(
                    notice.getSession_id(), notice.getScript_id2());
        });

        binding.leftFrame.setOnClickListener(view -> {
            Tracker.onClick(view);
            Analytics.trackEvent("message_20");
            dismiss();
        });

        // Setting a click listener makes the root clickable, so taps on the banner background do
        // not reach views beneath it.
        setOnClickListener(view -> Tracker.onClick(view));

    }

    private void dismiss() {
        removeCallbacks(dismissTask);
        OfficialDramaManager.getInstance().removeWeak(dramaListener);
        ViewParent parent = getParent();
        // The view removes itself from its parent as well as hiding itself.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        setVisibility(GONE);
        notice = null;
    }

    public void showNotice(MatchNoticeRespBean notice) {
        setVisibility(VISIBLE);
        this.notice = notice;

        // Only match types "find" and "common" count as a script match.
        boolean scriptMatch = TextUtils.equals(notice.getMatch_type(), "find")
                || TextUtils.equals(notice.getMatch_type(), "common");

        // A script match with drama matching enabled uses the footer layout; every other case uses
        // the left and right panels.
        if (scriptMatch && App.getInstance().isDramaMatchEnabled()) {
            binding.rightPanel.setVisibility(INVISIBLE);
            binding.leftPanel.setVisibility(GONE);
            binding.footerLayout.setVisibility(VISIBLE);
            MatchNoticeRespBean.SourceUserInfoBean user = notice.getSource_user_info();
            ImageLoader.loadHeadTransformed(binding.avatarRight,
                    user == null ? "" : user.getPortrait(), ScreenUtils.dp2px(getContext(), 66.0F));
            binding.nameRightText.setText(user == null ? "" : user.getName());
            binding.nameLeftText.setText(notice.getScript_name());
            String totalText = "总场次：" + notice.getTotal_script_nums();
            SpannableStringBuilder builder = new SpannableStringBuilder(totalText);
            // The spans start at 4, the length of the "总场次：" prefix, so only the count is red and
            // 24dp; a total of 15 spans characters 4 to 6.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)),
                    4, totalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 24.0F)),
                    4, totalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.scoreText.setText(builder);
        } else {
            // A non-script match shows the right panel. A script match without the flag shows the
            // left panel, animated with the action list's user images.
            binding.rightPanel.setVisibility(scriptMatch ? INVISIBLE : VISIBLE);
            binding.leftPanel.setVisibility(scriptMatch ? VISIBLE : INVISIBLE);
            if (scriptMatch) {
                List<String> list = new ArrayList<>();
                for (MatchNoticeRespBean.Action_List.Users users : notice.getAction_list().getUsers()) {
                    list.add(users.getUrl());
                }
                binding.animLayout.setData(list);
                binding.contentText.setText(notice.getAction_list().getTips());
                binding.iconRight.setImageResource(R.mipmap.image_match_notice_top_left_icon);
            }
            MatchNoticeRespBean.SourceUserInfoBean user = notice.getSource_user_info();
            ImageLoader.loadHeadTransformed(binding.avatarLeft,
                    user == null ? "" : user.getPortrait(), ScreenUtils.dp2px(getContext(), 66.0F));
            binding.timeText.setText(user == null ? "" : user.getName());
        }

        // Auto-dismisses after 10 × 1000 ms, that is 10 seconds.
        postDelayed(dismissTask, 10 * 1000);
    }
}
