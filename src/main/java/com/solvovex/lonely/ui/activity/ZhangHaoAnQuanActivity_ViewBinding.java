/*
 * Binds ZhangHaoAnQuanActivity's views in the ButterKnife style. The two-argument constructor
 * looks up the title TextView and three clickable views under a root view, and routes clicks on
 * each to the activity's onViewClicked through a debouncing listener. The clickable views are kept
 * in fields so unbind can later detach their listeners and drop every reference. Construction must
 * follow setting the layout, and unbind may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class ZhangHaoAnQuanActivity_ViewBinding implements Unbinder {
    private ZhangHaoAnQuanActivity activity;
    /**
     * Kept only so unbind can remove each click listener; the activity holds no reference to these
     * three views.
     */
    private View barLeftView;
    private View updatePwdView;
    private View logoutView;

    @UiThread
    public ZhangHaoAnQuanActivity_ViewBinding(ZhangHaoAnQuanActivity targetActivity) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(targetActivity, targetActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhangHaoAnQuanActivity boundActivity = this.activity;
        if (boundActivity == null) {
            // A second unbind call finds activity already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        boundActivity.barTxtTitle = null;
        this.barLeftView.setOnClickListener(null);
        this.barLeftView = null;
        this.updatePwdView.setOnClickListener(null);
        this.updatePwdView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
    }

    @UiThread
    public ZhangHaoAnQuanActivity_ViewBinding(final ZhangHaoAnQuanActivity targetActivity, View mainView) {
        this.activity = targetActivity;
        // ButterKnife's findRequired lookups throw when the id is missing from the root view,
        // naming the field or method in the message.
        targetActivity.barTxtTitle = Utils.findRequiredViewAsType(mainView, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
        View findRequiredView = Utils.findRequiredView(mainView, R.id.bar_left_click, "method 'onViewClicked'");
        this.barLeftView = findRequiredView;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // first one, so a rapid double tap calls onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClicked(clickedView);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(mainView, R.id.llayout_setting_update_pwd, "method 'onViewClicked'");
        this.updatePwdView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClicked(clickedView);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(mainView, R.id.llayout_zhu_xiao, "method 'onViewClicked'");
        this.logoutView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClicked(clickedView);
            }
        });
    }
}
