// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView 4.x, not served):
// shows the picker as a panel at the bottom of a dimmed overlay on the activity's content (or the
// given decor view): a top bar with cancel, title and confirm, or the caller's custom layout,
// above a row of wheels (NumberPickers).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout mWheels;
    private final FrameLayout mRootView;
    private OnDismissListener mOnDismissListener;
    protected View mClickView;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        mRootView = new FrameLayout(pickerOptions.context);
        mRootView.setBackgroundColor(0x60000000);
        mRootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(pickerOptions.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(pickerOptions.bgColorWheel);
        panel.setClickable(true);
        mRootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (pickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, panel, false);
            panel.addView(custom);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        } else {
            panel.addView(topBar());
        }
        mWheels = new LinearLayout(pickerOptions.context);
        mWheels.setGravity(Gravity.CENTER);
        panel.addView(mWheels);
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(mPickerOptions.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", 16);
        submit.setOnClickListener(v -> {
            mClickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(String text, int sizeSp) {
        TextView view = new TextView(mPickerOptions.context);
        int pad = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel(int min, int max, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 the wheels keep the platform's text color and size, whereas the library
        // applies textColorCenter and textSizeContent on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            decor = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        }
        decor.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void dismiss() {
        // The overlay is removed at once, with no slide-out animation as in the library, so the
        // dismiss listener runs before this method returns.
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }
}
