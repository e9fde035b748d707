/*
 * Global layout listener that swaps the marquee's provisional animator for one sized to the
 * laid-out text. It holds the presenter and every view setGongGaoLaBa needs, so
 * MarqueeAnimListener can call that method again with the same views. The presenter's
 * isCompletedDraw flag makes each registration act once: the first layout pass after
 * setGongGaoLaBa resets the flag does the swap, and later passes return at once.
 */
package com.solvovex.lonely.presenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.ScreenUtils;

class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ChatRoomPresenter presenter;
    final Context context;
    final LinearLayout layout;
    final HorizontalScrollView scrollView;
    final ImageView icon;
    final CircleImageView avatar;
    final TextView sendName;
    final TextView messageView;
    final LinearLayout receiveLayout;
    final CircleImageView receiveAvatar;
    final TextView receiveName;
    final TextView countView;

    MarqueeLayoutListener(ChatRoomPresenter presenter,
                          Context context,
                          LinearLayout layout,
                          HorizontalScrollView scrollView,
                          ImageView icon,
                          CircleImageView avatar,
                          TextView sendName,
                          TextView messageView,
                          LinearLayout receiveLayout,
                          CircleImageView receiveAvatar,
                          TextView receiveName,
                          TextView countView) {
        this.presenter = presenter;
        this.context = context;
        this.layout = layout;
        this.scrollView = scrollView;
        this.icon = icon;
        this.avatar = avatar;
        this.sendName = sendName;
        this.messageView = messageView;
        this.receiveLayout = receiveLayout;
        this.receiveAvatar = receiveAvatar;
        this.receiveName = receiveName;
        this.countView = countView;
    }

    @Override
    public void onGlobalLayout() {
        // This listener is not removed in this code, so the check runs on every later layout pass
        // of the text layout.
        if (!presenter.isCompletedDraw) {
            presenter.isCompletedDraw = true;

            if (presenter.objectAnimator2 != null && presenter.objectAnimator2.isRunning()) {
                presenter.objectAnimator2.cancel();
            }
            presenter.objectAnimator2 = null;

            int screenWidth = ScreenUtils.getScreenWidth(context);
            // Before the layout is measured its width is 0, so the screen width is used instead.
            // For example, a 1500 px wide text on a 1080 px screen scrolls from 1080 to -1500 and
            // fully leaves the left edge.
            int txtWidth = layout.getWidth() > 0 ? layout.getWidth() : screenWidth;
            presenter.objectAnimator2 = ObjectAnimator.ofFloat(
                    layout,
                    "translationX",
                    ScreenUtils.getScreenWidth(context),
                    -txtWidth
            ).setDuration(8000);
            presenter.objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            presenter.objectAnimator2.setInterpolator(new LinearInterpolator());
            scrollView.setVisibility(View.VISIBLE);

            // The replacement animator gets a MarqueeAnimListener, so its repeats rebuild the
            // marquee through setGongGaoLaBa with these same views.
            presenter.objectAnimator2.addListener(new MarqueeAnimListener(this));
            presenter.objectAnimator2.start();
        }
    }
}
