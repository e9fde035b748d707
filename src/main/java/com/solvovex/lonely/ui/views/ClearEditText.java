/*
 * Text field that shows a clear icon in its right compound-drawable slot while it is focused and
 * not empty, and empties the text when that icon is tapped. The class registers itself as both
 * focus listener and text watcher, so focus and text changes toggle the icon. A tap that clears
 * the text goes through onTextChanged, which hides the icon again. shake plays a short horizontal
 * wobble.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

/**
 * 带有删除按钮的输入框
 */
@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    private boolean hasFocus;

    private boolean clearEnabled = false;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    /**
     * Because this object is installed as the focus listener, a later outside
     * setOnFocusChangeListener call replaces it and the icon stops following focus.
     */
    private void initClearIcon() {
        // Index 2 of the compound drawables is the right one; an icon set there in XML is kept,
        // otherwise the bundled delete image is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.mipmap.icon_delete_two);
        }

        // Bounds are required because setClearIconVisible uses setCompoundDrawables, which draws
        // nothing for a drawable without bounds.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // 默认隐藏删除按钮
        setClearIconVisible(false);

        // 设置焦点变化的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    public static Animation createShakeAnimation(int counts) {
        // Moves up to 10px to the right. CycleInterpolator(counts) repeats the back-and-forth
        // counts times within the 1000ms, so shake gives five wobbles in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void shake() {
        // 实例化
        Animation animation = createShakeAnimation(5);
        startAnimation(animation);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Tracker.onFocusChange(v, hasFocus);
        // Stored so onTextChanged only shows the icon while the field is focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            boolean isVisible = getText().length() > 0;
            setClearIconVisible(isVisible);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 输入框字符串发生改变时，会调用该方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area is the strip between the start of the total right padding and the
                // plain right padding, which is the icon's horizontal span. Only an ACTION_UP
                // there clears the text, and the event still goes on to EditText afterwards.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()) &&
                        (event.getX() < ((getWidth() - getPaddingRight()))));
                if (isClean) {
                    setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        // Passing null removes the icon while keeping the other three drawables in place.
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
