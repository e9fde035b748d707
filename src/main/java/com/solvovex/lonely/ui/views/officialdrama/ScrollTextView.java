/*
 * Plain AppCompat text view whose only change is the isFocused override below; the three
 * constructors pass their arguments to the superclass with no extra setup.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends androidx.appcompat.widget.AppCompatTextView {
    public ScrollTextView(@NonNull Context context) {
        super(context);
    }

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 始终视为获得焦点，让文字保持滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
