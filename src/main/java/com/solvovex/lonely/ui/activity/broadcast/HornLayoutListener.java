/*
 * Global-layout callback that rebuilds the horn banner animator once the content row has been laid
 * out, so the scroll distance matches the row's real width. It holds the presenter and every
 * banner view so HornAnimatorListener can pass them back into setGongGaoLaBa for the next entry.
 * The presenter's isCompletedDraw flag makes it act once per setGongGaoLaBa build; later layout
 * passes return at once.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.views.CircleImageView;

class HornLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BroadcastPresenter presenter;
    final Context context;
    final LinearLayout contentLayout;
    final HorizontalScrollView scrollView;
    final ImageView hornIcon;
    final CircleImageView senderAvatar;
    final TextView senderName;
    final TextView contentText;
    final LinearLayout receiverLayout;
    final CircleImageView receiverAvatar;
    final TextView receiverName;
    final TextView giftCountText;

    HornLayoutListener(BroadcastPresenter presenter, Context context, LinearLayout contentLayout, HorizontalScrollView scrollView, ImageView hornIcon, CircleImageView senderAvatar, TextView senderName, TextView contentText, LinearLayout receiverLayout, CircleImageView receiverAvatar, TextView receiverName, TextView giftCountText) {
        this.presenter = presenter;
        this.context = context;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.hornIcon = hornIcon;
        this.senderAvatar = senderAvatar;
        this.senderName = senderName;
        this.contentText = contentText;
        this.receiverLayout = receiverLayout;
        this.receiverAvatar = receiverAvatar;
        this.receiverName = receiverName;
        this.giftCountText = giftCountText;
    }

    @Override
    public void onGlobalLayout() {
        // Only the first layout after setGongGaoLaBa resets the flag gets past here; it cancels
        // and discards the provisional animator before making its own.
        if (!presenter.isCompletedDraw) {
            presenter.isCompletedDraw = true;
            ObjectAnimator objectAnimator2 = presenter.objectAnimator2;
            if (objectAnimator2 != null) {
                //判断动画是否播放
                if (objectAnimator2.isRunning()) {
                    presenter.objectAnimator2.cancel();
                }
            }
            presenter.objectAnimator2 = null;

            final int screenWidth = ScreenUtils.getScreenWidth(context);
            final int ll_Width;
            // A width of 0, not yet measured, falls back to the screen width, which gives the same
            // path as the provisional animator.
            if (contentLayout.getWidth() > 0) {
                ll_Width = contentLayout.getWidth();
            } else {
                ll_Width = screenWidth;
            }
            // Scrolls from the right edge until the whole row has left on the left, e.g. a 1080 px
            // screen and a 2400 px row run from 1080 to -2400 in 8 seconds, so longer rows move
            // faster.
            presenter.objectAnimator2 = ObjectAnimator.ofFloat(contentLayout, "translationX", ScreenUtils.getScreenWidth(context), -ll_Width).setDuration(8000);
            // Repeats without end; each repeat is where HornAnimatorListener advances to the next
            // entry.
            presenter.objectAnimator2.setRepeatCount(-1);
            // 设置重复播放
            presenter.objectAnimator2.setInterpolator(new LinearInterpolator());
            // 设置插值器
            scrollView.setVisibility(View.VISIBLE);
            presenter.objectAnimator2.addListener(new HornAnimatorListener(this));
            presenter.objectAnimator2.start();
        }
    }
}
