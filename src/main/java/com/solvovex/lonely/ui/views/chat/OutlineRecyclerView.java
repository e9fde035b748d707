/*
 * A RecyclerView that can be clipped to a rectangle. The constructor installs OutlineProvider as
 * its outline. loadOriginRect captures the locally visible rect after a delay, showClip applies a
 * clip, and resetClip removes it. getOriginRect exposes the captured rect.
 */
package com.solvovex.lonely.ui.views.chat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.ui.views.officialdrama.OutlineProvider;
import com.solvovex.lonely.util.AppLog;

/**
 * 裁切的RecyclerView
 */
public class OutlineRecyclerView extends RecyclerView {
    /**
     * This one instance is refilled and returned directly, so callers holding it see later
     * captures.
     */
    private final Rect originRect = new Rect();

    public OutlineRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OutlineRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new OutlineProvider());
    }

    /* 加载原始显示的矩形 */
    public void loadOriginRect(SuccessCallback<Boolean> callback) {
        AppLog.debug(OutlineRecyclerView.class.getSimpleName(), "loadOriginRect1 " + originRect);
        // The rect is read 200 ms later, giving layout time to settle. The callback is always
        // passed true.
        postDelayed(() -> {
            getLocalVisibleRect(originRect);
            AppLog.debug(OutlineRecyclerView.class.getSimpleName(), "loadOriginRect2 " + originRect);
            if (callback != null) {
                callback.onSuccess(true);
            }
        }, 200);
    }

    /* 重置显示的大小 */
    public void resetClip() {
        AppLog.debug(OutlineRecyclerView.class.getSimpleName(), "showRect resetRect=" + originRect +
                ",height=" + getHeight());
        // A null clip draws the whole view again; originRect is only logged here, not applied.
        setClipBounds(null);
    }

    /* 显示的大小 */
    public void showClip(Rect rect) {
        AppLog.debug(OutlineRecyclerView.class.getSimpleName(), "showRect rect=" + rect);
        setClipBounds(rect);
    }

    public Rect getOriginRect() {
        return originRect;
    }

}
