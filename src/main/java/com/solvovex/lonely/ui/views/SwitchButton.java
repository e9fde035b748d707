/*
 * Draws a pill-shaped switch whose thumb sits at the left end when off and at the right end when
 * on. The view is its own click listener, so each tap flips the checked field, redraws, and then
 * passes the new state to the listener as the string "1" or "0". setChecked only stores and
 * redraws, so a state set from code never reaches the listener.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it and reports the new
 * state as "1" (on) or "0" (off); setChecked changes the state without reporting.
 */
public class SwitchButton extends View implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, String isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so the listener and isChecked both see the new
        // value.
        setChecked(!checked);
        if (listener != null) {
            listener.onCheckedChanged(this, checked ? "1" : "0");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48×28 dp, for example 144×84 px at density 3. resolveSize keeps an
        // exact size or a smaller limit from the parent.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.parseColor("#FF6B8A") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // radius is half the height, so the thumb centre sits one radius in from either end. The
        // thumb is drawn 2 dp smaller than the track's half height, which leaves a rim of track
        // around it.
        float cx = checked ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
