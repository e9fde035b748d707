/*
 * Binds the title, label and check image fields of SettingLianMaiActivity by id, and sends clicks
 * on the back button and both option buttons to its onViewClicked through debouncing listeners.
 * Each lookup throws when a view is missing or of the wrong type. unbind nulls the fields,
 * detaches the three listeners and throws if called again.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class SettingLianMaiActivity_ViewBinding implements Unbinder {
    private SettingLianMaiActivity target;

    /**
     * These views are only clicked and have no field in the activity; they are held solely so
     * unbind can detach their listeners.
     */
    private View barLeftClickView;
    private View btnGuanzhuView;
    private View btnAllView;

    @UiThread
    public SettingLianMaiActivity_ViewBinding(SettingLianMaiActivity target) {
        // The root defaults to the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingLianMaiActivity_ViewBinding(final SettingLianMaiActivity target, View source) {
        this.target = target;

        View view;
        target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
        target.tvGuanhu = Utils.findRequiredViewAsType(source, R.id.tv_guanhu, "field 'tvGuanhu'", TextView.class);
        target.ivGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu, "field 'ivGuanzhu'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
        barLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both option buttons share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_guanzhu, "method 'onViewClicked'");
        btnGuanzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
        btnAllView = view;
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
        SettingLianMaiActivity target = this.target;
        // A cleared target marks the binding as already undone, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTxtTitle = null;
        target.tvGuanhu = null;
        target.ivGuanzhu = null;
        target.tvAll = null;
        target.ivAll = null;

        barLeftClickView.setOnClickListener(null);
        this.barLeftClickView = null;
        btnGuanzhuView.setOnClickListener(null);
        this.btnGuanzhuView = null;
        btnAllView.setOnClickListener(null);
        this.btnAllView = null;
    }
}
