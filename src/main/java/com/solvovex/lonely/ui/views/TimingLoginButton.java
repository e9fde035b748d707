/*
 * Gives the login screen the same countdown button, reusing the TimingButton styleable for total
 * time, tick interval, colours and idle label. startCountdown runs the inner timer. Each tick
 * disables and greys the view and shows the whole intervals left, followed by a Chinese phrase
 * meaning seconds until a new verification code can be requested. Finishing restores the idle
 * label, colour and enabled state, reset cancels and rebuilds the timer, and detaching cancels it.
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
public class TimingLoginButton extends TextView {

    private int totalMillis;
    private int intervalMillis;
    private int idleColor;
    private int disabledColor;
    private String idleText;
    TimingLoginButtonCountdown timer;

    public TimingLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TimingButton);

        // Positions 4, 3, 0, 2 and 1 of the styleable give total time, interval, idle colour,
        // disabled colour and idle label; unset times fall back to 60000 ms and 1000 ms.
        totalMillis = a.getInteger(4, 60 * 1000);
        intervalMillis = a.getInteger(3, 1000);
        idleColor = a.getInteger(0, R.color.global_color);
        disabledColor = a.getInteger(2, R.color.color_gray_BDBDBD);
        idleText = a.getString(1);
        setBackgroundResource(R.drawable.btn_timing_default);
        a.recycle();

        // Padding the duration by 500 ms makes the first tick show the full count: with the
        // defaults, 60500 / 1000 yields 60.
        timer = new TimingLoginButtonCountdown(totalMillis + 500, intervalMillis);
        setTextColor(idleColor);
        setEnabled(true);
    }

    public void startCountdown() {
        if(timer!=null){
            timer.start();
        }else {
            timer = new TimingLoginButtonCountdown(totalMillis, intervalMillis);
            timer.start();
        }
    }

    public void reset() {
        if(timer!=null){
            timer.cancel();
        }
        // The cancelled timer is replaced rather than reused, so the next startCountdown begins a
        // full, padded count.
        timer = new TimingLoginButtonCountdown(totalMillis + 500, intervalMillis);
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

    public class TimingLoginButtonCountdown extends CountDownTimer {
        private long intervalMillis;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public TimingLoginButtonCountdown(long millisInFuture, long countDownInterval) {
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
            setText((millisUntilFinished / intervalMillis )+ "秒后重新获取验证码");
            setTextColor(disabledColor);
        }
    }

}
