/*
 * Shows an image under a movable crop box and returns the boxed area as a bitmap. A Matrix places
 * the image: onGlobalLayout fits and centres it once, pinches go through onScale, double taps
 * animate between zoom steps, and a one-finger drag pans it. onMeasure sets the box as a square
 * centred on the screen, onDraw dims everything outside it, and onTouch resizes it when a corner
 * is dragged. getClipBitmap renders the view and crops it to the inside of the box's border.
 */
package com.solvovex.lonely.ui.views;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MASK;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.solvovex.lonely.util.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class ZoomClipImageView extends ImageView implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener
{
    public static final float MID_SCALE = 2.0F;
    private final float maxScale = 4.0F;
    private Context context;
    /**
     * Lowest zoom allowed; onGlobalLayout lowers it so a large image fits, and it stays 1 when the
     * image already fits, so small images are not enlarged.
     */
    private float minScale = 1.0F;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private Matrix matrix = new Matrix();
    private Paint paint;
    /**
     * Set once a layout with a drawable has placed the image; later layouts leave the matrix
     * alone, so zoom and pan survive.
     */
    private boolean layoutDone = false;

    private float viewWidth;
    private float viewHeight;

    private boolean isDragging;
    // -1: none, 1: top-left, 2: top-right, 3: bottom-left, 4: bottom-right corner
    private int activeHandle;

    private float lastTouchX;
    private float lastTouchY;

    private float touchX;
    private float touchY;

    //绘制矩形大小
    private float clipLeft;
    private float clipTop;
    private float clipRight;
    private float clipBottom;
    private float clipWidth;
    private float clipHeight;

    //绘制角落大小
    private RectF cornerTopLeft;
    private RectF cornerTopRight;
    private RectF cornerBottomLeft;
    private RectF cornerBottomRight;

    private float[] matrixValues = new float[9];
    private float handleSize;
    /**
     * Half the side of the crop square in pixels: onMeasure puts the edges clipSize either side of
     * the screen centre, so the default 100dp gives a 200dp box.
     */
    private int clipSize;
    private float borderWidth;
    /**
     * zoomed makes the next double tap zoom back out; scaleIdle is false while a zoom animation
     * runs, and double taps are ignored until it ends.
     */
    private boolean zoomed = false;
    private boolean scaleIdle = true;
    private boolean isTouching;

    private float imageWidth;
    private float imageHeight;

    private Drawable drawable;

    /**
     * When false, a corner touch is still caught but moves neither the box nor the image.
     */
    private boolean canResize = true;

    /**
     * True lets a corner drag change width and height separately; false keeps the box square.
     */
    private boolean freeResize = true;

    /**
     * Only this constructor creates the paint, detectors and corner rects and registers the touch
     * listener. Sizes come from dpToPx: at density 3, 30dp handles are 90px.
     */
    public ZoomClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setScaleType(ScaleType.MATRIX);
        paint = new Paint();
        paint.setAntiAlias(true);
        borderWidth = dpToPx(context, 1);
        handleSize = dpToPx(context, 30);
        clipSize = dpToPx(context, 100);
        activeHandle = -1;
        setBackgroundColor(Color.BLACK);
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getCurrentScale();
                if (scaleIdle) {
                    if (scale >= minScale && scale < MID_SCALE && !zoomed) {
                        animateScale(scale, MID_SCALE);
                        zoomed = true;
                    } else if (scale >= MID_SCALE && scale <= maxScale && !zoomed) {
                        animateScale(scale, maxScale);
                        zoomed = true;
                    } else if (zoomed) {
                        animateScale(scale, minScale);
                        zoomed = false;
                    }
                }
                return true;
            }
        });

        cornerTopLeft = new RectF();
        cornerTopRight = new RectF();
        cornerBottomLeft = new RectF();
        cornerBottomRight = new RectF();

        setOnTouchListener(this);
    }

    public ZoomClipImageView(Context context) {
        super(context);
        activeHandle = -1;
    }

    /**
     * Every scale applied here is uniform and there is no rotation, so the x scale stands for the
     * whole zoom.
     */
    private float getCurrentScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix into view coordinates; while
     * onGlobalLayout has not picked up a drawable, the result is an empty rect at the origin.
     */
    private RectF getRect() {
        RectF rect = new RectF();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * On each axis an image larger than the view is shifted to close any gap at its edges, and one
     * no larger than the view is centred. Example: view width 1000, image left 100, width 600
     * gives dx = 500 − 100 − 300 = 100, so it spans 200..800. At exactly the view size the
     * centring runs last and wins.
     */
    private void centerImage() {
        RectF rect = getRect();
        float dx = 0;
        float dy = 0;

        if (rect.width() >= viewWidth) {
            if (rect.left >= 0)
                dx = -rect.left;
            if (rect.right <= viewWidth)
                dx = viewWidth - rect.right;
        }

        if (rect.height() >= viewHeight) {
            if (rect.top >= 0)
                dy = -rect.top;
            if (rect.bottom <= viewHeight)
                dy = viewHeight - rect.bottom;
        }

        if (rect.width() <= viewWidth)
            dx = viewWidth / 2 - rect.left - rect.width() / 2;
        if (rect.height() <= viewHeight)
            dy = viewHeight / 2 - rect.top - rect.height() / 2;

        matrix.postTranslate(dx, dy);
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 1dp at density 2.75 gives 3.25,
        // then 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Zooms about the view centre over 1000 ms. Each frame applies only the ratio to the previous
     * value, so the steps multiply out to endScale/startScale: 1 → 2 via 1.5 applies 1.5 then
     * 2/1.5 ≈ 1.33. startScale must equal the current matrix scale to land on endScale; scaleIdle
     * comes back only in onAnimationEnd.
     */
    private void animateScale(float startScale, float endScale) {
        scaleIdle = false;
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float lastScale = startScale;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                float deltaScale = scale / lastScale;
                matrix.postScale(deltaScale, deltaScale, viewWidth / 2, viewHeight /2);
                setImageMatrix(matrix);
                lastScale = scale;
            }
        });

        animator.setDuration(1000).start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scaleIdle = true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                isTouching = false;
                break;
        }
        if (!isTouching)
            return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Renders the whole view, overlay and border included, into a view-sized bitmap, then cuts out
     * the area inside the border. Example: clipLeft 340, clipRight 940, borderWidth 3 gives x 343
     * and width 594. The cut must lie within the view or Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public Bitmap getClipBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return Bitmap.createBitmap(bitmap, (int) (clipLeft + borderWidth), (int) (clipTop + borderWidth), (int) (clipRight - clipLeft - borderWidth * 2), (int) (clipBottom - clipTop - borderWidth * 2));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so onGlobalLayout is called only while
        // attached.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Strips to the left and right of the box run the full height, while the top and bottom
        // pieces span only clipLeft..clipRight, so no area is dimmed twice.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xaa000000);
        canvas.drawRect(0, 0, clipLeft, getHeight(), paint);
        canvas.drawRect(clipRight, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(clipLeft, 0, clipRight, clipTop, paint);
        canvas.drawRect(clipLeft, clipBottom, clipRight, getHeight(), paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // The stroke is centred on the box edges, so half of borderWidth falls inside;
        // getClipBitmap trims a full borderWidth, so none of it reaches the result.
        canvas.drawRect(clipLeft, clipTop, clipRight, clipBottom, paint);

        paint.setColor(0xff6393e7);
        paint.setStyle(Paint.Style.FILL);

        cornerTopLeft.left = clipLeft - handleSize / 2 - borderWidth;
        cornerTopLeft.top = clipTop - handleSize / 2 - borderWidth;
        cornerTopLeft.right = clipLeft + handleSize / 2 - borderWidth;
        cornerTopLeft.bottom = clipTop + handleSize / 2 - borderWidth;

        cornerTopRight.left = clipRight - handleSize / 2 + borderWidth;
        cornerTopRight.top = clipTop - handleSize / 2 - borderWidth;
        cornerTopRight.right = clipRight + handleSize / 2 - borderWidth + borderWidth;
        cornerTopRight.bottom = clipTop + handleSize / 2 - borderWidth;

        cornerBottomLeft.left = clipLeft - handleSize / 2 - borderWidth;
        cornerBottomLeft.top = clipBottom - handleSize / 2 + borderWidth;
        cornerBottomLeft.right = clipLeft + handleSize / 2 - borderWidth;
        cornerBottomLeft.bottom = clipBottom + handleSize / 2 + borderWidth;

        cornerBottomRight.left = clipRight - handleSize / 2 + borderWidth;
        cornerBottomRight.top = clipBottom - handleSize / 2 + borderWidth;
        cornerBottomRight.right = clipRight + handleSize / 2 + borderWidth;
        cornerBottomRight.bottom = clipBottom + handleSize / 2 + borderWidth;

    }

    @Override
    public void onGlobalLayout() {
        if (!layoutDone) {
            viewWidth = getWidth();
            viewHeight = getHeight();

            drawable = getDrawable();

            if (drawable == null)
                return;

            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
            if (imageWidth > viewWidth - clipLeft * 2)
                minScale = (viewWidth - clipLeft * 2) / imageWidth;
            if (imageHeight > viewHeight)
                minScale = viewHeight / imageHeight;
            if (imageWidth > viewWidth - clipLeft * 2 && imageHeight > viewHeight)
                minScale = Math.min((viewWidth - clipLeft * 2) / imageWidth, viewHeight / imageHeight);
            if (imageWidth < clipSize && imageHeight < viewHeight)
                minScale = 1;
            matrix.reset();
            matrix.postTranslate(viewWidth / 2 - imageWidth / 2, viewHeight / 2 - imageHeight / 2);
            matrix.postScale(minScale, minScale, viewWidth / 2, viewHeight / 2);
            setImageMatrix(matrix);

            layoutDone = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    // 测量控件啊大小
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Centres the square on the screen, not on this view: a 1080px screen width and clipSize
        // 300 give left 240 and right 840. Each measure pass resets any box the user resized.
        clipLeft = ScreenUtils.getScreenWidth(context) / 2 - clipSize;
        clipTop = ScreenUtils.getScreenHeight(context) / 2 - clipSize;
        clipRight = ScreenUtils.getScreenWidth(context) / 2 + clipSize;
        clipBottom = ScreenUtils.getScreenHeight(context) / 2 + clipSize;

        clipWidth = clipRight - clipLeft;
        clipHeight = clipBottom - clipTop;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (drawable == null)
            return true;

        float scale = getCurrentScale();
        float factor = detector.getScaleFactor();

        if ((scale < maxScale && factor > 1) || (scale >= minScale && factor < 1)) {
            if (scale * factor > maxScale)
                factor = maxScale / scale;
            if (scale * factor < minScale)
                factor = minScale / scale;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setImageMatrix(matrix);
        }

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        RectF rect = getRect();

        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        int action = event.getAction();
        switch (action & ACTION_MASK) {
            case ACTION_DOWN: {
                // While the image overflows the view, the parent is asked not to intercept, so the
                // drag pans the image instead of scrolling the parent.
                if (rect.width() > viewWidth || rect.height() > viewHeight)
                    getParent().requestDisallowInterceptTouchEvent(true);

                lastTouchX = event.getX();
                lastTouchY = event.getY();

                // Each hit area is a handleSize square centred on a corner. The four tests run in
                // order without else, so where areas overlap on a small box the later corner wins.
                // ACTION_UP clears the choice.
                if (lastTouchX >= clipLeft - handleSize / 2 && lastTouchX <= clipLeft + handleSize / 2
                        && lastTouchY >= clipTop - handleSize / 2 && lastTouchY <= clipTop + handleSize / 2) {
                    activeHandle = 1;
                }
                if (lastTouchX >= clipRight - handleSize / 2 && lastTouchX <= clipRight + handleSize / 2
                        && lastTouchY >= clipTop - handleSize / 2 && lastTouchY <= clipTop + handleSize / 2) {
                    activeHandle = 2;
                }
                if (lastTouchX >= clipLeft - handleSize / 2 && lastTouchX <= clipLeft + handleSize / 2
                        && lastTouchY >= clipBottom - handleSize / 2 && lastTouchY <= clipBottom + handleSize / 2) {
                    activeHandle = 3;
                }
                if (lastTouchX >= clipRight - handleSize / 2 && lastTouchX <= clipRight + handleSize / 2
                        && lastTouchY >= clipBottom - handleSize / 2 && lastTouchY <= clipBottom + handleSize / 2) {
                    activeHandle = 4;
                }
            }
            break;
            case ACTION_UP: {
                isDragging = false;
                activeHandle = -1;
                break;
            }
            case ACTION_MOVE: {
                touchX = event.getX();
                touchY = event.getY();

                // With a corner active the move never pans the image, even when canResize is
                // false.
                if (activeHandle != -1) {
                    if (canResize) {
                        switch (activeHandle) {
                            case 1:
                                if (touchX + handleSize / 2 >= clipRight)
                                    touchX = clipRight - handleSize / 2;

                                if (touchY + handleSize / 2 >= clipBottom)
                                    touchY = clipBottom - handleSize / 2;

                                if (freeResize) {
                                    clipLeft = Math.max(touchX, touchY) - handleSize / 2;
                                    clipTop = Math.max(touchX, touchY) - handleSize / 2;
                                } else {
                                    // In square mode one edge comes from the touch and the other
                                    // is derived so width equals height, here clipLeft = clipRight
                                    // − (clipBottom − clipTop); each corner below keeps the same
                                    // rule.
                                    if (Math.abs(touchX) < Math.abs(touchY)) {
                                        clipTop = touchY - handleSize / 2;
                                        clipLeft = clipRight - clipBottom + clipTop;
                                    } else {
                                        clipLeft = touchX - handleSize / 2;
                                        clipTop = clipBottom - clipRight + clipLeft;
                                    }
                                }
                                invalidate();
                                break;
                            case 2:
                                // The touch is clamped so the dragged edge stays at least
                                // handleSize from the opposite one: clipRight = touchX +
                                // handleSize/2 is never below clipLeft + handleSize.
                                if (touchX - handleSize / 2 <= clipLeft)
                                    touchX = clipLeft + handleSize / 2;

                                if (touchY + handleSize / 2 >= clipBottom)
                                    touchY = clipBottom - handleSize / 2;

                                if (freeResize) {
                                    clipRight = touchX + handleSize / 2;
                                    clipTop = touchY - handleSize / 2;
                                } else {
                                    if (Math.abs(touchX) < Math.abs(touchY)) {
                                        clipRight = touchX + handleSize / 2;
                                        clipTop = clipLeft - clipRight + clipBottom;
                                    } else {
                                        clipTop = touchY - handleSize / 2;
                                        clipRight = clipLeft - clipTop + clipBottom;
                                    }
                                }

                                invalidate();
                                break;
                            case 3:
                                if (touchX + handleSize / 2 >= clipRight)
                                    touchX = clipRight - handleSize / 2;

                                if (touchY - handleSize / 2 <= clipTop)
                                    touchY = clipTop + handleSize / 2;

                                if (freeResize) {
                                    clipLeft = touchX - handleSize / 2;
                                    clipBottom = touchY + handleSize / 2;
                                } else {
                                    if (Math.abs(touchX) < Math.abs(touchY)) {
                                        clipLeft = touchX - handleSize / 2;
                                        clipBottom = clipTop - clipLeft + clipRight;
                                    } else {
                                        clipBottom = touchY + handleSize / 2;
                                        clipLeft = clipTop - clipBottom + clipRight;
                                    }
                                }
                                invalidate();
                                break;
                            case 4:
                                if (touchX - handleSize / 2 <= clipLeft)
                                    touchX = clipLeft + handleSize / 2;

                                if (touchY - handleSize / 2 <= clipTop)
                                    touchY = clipTop + handleSize / 2;

                                if (freeResize) {
                                    clipRight = touchX + handleSize / 2;
                                    clipBottom = touchY + handleSize / 2;
                                } else {
                                    if (Math.abs(touchX) < Math.abs(touchY)) {
                                        clipRight = touchX + handleSize / 2;
                                        clipBottom = clipTop - clipLeft + clipRight;
                                    } else {
                                        clipBottom = touchY + handleSize / 2;
                                        clipRight = clipLeft - clipTop + clipBottom;
                                    }
                                }
                                invalidate();
                                break;
                        }
                        clipWidth = clipRight - clipLeft;
                        clipHeight = clipBottom - clipTop;
                    }
                    break;
                }

                if (isDragging) {
                    // The box is centred on the finger, then its centre is pulled back so no edge
                    // leaves the view: a 600px box in a 1080px view keeps its centre between 300
                    // and 780.
                    clipLeft = touchX - clipWidth / 2;
                    clipRight = clipLeft + clipWidth;
                    clipTop = touchY - clipHeight / 2;
                    clipBottom = clipTop + clipHeight;
                    if (clipLeft <= 0)
                        touchX = clipWidth / 2;

                    if (clipRight >= getWidth())
                        touchX = getWidth() - clipWidth / 2;

                    if (clipTop <= 0)
                        touchY = clipHeight / 2;

                    if (clipBottom >= getHeight())
                        touchY = getHeight() - clipHeight / 2;

                    clipLeft = touchX - clipWidth / 2;
                    clipRight = touchX + clipWidth / 2;
                    clipTop = touchY - clipHeight / 2;
                    clipBottom = touchY + clipHeight / 2;

                    invalidate();
                    break;
                }

                // The parent lock is set again on each move. It is released when the image's left
                // edge is at 0 with the finger moving right, or its right edge is at the view
                // width with the finger moving left, so the parent can take over at an edge.
                if (rect.width() > viewWidth || rect.height() > viewHeight)
                    getParent().requestDisallowInterceptTouchEvent(true);

                float translationX = touchX - lastTouchX;
                float translationY = touchY - lastTouchY;
                if ((rect.left == 0 && translationX > 0) || (rect.right == viewWidth && translationX < 0))
                    getParent().requestDisallowInterceptTouchEvent(false);

                matrix.postTranslate(translationX, translationY);
                setImageMatrix(matrix);

                // Later moves are measured from this point, not from the DOWN position.
                lastTouchX = touchX;
                lastTouchY = touchY;
            }
        }
        return true;
    }

    public void setIsCanResize(boolean canResize) {
        this.canResize = canResize;
    }

    public void setIsFreeResize(boolean freeResize) {
        this.freeResize = freeResize;
    }

    /**
     * The value is in pixels and takes effect at the next onMeasure.
     */
    public void setSize(int clipSize) {
        this.clipSize = clipSize;
    }
}
