package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Root of the chat screen. A touch on the message list reports onLoadStart (the screen closes its
 * panels); pulling the list down past its top shows the adapter's loading row and, on release,
 * reports onLoadEnd so that older messages are loaded. finishRefresh / stopRefreshing allow the
 * next pull.
 */
public class ChattingRootView extends LinearLayout {

    public interface ChattingLoadListener {
        void onTopReached();

        void removeLoadingItem();
    }

    public interface LoadingListener {
        void onLoadStart();

        void onLoadEnd();
    }

    private ChattingLoadListener adapter;
    private LoadingListener loadingListener;
    private boolean refreshing;
    private float downY = -1;

    public ChattingRootView(Context context) {
        this(context, null);
    }

    public ChattingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdatperLoading(ChattingLoadListener adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadingLisening(LoadingListener listener) {
        loadingListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                if (loadingListener != null && isOnList(findList(this), ev)) {
                    loadingListener.onLoadStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                RecyclerView list = findList(this);
                float pull = ev.getRawY() - downY;
                // A pull of a tenth of the list's height at its top loads older messages once.
                if (downY >= 0 && !refreshing && list != null && !list.canScrollVertically(-1)
                        && pull > list.getHeight() / 10f) {
                    refreshing = true;
                    if (adapter != null) {
                        adapter.onTopReached();
                    }
                    if (loadingListener != null) {
                        loadingListener.onLoadEnd();
                    }
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isOnList(View list, MotionEvent ev) {
        if (list == null) {
            return false;
        }
        Rect rect = new Rect();
        list.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Older messages arrived; the next pull may load again.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    /**
     * The load failed or was cut short: the loading row goes too.
     */
    public void stopRefreshing() {
        refreshing = false;
        if (adapter != null) {
            adapter.removeLoadingItem();
        }
    }

    public void resetLayout() {
        refreshing = false;
        requestLayout();
    }

    public void refresh() {
        requestLayout();
    }

    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
