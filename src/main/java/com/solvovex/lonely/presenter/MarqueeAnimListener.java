/*
 * Repeat listener for the marquee animator that MarqueeLayoutListener builds, reading the views
 * and presenter that listener holds. On each pass, if App.broadcastList still has items, it shows
 * the text layout, drops the presenter's objectAnimator2 and calls setGongGaoLaBa to build the
 * marquee again. Otherwise it clears the list, drops the animator and hides the scroll view.
 * Unlike the repeat handler inside setGongGaoLaBa, it leaves broadcastIndex and item counts
 * untouched.
 */
package com.solvovex.lonely.presenter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.view.View;

import com.solvovex.lonely.base.application.App;

class MarqueeAnimListener implements Animator.AnimatorListener{

    final MarqueeLayoutListener layoutListener;

    MarqueeAnimListener(MarqueeLayoutListener layoutListener){
        this.layoutListener = layoutListener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onAnimationStart(Animator animation) {
        layoutListener.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onAnimationRepeat(Animator animation) {
        if(App.getInstance().broadcastList.size() > 0){
            layoutListener.layout.setVisibility(View.VISIBLE);
            if(layoutListener.presenter.objectAnimator2 != null && layoutListener.presenter.objectAnimator2.isRunning()){
                layoutListener.presenter.objectAnimator2.cancel();
            }
            // Nulling the field before the call is what makes setGongGaoLaBa take its build
            // branch; with a non-null animator it would only reset the click listeners.
            layoutListener.presenter.objectAnimator2 = null;
            layoutListener.presenter.setGongGaoLaBa(
                    layoutListener.context,
                    layoutListener.scrollView,
                    layoutListener.layout,
                    layoutListener.icon,
                    layoutListener.avatar,
                    layoutListener.sendName,
                    layoutListener.messageView,
                    layoutListener.receiveLayout,
                    layoutListener.receiveAvatar,
                    layoutListener.receiveName,
                    layoutListener.countView
            );
        }else{
            App.getInstance().broadcastList.clear();
            if(layoutListener.presenter.objectAnimator2 != null && layoutListener.presenter.objectAnimator2.isRunning()){
                layoutListener.presenter.objectAnimator2.cancel();
            }
            layoutListener.presenter.objectAnimator2 = null;
            layoutListener.scrollView.setVisibility(View.GONE);
        }
    }
}
