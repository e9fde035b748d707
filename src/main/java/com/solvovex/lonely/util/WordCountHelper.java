/*
 * Writes a character-count label into a TextView. The title_content_word_count resource is
 * formatted with the text length and MAX, and the leading count digits are coloured C6 when the
 * length equals MAX and C3 otherwise.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;

public class WordCountHelper {
    public static void setWordCountText(TextView titleContentWordCount, String appendText, int MAX) {
        Context context = titleContentWordCount == null ? null : titleContentWordCount.getContext();
        // A null view or a null context leaves the view unchanged.
        if (context == null) return;

        if (TextUtils.isEmpty(appendText)) {
            appendText = "";
        }

        int inputTotal = appendText.length();
        String spannableString = context.getString(R.string.title_content_word_count, inputTotal, MAX);
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
        // The span covers only as many characters as the count has digits: 12 characters of input
        // colours the first 2 characters of the label. It relies on the resource string starting
        // with the count.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, inputTotal == MAX ? R.color.C6 : R.color.C3)), 0, String.valueOf(inputTotal).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleContentWordCount.setText(builder);
    }
}
