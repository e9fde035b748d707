/*
 * An ImageSpan that centers its drawable vertically within a line of text. getSize widens the line
 * metrics so their height equals the drawable's, split around the text's center. draw then
 * translates the canvas to x and a top offset before drawing the drawable. For the first line,
 * where top is 0, that offset is worked out from bottom and a few dp-based ranges.
 */
package com.solvovex.lonely.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.solvovex.lonely.base.application.App;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Holds the descent minus ascent of the paint from the most recent draw call. It is recomputed
     * on every draw and used only in the third range check.
     */
    private float textHeight;

    public CenteredImageSpan (Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        textHeight = paint.getFontMetrics().descent-paint.getFontMetrics().ascent;
        // Only the first line gets a computed offset; on later lines the span is drawn at the
        // line's own top. In the first three cases 10dp is taken off bottom before halving the
        // leftover space, and otherwise the full bottom is used.
        if(top == 0) {
            int transY;
            if (bottom >= Utils2.dp2px(App.getAppContext(), 40)) {
                transY = (bottom - Utils2.dp2px(App.getAppContext(), 10) - b.getBounds().bottom) / 2;
            } else if (bottom <= Utils2.dp2px(App.getAppContext(), 31) + 1 && bottom >= Utils2.dp2px(App.getAppContext(), 31) - 1) {
                transY = (bottom - Utils2.dp2px(App.getAppContext(), 10) - b.getBounds().bottom) / 2;
            } else if (bottom <= textHeight+1.5 + Utils2.dp2px(App.getAppContext(), 10) && bottom >= textHeight - 1.5 + Utils2.dp2px(App.getAppContext(), 10)) {
                transY = (bottom - Utils2.dp2px(App.getAppContext(), 10) - b.getBounds().bottom) / 2;
            }else {
                transY = (bottom - b.getBounds().bottom) / 2;
            }
            top = transY;
        }

        canvas.translate(x, top);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrHeight = (rect.bottom - rect.top) / 2;
            int quarterFontHeight = fontHeight / 4;
            // Example: a 40px-tall drawable and a font height of 20 give half=20 and quarter=5. So
            // ascent=-25 and descent=15, for a line height of 40.
            int descent = halfDrHeight - quarterFontHeight;

            //调整行的度量，使图片在文字中垂直居中
            fm.top = fm.ascent = -(halfDrHeight + quarterFontHeight);
            fm.bottom = descent;
            fm.descent = descent;
        }
        // The width is the drawable's right bound, so bounds must be set on the drawable before it
        // is wrapped.
        return rect.right;
    }
}
