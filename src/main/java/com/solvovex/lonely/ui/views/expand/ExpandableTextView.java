/*
 * Measures originalText with a StaticLayout at the text width. If the text needs more lines than
 * collapsedLines, it shows either a trimmed copy ending in an ellipsis and the open suffix, or the
 * whole text followed by the close suffix; otherwise the text shows as is. suffixStart records
 * where the tappable suffix begins, and onTouchEvent maps an up event to a character offset to
 * tell a suffix tap from a text tap. The width comes from initWidth or else the laid-out width, so
 * text set before layout without initWidth shows uncut.
 */
package com.solvovex.lonely.ui.views.expand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxLines lines, cut with "…" and an open suffix ("全文"). A tap on the
 * suffix asks the listener; unless it intercepts, the full text shows with a close suffix, whose tap
 * collapses it again. A tap elsewhere is reported as onTextClick.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface ExpandableTextListener {
        void onTextClick();

        /**
         * @return true to keep the text collapsed (the tap is handled elsewhere)
         */
        boolean onOpenClick();
    }

    private static final String ELLIPSIS = "…";

    private CharSequence originalText = "";
    private int textWidth;
    /**
     * Stays at Integer.MAX_VALUE until setMaxLines is called, and until then no text is cut.
     */
    private int collapsedLines = Integer.MAX_VALUE;
    private String openSuffix = "展开";
    private final String closeSuffix = "收起";
    private int openSuffixColor;
    private int closeSuffixColor;
    private boolean openSuffixBold = true;
    private boolean closeInNewLine;
    private boolean expanded;
    /**
     * Index in the shown text where the suffix starts, or -1 when no suffix shows. show sets it
     * and onTouchEvent reads it.
     */
    private int suffixStart = -1;
    private ExpandableTextListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        openSuffixColor = closeSuffixColor = getCurrentTextColor();
    }

    public void initWidth(int width) {
        textWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The line limit applies to the collapsed text only; the view itself shows all lines.
        collapsedLines = maxLines;
    }

    /**
     * Expanding and collapsing are immediate; no caller turns the animation on.
     */
    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOpenSuffixIsBold(boolean bold) {
        openSuffixBold = bold;
    }

    public void setListener(ExpandableTextListener listener) {
        this.listener = listener;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        // New text always starts collapsed.
        expanded = false;
        show();
    }

    private void show() {
        // Padding is subtracted only from the laid-out width; a width from initWidth is used as
        // given.
        int width = textWidth > 0 ? textWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        suffixStart = -1;
        if (width <= 0) {
            setText(originalText);
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), width).build();
        // Text that fits needs no suffix, so suffixStart stays -1 and every tap counts as a text
        // tap.
        if (layout.getLineCount() <= collapsedLines) {
            setText(originalText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            // closeInNewLine puts the close suffix on its own line; otherwise a space separates it
            // from the text.
            builder.append(originalText).append(closeInNewLine ? "\n" : " ");
            suffixStart = builder.length();
            builder.append(closeSuffix);
            builder.setSpan(new ForegroundColorSpan(closeSuffixColor), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Only the last allowed line is trimmed. end steps back until that line plus the
            // ellipsis, a space and the open suffix fits the width, and a trailing newline is
            // dropped first so the suffix stays on that line. For example, with width 600 and a
            // 120 px suffix, a 560 px line loses characters until it measures at most 480.
            int lineStart = layout.getLineStart(collapsedLines - 1);
            int end = layout.getLineEnd(collapsedLines - 1);
            float suffixWidth = getPaint().measureText(ELLIPSIS + " " + openSuffix);
            // If nothing on the line fits, end stops at lineStart and the suffix follows the
            // earlier lines.
            while (end > lineStart && (originalText.charAt(end - 1) == '\n'
                    || getPaint().measureText(originalText, lineStart, end) + suffixWidth > width)) {
                end--;
            }
            builder.append(originalText.subSequence(0, end)).append(ELLIPSIS).append(" ");
            suffixStart = builder.length();
            builder.append(openSuffix);
            builder.setSpan(new ForegroundColorSpan(openSuffixColor), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (openSuffixBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming DOWN makes the view receive the matching UP.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        Layout layout = getLayout();
        int offset = -1;
        if (layout != null) {
            // The tap becomes a character offset: the line comes from y, then the position in that
            // line from x, both measured inside the padding.
            int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop());
            offset = layout.getOffsetForHorizontal(line, event.getX() - getTotalPaddingLeft());
        }
        // The suffix ends the text, so any offset at or after suffixStart counts as a suffix tap,
        // including a tap to the right of a short last line.
        if (suffixStart >= 0 && offset >= suffixStart) {
            onSuffixClick();
        } else if (listener != null) {
            listener.onTextClick();
        } else {
            // Without a listener, a tap elsewhere falls back to the view's own click handling.
            performClick();
        }
        return true;
    }

    /**
     * The tap on "全文" or "收起".
     */
    private void onSuffixClick() {
        // Only opening asks the listener; collapsing always happens.
        if (!expanded && listener != null && listener.onOpenClick()) {
            return;
        }
        expanded = !expanded;
        show();
    }
}
