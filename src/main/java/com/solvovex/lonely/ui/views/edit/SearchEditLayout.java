/*
 * Search box made of an input field and a clear button; it passes the trimmed query to the
 * SearchListener when the keyboard search action or the search key fires. A text watcher shows or
 * hides the clear button. The clear button empties the field, which runs that watcher again and
 * hides the button.
 */
package com.solvovex.lonely.ui.views.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.ClearEditBinding;
import com.solvovex.lonely.util.ToastUtils;

/**
 * 搜索编辑框
 */

public class SearchEditLayout extends FrameLayout {
    private final ClearEditBinding binding;

    private SearchListener searchListener;

    public SearchEditLayout(@NonNull Context context) {
        this(context, null);
    }

    public SearchEditLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchEditLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ClearEditBinding.inflate(LayoutInflater.from(context), this, true);

        binding.clearIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.inputEdit.setText("");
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
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as text appears or disappears.
                binding.clearIcon.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);
            }
        });
        //监听搜索键事件
        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's search action and a search key event; event can be null
            // when the action did not come from a key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                String keyword = binding.inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showText("请输入要搜索的内容");
                } else {
                    if (searchListener != null) {
                        searchListener.onSearch(keyword);
                    }
                }
                // The action is consumed whether or not a search was sent, so an empty query is
                // not passed on to other handling.
                return true;
            }
            return false;
        });
    }

    public String getSearchContent() {
        // Returns the raw, untrimmed text, unlike the keyword passed to onSearch.
        return binding.inputEdit.getText().toString();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onSearch(String key);
    }
}
