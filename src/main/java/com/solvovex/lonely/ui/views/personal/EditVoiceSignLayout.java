package com.solvovex.lonely.ui.views.personal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovex.lonely.audio.AudioPlayerHelper;

/**
 * The voice signature of a profile: a bubble, blue for men and pink for women, that shows the
 * length and plays the recording (the local file when there is one, else the uploaded url) when
 * its play mark is tapped.
 */
public class EditVoiceSignLayout extends LinearLayout {

    private final TextView playView;
    private final TextView durationView;
    private final GradientDrawable bubble = new GradientDrawable();
    private String voiceUrl = "";
    private String localPath = "";
    private int duration;

    public EditVoiceSignLayout(Context context) {
        this(context, null);
    }

    public EditVoiceSignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        bubble.setCornerRadius(16 * density);
        setBackground(bubble);
        setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        playView = new TextView(context);
        playView.setTextColor(Color.WHITE);
        playView.setText("▶");
        playView.setOnClickListener(v -> {
            String path = !TextUtils.isEmpty(localPath) ? localPath : voiceUrl;
            if (!TextUtils.isEmpty(path)) {
                AudioPlayerHelper.getInstance().togglePlay(path);
            }
        });
        addView(playView);
        durationView = new TextView(context);
        durationView.setTextColor(Color.WHITE);
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        durationView.setPadding((int) (8 * density), 0, 0, 0);
        addView(durationView);
        setSex("1");
    }

    /**
     * "1" is a man; anything else a woman.
     */
    public void setSex(String sex) {
        bubble.setColor(Color.parseColor("1".equals(sex) ? "#5F8CFF" : "#D64D8A"));
    }

    /**
     * @param url      the uploaded recording, empty while it is not uploaded
     * @param path     the recording on this phone, empty when there is none
     * @param duration seconds
     */
    public void setVoice(String url, String path, int duration) {
        voiceUrl = url == null ? "" : url;
        localPath = path == null ? "" : path;
        this.duration = duration;
        durationView.setText(duration > 0 ? duration + "\"" : "");
    }

    /**
     * The profile pages pass 0 as the last value at every call.
     */
    public void setVoiceData(String url, String path, int duration, int unused) {
        setVoice(url, path, duration);
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }
}
