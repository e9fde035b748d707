/*
 * Connects FaBuActivity's view fields to the inflated layout and wires six of them to its single
 * onViewClicked handler. The one-argument constructor searches the window's decor view, and
 * findRequiredView throws when an id is absent, so binding must happen after the layout is set.
 * Each clickable view is found, cast and kept in its own field so unbind can later detach its
 * listener, while tv_fabu and iv_new are bound without listeners. unbind clears the activity's
 * fields and every kept listener and can run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class FaBuActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as a sign it has already run.
     */
    private FaBuActivity target;

    /**
     * Kept only so unbind can remove the listener each one received.
     */
    private View view2131230952;
    private View view2131230951;
    private View view2131230885;
    private View view2131230972;
    private View view2131230877;
    private View view2131230887;

    @UiThread
    public FaBuActivity_ViewBinding(FaBuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaBuActivity_ViewBinding(final FaBuActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_plp_yuyin, "field 'btnPlpYuyin' and method 'onViewClicked'");
        target.btnPlpYuyin = Utils.castView(view, R.id.btn_plp_yuyin, "field 'btnPlpYuyin'", LinearLayout.class);
        view2131230952 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the clicked view on, and onViewClicked tells them apart
                // by id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_plp_wenzi, "field 'btnPlpWenzi' and method 'onViewClicked'");
        target.btnPlpWenzi = Utils.castView(view, R.id.btn_plp_wenzi, "field 'btnPlpWenzi'", LinearLayout.class);
        view2131230951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_dongtai, "field 'btnDongtai' and method 'onViewClicked'");
        target.btnDongtai = Utils.castView(view, R.id.btn_dongtai, "field 'btnDongtai'", LinearLayout.class);
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_supei, "field 'btn_supei' and method 'onViewClicked'");
        target.btn_supei = Utils.castView(view, R.id.btn_supei, "field 'btn_supei'", LinearLayout.class);
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_dalaba, "field 'btn_dalaba' and method 'onViewClicked'");
        target.btn_dalaba = Utils.castView(view, R.id.btn_dalaba, "field 'btn_dalaba'", LinearLayout.class);
        view2131230877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_fabu_close, "field 'btnFabuClose' and method 'onViewClicked'");
        target.btnFabuClose = Utils.castView(view, R.id.btn_fabu_close, "field 'btnFabuClose'", ImageView.class);
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These two get no click handler, so no view is kept for them.
        target.tv_fabu=Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
        target.iv_new=Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        FaBuActivity target = this.target;
        // A second unbind throws instead of running on references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so the guard above trips on any later
        // call.
        this.target = null;

        target.btnPlpYuyin = null;
        target.btnPlpWenzi = null;
        target.btnDongtai = null;
        target.btn_supei = null;
        target.btn_dalaba = null;
        target.btnFabuClose = null;
        target.tv_fabu = null;
        target.iv_new = null;


        // Removing the listener drops the anonymous listener's reference to target, so the view no
        // longer holds the activity.
        view2131230952.setOnClickListener(null);
        view2131230952 = null;

        view2131230951.setOnClickListener(null);
        view2131230951 = null;

        view2131230885.setOnClickListener(null);
        view2131230885 = null;

        view2131230972.setOnClickListener(null);
        view2131230972 = null;

        view2131230877.setOnClickListener(null);
        view2131230877 = null;

        view2131230887.setOnClickListener(null);
        view2131230887 = null;


    }
}
