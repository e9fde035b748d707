package com.solvovex.lonely.ui.views.score;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating of the score dialogs.
 */
public class PercentRatingBar extends AppCompatRatingBar {

    public PercentRatingBar(Context context) {
        super(context);
    }

    public PercentRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
