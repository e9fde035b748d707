/*
 * Bottom bar for a post or comment screen, with an input field, a like button, a send button and a
 * more button that opens a share dialog. User actions go to the single Listener set by
 * setListener. That Listener receives like clicks and sent text, and it supplies the Activity used
 * for sharing. The host pushes state in through setLiked, setDynamicId and setType, and the click
 * handlers read that state when they run. setEditing swaps the icons while typing, and
 * hideAtButton keeps the more button hidden across those swaps.
 */
package com.solvovex.lonely.ui.views.dynamic;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.databinding.DynamicBottomEditBinding;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.KeyboardUtils2;

import org.json.JSONObject;

/**
 * 动态页面下方的编辑布局
 */

public class DynamicBottomEditLayout extends FrameLayout {
    /**
     * Values for setType; any value other than TYPE_DYNAMIC, including the default 0, is logged as
     * the comment case when text is sent.
     */
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_COMMENT = 2;

    private final DynamicBottomEditBinding binding;
    /**
     * Most recently created share dialog; each showActionDialog call replaces it, and the more
     * button checks it so a second dialog is not opened while one is showing.
     */
    private ShareDialog dialog;

    private Listener listener;
    /**
     * Mirrors the last value passed to setLiked; the like button reports it but never flips it
     * itself.
     */
    private boolean liked;
    /**
     * Set by hideAtButton and never cleared, so setEditing(false) no longer brings the more button
     * back.
     */
    private boolean atDisabled;
    private int dynamicId;
    private int type;

    public DynamicBottomEditLayout(Context context) {
        this(context, null);
    }

    public DynamicBottomEditLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicBottomEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DynamicBottomEditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = DynamicBottomEditBinding.inflate(LayoutInflater.from(context), this, true);

        // Reports the state before the click; the icon only changes when the host calls setLiked
        // with the new state.
        binding.emojiIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (listener != null) {
                listener.onLikeClick(liked);
            }
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only the icon changes here; the send handler does its own empty check, so
                // tapping the gray icon does nothing.
                binding.sendIcon.setImageResource(TextUtils.isEmpty(text) ?
                        R.mipmap.icon_dynamic_send_gray : R.mipmap.icon_dynamic_send);
            }
        });
        binding.sendIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            String text = binding.inputEdit.getText().toString();
            // The text is not trimmed, so input made only of whitespace is still sent.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            if (type == TYPE_DYNAMIC) {
                Analytics.trackEvent("dynamic_26");
            } else {
                Analytics.trackEvent("dynamic_29");
            }

            if (listener != null) {
                listener.onSend(text);
            }
        });
        binding.moreIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            showActionDialog(true);
        });
    }

    public void clearInput() {
        binding.inputEdit.setText("");
        // Restores the default comment hint, replacing any hint set by showInput.
        binding.inputEdit.setHint(getResources().getString(R.string.input_comment_tips));
    }

    public void hideAtButton() {
        atDisabled = true;
        binding.moreIcon.setVisibility(GONE);
        binding.moreIcon.setPadding(0, binding.moreIcon.getPaddingTop(),
                binding.moreIcon.getPaddingRight(), binding.moreIcon.getPaddingBottom());
    }

    public EditText getEditText() {
        return binding.inputEdit;
    }

    public void setEditing(boolean editing) {
        if (editing) {
            binding.moreIcon.setVisibility(GONE);
            binding.emojiIcon.setVisibility(GONE);
            binding.sendIcon.setVisibility(VISIBLE);
        } else {
            binding.emojiIcon.setVisibility(VISIBLE);
            if (!atDisabled) {
                binding.moreIcon.setVisibility(VISIBLE);
            }
            // If unsent text remains, the send button stays visible after editing ends.
            if (TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
                binding.sendIcon.setVisibility(GONE);
            }
        }
    }

    public void showInput(Activity activity, String defaultHint) {
        binding.inputEdit.setHint(defaultHint);
        //显示软件盘
        binding.inputEdit.requestFocus();
        binding.inputEdit.setFocusable(true);
        binding.inputEdit.setFocusableInTouchMode(true);
        KeyboardUtils2.showKeyboard(activity, binding.inputEdit);
    }

    public void showActionDialog(final boolean isDynamic) {
        // dynamicId is 0 until setDynamicId is called, and the link uses whatever id is set when
        // the dialog opens.
        final String url = WebUrls.getDynamicUrl() + dynamicId + "&channel=" + App.getInstance().channel;
        dialog = DialogFactory.createShareDialog(getContext()).setShareListener(new ShareDialog.ShareListener() {
            @Override
            public void onWechat() {
                // Each option logs one channel code and passes a different code to ShareHelper;
                // this one logs 1 and shares with 3, so the two numberings must be changed
                // independently. Without a listener the share call gets a null Activity.
                reportChannel(1, isDynamic);
                ShareHelper.getInstance().share(listener != null ? listener.getActivity() : null, 3, url);
            }

            @Override
            public void onQqZone() {
                reportChannel(4, isDynamic);
                ShareHelper.getInstance().share(listener != null ? listener.getActivity() : null, 2, url);
            }

            @Override
            public void onQq() {
                reportChannel(2, isDynamic);
                ShareHelper.getInstance().share(listener != null ? listener.getActivity() : null, 1, url);
            }

            @Override
            public void onSina() {
                reportChannel(5, isDynamic);
                ShareHelper.getInstance().share(listener != null ? listener.getActivity() : null, 5, url);
            }

            @Override
            public void onFriend() {
                reportChannel(3, isDynamic);
                ShareHelper.getInstance().share(listener != null ? listener.getActivity() : null, 4, url);
            }

            @Override
            public void onCancel() {
                Analytics.trackEvent(isDynamic ? "dynamic_23" : "dynamic_21");
                // Only cancel dismisses the dialog here; the share callbacks above leave it open.
                dialog.dismiss();
            }
        }).applyWindowLayout();
        dialog.show();
    }

    /**
     * Picks the post or comment share event by isDynamic, e.g. platform 2 with isDynamic true logs
     * dynamic_22 with channel 2.
     */
    private void reportChannel(int platform, boolean isDynamic) {
        JSONObject params = new JSONObject();
        JsonUtils.putValue(params, "channel", platform);
        Analytics.trackEventWithParams(isDynamic ? "dynamic_22" : "dynamic_20", params);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        binding.emojiIcon.setImageResource(liked ? R.mipmap.icon_like_84 : R.mipmap.icon_unlike_84);
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setEditBackgroundResource(int resId) {
        binding.rootLayout.setBackgroundResource(resId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface Listener {
        void onLikeClick(boolean liked);

        void onSend(String content);

        Activity getActivity();
    }
}
