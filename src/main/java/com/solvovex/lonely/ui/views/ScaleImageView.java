/*
 * Rounded image view whose measured size can follow a fixed ratio. When the chosen mode's side is
 * EXACTLY specified, the other side is derived by dividing by scaleRatio; otherwise measuring
 * falls back to the image view's normal logic. Ratio and mode come from attributes and can be
 * changed at runtime, each change requesting a new layout.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solvovex.lonely.R;

public class ScaleImageView extends RoundImageView {

    private static final int MODE_WIDTH = 1;
    private static final int MODE_HEIGHT = 2;

    /**
     * 0 disables ratio sizing; 1 and 2 match MODE_WIDTH and MODE_HEIGHT.
     */
    private int scaleType = 0;

    /**
     * Divisor applied to the known side; 0 disables ratio sizing.
     */
    private float scaleRatio;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        scaleRatio = typedArray.getFloat(0, 0f);
        scaleType = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scaleType == 0 || scaleRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        // With both sides fixed and non-zero, the ratio is ignored and the spec sizes are used as
        // they are.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY &&
                widthSpecSize != 0 && heightSpecSize != 0) {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
            return;
        }
        if (scaleType == MODE_WIDTH && widthMode == MeasureSpec.EXACTLY && widthSpecSize != 0) {
            // Width-driven example: width 300 with ratio 1.5 gives height 200, truncated toward
            // zero.
            int height = (int) (widthSpecSize / scaleRatio);
            setMeasuredDimension(widthSpecSize, height);
            return;
        }
        if (scaleType == MODE_HEIGHT && heightMode == MeasureSpec.EXACTLY && heightSpecSize != 0) {
            // Height-driven sizing uses the same division: height 300 with ratio 1.5 gives width
            // 200.
            int width = (int) (heightSpecSize / scaleRatio);
            setMeasuredDimension(width, heightSpecSize);
            return;
        }

        // No usable exact side for the chosen mode, such as an AT_MOST width in MODE_WIDTH, so
        // default measuring applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setScaleRadio(float radio) {
        this.scaleRatio = radio;
        requestLayout();
        invalidate();
    }

    public void setScaleType(ScaleMode scaleMode) {
        // Maps the enum to the int constants that onMeasure compares against.
        switch (scaleMode) {
            case WIDTH:
                scaleType = MODE_WIDTH;
                break;
            case HEIGHT:
                scaleType = MODE_HEIGHT;
                break;
        }
        requestLayout();
        invalidate();
    }

    public enum ScaleMode {
        WIDTH,
        HEIGHT,
    }
}
