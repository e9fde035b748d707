/*
 * Draws a countdown with digit images in three ImageViews, inflated once into this frame by the
 * four-argument constructor. setTime chooses between plain two-digit seconds and a
 * minute-plus-seconds format depending on whether secondImage is visible; this class never changes
 * that visibility.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.MatchCountTimeBinding;

public class MatchCountTimeLayout extends FrameLayout {

    /**
     * Holds the inflated views; firstImage, secondImage and thirdImage show the digits.
     */
    private final MatchCountTimeBinding binding;

    /**
     * The shorter constructors forward with null or 0, so all inflation happens in the
     * four-argument constructor.
     */
    public MatchCountTimeLayout(@androidx.annotation.NonNull Context context) {
        this(context, null);
    }

    public MatchCountTimeLayout(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCountTimeLayout(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MatchCountTimeLayout(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = MatchCountTimeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * With secondImage hidden, firstImage shows the tens and thirdImage the units, so 37 shows 3
     * and 7. A tens digit outside 0–9, from values of 100 or more or below 0, falls back to the 0
     * image. With secondImage visible, time is split into minutes and seconds: 125 gives 2, 0, 5,
     * and only the minute's last digit is drawn.
     */
    public void setTime(int time) {
        if (binding.secondImage.getVisibility() != VISIBLE) {
            binding.firstImage.setImageResource(getDigitResource(time / 10));
            binding.thirdImage.setImageResource(getDigitResource(time % 10));
        } else {
            int minute = time / 60;
            int second = time - minute * 60;
            // Negative input such as -5 gives minute 0 and second -5, which is clamped to 0 here.
            second = second < 0 ? 0 : second;
            binding.secondImage.setImageResource(getDigitResource(minute % 10));
            binding.firstImage.setImageResource(getDigitResource(second / 10));
            binding.thirdImage.setImageResource(getDigitResource(second % 10));
        }
    }

    /**
     * Maps 0–9 to the matching digit image; any other value gets the 0 image.
     */
    private int getDigitResource(int digit) {
        switch (digit) {
            case 9:
                return R.mipmap.text_9;
            case 8:
                return R.mipmap.text_8;
            case 7:
                return R.mipmap.text_7;
            case 6:
                return R.mipmap.text_6;
            case 5:
                return R.mipmap.text_5;
            case 4:
                return R.mipmap.text_4;
            case 3:
                return R.mipmap.text_3;
            case 2:
                return R.mipmap.text_2;
            case 1:
                return R.mipmap.text_1;
            case 0:
            default:
                return R.mipmap.text_0;
        }
    }
}
