/*
 * A TextView that colours every occurrence of a keyword in a given string. highlightKeyword scans
 * the string for the keyword, records each start index, then wraps each match in a
 * ForegroundColorSpan of the given colour and sets the result as the text. Matches do not overlap:
 * for "aaa" and keyword "aa", only index 0 is found.
 */
package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以自己设置对应textView 可以让自己设置对应的Text Text的颜色
 */
@SuppressLint("AppCompatCustomView")
public class MyColorTextView extends TextView
{

    public MyColorTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }



    public void highlightKeyword(String str,String keyword,int Highlight)
    {
        String content = str;
        // 匹配的位置
        List<Integer> matcherIndex = new ArrayList<>();
        // 截取字符串中匹配到内容位置
        String testtext = content;
        int keywordSize = keyword.length();
        int firstindex = 0;
        int lastindex = 0;
        // 循环判断 并寻找keyword的位置，进行记录
        do {
            // Searches only the remaining suffix, so the index is relative to it and has lastindex
            // added to it; for "abab" and keyword "ab" the matches found are 0 and 2.
            firstindex = testtext.indexOf(keyword);
            if (firstindex != -1) {
                firstindex = firstindex + lastindex;
                matcherIndex.add(firstindex);
                lastindex = firstindex + keywordSize;
                // The next search starts right after the current match, which is why matches
                // cannot overlap.
                testtext = content.substring(lastindex);
            }
        } while (firstindex != -1);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // 遍历记录 搜索到的集合的地点，进行相应的操作，修改颜色等等
        for (Integer index : matcherIndex) {
            // Highlight is used as a colour int; the span covers exactly the keyword's length from
            // each recorded index.
            spannable.setSpan(new ForegroundColorSpan(Highlight), index, index + keywordSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces any existing text with the newly built spannable.
        setText(spannable);
    }
}
