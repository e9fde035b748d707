/*
 * A TextView that draws its text itself, line by line, instead of calling the superclass onDraw.
 * It justifies every line except the last and except lines that end in a newline, by spreading the
 * spare width evenly across the gaps between characters. Line breaks come from the TextView's own
 * Layout. onDraw sets the viewWidth and baseline fields that drawIndentedLine reads, so that
 * helper only works when called from inside onDraw.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {

    private int viewWidth;
    private int baseline;

    public MyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }




    // Draws the line character by character, spreading the remaining width evenly between characters
    private void drawIndentedLine(Canvas canvas, int start, String line, float lineWidth)
    {
        float x = 0;
        if(isIndented(start, line))
        {
            canvas.drawText("  ", x, baseline, getPaint());
            x += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(3 , line.length());
        }

        int end = line.length()-1;
        int charIndex = 2;
        // A leading pair of ideographic spaces (U+3000) is drawn as one block, so the paragraph
        // indent is not widened by the extra spacing.
        if(line.length() > 2 && line.charAt(0) == 0x3000 && line.charAt(1) == 0x3000)
        {
            String indent = line.substring(0, 2);
            float indentWidth = StaticLayout.getDesiredWidth(indent, getPaint());
            canvas.drawText(indent, x, baseline, getPaint());
            x += indentWidth;
        }
        else
        {
            charIndex = 0;
        }
        // end is the number of gaps between characters, e.g. a view 300px wide, a line measuring
        // 270px and 11 characters gives 30/10 = 3px added after each character.
        float diffWidth = (viewWidth - lineWidth) / end;
        for(int i = charIndex; i < line.length(); i ++)
        {
            String letter = String.valueOf(line.charAt(i));
            float letterWidth = StaticLayout.getDesiredWidth(letter, getPaint());
            canvas.drawText(letter, x, baseline, getPaint());
            x += letterWidth + diffWidth;
        }
    }
    private boolean isIndented(int start, String line)
    {
        // Needs more than three characters and two leading ASCII spaces.
        return  line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean needsJustify(String line)
    {
        // A line that ends in '\n' closes a paragraph and stays left-aligned; null or empty lines
        // are never justified.
        return  line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // Read again on every draw, so a change in width changes the stretching at the next draw.
        viewWidth = getMeasuredWidth();

        String text = getText().toString();
        baseline = 0;
        // The first baseline is placed one text size below the top of the view.
        baseline += getTextSize();
        Layout layout = getLayout();
        if(layout == null) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // For example, ascent -20 and descent 5 round up to 25; with a 1.2 multiplier and 0 add,
        // that gives 30px per line.
        int lineHeight = (int) ((int) Math.ceil(fm.descent - fm.ascent) * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Measured across the whole line, including any indent, before drawIndentedLine
            // handles the indent separately.
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            // The final line is always drawn unjustified, even when it does not end in a newline.
            if(i < layout.getLineCount()-1)
            {
                if (needsJustify(line)) {
                    drawIndentedLine(canvas, lineStart, line, lineWidth);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            }
            else {
                canvas.drawText(line, 0, baseline, paint);
            }
            baseline += lineHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only calls through to the superclass.
        super.onLayout(changed, left, top, right, bottom);
    }

}
