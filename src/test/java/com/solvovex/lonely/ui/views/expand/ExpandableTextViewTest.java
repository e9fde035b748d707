/*
 * Checks that ExpandableTextView, given a 200 px width and a two-line limit, cuts long text so
 * that it ends in an ellipsis and the open suffix, and that short text set afterwards is shown as
 * given.
 */
package com.solvovex.lonely.ui.views.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives real text measuring, so where the lines break depends on the widths
 * of the actual glyphs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandableTextViewTest {
    @Test
    public void collapsesLongTextBehindTheOpenSuffix() {
        ExpandableTextView view = new ExpandableTextView(RuntimeEnvironment.getApplication());
        // The view is never attached or measured here, so its width and line limit are set up
        // front, before setOriginalText is called.
        view.initWidth(200);
        view.setMaxLines(2);
        view.setOpenSuffix("全文");
        StringBuilder text = new StringBuilder();
        // 200 copies of "word " make 1000 characters, far more than two lines can hold at 200 px.
        for (int i = 0; i < 200; i++) {
            text.append("word ");
        }
        view.setOriginalText(text.toString());
        String shown = view.getText().toString();
        assertTrue(shown.endsWith("… 全文"));
        // Short text set after long text must come back whole, with no suffix, so the earlier
        // collapsed result does not carry over.
        view.setOriginalText("short");
        assertEquals("short", view.getText().toString());
    }
}
