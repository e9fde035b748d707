package com.solvovex.lonely.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Message input that holds @mentions as coloured spans carrying the user id. getWebString gives
 * the text as typed; the convert/encode methods turn such text into the HTML the messages are
 * shown with (Html.fromHtml), the mentions highlighted.
 */
public class MsgEditText extends AppCompatEditText {

    private static final int MENTION_COLOR = Color.parseColor("#5F8CFF");

    public static class MentionSpan extends ForegroundColorSpan {
        public final String name;
        public final String userId;

        MentionSpan(String name, String userId) {
            super(MENTION_COLOR);
            this.name = name;
            this.userId = userId;
        }
    }

    private VoiceRelativeLayout.RelativeLoadingListener loadingListener;

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts "prefix + name " at the cursor as one mention. With replaceTyped the prefix the user
     * just typed before the cursor is replaced instead of doubled.
     */
    public void insertMention(String prefix, String name, Object userId, boolean replaceTyped) {
        Editable text = getEditableText();
        int start = Math.max(getSelectionStart(), 0);
        if (replaceTyped && start >= prefix.length()
                && text.subSequence(start - prefix.length(), start).toString().equals(prefix)) {
            start -= prefix.length();
            text.delete(start, start + prefix.length());
        }
        String mention = prefix + name;
        text.insert(start, mention + " ");
        text.setSpan(new MentionSpan(mention, String.valueOf(userId)), start, start + mention.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + mention.length() + 1);
    }

    /**
     * Puts back a draft saved in the form encodeContent gives.
     */
    public void setUploadText(String content) {
        setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }

    public String getWebString() {
        return getEditableText().toString();
    }

    /**
     * Text as HTML: escaped, each mention still in the input wrapped in a coloured font tag.
     */
    public String encodeContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String html = TextUtils.htmlEncode(content);
        Editable text = getEditableText();
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            String name = TextUtils.htmlEncode(span.name);
            html = html.replace(name, "<font color=\"#5F8CFF\">" + name + "</font>");
        }
        return html.replace("\n", "<br>");
    }

    public String convertContent(String content) {
        return encodeContent(content);
    }

    public String convertWebString(String content) {
        return encodeContent(content);
    }

    public String toSendContent(String content) {
        return encodeContent(content);
    }

    public void setOnLoadingLisening(VoiceRelativeLayout.RelativeLoadingListener listener) {
        loadingListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && loadingListener != null) {
            loadingListener.onLoading();
        }
        return super.onTouchEvent(event);
    }
}
