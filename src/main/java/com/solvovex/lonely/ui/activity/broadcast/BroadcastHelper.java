package com.solvovex.lonely.ui.activity.broadcast;

/**
 * The hosting screen's second role handed to BroadcastPresenter's two-argument constructor. The
 * presenter calls nothing on it; it only marks the screen that hosts the broadcast.
 */
public interface BroadcastHelper {
}
