/*
 * Emoji panel for the private chat that shows two swipeable pages: a picture grid on page 0 and an
 * emoji-character grid on page 1. Two tab views switch between the pages and restyle themselves to
 * match. Both pages share one select listener. A character is inserted at the cursor of the
 * attached EditText, and a picture is passed to ChatEmojiListener.onEmojiSent. show and hide
 * change visibility and report only real transitions to the listener. setLayoutBackground crops
 * the part of a screen bitmap lying behind the panel, blurs it and sets it as background once.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.R;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.data.emoji.EmojiManager;
import com.solvovex.lonely.databinding.EmojiChatBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BlurBitmapLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatEmojiLayout extends FrameLayout implements View.OnClickListener {

    public interface ChatEmojiListener {
        void onSend();
        void onPanelVisibilityChanged(boolean isShow);
        void onDeleteClicked();
        void onEmojiSent(String emoji);
        void onHide();
    }

    /**
     * Held weakly; once the EditText is collected, emoji-character taps are silently dropped.
     */
    private WeakReference<EditText> editText;
    private ChatEmojiListener listener;
    private final EmojiChatBinding binding;
    /**
     * backgroundLoading is true while a crop and blur are in progress, and backgroundSet once one
     * has been applied; either flag makes setLayoutBackground do nothing.
     */
    private boolean backgroundLoading;
    private boolean backgroundSet;

    /**
     * Pass true when page 1 (emoji characters) is current: the emojiPanel tab gets the highlight
     * drawable and emojiIconSecond is shown. False moves the highlight to emojiTabContainer and
     * hides that icon.
     */
    private void updateTabs(boolean emojiSelect) {
        if (emojiSelect) {
            binding.emojiPanel.setBackgroundResource(R.drawable.bg_c3_all_22_alpha_20);
            binding.emojiTabContainer.setBackgroundColor(Color.TRANSPARENT);
            binding.emojiIconSecond.setVisibility(VISIBLE);
        } else {
            binding.emojiIconSecond.setVisibility(GONE);
            binding.emojiPanel.setBackgroundColor(Color.TRANSPARENT);
            binding.emojiTabContainer.setBackgroundResource(R.drawable.bg_c3_all_22_alpha_20);
        }
    }

    /**
     * onClick only reacts to a view whose id is iv_emoji_delete.
     */
    private void bindClickListeners() {
        binding.emojiIconSecond.setOnClickListener(this);
    }

    /**
     * Notifies false only when the panel was not already GONE, so repeated hides fire once. Hiding
     * from INVISIBLE also notifies.
     */
    public void hide() {
        int preVisibility = getVisibility();
        setVisibility(GONE);
        if (listener != null && preVisibility != GONE) {
            listener.onPanelVisibilityChanged(false);
        }
    }

    public void setEditText(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    /**
     * INVISIBLE counts as not shown here, although hide still treats a change from INVISIBLE as a
     * transition.
     */
    public boolean isPanelShown() {
        return getVisibility() == VISIBLE;
    }

    public ChatEmojiLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatEmojiLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEmojiLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChatEmojiLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.binding = EmojiChatBinding.inflate(LayoutInflater.from(context), this, true);
        bindClickListeners();
        // The context must be a FragmentActivity, because the pager's FragmentStateAdapter hosts
        // its pages in that activity; any other context fails this cast.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        List<EmojiFragment> fragments = new ArrayList<>();
        // Dispatches by page type: emoji characters go into the text field, and any other type
        // goes to the listener (the picture page sends a URL).
        EmojiFragment.EmojiSelectListener selectListener = (type, value) -> {
            switch (type) {
                case EmojiFragment.TYPE_EMOJI:
                    EditText findEt = editText == null ? null : editText.get();
                    if (findEt == null) {
                        return;
                    }
                    // Inserts at the selection start, so a character typed mid-text lands at the
                    // cursor rather than at the end.
                    findEt.getText().insert(findEt.getSelectionStart(), value);
                    break;
                default:
                    if (listener != null) {
                        listener.onEmojiSent(value);
                    }
                    break;
            }
        };
        // Page 0 shows the pictures, page 1 the emoji characters.
        fragments.add(EmojiFragment.newInstance(EmojiFragment.TYPE_PIC).setSelectListener(selectListener));
        fragments.add(EmojiFragment.newInstance(EmojiFragment.TYPE_EMOJI).setSelectListener(selectListener));
        binding.emojiPager.setAdapter(new EmojiPagerAdapter(fragmentActivity, fragments));
        // Keeps both pages created, so switching tabs does not rebuild either grid.
        binding.emojiPager.setOffscreenPageLimit(2);
        binding.emojiPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab styling in step with swipes as well as with tab clicks.
                updateTabs(position == 1);
            }

        });
        // emojiPanel is the tab for page 1 and emojiTabContainer the tab for page 0. Each click
        // restyles the tabs at once instead of waiting for onPageSelected.
        binding.emojiPanel.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            updateTabs(true);
            binding.emojiPager.setCurrentItem(1);
        });
        binding.emojiTabContainer.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            updateTabs(false);
            binding.emojiPager.setCurrentItem(0);
        });
        // Asks EmojiManager to fetch the emoji list. The picture page receives the result through
        // the callback it registers in EmojiFragment.onCreate.
        EmojiManager.getInstance().fetchEmojis();
    }

    /**
     * Mirrors hide: fires true only on a change to VISIBLE.
     */
    public void show() {
        int preVisibility = getVisibility();
        setVisibility(VISIBLE);
        if (listener != null && preVisibility != VISIBLE) {
            listener.onPanelVisibilityChanged(true);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.tracker.Tracker.onClick(v);
        if (v.getId() == R.id.iv_emoji_delete) {
            if (listener != null) {
                listener.onDeleteClicked();
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns off every callback.
     */
    public void setChatEmojiListener(ChatEmojiListener listener) {
        this.listener = listener;
    }

    /**
     * Uses a blurred copy of the part of the given bitmap that lies behind this view as background.
     */
    public void setLayoutBackground(Bitmap bitmap) {
        // A null or recycled source cannot be cropped, so nothing is scheduled.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (backgroundLoading || backgroundSet) {
            return;
        }
        // Waits for the next layout pass so the window position and height are known. The listener
        // removes itself so that it runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                backgroundLoading = true;
                int[] location = new int[2];
                getLocationInWindow(location);
                final int height = getHeight();
                // A view with no height yet has nothing to crop. The flag is cleared so a later
                // call can try again.
                if (height == 0) {
                    backgroundLoading = false;
                    return;
                }
                final int top = location[1];
                ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap>() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        super.onResult(bitmap);
                        // This parameter is the blurred crop, not the source bitmap. A null
                        // result, for example from a failed crop, leaves the background unchanged.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            ChatEmojiLayout.this.setBackground(bitmapDrawable);
                            backgroundSet = true;
                            backgroundLoading = false;
                        }
                    }

                    @Override
                    public Bitmap doInBackground() {
                        Bitmap backgroundBitmap = null;
                        try {
                            // Uses the panel's height when it fits inside the bitmap, otherwise
                            // the rows that remain below top. Example: bitmap height 2000, top
                            // 1400 and height 800 give 2200 > 2000, so createHeight is 600 (rows
                            // 1400 to 1999). With top 1000 the crop is the full 800.
                            int createHeight = bitmap.getHeight() - top;
                            if (top + height <= bitmap.getHeight()) {
                                createHeight = height;
                            }
                            AppLog.debug(ChatEmojiLayout.class.getSimpleName(), "onRun createHeight=" + createHeight + ",top=" + top + ",height=" + height + ",bitmapHeight=" + bitmap.getHeight());
                            // Crops the full bitmap width starting at x 0. If top lies at or below
                            // the bitmap's bottom, createHeight is zero or negative, createBitmap
                            // throws, and the catch returns null.
                            backgroundBitmap = Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), createHeight);
                            backgroundBitmap = BlurBitmapLoader.blurBitmap(backgroundBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return backgroundBitmap;
                    }
                });
            }
        });
    }

}
