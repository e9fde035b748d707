/*
 * RecyclerView that clips its own onDraw output to a rounded rectangle. Radii are read once from
 * attributes in the constructor. setCornerRadii or setRoundRadius can replace them, clamping
 * negatives to zero and invalidating. onDraw rebuilds the clip path every frame from the current
 * scroll offsets and size.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public class RoundRecyclerView extends RecyclerView {

    private Path clipPath = new Path();
    private RectF bounds = new RectF();
    private float[] cornerRadii = new float[]{
            0, 0, 0, 0, 0, 0, 0, 0
    };

    public RoundRecyclerView(Context context) {
        this(context, null);
    }

    public RoundRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readCornerAttributes(context, attrs);
    }


    private void readCornerAttributes(@NonNull Context context, AttributeSet attrs) {
        // Reads the RoundWebView styleable; index 2 supplies both the left-top and left-bottom
        // values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundWebView);
        float leftTopRadius = a.getDimension(2, 0);
        float leftBottomRadius = a.getDimension(2, 0);
        float rightBottomRadius = a.getDimension(4, 0);
        float rightTopRadius = a.getDimension(0, 0);
        float leftRadius = a.getDimension(1, 0);
        a.recycle();
        // A positive value at index 2 is copied to all four corners; otherwise top-right,
        // bottom-right and bottom-left come from indices 4, 1 and 0, in that order.
        if (leftTopRadius > 0) {
            rightBottomRadius = leftTopRadius;
            rightTopRadius = rightBottomRadius;
            leftRadius = rightTopRadius;
        } else {
            leftTopRadius = leftBottomRadius;
        }
        setCornerRadii(leftTopRadius, rightBottomRadius, leftRadius, rightTopRadius);
    }

    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Each corner fills an x,y pair; non-positive inputs become 0, giving a square corner.
        cornerRadii[0] = (topLeftRadius > 0) ? topLeftRadius : 0;
        cornerRadii[1] = (topLeftRadius > 0) ? topLeftRadius : 0;
        cornerRadii[2] = (topRightRadius > 0) ? topRightRadius : 0;
        cornerRadii[3] = (topRightRadius > 0) ? topRightRadius : 0;
        cornerRadii[4] = (bottomRightRadius > 0) ? bottomRightRadius : 0;
        cornerRadii[5] = (bottomRightRadius > 0) ? bottomRightRadius : 0;
        cornerRadii[6] = (bottomLeftRadius > 0) ? bottomLeftRadius : 0;
        cornerRadii[7] = (bottomLeftRadius > 0) ? bottomLeftRadius : 0;
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        clipPath.reset();
        // Top and bottom follow scrollY so the clip covers the visible window; the right edge adds
        // scrollX to the width.
        bounds.set(0, scrollY, scrollX + getWidth(), scrollY + getHeight());
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        // The clip is not restored here, so later drawing on this canvas during the same pass
        // stays inside it.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    /**
     * 设置圆角半径
     */
    public void setRoundRadius(float radius) {
        // Negative input is clamped to 0 before it is applied to all four corners.
        radius = radius > 0 ? radius : 0;
        setCornerRadii(radius, radius, radius, radius);
    }

}
