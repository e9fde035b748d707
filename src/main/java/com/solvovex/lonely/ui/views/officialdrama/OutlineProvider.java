package com.solvovex.lonely.ui.views.officialdrama;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the view's clip bounds when it has some, else of the whole view, so that clipping
 * to the outline follows clipToRect.
 */
public class OutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        Rect clip = view.getClipBounds();
        if (clip != null) {
            outline.setRect(clip);
        } else {
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
        }
    }
}
