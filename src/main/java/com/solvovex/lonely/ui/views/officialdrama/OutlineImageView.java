/*
 * Image view that installs a same-package OutlineProvider as its outline provider and lets callers
 * restrict drawing to a rectangle.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class OutlineImageView extends AppCompatImageView {
    public OutlineImageView(@NonNull Context context) {
        this(context, null);
    }

    public OutlineImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new OutlineProvider());
    }

    public void clipToRect(Rect clipRect) {
        // Drawing outside the rect is clipped; passing null removes the clip.
        setClipBounds(clipRect);
    }
}
