/*
 * Draws a filled triangle pointing up, 16dp wide and 6dp tall, in a colour read from the view's
 * styled attributes.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.ScreenUtils;

public class TriangleView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint();
    private final int width;
    private final int height;
    private final int color;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The triangle's size is fixed here from dp values and does not follow the view's measured
        // width or height.
        width = ScreenUtils.dp2px(context, 16);
        height = ScreenUtils.dp2px(context, 6);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView, defStyleAttr, 0);
        // Index 0 is the first attribute in the TriangleView styleable; when it is unset, colour
        // C11 is used.
        color = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.C11));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // The base runs along the bottom edge from (0,height) to (width,height), and the apex sits
        // at the top centre. For example, with width 32 and height 12 px, the apex is at (16,0).
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width / 2f, 0);
        path.close();

        canvas.drawPath(path, paint);
    }
}
