package com.solvovex.lonely.ui.views.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of an editing page (text fields inside a dialog).
 */
public class EditPageScrollView extends NestedScrollView {

    public EditPageScrollView(Context context) {
        super(context);
    }

    public EditPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
