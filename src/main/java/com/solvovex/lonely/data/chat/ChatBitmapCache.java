/*
 * Captures and caches bitmap snapshots of a chat activity's background view and background mask
 * view, scales bitmaps on a background task, and shows a pair of bitmaps in outline image views
 * clipped to a layout's on-screen area. The activity and both snapshots are held only through weak
 * references, so a cached snapshot can vanish at any time and is then recaptured on the next
 * getter call. A lifecycle observer registered in the constructor recycles any snapshots still
 * held once the activity's lifecycle ends, so bitmaps handed out earlier must not be drawn after
 * that point.
 */
package com.solvovex.lonely.data.chat;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;

import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.views.officialdrama.OutlineImageView;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.util.BitmapFileUtils;
import com.solvovex.lonely.util.LifecycleUtils;

import java.lang.ref.WeakReference;

public class ChatBitmapCache {
    /**
     * Held weakly; once the activity has been collected, both getters return null instead of
     * capturing.
     */
    private final WeakReference<ChatActivity> activityRef;
    private WeakReference<Bitmap> topSnapshot;
    private WeakReference<Bitmap> bottomSnapshot;

    public ChatBitmapCache(ChatActivity activity) {
        this.activityRef = new WeakReference<>(activity);

        // Recycling here also invalidates bitmaps that callers still hold; the isRecycled checks
        // in the getters then force a fresh capture instead of returning a dead bitmap.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                if (topSnapshot != null) {
                    Bitmap b = topSnapshot.get();
                    if (b != null && !b.isRecycled()) b.recycle();
                    topSnapshot.clear();
                }
                if (bottomSnapshot != null) {
                    Bitmap b = bottomSnapshot.get();
                    if (b != null && !b.isRecycled()) b.recycle();
                    bottomSnapshot.clear();
                }
            }
        });
    }

    /**
     * 获取背景视图截图（缓存或生成）
     */
    public Bitmap getTopSnapshot() {
        // A snapshot counts as cached only while the weak reference still holds it and it is not
        // recycled; either failing leads to a new capture.
        Bitmap bitmap = (topSnapshot == null) ? null : topSnapshot.get();

        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }

        ChatActivity activity = activityRef.get();
        if (activity == null) return null;

        View bg = activity.getBackgroundView();
        if (bg == null) return null;

        bitmap = BitmapFileUtils.captureView(bg);
        // Only a weak reference is kept, so the returned bitmap stays alive only while the caller
        // holds it; if captureView returned null, the next call simply tries again.
        topSnapshot = new WeakReference<>(bitmap);
        return bitmap;
    }

    /**
     * 获取背景遮罩视图截图（缓存或生成）
     */
    public Bitmap getBottomSnapshot() {
        Bitmap bitmap = (bottomSnapshot == null) ? null : bottomSnapshot.get();

        if (bitmap != null && !bitmap.isRecycled()) return bitmap;
        ChatActivity activity = activityRef.get();
        if (activity == null) return null;

        View bg = activity.getBackgroundMaskView();
        if (bg == null) return null;

        bitmap = BitmapFileUtils.captureView(bg);
        bottomSnapshot = new WeakReference<>(bitmap);
        return bitmap;
    }

    /**
     * 异步缩放图片
     */
    public void scaleAsync(Bitmap source, int width, int height, SuccessCallback<Bitmap> callback) {
        // A null source or callback makes this a silent no-op: the callback is never invoked.
        if (source == null || callback == null) return;

        ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                return BitmapFileUtils.scaleBitmap(source, width, height);
            }

            @Override
            public void onResult(Bitmap bitmap) {
                super.onResult(bitmap);
                callback.onSuccess(bitmap);
            }
        });
    }

    /**
     * 显示两张图片，并按布局的可见区域裁剪（post 延后执行）
     */
    public void showOutlinedBitmaps(Bitmap topBitmap,
                                    Bitmap bottomBitmap,
                                    OutlineImageView topView,
                                    OutlineImageView bottomView,
                                    OfficialDramaChatTopLayout topLayout) {
        if (topBitmap == null || topBitmap.isRecycled()) return;
        if (topLayout == null || topView == null) return;

        // Deferred with post so the work runs after the layout pass and getGlobalVisibleRect
        // reports current on-screen bounds; both views are clipped to that same rectangle.
        topLayout.post(() -> {
            topView.setImageBitmap(topBitmap);
            bottomView.setImageBitmap(bottomBitmap);
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);

            Rect clipRect = new Rect();
            topLayout.getGlobalVisibleRect(clipRect);
            topView.clipToRect(clipRect);
            bottomView.clipToRect(clipRect);
        });
    }
}
