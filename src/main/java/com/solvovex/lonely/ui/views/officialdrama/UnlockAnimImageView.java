/*
 * Plays a looping frame-by-frame unlock animation inside an image view. The constructor looks up
 * drawables named unlock_00 to unlock_35 on a background task. A ValueAnimator turns its integer
 * value into an index into that list and loads the matching drawable on each update.
 * startAnimation may be called before the lookup finishes: it records the request in
 * startRequested, and the background task posts startAnimation back to the view once framesLoaded
 * is set. Detaching from the window, or the end of the hosting lifecycle, cancels the animator and
 * drops its update listener.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class UnlockAnimImageView extends AppCompatImageView {

    /**
     * Drawable ids in frame order. Names that resolve to id 0 are skipped, so the list can hold
     * fewer than 36 entries, and every frame after a missing one moves down one index.
     */
    private final List<Integer> frameIds = new ArrayList<>();

    private final ValueAnimator animator;

    /**
     * Set by startAnimation so the background loader knows to start playback once the frames are
     * ready.
     */
    private boolean startRequested;

    private boolean framesLoaded;

    public UnlockAnimImageView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ThreadManager.getInstance().executeTask(new ThreadManager.MainTask() {
            @Override
            public void runInBackground() {
                // The index is zero-padded to two digits: i = 7 gives unlock_07 and i = 12 gives
                // unlock_12.
                for (int i = 0; i < 36; i++) {
                    String index;
                    if (i >= 10) {
                        index = String.valueOf(i);
                    } else {
                        index = "0" + i;
                    }
                    int id = ResourceHelper.getDrawableId(context, "unlock_" + index);
                    if (0 != id) {
                        frameIds.add(id);
                    }
                }
                // Set only after the list is filled, and startAnimation returns early until it is
                // set, so playback that goes through startAnimation waits for the full list.
                framesLoaded = true;
                if (startRequested) {
                    // Posting moves the start onto the view's message queue instead of starting
                    // the animator from the background task.
                    UnlockAnimImageView.this.post(() -> UnlockAnimImageView.this.startAnimation());
                }
            }
        });
        animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // The animated value is an index between 0 and frameIds.size(). For example, with 36
            // frames it runs from 0 to 36.
            int frame = (int) animation.getAnimatedValue();
            Integer item = ListUtils.getOrNull(frameIds, frame);
            // An index with no frame at that position, such as the end value equal to the list
            // size, is logged and leaves the current image unchanged.
            if (item == null) {
                AppLog.error(UnlockAnimImageView.class.getSimpleName(), "onAnimationUpdate item is null value=" + frame + ",size=" + frameIds.size());
                return;
            }
            ImageLoader.loadResourceId(UnlockAnimImageView.this, item);
        });
        // Only a LifecycleOwner context gets this release hook; any other context relies on
        // onDetachedFromWindow alone.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (LifecycleUtils.isLifecycleEnded(owner, event)) {
                    releaseAnimation();
                }
            });
        }
    }

    private void releaseAnimation() {
        animator.cancel();
        animator.removeAllUpdateListeners();
        clearAnimation();
    }

    public void startAnimation() {
        startRequested = true;
        if (!framesLoaded) {
            return;
        }
        // Shows the first frame at once so the view is not blank before the first animator update.
        Integer item = ListUtils.getOrNull(frameIds, 0);
        if (item != null) {
            ImageLoader.loadResourceId(this, item);
        }
        animator.setIntValues(0, frameIds.size());
        // Each frame lasts 50 ms, so with all 36 frames one cycle takes 1800 ms. It loops
        // until cancelled.
        animator.setDuration(frameIds.size() * 50L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        releaseAnimation();
    }

}
