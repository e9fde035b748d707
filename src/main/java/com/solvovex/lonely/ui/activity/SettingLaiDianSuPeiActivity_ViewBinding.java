/*
 * Binds the view fields of SettingLaiDianSuPeiActivity to views found by id under a root view, and
 * routes clicks on the time row and the back button to its onViewClicked. Each lookup throws an
 * exception naming the field when a view is missing or of the wrong type. unbind clears the fields
 * and click listeners and may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.SwitchButton;

public class SettingLaiDianSuPeiActivity_ViewBinding implements Unbinder {
    private SettingLaiDianSuPeiActivity target;

    private View miandaraoTimeView;
    private View barLeftClickView;

    @UiThread
    public SettingLaiDianSuPeiActivity_ViewBinding(SettingLaiDianSuPeiActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingLaiDianSuPeiActivity_ViewBinding(final SettingLaiDianSuPeiActivity target, View source) {
        this.target = target;

        View view;
        target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
        target.switchSettingJieshouLdsp = Utils.findRequiredViewAsType(source, R.id.switch_setting_jieshou_ldsp, "field 'switchSettingJieshouLdsp'", SwitchButton.class);
        target.switchSettingMiandarao = Utils.findRequiredViewAsType(source, R.id.switch_setting_miandarao, "field 'switchSettingMiandarao'", SwitchButton.class);
        target.tvMiandaraoTime = Utils.findRequiredViewAsType(source, R.id.tv_miandarao_time, "field 'tvMiandaraoTime'", TextView.class);
        // The time row is both a bound field and a click target, so one lookup feeds both the cast
        // and the listener. The view is also kept so its listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.ll_miandarao_time, "field 'll_miandarao_time' and method 'onViewClicked'");
        target.ll_miandarao_time = Utils.castView(view, R.id.ll_miandarao_time, "field 'll_miandarao_time'", LinearLayout.class);
        miandaraoTimeView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // debounced, so a fast double tap opens the time screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayout_miandarao_all = Utils.findRequiredViewAsType(source, R.id.llayout_miandarao_all, "field 'llayout_miandarao_all'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
        barLeftClickView = view;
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
        SettingLaiDianSuPeiActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of clearing the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTxtTitle = null;
        target.switchSettingJieshouLdsp = null;
        target.switchSettingMiandarao = null;
        target.tvMiandaraoTime = null;
        target.ll_miandarao_time = null;
        target.llayout_miandarao_all = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // back into the activity.
        miandaraoTimeView.setOnClickListener(null);
        this.miandaraoTimeView = null;
        barLeftClickView.setOnClickListener(null);
        this.barLeftClickView = null;
    }
}
