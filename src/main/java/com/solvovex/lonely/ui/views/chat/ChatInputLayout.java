/*
 * Chat input bar that switches between two text fields: titleEditText inside rootLayout in edit
 * mode, and contentEditText with its own send icon otherwise. Most public methods act on whichever
 * field getShowEditText returns at call time, so listeners and watchers attach to the field shown
 * when they are called. After each debounced layout, it crops the full-width strip behind
 * avatarView from a listener-supplied snapshot, blurs it off the main thread and caches it by the
 * strip's top Y. Height changes of the shown field are reported as a delta from the height
 * measured after setEditMode.
 */
package com.solvovex.lonely.ui.views.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.databinding.LayoutChatInputBinding;
import com.solvovex.lonely.util.BlurBitmapLoader;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.ui.views.MsgEditText;

import java.util.Set;
import java.util.WeakHashMap;

public class ChatInputLayout extends FrameLayout {

    private final LayoutChatInputBinding binding;
    private ChatInputListener listener;
    /**
     * Height of the shown field measured right after setEditMode; it is zero until then.
     */
    private int initialHeight;
    /**
     * Last reported height, used to drop repeat notifications of the same size.
     */
    private int lastHeight;
    /**
     * Keyed by the boxed Integer top Y. Values from -128 to 127 come from the Integer cache and
     * stay strongly reachable, while other keys can be dropped at any garbage collection.
     */
    private final WeakHashMap<Integer, Bitmap> bitmapCache;
    // 截取输入框所在区域的快照，模糊后作为背景
    private final Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = listener == null?null:listener.getSnapshot();
            if(bitmap == null){
                return;
            }
            boolean sendMode = listener.isSendMode();
            final int w = bitmap.getWidth();
            int[] location1 = new int[2];
            binding.avatarView.getLocationInWindow(location1);
            final int h1 = binding.avatarView.getHeight();
            final int topY1 = location1[1];

            // A cached strip at the same top Y is shown, and the method returns without scheduling
            // a blur.
            Bitmap b1 = bitmapCache.get(topY1);
            if(b1 != null && !b1.isRecycled()) {
                binding.avatarView.setImageBitmap(b1);
                binding.extraAvatarView.setImageResource(R.drawable.bg_c1_all_28_5);
                binding.extraAvatarView.setAlpha(sendMode?0.6f:0.35f);
                return;
            }
            ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap>(){

                @Override
                public Bitmap doInBackground() {
                    try{
                        Bitmap bitmapA = null;
                        if(h1 > 0) {
                             // Crops the full snapshot width from topY1 down by h1. With topY1
                             // 1800, h1 120 and a 1900 px snapshot, createBitmap throws, the catch
                             // returns null, and onResult leaves the view unchanged.
                             bitmapA = Bitmap.createBitmap(bitmap, 0, topY1, w, h1);
                             bitmapA = BlurBitmapLoader.blurBitmap(bitmapA);
                        }
                        return bitmapA;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return null;
                }
                @Override
                public void onResult(Bitmap result) {
                    super.onResult(result);
                    if(result == null){
                        return;
                    }

                    binding.avatarView.setImageBitmap(result);
                    // The overlay is drawn at 0.6 alpha in send mode and 0.35 otherwise.
                    binding.extraAvatarView.setImageResource(R.drawable.bg_c1_all_28_5);
                    binding.extraAvatarView.setAlpha(sendMode?0.6f:0.35f);
                    bitmapCache.put(topY1,result);
                }
            });
        }
    };

    public ChatInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public interface ChatInputListener {
        void onSendClick();
        void onHeightChanged(int delta);
        void onFocusChanged(boolean hasFocus);
        Bitmap getSnapshot();
        boolean isSendMode();
    }

    /**
     * Example: the text "ab" with the cursor at 2 becomes "ab【】", and the cursor moves to 3,
     * between the brackets.
     */
    public void insertBrackets() {
        MsgEditText editText = getShowEditText();
        Editable editable = editText.getText();
        if (editable == null) return;
        // 插入一对【】，光标置于中间
        int cursorPosition = editText.getSelectionStart();
        String insertText = "【】";
        editable.insert(cursorPosition, insertText);
        editText.setSelection(cursorPosition + 1);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        // 重新激活键盘
        KeyboardUtils2.showSoftInput(getContext(), editText);
    }

    public void addTextWatcher(TextWatcher watcher){
        getShowEditText().addTextChangedListener(watcher);
    }

    public void clearInputFocus() {
        binding.titleEditText.clearFocus();
        binding.contentEditText.clearFocus();
    }

    /**
     * In edit mode the emoji icon stands in as the send button; both icons call onSendClick.
     */
    public void triggerSend() {
        if(binding.rootLayout.getVisibility() == VISIBLE){
            binding.emojiIconView.performClick();;
        }else{
            binding.sendIconView.performClick();;
        }
    }

    /**
     * setEditMode makes rootLayout VISIBLE only in edit mode, so this returns the title field
     * there and the content field otherwise.
     */
    public MsgEditText getShowEditText() {
        return binding.rootLayout.getVisibility() == VISIBLE?binding.titleEditText:binding.contentEditText;
    }

    /**
     * Clears avatarView before recycling so it never draws a recycled bitmap. Recycled entries
     * stay in the map and fail the isRecycled check on later lookups.
     */
    public void clearBitmaps(){
        try{
            binding.avatarView.setImageBitmap(null);
            if(bitmapCache != null && !bitmapCache.isEmpty()) {
                Set<Integer> keys = bitmapCache.keySet();
                for(Integer key : keys) {
                    Bitmap b = bitmapCache.get(key);
                    if(b != null && !b.isRecycled()) {
                        b.recycle();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dispatchKeyDown(int keyCode, KeyEvent event) {
        getShowEditText().onKeyDown(keyCode,event);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initEdit(OnTouchListener onTouchListener) {
        getShowEditText().setOnTouchListener(onTouchListener);
        getShowEditText().setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v,hasFocus);
            if(listener != null) listener.onFocusChanged(hasFocus);
        });
    }
    public void dispatchKeyUp(int keyCode, KeyEvent event) {
        getShowEditText().onKeyUp(keyCode,event);
    }
    /**
     * Posted so the height is read after the pending layout. With initialHeight 120 and a new
     * height of 180, the listener gets 60; a second call at 180 reports nothing because lastHeight
     * already matches.
     */
    public void notifyHeightChanged() {
        getShowEditText().post(() -> {
            int currentHeight = getShowEditText().getHeight();
            if (currentHeight != lastHeight) {
                lastHeight = currentHeight;
                if (listener != null)
                    listener.onHeightChanged(currentHeight - initialHeight);
            }
        });
    }

    public boolean hasInputFocus() {
        return getShowEditText().hasFocus();

    }

    /**
     * Non-edit mode makes rootLayout INVISIBLE, so it keeps its space, while the content field and
     * send icon are GONE in edit mode. Both icons get the images that setSendIcon(true) sets.
     * Baseline heights are taken after a post so that the new layout is measured.
     */
    public void setEditMode(boolean isEdit) {
        binding.rootLayout.setVisibility(isEdit?VISIBLE:INVISIBLE);
        binding.contentEditText.setVisibility(isEdit?GONE:VISIBLE);
        binding.sendIconView.setVisibility(isEdit? GONE :VISIBLE);
        binding.sendIconView.setImageResource(R.mipmap.icon_im_send);
        binding.emojiIconView.setImageResource(R.mipmap.icon_dynamic_send_gray);
        getShowEditText().post(()->{
            initialHeight = getShowEditText().getHeight();
            lastHeight = initialHeight;
        });
    }

    public void setEditOnKeyListener(OnKeyListener onKeyListener) {
        getShowEditText().setOnKeyListener(onKeyListener);
    }

    public void setListener(ChatInputListener listener) {
        this.listener = listener;
    }
    /**
     * true shows icon_im_send and the gray emoji icon; false shows icon_im_send_content and
     * icon_dynamic_send.
     */
    public void setSendIcon(boolean b) {
        binding.sendIconView.setImageResource(b ? R.mipmap.icon_im_send:R.mipmap.icon_im_send_content);
        binding.emojiIconView.setImageResource(b?R.mipmap.icon_dynamic_send_gray:R.mipmap.icon_dynamic_send);
    }

    public ChatInputLayout(@NonNull  Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ChatInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Both icons route to onSendClick. The layout listener on avatarView cancels the blur runnable
     * and reposts it 100 ms later, so a burst of layout passes makes one crop.
     */
    public ChatInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        binding = LayoutChatInputBinding.inflate(LayoutInflater.from(context), this, true);
        binding.sendIconView.setOnClickListener(v->{
            Tracker.onClick(v);
            if(listener != null) listener.onSendClick();
        });
        binding.emojiIconView.setOnClickListener(v->{
            Tracker.onClick(v);
            if(listener != null) listener.onSendClick();
        });
        bitmapCache = new WeakHashMap<>();
        binding.avatarView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ChatInputLayout.this.removeCallbacks(ChatInputLayout.this.layoutRunnable);
            ChatInputLayout.this.postDelayed(ChatInputLayout.this.layoutRunnable, 100);
        });
    }

}
