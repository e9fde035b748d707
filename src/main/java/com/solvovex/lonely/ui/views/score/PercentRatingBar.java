package com.solvovex.lonely.ui.views.score;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating of the score dialogs. A user's choice below the minimum score is raised to it, and
 * each choice is reported to the listener.
 */
public class PercentRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(Float value);
    }

    private float minScore;
    private OnRatingChangeListener listener;

    public PercentRatingBar(Context context) {
        this(context, null);
    }

    public PercentRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) {
                return;
            }
            if (rating < minScore) {
                setRating(minScore);
                rating = minScore;
            }
            if (listener != null) {
                listener.onRatingChange(rating);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setMinScore(float minScore) {
        this.minScore = minScore;
        if (getRating() < minScore) {
            setRating(minScore);
        }
    }

    public float getScore() {
        return getRating();
    }

    public int getScoreInt() {
        return (int) getRating();
    }
}
