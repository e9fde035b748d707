/*
 * Shows an end-of-drama tip overlay that is hidden at construction. restart makes it visible,
 * re-enables the tips text and resets the counter to five. Tapping the cover reports onConfirm and
 * leaves the overlay shown. Tapping the title closes it through onClose, and tapping the tips text
 * reports onCancel and then hides it.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.LayoutDramaEndTipsBinding;

public class DramaTipsEndLayout extends FrameLayout {
	private static final int COUNTDOWN_SECONDS = 5;
	private final LayoutDramaEndTipsBinding binding;
	private int countdown = COUNTDOWN_SECONDS;
	private TipsEndListener listener;
	/**
	 * Each run either closes at zero or decrements and reposts itself one second later. Starting
	 * from 5, that is six runs, with the close coming about five seconds after the first run.
	 */
	private final Runnable countdownRunnable = new Runnable() {
		@Override
		public void run() {
			if (countdown == 0) {
				close();
				return;
			}
			countdown--;
			scheduleCountdown();
		}
	};
	
	public DramaTipsEndLayout(@NonNull Context context) {
		this(context, null);
	}
	
	/**
	 * The listener is notified before the pending countdown is removed and the view hidden. This
	 * prevents a queued run from calling close a second time.
	 */
	private void close() {
		if (listener != null) {
			listener.onClose();
		}
		removeCallbacks(countdownRunnable);
		setVisibility(GONE);
	}

	public void release() {
	}
	
	private void confirm() {
		if (listener != null) {
			listener.onConfirm();
		}
	}
	
	private void cancel() {
		if (listener != null) {
			listener.onCancel();
		}
		removeCallbacks(countdownRunnable);
		// Hiding is posted rather than done at once, so it happens after the onCancel handling
		// already queued on the view's thread.
		post(() -> {
			setVisibility(GONE);
		});
	}

	private void scheduleCountdown() {
		postDelayed(countdownRunnable, 1000);
	}

	public void hide() {
		setVisibility(GONE);
	}
	
	public void restart() {
		setVisibility(View.VISIBLE);
		binding.tipsText.setEnabled(true);
		countdown = COUNTDOWN_SECONDS;
	}
	
	public void setListener(TipsEndListener listener) {
		this.listener = listener;
	}
	
	public DramaTipsEndLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public DramaTipsEndLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}
	
	public DramaTipsEndLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		binding = LayoutDramaEndTipsBinding.inflate(LayoutInflater.from(context), this, true);
		setVisibility(GONE);
		binding.coverImage.setOnClickListener(v -> {
			Tracker.onClick(v);
			confirm();
		});
		binding.titleText.setOnClickListener(v -> {
			Tracker.onClick(v);
			close();
		});
		binding.tipsText.setOnClickListener(v -> {
			Tracker.onClick(v);
			cancel();
		});
	}
	
	public interface TipsEndListener {
		void onClose();
		void onConfirm();
		void onCancel();
	}
	
}
