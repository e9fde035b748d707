/*
 * Prompt panel, hidden by default, with a title, a message, two buttons, a close image and an
 * optional single-choice list of leave reasons. show fills it from a CommonDramaTipsBean and
 * arranges the buttons, and clicks are forwarded to the ActionListener. The caller reads the
 * chosen reason through getSelectedLabel or getSelectedReason, then calls dismiss, which hides the
 * panel and resets the choice. StopReasonAdapter keeps the selected index and restyles the tags
 * whenever it changes.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.databinding.LayoutCommonDramaTipsBinding;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class CommonDramaTipsLayout extends FrameLayout {

    private final LayoutCommonDramaTipsBinding binding;

    /**
     * May be null; the dispatch methods and the warning paths then skip the callback.
     */
    private ActionListener listener;

    /**
     * Created only by show when the bean carries a non-empty reason list, and null until then.
     */
    private StopReasonAdapter stopReasonAdapter;

    public CommonDramaTipsLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonDramaTipsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDramaTipsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonDramaTipsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutCommonDramaTipsBinding.inflateViewAttached(LayoutInflater.from(context), this, true);
        // Starts gone; show makes it visible.
        setVisibility(View.GONE);
        // The close image only notifies onClose and does not hide the panel; hiding is left to the
        // listener, for example by calling dismiss.
        binding.coverImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchClose();
        });
        binding.subtitleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchLeftClick();
        });
        binding.actionText.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchRightClick();
        });
    }

    private void dispatchClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void dispatchLeftClick() {
        if (listener != null) {
            listener.onLeftClick();
        }
    }

    private void dispatchRightClick() {
        if (listener != null) {
            listener.onRightClick();
        }
    }

    /**
     * Hides the panel, tells the listener, then clears the selected reason so the next show starts
     * with nothing chosen.
     */
    public void dismiss() {
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onDismiss();
        }
        if (stopReasonAdapter == null) return;
        stopReasonAdapter.clearSelection();
    }

    public boolean hasStopReasons() {
        return stopReasonAdapter != null && stopReasonAdapter.getCount() > 0;
    }

    public int getSelectedLabel() {
        // With an adapter but no choice, it warns through the listener and returns -1. Without an
        // adapter it returns 0, and otherwise it returns the cid of the chosen reason.
        if (stopReasonAdapter != null && stopReasonAdapter.getSelectedIndex() < 0) {
            if (listener != null) {
                listener.onWarning("请选择离开原因哦～");
            }
            return -1;
        }

        int cid = 0;
        if (stopReasonAdapter != null && stopReasonAdapter.getSelectedIndex() >= 0) {
            cid = stopReasonAdapter.getItem(stopReasonAdapter.getSelectedIndex()).getCid();
        }
        return cid;
    }


    public String getSelectedReason() {
        // Follows the same rule as getSelectedLabel but returns the reason name, or an empty
        // string when nothing is chosen or there is no adapter. Calling both methods with nothing
        // chosen sends the warning twice.
        if (stopReasonAdapter != null && stopReasonAdapter.getSelectedIndex() < 0) {
            if (listener != null) {
                listener.onWarning("请选择离开原因哦～");
            }
            return "";
        }

        String reason = "";
        if (stopReasonAdapter != null && stopReasonAdapter.getSelectedIndex() >= 0) {
            reason = stopReasonAdapter.getItem(stopReasonAdapter.getSelectedIndex()).getName();
        }
        return reason;
    }

    public void show(CommonDramaTipsBean bean) {
        // A call while the panel is already visible is ignored, so the first bean's content stays
        // until dismiss.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
        binding.confirmText.setText(bean.getTitle());
        binding.titleText.setText(bean.getContent());
        binding.subtitleText.setText(bean.getLeftText());
        binding.actionText.setText(bean.getRightText());
        // Equal mode drops the side padding and stretches the left button to the R.id.space guide,
        // with 4dp margins on each side, so both buttons share the width evenly.
        if (bean.isEqually()) {
            binding.subtitleText.setPadding(0, binding.subtitleText.getPaddingTop(), 0, binding.subtitleText.getPaddingBottom());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.subtitleText.getLayoutParams();
            params.width = 0;
            params.endToEnd = R.id.space;
            params.rightMargin = ScreenUtils.dp2px(getContext(), 4);
            binding.subtitleText.setLayoutParams(params);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.actionText.getLayoutParams();
            params2.leftMargin = ScreenUtils.dp2px(getContext(), 4);
            params2.startToEnd = R.id.space;
            binding.actionText.setLayoutParams(params2);
        } else {
            // Otherwise the left button wraps its text with side padding from the bean, or 37dp
            // when the bean gives 0 or less, and the right button sits 8dp after R.id.tv_left.
            float padding = bean.getPadding() > 0 ? bean.getPadding() : 37;
            binding.subtitleText.setPadding(ScreenUtils.dp2px(getContext(), padding), binding.subtitleText.getPaddingTop(), ScreenUtils.dp2px(getContext(), padding), binding.subtitleText.getPaddingBottom());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.subtitleText.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.rightMargin = 0;
            binding.subtitleText.setLayoutParams(params);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.actionText.getLayoutParams();
            params2.leftMargin = ScreenUtils.dp2px(getContext(), 8);
            params2.startToEnd = R.id.tv_left;
            binding.actionText.setLayoutParams(params2);
        }

        if (!bean.isShowLabel()) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.tipText.setText(bean.getReasonTitle());
            // A null or empty reason list returns here before any adapter is built.
            if (ListUtils.isNullOrEmpty(bean.getStopReasonsBeanList())) {
                return;
            }
            stopReasonAdapter = new StopReasonAdapter(bean.getStopReasonsBeanList());
            binding.tagLayout.setAdapter(stopReasonAdapter);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {

        void onClose();

        void onWarning(String message);

        void onLeftClick();

        void onRightClick();

        void onDismiss();
    }

    public static class StopReasonAdapter extends TagAdapter<MatchInfoBean.StopReasonsBean> {

        /**
         * -1 means nothing is chosen; only one reason can be chosen at a time.
         */
        private int selectedIndex = -1;

        public StopReasonAdapter(List<MatchInfoBean.StopReasonsBean> datas) {
            super(datas);
        }

        @Override
        public boolean isSelectable() {
            return true;
        }

        private void updateLabelStyle(TextView textView, boolean isSelected) {
            // Text colour and background both switch on isSelected, so a tag's look alone shows
            // whether it is chosen.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), isSelected ? R.color.C4 : R.color.C3_80));
            textView.setBackgroundResource(isSelected ? R.drawable.bg_c4_all_14_alpha_12 : R.drawable.bg_c3_all_14_alpha_11);
        }

        public void clearSelection() {
            selectedIndex = -1;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public View getView(FlowLayout parent, int position, MatchInfoBean.StopReasonsBean o) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_select_label_item, parent, false);
            TextView textView = view.findViewById(R.id.tv_label);
            textView.setText(o.getName());
            // The style follows selectedIndex, so views rebuilt after notifyDataChanged show the
            // current choice.
            updateLabelStyle(textView, selectedIndex == position);
            textView.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Tapping a tag replaces the previous choice and rebuilds all tag views, so only
                // the new one looks selected.
                selectedIndex = position;
                notifyDataChanged();
            });

            return view;
        }
    }
}
