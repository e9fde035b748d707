/*
 * Countdown display that draws the remaining seconds with digit images, either as seconds alone or
 * as minutes and seconds. start or startWithState picks which images are shown. updateDisplay then
 * draws the current value, reports it through TimeListener.onTick and schedules tickRunnable one
 * second later. Each tick decrements and redraws until the count reaches 0, when onFinished is
 * called and no further tick is scheduled. The visibility of secondImage decides the format for
 * both updateDisplay and setTime, and detaching from the window drops the pending tick.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.CountTimeBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;

public class CountTimeLayout extends FrameLayout {

    private final CountTimeBinding binding;

    /**
     * Seconds left. start and startWithState overwrite it, and tickRunnable counts it down.
     */
    private int remainingTime = 60;
    /**
     * Set by the start methods, which return early while it is true.
     */
    private boolean running;

    private TimeListener listener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            AppLog.debug(CountTimeLayout.class.getSimpleName(), "run mCountTime=" + remainingTime);
            // At 0 the runnable calls onFinished and does not reschedule, so the countdown ends.
            // Otherwise updateDisplay both redraws and queues the next tick.
            if (remainingTime == 0) {
                if (listener != null) {
                    listener.onFinished();
                }
            } else {
                remainingTime--;
                updateDisplay();
            }
        }
    };

    public CountTimeLayout(@NonNull Context context) {
        this(context, null);
    }

    public CountTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CountTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CountTimeBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountTimeLayout);
        // Attributes are read by index. Sizes default to 0, which leaves the layout's own sizes in
        // place.
        boolean twoNumber = a.getBoolean(5, true);
        //显示几秒所用图片宽高
        int width = (int) a.getDimension(1, 0);
        int height = (int) a.getDimension(0, 0);
        int maskWidth = (int) a.getDimension(4, 0);
        int maskHeight = (int) a.getDimension(4, 0);
        int maskLeftMargin = (int) a.getDimension(3, 0);
        //分
        int minuteWidth = (int) a.getDimension(7, 0);
        int minuteHeight = (int) a.getDimension(6, 0);

        // The minute image is resized only when both dimensions are positive.
        if (minuteWidth > 0 && minuteHeight > 0) {
            ViewGroup.LayoutParams minuteParam = binding.seventhImage.getLayoutParams();
            minuteParam.width = minuteWidth;
            minuteParam.height = minuteHeight;
            binding.seventhImage.setLayoutParams(minuteParam);
        }

        if (maskWidth > 0 && maskHeight > 0) {
            MarginLayoutParams param = (MarginLayoutParams) binding.sixthImage.getLayoutParams();
            param.width = maskWidth;
            param.height = maskHeight;
            param.leftMargin = maskLeftMargin;
            binding.sixthImage.setLayoutParams(param);
        }

        // setViewSize skips gone views, so only the digit images visible at this point get the
        // attribute size.
        setDigitSize(width, height);
        binding.sixthImage.setVisibility(twoNumber ? VISIBLE : GONE);
        a.recycle();
    }

    private void updateDisplay() {
        String scTime = "";
        // secondImage is visible only in minute mode, so its visibility selects the format.
        if (binding.secondImage.getVisibility() == VISIBLE) {
            int tempMinute = remainingTime / 60;
            // Splits the seconds: 89 gives minute 1 and second 29, reported to the listener as
            // "01:29".
            int tempSecond = remainingTime - tempMinute * 60;
            tempSecond = tempSecond < 0 ? 0 : tempSecond;

            // The digits from AppUtils.toDigits go to the third, second and fifth images, and the
            // third image is hidden when its digit is 0.
            int[] timeNumbers = AppUtils.toDigits(remainingTime);
            binding.thirdImage.setVisibility(timeNumbers[0] > 0 ? VISIBLE : GONE);
            binding.thirdImage.setImageResource(getDigitResource(timeNumbers[0]));
            binding.secondImage.setImageResource(getDigitResource(timeNumbers[1]));
            binding.fifthImage.setImageResource(getDigitResource(timeNumbers[2]));

            binding.firstImage.setImageResource(getDigitResource(tempSecond / 10));
            binding.fourthImage.setImageResource(getDigitResource(tempSecond % 10));

            scTime = "" + tempMinute / 10 + tempMinute % 10 + ":" + (tempSecond / 10) + (tempSecond % 10);
        } else {
            // Seconds-only mode shows two digits; 45 is drawn as 4 and 5 and reported as "45".
            binding.firstImage.setImageResource(getDigitResource(remainingTime / 10));
            binding.fourthImage.setImageResource(getDigitResource(remainingTime % 10));
            scTime = "" + remainingTime / 10 + remainingTime % 10;
        }

        String finalTimeString = scTime;
        // The listener is called on a later pass of the main loop rather than inside this method.
        post(() -> {
            if (listener != null) {
                listener.onTick(finalTimeString);
            }
        });
        // Removing the runnable first keeps at most one tick pending, so a repeated call cannot
        // speed up the countdown.
        removeCallbacks(tickRunnable);
        postDelayed(tickRunnable, 1000);
    }

    private void setViewSize(View view, int width, int height) {
        // Gone views are left unsized.
        if (view.getVisibility() == GONE) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public int getLastTime() {
        return remainingTime;
    }

    public void setDigitSize(int width, int height) {
        if (width == 0 || height == 0) return;
        setViewSize(binding.firstImage, width, height);
        setViewSize(binding.secondImage, width, height);
        setViewSize(binding.fourthImage, width, height);
        setViewSize(binding.fifthImage, width, height);
        setViewSize(binding.thirdImage, width, height);
    }

    public void start(int time) {
        if (running) {
            return;
        }
        running = true;
        remainingTime = time;

        // Counts over 60 seconds use minute mode; exactly 60 still shows as seconds.
        boolean isMinuteLast = time > 60;

        int minutes = time / 60;
        // More than 99 minutes needs a third minute digit.
        boolean isOverFive = minutes > 99;
        binding.thirdImage.setVisibility(isOverFive ? VISIBLE : GONE);
        binding.sixthImage.setVisibility(isMinuteLast ? GONE : VISIBLE);
        //分钟
        binding.secondImage.setVisibility(isMinuteLast ? VISIBLE: GONE);
        binding.fifthImage.setVisibility(isMinuteLast ? VISIBLE : GONE);
        binding.seventhImage.setVisibility(isMinuteLast ? VISIBLE : GONE);

        // The first visible value is one less than time: start(90) shows 01:29 at once, and the
        // next tick comes a second later.
        remainingTime--;
        updateDisplay();
    }

    /**
     * Works like start, but the caller chooses minute mode and whether sixthImage is hidden
     * instead of deriving them from time.
     */
    public void startWithState(int time, boolean isMinuteLast, boolean isHideTex) {
        if (running) {
            return;
        }
        running = true;
        remainingTime = time;

        int minutes = time / 60;
        boolean isOverFive = minutes > 99;
        binding.thirdImage.setVisibility(isOverFive ? VISIBLE : GONE);
        binding.sixthImage.setVisibility(isHideTex ? GONE : VISIBLE);
        //分钟
        binding.secondImage.setVisibility(isMinuteLast ? VISIBLE: GONE);
        binding.fifthImage.setVisibility(isMinuteLast ? VISIBLE : GONE);
        binding.seventhImage.setVisibility(isMinuteLast ? VISIBLE : GONE);

        remainingTime--;
        updateDisplay();
    }

    /**
     * Draws a value with the same digit layout as updateDisplay, without changing remainingTime,
     * notifying the listener or scheduling a tick.
     */
    public void setTime(int time) {
        if (binding.secondImage.getVisibility() == VISIBLE) {
            int tempMinute = time / 60;
            int tempSecond = time - tempMinute * 60;
            tempSecond = tempSecond < 0 ? 0 : tempSecond;

            int[] timeNumbers = AppUtils.toDigits(time);
            binding.thirdImage.setVisibility(timeNumbers[0] > 0 ? VISIBLE : GONE);
            binding.thirdImage.setImageResource(getDigitResource(timeNumbers[0]));
            binding.secondImage.setImageResource(getDigitResource(timeNumbers[1]));
            binding.fifthImage.setImageResource(getDigitResource(timeNumbers[2]));

            binding.firstImage.setImageResource(getDigitResource(tempSecond / 10));
            binding.fourthImage.setImageResource(getDigitResource(tempSecond % 10));
        } else {
            binding.firstImage.setImageResource(getDigitResource(time / 10));
            binding.fourthImage.setImageResource(getDigitResource(time % 10));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so nothing runs after detach; remainingTime and running keep
        // their values.
        removeCallbacks(tickRunnable);
    }

    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    private int getDigitResource(int digit) {
        switch (digit) {
            case 1:
                return R.mipmap.text_1;
            case 2:
                return R.mipmap.text_2;
            case 3:
                return R.mipmap.text_3;
            case 4:
                return R.mipmap.text_4;
            case 5:
                return R.mipmap.text_5;
            case 6:
                return R.mipmap.text_6;
            case 7:
                return R.mipmap.text_7;
            case 8:
                return R.mipmap.text_8;
            case 9:
                return R.mipmap.text_9;
            default:
                return R.mipmap.text_0;
        }
    }

    public interface TimeListener {
        void onFinished();

        void onTick(String time);
    }
}
