/*
 * Checks that highlight puts a ForegroundColorSpan of the given colour on every match of the
 * keyword, ignoring case, and adds no span for an empty keyword.
 */
package com.solvovex.lonely.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeywordHighlighterTest {
    @Test
    public void coloursEveryMatchIgnoringCase() {
        SpannableString text = KeywordHighlighter.highlight(Color.RED, "Abc xabc", "ab");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The order of spans from getSpans is not relied on, so the starts are sorted first: "Ab"
        // matches at 0 and the "ab" in "xabc" at 5.
        int[] starts = {text.getSpanStart(spans[0]), text.getSpanStart(spans[1])};
        java.util.Arrays.sort(starts);
        assertArrayEquals(new int[]{0, 5}, starts);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // Object.class counts spans of every type, so an empty keyword must leave the text with no
        // spans at all.
        assertEquals(0, KeywordHighlighter.highlight(Color.RED, "Abc", "").getSpans(0, 3, Object.class).length);
    }
}
