/*
 * Provides a chat panel with an emoji tab and a game tab, a delete key, and mora and dice buttons
 * whose presses are passed on to an EmojiActionListener. showEmojiPicker connects an EmojiHelper
 * to the pager, the dot indicator and the target EditText, with this view as its click callback,
 * so each picked emoji is recorded in emojiList. The delete key first notifies the listener and
 * then pops the last recorded pick, and hasEmojis reports whether any picks remain. With no
 * listener set, taps only switch tabs and update the list.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.LayoutChatEmojiBinding;
import com.solvovex.lonely.utils.emoji.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiLayout extends FrameLayout implements View.OnClickListener, EmojiHelper.OnEmojiClickListener {

    /**
     * Holds the emoji sources in the order they were picked; onEmojiClick appends and the delete
     * key pops. It is never read back from the EditText.
     */
    private List<String> emojiList;

    private final LayoutChatEmojiBinding binding;

    private EmojiActionListener listener;

    public interface EmojiActionListener {

        void onDeleteClick();

        void onMoraClick();

        void onDiceClick();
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

    public ChatEmojiLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutChatEmojiBinding.inflate(inflater, this, true);
        // Starts empty, so hasEmojis returns false until the first pick.
        emojiList = new ArrayList<>();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.flEmoji.setOnClickListener(this);
        binding.flGame.setOnClickListener(this);
        binding.ivEmojiDelete.setOnClickListener(this);
        binding.ivChatMora.setOnClickListener(this);
        binding.ivChatDice.setOnClickListener(this);
    }

    @Override
    public void onEmojiClick(String src) {
        emojiList.add(src);
    }

    public boolean hasEmojis() {
        return !emojiList.isEmpty();
    }

    public void showEmojiPicker(EditText editText) {
        // Each call builds a new EmojiHelper and sets up the pager again; picks already in
        // emojiList are kept.
        final EmojiHelper manager = new EmojiHelper();
        final Context context = getContext().getApplicationContext();
        manager.init(context, binding.vpEmoji, getLlDot(), editText, 0, this);
    }

    /**
     * Also hides the game tab button, so once this runs, including from a tap on the emoji tab,
     * the game tab cannot be opened by tapping while flGame stays hidden.
     */
    public void showEmojiTab() {
        binding.llEmoji.setVisibility(VISIBLE);
        binding.llGame.setVisibility(GONE);
        binding.flEmoji.setSelected(true);
        binding.flGame.setSelected(false);
        binding.flGame.setVisibility(GONE);
    }

    public LinearLayout getLlDot() {
        return binding.llDot;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.fl_emoji) {
            showEmojiTab();
        } else if (id == R.id.fl_game) {
            // Swaps the panels and selection states the other way round from showEmojiTab but
            // leaves flGame's visibility unchanged.
            binding.llEmoji.setVisibility(GONE);
            binding.llGame.setVisibility(VISIBLE);
            binding.flEmoji.setSelected(false);
            binding.flGame.setSelected(true);
        } else if (id == R.id.iv_emoji_delete) {
            // The listener is called before the empty check, so it fires even when nothing is
            // recorded; with [a, b] one tap leaves [a], a second leaves [], and a third only calls
            // the listener.
            if (listener != null) {
                listener.onDeleteClick();
            }
            if (emojiList.isEmpty()) {
                return;
            }
            // Drop the most recently entered emoji
            emojiList.remove(emojiList.size() - 1);
        } else if (id == R.id.iv_chat_mora) {
            if (listener != null) {
                listener.onMoraClick();
            }
        } else if (id == R.id.iv_chat_dice) {
            if (listener != null) {
                listener.onDiceClick();
            }
        }
    }

    /**
     * Passing null clears the listener, after which the mora, dice and delete taps reach no one.
     */
    public void setChatEmojiListener(EmojiActionListener listener) {
        this.listener = listener;
    }
}
