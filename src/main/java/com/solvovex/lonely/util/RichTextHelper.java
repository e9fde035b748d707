/*
 * Turns text containing inline tokens into styled Spannable text for a TextView, and marks draft
 * text with a red label. Both build methods scan for tokens that open with ~^\ and close with /^~.
 * Each token is split at NUL characters into a type code and fields, coloured, replaced by display
 * text, and optionally made clickable with a ClickableSpan. The two link icons live in static
 * fields, are loaded lazily and are shared by both build methods. For clickable output the build
 * methods install SafeLinkMovementMethod on the TextView, which turns only short taps on a link
 * into clicks.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextHelper {

    /**
     * Receives the user id parsed from a type 1 token when buildRichTextWithCallback is used, in
     * place of starting UserInfoNewActivity.
     */
    public interface UserIdCallback{
        void onUserClick(int userId);
    }

    /**
     * Icon for type 2 tokens, loaded on first use by either build method and then reused, with 15
     * by 15 dp bounds.
     */
    static Drawable linkIcon;
    /**
     * Icon for type 3 tokens, 19 dp wide and 15 dp tall once loaded.
     */
    static Drawable linkVideoIcon;
    /**
     * Returns the styled builder; when clickable is true and a token has at least two fields, it
     * also sets textview's movement method and makes it non-focusable. A null content becomes the
     * literal text "null " through string concatenation.
     */
    public static SpannableStringBuilder buildRichText(Context context, String content, boolean clickable, TextView textview) {
        if (linkIcon == null) {
            linkIcon = App.getInstance().getApplicationContext().getResources().getDrawable(R.mipmap.icon_link);
            // Bounds must be set here because an image span draws the drawable at its bounds size.
            linkIcon.setBounds(0, 0, Utils2.dp2px(App.getInstance(), 15.0F), Utils2.dp2px(App.getInstance(), 15.0F));
        }
        if (linkVideoIcon == null) {
            linkVideoIcon = App.getInstance().getApplicationContext().getResources().getDrawable(R.mipmap.icon_link_video);
            linkVideoIcon.setBounds(0, 0, Utils2.dp2px(App.getInstance(), 19.0F), Utils2.dp2px(App.getInstance(), 15.0F));
        }
        // One space is appended after content, so before any replacement the builder is one
        // character longer than content.
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(content + " ");
        // Running total of characters removed by earlier replacements; every span and replace
        // range is the matcher position minus diff.
        int diff = 0;
        // Matches each token lazily, from an opening ~^\ to the nearest following /^~; the matcher
        // reads sBuilder itself, which the loop edits as it goes.
        Matcher fillMatcher = Pattern.compile("\\~\\^\\\\(.+?)\\/\\^\\~").matcher(sBuilder);
        while (fillMatcher.find()) {
            String findStr = fillMatcher.group();
            if (clickable) {
                // Field 0 is the opening marker plus the type code and the last field ends with
                // the closing marker, so substring(3) and length() - 3 strip those three-character
                // markers. Example: ~^\1, NUL, Bob, NUL, 42/^~ gives type 1, name Bob and id 42.
                final String[] parts = findStr.split("\\\0");
                if (parts.length >= 2) {
                    // The click span is set on the whole token range before the token is replaced,
                    // as the colour spans below are.
                    sBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Clicks do nothing unless ClickThrottle.isIntervalPassed(2000)
                            // returns true. Type 1 alone acts, and it needs a third field holding
                            // a number, which Integer.parseInt turns into the userid extra; the
                            // other types take no action on click.
                            if (ClickThrottle.isIntervalPassed(2000)) {
                                if ("1".equals(parts[0].substring(3))) {
                                    Intent intent = new Intent(context, UserInfoNewActivity.class);
                                    intent.putExtra("userid", Integer.parseInt(parts[2].substring(0, parts[2].length() - 3)));
                                    context.startActivity(intent);
                                } else if ("2".equals(parts[0].substring(3))) {
                                } else if ("3".equals(parts[0].substring(3))) {
                                } else if ("4".equals(parts[0].substring(3))) {
                                } else if ("5".equals(parts[0].substring(3))) {
                                } else if ("6".equals(parts[0].substring(3))) {
                                }
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Removes the underline and shadow from the default link paint and
                            // keeps the rest of what super sets.
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, fillMatcher.start() - diff, fillMatcher.end() - diff, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan only receives touches when the TextView has a link movement
                    // method; this call is repeated for each clickable token.
                    textview.setMovementMethod(SafeLinkMovementMethod.getInstance());
                    textview.setFocusable(false);
                }
            }
            // The token is split again for display; tokens with fewer than two fields, or with a
            // type code outside 1 to 6, stay in the text as raw characters.
            String[] strs = findStr.split("\\\0");
            if (strs.length >= 2) {
                // Type 1 is shown as @ plus field 1 in light blue. Example: the 14-character token
                // above becomes @Bob, 4 characters, so diff grows by 14 - 3 - 1 = 10.
                if ("1".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff8CCBFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), "@"+strs[1]);
                    diff += findStr.length() - strs[1].length()-1;
                } else if ("2".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3E69F6), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), "啊啊"+strs[2].substring(0,strs[2].length()-3)+" ");
                    // The image span covers the two placeholder characters, so the icon is drawn
                    // in their place at the start of the replacement.
                    sBuilder.setSpan(new CenteredImageSpan(linkIcon), (fillMatcher.start() - diff), (fillMatcher.start() - diff + 2 ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    diff += findStr.length() - strs[2].substring(0,strs[2].length()-3).length()-3;
                } else if ("3".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3E69F6), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff),"啊啊"+strs[2].substring(0,strs[2].length()-3)+" ");
                    // Same as type 2, except that the video icon is used.
                    sBuilder.setSpan(new CenteredImageSpan(linkVideoIcon), (fillMatcher.start() - diff), (fillMatcher.start() - diff + 2 ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    diff += findStr.length() - strs[2].substring(0,strs[2].length()-3).length()-3;
                } else if ("4".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Type 4 shows field 1 without its last three characters, so diff grows by the
                    // token length minus that shortened length, which is why 3 is added back.
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1].substring(0,strs[1].length()-3));
                    diff += findStr.length() - strs[1].length()+3;
                } else if ("5".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Types 5 and 6 show field 1 unchanged, and diff grows by the token length
                    // minus the length of field 1.
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1]);
                    diff += findStr.length() - strs[1].length();
                } else if ("6".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1]);
                    diff += findStr.length() - strs[1].length();
                }
            }
        }
        return sBuilder;
    }

    /**
     * Parses and styles tokens exactly as buildRichText does; the difference is that a type 1
     * click passes the parsed id to callback and the throttle interval is 500 instead of 2000.
     */
    public static SpannableStringBuilder buildRichTextWithCallback(Context context, String content, boolean clickable, TextView textview,UserIdCallback callback) {
        if (linkIcon == null) {
            linkIcon = App.getInstance().getApplicationContext().getResources().getDrawable(R.mipmap.icon_link);
            linkIcon.setBounds(0, 0, Utils2.dp2px(App.getInstance(), 15.0F), Utils2.dp2px(App.getInstance(), 15.0F));
        }
        if (linkVideoIcon == null) {
            linkVideoIcon = App.getInstance().getApplicationContext().getResources().getDrawable(R.mipmap.icon_link_video);
            linkVideoIcon.setBounds(0, 0, Utils2.dp2px(App.getInstance(), 19.0F), Utils2.dp2px(App.getInstance(), 15.0F));
        }
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(content + " ");
        int diff = 0;
        Matcher fillMatcher = Pattern.compile("\\~\\^\\\\(.+?)\\/\\^\\~").matcher(sBuilder);
        while (fillMatcher.find()) {
            String findStr = fillMatcher.group();
            if (clickable) {
                final String[] parts = findStr.split("\\\0");
                if (parts.length >= 2) {
                    sBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            if (ClickThrottle.isIntervalPassed(500)) {
                                if ("1".equals(parts[0].substring(3))) {
                                    // callback is invoked with no null check, so it must be
                                    // non-null whenever clickable is true and a type 1 token can
                                    // be tapped.
                                    callback.onUserClick(Integer.parseInt(parts[2].substring(0, parts[2].length() - 3)));
                                } else if ("2".equals(parts[0].substring(3))) {
                                } else if ("3".equals(parts[0].substring(3))) {
                                } else if ("4".equals(parts[0].substring(3))) {
                                } else if ("5".equals(parts[0].substring(3))) {
                                } else if ("6".equals(parts[0].substring(3))) {
                                }
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, fillMatcher.start() - diff, fillMatcher.end() - diff, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textview.setMovementMethod(SafeLinkMovementMethod.getInstance());
                    textview.setFocusable(false);
                }
            }
            String[] strs = findStr.split("\\\0");
            if (strs.length >= 2) {
                if ("1".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff8CCBFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), "@"+strs[1]);
                    diff += findStr.length() - strs[1].length()-1;
                } else if ("2".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3E69F6), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), "啊啊"+strs[2].substring(0,strs[2].length()-3)+" ");
                    sBuilder.setSpan(new CenteredImageSpan(linkIcon), (fillMatcher.start() - diff), (fillMatcher.start() - diff + 2 ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    diff += findStr.length() - strs[2].substring(0,strs[2].length()-3).length()-3;
                } else if ("3".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3E69F6), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff),"啊啊"+strs[2].substring(0,strs[2].length()-3)+" ");
                    sBuilder.setSpan(new CenteredImageSpan(linkVideoIcon), (fillMatcher.start() - diff), (fillMatcher.start() - diff + 2 ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    diff += findStr.length() - strs[2].substring(0,strs[2].length()-3).length()-3;
                } else if ("4".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1].substring(0,strs[1].length()-3));
                    diff += findStr.length() - strs[1].length()+3;
                } else if ("5".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1]);
                    diff += findStr.length() - strs[1].length();
                } else if ("6".equals(strs[0].substring(3))) {
                    sBuilder.setSpan(new ForegroundColorSpan(0xff3B7CFF), (fillMatcher.start() - diff), (fillMatcher.end() - diff), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sBuilder.replace((fillMatcher.start() - diff), (fillMatcher.end() - diff), strs[1]);
                    diff += findStr.length() - strs[1].length();
                }
            }
        }
        return sBuilder;
    }

    /**
     * Returns content coloured red if it starts with a NUL character; otherwise, when isDraft is
     * true, prefixes a red draft label, and when it is false returns content unchanged. A null
     * content throws at the first check.
     */
    public static CharSequence withDraftPrefix(String content, boolean isDraft) {
        // The NUL case takes priority over isDraft and colours characters 1 to 6 (end 7 is
        // exclusive), so such content must be at least 7 characters long or setSpan throws
        // IndexOutOfBoundsException.
        if(content.contains("\0") && content.indexOf("\0") == 0){
            SpannableStringBuilder sBuilder = new SpannableStringBuilder(content);
            sBuilder.setSpan(new ForegroundColorSpan(0xFFEE0000), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sBuilder;
        }
        if (isDraft) {
            String draft = "[草稿] ";
            SpannableStringBuilder sBuilder = new SpannableStringBuilder(draft + content);
            // colour the bracketed label only, not the trailing space
            sBuilder.setSpan(new ForegroundColorSpan(0xFFEE0000), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sBuilder;
        } else {
            return content;
        }
    }

    /**
     * 解决点击事件和长按手势共存的问题
     */
    public static class SafeLinkMovementMethod extends LinkMovementMethod {
        /**
         * An UP that comes within this many milliseconds of the DOWN on a link counts as a click.
         */
        private static final long CLICK_INTERVAL_MS = 500;
        /**
         * Time of the last DOWN on a link, shared by every TextView that uses the single instance.
         */
        private long lastClickTime;

        private static SafeLinkMovementMethod instance;

        /**
         * Lazily creates one instance, which is shared by all TextViews the build methods
         * configure.
         */
        public static SafeLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new SafeLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
            int action = event.getAction();
            // Only DOWN and UP are handled here; moves, cancels and other actions go straight to
            // LinkMovementMethod.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point from view coordinates to layout coordinates: padding is
                // subtracted, then scroll is added so that scrolled text maps to the right line.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                // Text offset nearest the touch on that line, used to look up the link spans
                // there.
                int off = layout.getOffsetForHorizontal(line, x);

                final ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    // On UP, the click fires only if fewer than 500 ms have passed since the DOWN.
                    // Example: with a DOWN at 1000, an UP at 1300 clicks and an UP at 1600 does
                    // not.
                    if (action == MotionEvent.ACTION_UP) {
                        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                            links[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // DOWN selects the link's text, which highlights it, and records when the
                        // tap began.
                        Selection.setSelection(spannable,
                                spannable.getSpanStart(links[0]),
                                spannable.getSpanEnd(links[0]));
                        lastClickTime = System.currentTimeMillis();
                    }
                    // Touches on a link are consumed here and never reach LinkMovementMethod, so
                    // its own click handling does not also fire.
                    return true;
                } else {
                    // A touch outside every link clears any earlier link selection before the
                    // default handling runs.
                    Selection.removeSelection(spannable);
                }

            }
            return super.onTouchEvent(widget, spannable, event);
        }
    }
}
