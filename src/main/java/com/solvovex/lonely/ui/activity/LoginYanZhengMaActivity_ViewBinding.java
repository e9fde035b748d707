/*
 * Connects the login screen's fields to views found by id and routes taps on the resend row and
 * the title-bar back button to onViewClicked. A constructor must run before the activity uses its
 * views. unbind clears every field and listener it set, which is what the activity's null checks
 * on those fields guard against.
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
import com.solvovex.lonely.ui.views.edit.VerificationCodeInput;

public class LoginYanZhengMaActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private LoginYanZhengMaActivity target;

    private View barLeftClickView;

    private View llTimeView;

    @UiThread
    public LoginYanZhengMaActivity_ViewBinding(LoginYanZhengMaActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginYanZhengMaActivity_ViewBinding(final LoginYanZhengMaActivity target, View source) {
        this.target = target;

        View view;
        target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
        target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_Phone'", TextView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", VerificationCodeInput.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvMillis = Utils.findRequiredViewAsType(source, R.id.tv_millis, "field 'tvMillis'", TextView.class);
        // ll_time is needed both as a field and as a click target, so it is looked up once and
        // kept in llTimeView for removing the listener later.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.baseBar = Utils.findRequiredViewAsType(source, R.id.basebar, "field 'baseBar'", RelativeLayout.class);
        // The back button has no field; only its view is kept so unbind can detach the listener.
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
        LoginYanZhengMaActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTxtTitle = null;
        target.tv_Phone = null;
        target.input = null;
        target.tvHint = null;
        target.tvMillis = null;
        target.llTime = null;
        target.baseBar = null;

        llTimeView.setOnClickListener(null);
        llTimeView = null;
        barLeftClickView.setOnClickListener(null);
        barLeftClickView = null;
    }
}
