/*
 * Implements a text button that counts down once started, using settings read in the constructor:
 * total time, tick interval, idle and disabled text colours, and an idle label. startCountdown
 * runs the inner CountDownTimer. Each tick disables the button and shows the whole intervals left
 * followed by "S", and finishing restores the idle label, colour and enabled state. reset cancels
 * any running count and builds a fresh timer, and detaching from the window cancels it so no
 * callbacks reach a removed view.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solvovex.lonely.R;

@SuppressLint("AppCompatCustomView")
public class TimingButton extends TextView {

    private int totalMillis;
    private int intervalMillis;
    private int idleColor;
    private int disabledColor;
    private String idleText;
    TimingButtonCountdown timer;

    public TimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TimingButton);

        // Attributes are read by position in the TimingButton styleable; when unset, the total is
        // one minute and ticks are one second apart.
        totalMillis = a.getInteger(4, 60 * 1000);
        intervalMillis = a.getInteger(3, 1000);
        idleColor = a.getInteger(0, R.color.global_color);
        disabledColor = a.getInteger(2, R.color.color_gray_BDBDBD);
        idleText = a.getString(1);
        setBackgroundResource(R.drawable.btn_timing_default);
        a.recycle();

        // The extra 500 ms keeps the first tick from reading one short: 60500 / 1000 shows 60,
        // whereas a remaining time just under 60000 would show 59.
        timer = new TimingButtonCountdown(totalMillis + 500, intervalMillis);
        setTextColor(idleColor);
        setEnabled(true);
    }

    /**
     * Calling start on an existing CountDownTimer restarts it from its full duration.
     */
    public void startCountdown() {
        if(timer!=null){
            timer.start();
        }else {
            timer = new TimingButtonCountdown(totalMillis, intervalMillis);
            timer.start();
        }
    }

    public void reset() {
        if(timer!=null){
            timer.cancel();
        }
        timer = new TimingButtonCountdown(totalMillis + 500, intervalMillis);
        setTextColor(idleColor);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public class TimingButtonCountdown extends CountDownTimer {
        private long intervalMillis;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public TimingButtonCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.intervalMillis = countDownInterval;
        }

        @Override
        public void onFinish() {
            setText(idleText);
            setEnabled(true);
            setTextColor(idleColor);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            setEnabled(false);
            setText(millisUntilFinished / intervalMillis + "S");
            setTextColor(disabledColor);
        }
    }

}
