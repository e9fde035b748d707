package com.solvovex.lonely.ui.views.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * User block at the top of the profile page.
 */
public class PersonalHeaderUserLayout extends LinearLayout {

    public PersonalHeaderUserLayout(Context context) {
        super(context);
    }

    public PersonalHeaderUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
