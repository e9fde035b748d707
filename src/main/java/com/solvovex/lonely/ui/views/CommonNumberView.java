/*
 * Shows a number string as a horizontal row of tinted digit images, one ImageView per character.
 * The tint and item width come from styled attributes, and each setText call rebuilds the row from
 * scratch.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.NumberUtils;

public class CommonNumberView extends LinearLayout {
    private int itemWidth;
    private int digitTint;

    public CommonNumberView(Context context) {
        this(context, null);
    }

    public CommonNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonNumberView);
        // Attributes are read by index. The item width defaults to 0 and the tint to the C3
        // colour.
        float itemWidth = typedArray.getDimension(1, 0);
        digitTint = typedArray.getColor(0, ContextCompat.getColor(context, R.color.C3));
        setItemWidth((int) itemWidth);
        typedArray.recycle();
    }

    /**
     * Takes effect only when setText next builds views; existing digit images keep their old
     * width.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setText(String text) {
        // Old digits are removed first, so an empty or null string leaves the row empty.
        removeAllViews();
        if (TextUtils.isEmpty(text)) return;
        for (int i = 0; i < text.length(); i++) {
            // Each character is parsed on its own, so "205" yields three images for 2, 0 and 5.
            int digit = NumberUtils.parseInt(String.valueOf(text.charAt(i)));
            ImageView iv = new ImageView(getContext());
            // Every digit gets the same fixed width and the row's full height.
            LinearLayout.LayoutParams lp = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
            iv.setImageTintList(ColorStateList.valueOf(digitTint));
            iv.setImageResource(getDigitResource(digit));
            addView(iv, lp);
        }
    }

    private int getDigitResource(int digit) {
        switch (digit) {
            case 1:
                return R.mipmap.text_1;
            case 2:
                return R.mipmap.text_2;
            case 3:
                return R.mipmap.text_3;
            case 4:
                return R.mipmap.text_4;
            case 5:
                return R.mipmap.text_5;
            case 6:
                return R.mipmap.text_6;
            case 7:
                return R.mipmap.text_7;
            case 8:
                return R.mipmap.text_8;
            case 9:
                return R.mipmap.text_9;
            default:
                // Any value outside 1 to 9 maps to the zero image.
                return R.mipmap.text_0;
        }
    }
}
