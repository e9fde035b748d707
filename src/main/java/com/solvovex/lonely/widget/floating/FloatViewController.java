package com.solvovex.lonely.widget.floating;

/**
 * Shows and hides a floating button, e.g. while a list scrolls.
 */
public interface FloatViewController {
    void show();

    void hide();
}
