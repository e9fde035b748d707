/*
 * Recolours the NumberPicker's input text white: each addView overload the framework may use to
 * add a child first adds it normally. Then, if the child is an EditText, it sets that child's text
 * colour to white. Other children, such as images, keep their own styling.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class TextColorNumberPicker extends NumberPicker {
    public TextColorNumberPicker(Context context) {
        super(context);
    }

    /**
     * Only EditText children are touched; passing any other view is a no-op.
     */
    public void applyWhiteText(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        applyWhiteText(child);
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyWhiteText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyWhiteText(child);
    }
}
