/*
 * Searches a lower-cased copy of the text and places the spans on the original text at the same
 * indexes.
 */
package com.solvovex.lonely.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Colours every occurrence of the search keyword in a text, ignoring case.
 */
public class KeywordHighlighter {

    public static SpannableString highlight(int color, String text, String keyword) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        // Null text becomes an empty spannable. An empty keyword returns early, which also keeps
        // the loop from matching an empty string at the same index forever.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return result;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            // A new span object is needed for each range, because setting the same span again
            // would move it rather than add another.
            result.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap. For example, "aa" in
            // "aaa" colours only 0 to 2.
            start = lowerText.indexOf(lowerKey, start + keyword.length());
        }
        return result;
    }
}
