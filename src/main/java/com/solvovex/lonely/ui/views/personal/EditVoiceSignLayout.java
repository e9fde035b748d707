package com.solvovex.lonely.ui.views.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the profile that holds the voice signature's controls.
 */
public class EditVoiceSignLayout extends LinearLayout {

    public EditVoiceSignLayout(Context context) {
        super(context);
    }

    public EditVoiceSignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
