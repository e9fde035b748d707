/*
 * Two-call contract for views that slide into and out of place.
 */
package com.solvovex.lonely.animation;

public interface SlideToggle {
    void show();

    void hide();
}
