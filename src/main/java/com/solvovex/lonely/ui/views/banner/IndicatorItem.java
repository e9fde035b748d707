/*
 * Holds one page-indicator dot: a ShapeDrawable whose shape carries the size and whose paint
 * carries the color, plus a drawing position and alpha kept as plain fields. Width and height are
 * read from and written to the shape itself, so the drawable and its shape must be non-null before
 * any size call.
 */
package com.solvovex.lonely.ui.views.banner;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class IndicatorItem {

    private int color;
    /**
     * This is separate from the drawable's own paint, and setColor changes the drawable's paint,
     * not this one.
     */
    private Paint paint;
    private ShapeDrawable drawable;
    private float x = 0;
    private float y = 0;
    private float alpha = 1;

    public IndicatorItem( ShapeDrawable drawable){
        this.drawable = drawable;
    }

    public int getColor() {
        return color;
    }

    public float getHeight(){
        return drawable.getShape().getHeight();
    }

    public Paint getPaint() {
        return paint;
    }

    public ShapeDrawable getDrawable() {
        return drawable;
    }

    public float getWidth() {
        return drawable.getShape().getWidth();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setSize(float width,float height ){
        drawable.getShape().resize(width,height);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        // Maps 0..1 to 0..255 with rounding: 0.3 gives 76.5 + 0.5 = 77. Values outside 0..1 are
        // not clamped here.
        drawable.setAlpha((int) (alpha * 255 + 0.5f));
    }

    public void setColor(int color) {
        drawable.getPaint().setColor(color);
        this.color = color;
    }

    public void setHeight(float height) {
        Shape shape = drawable.getShape();
        shape.resize(shape.getWidth(),height);
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Replacing the drawable does not reapply the stored color or alpha to the new one.
     */
    public void setDrawable(ShapeDrawable drawable) {
        this.drawable = drawable;
    }

    public void setWidth(float width) {
        Shape shape = drawable.getShape();
        shape.resize(width,shape.getHeight());
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
