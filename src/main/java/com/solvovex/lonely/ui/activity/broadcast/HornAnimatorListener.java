/*
 * Repeat listener for the horn banner animator that HornLayoutListener builds, reaching the
 * presenter and views through that listener's fields. At the end of each scroll pass it updates
 * App.hornMessageList and App.hornIndex, then either rebuilds the banner for the next entry
 * through setGongGaoLaBa or, when no entry is left, clears the list, drops objectAnimator2 and
 * hides the scroll view.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.solvovex.lonely.base.application.App;

class HornAnimatorListener implements Animator.AnimatorListener {
    final HornLayoutListener layoutListener;

    HornAnimatorListener(HornLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onAnimationRepeat(Animator animator) {//播放完全外圈
        if (App.getInstance().hornMessageList.size() > 0) {
            if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum() > 1) {
                App.getInstance().hornMessageList.get(App.getInstance().hornIndex).setNum(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum() - 1);
                App.getInstance().hornMessageList.get(App.getInstance().hornIndex).setNum_bendi(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum_bendi() + 1);
                App.getInstance().hornIndex++;
                if (App.getInstance().hornIndex >= App.getInstance().hornMessageList.size()) {
                    App.getInstance().hornIndex = 0;
                }
            } else {
                App.getInstance().hornMessageList.remove(App.getInstance().hornIndex);
                App.getInstance().hornIndex--;
                if (App.getInstance().hornIndex < 0) {
                    App.getInstance().hornIndex = 0;
                }
            }

            if (App.getInstance().hornMessageList.size() > 0) {
                layoutListener.contentLayout.setVisibility(View.VISIBLE);
                ObjectAnimator objectAnimator2 = layoutListener.presenter.objectAnimator2;
                if (objectAnimator2 != null) {
                    //判断动画是否播放
                    if (objectAnimator2.isRunning()) {
                        layoutListener.presenter.objectAnimator2.cancel();
                    }
                }
                // Nulled before calling setGongGaoLaBa, which builds a new banner only when this
                // field is null.
                layoutListener.presenter.objectAnimator2 = null;
                layoutListener.presenter.setGongGaoLaBa(layoutListener.context, layoutListener.scrollView, layoutListener.contentLayout, layoutListener.hornIcon,
                        layoutListener.senderAvatar, layoutListener.senderName, layoutListener.contentText, layoutListener.receiverLayout,
                        layoutListener.receiverAvatar, layoutListener.receiverName, layoutListener.giftCountText);
            } else {
                App.getInstance().hornMessageList.clear();
                ObjectAnimator objectAnimator2 = layoutListener.presenter.objectAnimator2;
                if (objectAnimator2 != null) {
                    //判断动画是否播放
                    if (objectAnimator2.isRunning()) {
                        layoutListener.presenter.objectAnimator2.cancel();
                    }
                }
                layoutListener.presenter.objectAnimator2 = null;
                layoutListener.scrollView.setVisibility(View.GONE);
            }
        } else {
            // An already empty list gets the same teardown as running out of entries.
            App.getInstance().hornMessageList.clear();
            ObjectAnimator objectAnimator2 = layoutListener.presenter.objectAnimator2;
            if (objectAnimator2 != null) {
                //判断动画是否播放
                if (objectAnimator2.isRunning()) {
                    layoutListener.presenter.objectAnimator2.cancel();
                }
            }
            layoutListener.presenter.objectAnimator2 = null;
            layoutListener.scrollView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onAnimationStart(Animator animator) {
        layoutListener.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

}
