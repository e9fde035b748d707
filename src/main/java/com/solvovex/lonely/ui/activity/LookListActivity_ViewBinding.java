/*
 * Connects the look-list screen's fields to views found by id and sends taps on the overlay, the
 * delete-all text, the back button and the OK button to onViewClicked. Views used both as fields
 * and as click targets are looked up once and cast. Views used only for clicks are kept in private
 * fields so unbind can detach their listeners. unbind nulls the target's bound fields and all four
 * listeners, and a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class LookListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LookListActivity target;

    private View llFugaiView;

    private View tvFinishView;

    private View barLeftClickView;

    private View btnOkView;

    @UiThread
    public LookListActivity_ViewBinding(LookListActivity target) {
        // Searches the whole window, from the decor view down, for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookListActivity_ViewBinding(final LookListActivity target, View source) {
        this.target = target;

        View view;
        target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", CXRecyclerView.class);
        target.rl_wuneirong = Utils.findRequiredViewAsType(source, R.id.rl_wuneirong, "field 'rl_wuneirong'", RelativeLayout.class);
        target.tv_all_look_num = Utils.findRequiredViewAsType(source, R.id.tv_all_look_num, "field 'tv_all_look_num'", TextView.class);
        // Finding and casting separately lets one lookup serve both the ll_fugai field and its
        // click listener; a view of the wrong type fails in castView with the field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.ll_fugai, "field 'll_fugai' and method 'onViewClicked'");
        target.ll_fugai = Utils.castView(view, R.id.ll_fugai, "field 'll_fugai'", LinearLayout.class);
        llFugaiView = view;
        // Each debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bar_left_click and btn_ok have no fields in the activity; only their views are kept here
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
        barLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound view fields are nulled; the adapter and list the activity holds are left
        // untouched.
        target.barTxtTitle = null;
        target.recycleView = null;
        target.rl_wuneirong = null;
        target.tv_all_look_num = null;
        target.ll_fugai = null;
        target.tv_finish = null;

        llFugaiView.setOnClickListener(null);
        llFugaiView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        barLeftClickView.setOnClickListener(null);
        barLeftClickView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
