/*
 * Draws concentric rings from the view centre, each growing from initialRadius to maxRadius and
 * fading out over duration milliseconds. start() runs waveRunnable, which adds a WaveCircle and
 * re-posts itself every speed ms while running is true; stop() only halts adding, so existing
 * rings finish, while clear() drops them too. onDraw derives each ring's radius and alpha from its
 * age, removes expired rings and keeps redrawing every 10 ms while any remain. Unless setMaxRadius
 * was called, maxRadius follows the smaller side times maxRadiusRate on each size change.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    private long duration = 3000;
    private float initialRadius, maxRadius; // 水波纹的起始半径和最大半径
    private boolean maxRadiusSet; // 是否调用方法设置了最大半径
    private float maxRadiusRate = 0.85f; // 最大半径占view宽高最小值的比例
    private int speed = 500; // 每隔多久添加一个波纹
    private boolean running; // 标志是否正在扩散
    private Interpolator interpolator; // 控制纹路扩散完成两点间半径和透明度的差值器
    private Paint paint; // 画圆用到的笔，可以自定义圆形的颜色、空心实心等
    private List<WaveView.WaveCircle> waves = new ArrayList<>(); // 集合存放所有的WaveCircle
    private long lastWaveTime; // 上次添加水波纹的时间

    private Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addWave(); // 添加水波纹
                // Re-posting forms the loop; once running is false the next run neither adds nor
                // re-posts, which ends the chain.
                postDelayed(waveRunnable, speed); // 每隔一段时间循环添加
            }
        }
    };

    /**
     * 添加wave
     */
    private void addWave() {
        long current = System.currentTimeMillis();
        // 比较上一次时间间隔是否大于speed，避免太频繁调用
        if (current - lastWaveTime < speed) {
            return;
        }
        WaveView.WaveCircle waveCircle = new WaveView.WaveCircle(); // 创建新的wave
        waves.add(waveCircle); // 新建圈加入集合中
        // Restarts the draw loop, which stops posting itself once the list empties.
        invalidate(); // 触发界面刷新
        lastWaveTime = current;
    }

    /**
     * 开始
     */
    public void start() {
        if (!running) {
            running = true;
            waveRunnable.run();
        }
    }

    /**
     * 停止波纹添加
     */
    public void stop() {
        running = false;
    }

    /**
     * 清除正在运动的波纹
     */
    public void clear() {
        running = false;
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An explicit iterator lets expired rings be removed during the loop without a
        // ConcurrentModificationException.
        for (Iterator<WaveView.WaveCircle> iterator = waves.iterator(); iterator.hasNext(); ) {
            WaveView.WaveCircle waveCircle = iterator.next();
            float radius = waveCircle.getRadius(); // 当前半径
            if (System.currentTimeMillis() - waveCircle.startTime < duration) {
                paint.setAlpha(waveCircle.getAlpha());
                // getWidth() / 2 is integer division, so for odd sizes the centre rounds down by
                // half a pixel.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }
        // Redrawing continues only while rings exist; addWave's invalidate resumes it.
        if (waves.size() > 0) {
            postInvalidateDelayed(10); // 不断触发刷新界面
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // E.g. a 400 x 300 view at the default rate 0.85 gets maxRadius 300 * 0.85 = 255.
            maxRadius = Math.min(w, h) * maxRadiusRate;
        }
    }

    /**
     * 单个水波纹
     */
    private class WaveCircle {
        private long startTime; // WaveCircle对象创建的时间

        WaveCircle() {
            super();
            startTime = System.currentTimeMillis();
        }

        /**
         * 获取radius借助的方法是计算间隔时间利用 当前时间 - 开始时间，
         * 间隔时间长，水波纹圈应该比较大，
         * 反之则应该比较小，
         * 即为扩散度，拿扩散度和扩散时间做除法，将结果如LinearInterpolator、AccelerateDecelerateInterpolator的插值器中，
         * 拿到的结果乘以（最大半径 - 初始半径 ）即为实时的水波纹扩散半径
         *
         * @return 获取一个圆半径
         */
        float getRadius() {
            // 扩散度
            float scale = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // Scale is age over duration, 0 at creation and 1 at expiry; e.g. duration 3000, age
            // 1500, linear interpolator, initial 20 and max 255 give 20 + 0.5 * 235 = 137.5.
            float radius = initialRadius + interpolator.getInterpolation(scale) * (maxRadius - initialRadius);
            return radius;
        }

        int getAlpha() {
            // 扩散度
            float scale = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            // The radius fraction goes back through the interpolator, so alpha falls from 255
            // toward 0; in the example above the fraction is 0.5 and the cast truncates 127.5 to
            // 127.
            return (int) (255 - interpolator.getInterpolation(scale) * 255);
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置每个水波纹运动的时间，单位毫秒
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置最初始的半径大小
     */
    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * 设置插值器，插值器控制每个水波纹运动的路线
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null argument falls back to linear, so getRadius and getAlpha always have an
        // interpolator.
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * 设置水波纹最大半径
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        // Pins the radius so later onSizeChanged calls no longer overwrite it.
        maxRadiusSet = true;
    }

    /**
     * 设置maxRadiusRate参数，使含义为 水波纹最大半径 = view宽高最小值 * maxRadiusRate，
     * 默认不设置maxRadiusRate，
     * maxRadiusRate = 0.85f。
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        // Takes effect only at the next onSizeChanged, and not at all once setMaxRadius has been
        // called.
        this.maxRadiusRate = maxRadiusRate;
    }

    /**
     * 设置每隔多久扩散一层水波纹，单位毫秒
     */
    public void setSpeed(int speed) {
        // Sets both the re-post delay and the minimum gap checked in addWave.
        this.speed = speed;
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public WaveView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        interpolator = new LinearInterpolator();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        interpolator = new LinearInterpolator();
    }
}
