/*
 * Shows the waiting list in a RecyclerView, one row per ScriptWaitBean.DataBean, with avatar,
 * names, total games, waiting time and three counts drawn as large coloured numbers after their
 * labels. setData replaces the whole list and refreshes every row; a row tap hands the bean and
 * position captured at bind time to the listener set through setOnItemClickListener.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.databinding.ItemFragmentWaitListBinding;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaitListAdapter2 extends RecyclerView.Adapter<WaitListAdapter2.WaitViewHolder> {

    /**
     * The adapter's own list; setData refills it, so later changes to the caller's list do not
     * show here.
     */
    private final List<ScriptWaitBean.DataBean> beans = new ArrayList<>();
    private OnItemClickListener<ScriptWaitBean.DataBean> clickListener;

    /**
     * Appends the number to the label and styles only the digits. Example: a 5-character label and
     * 12 give a 7-character string, with colour and a 24dp size applied over indices 5 to 7;
     * SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from growing when text is inserted at their edges.
     */
    private void setColoredNumber(TextView textView, String text, int number, int colorRes) {
        final String allString = text + number;
        SpannableStringBuilder spb = new SpannableStringBuilder(allString);
        //着色
        spb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                text.length(), allString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字体大小
        spb.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(textView.getContext(), 24.0F)),
                text.length(), allString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spb);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(beans);
    }

    @Override
    public void onBindViewHolder(@NonNull WaitViewHolder viewHolder, int position) {
        // A position with no bean skips binding.
        ScriptWaitBean.DataBean bean = ListUtils.getOrNull(beans, position);
        if (bean == null) {
            return;
        }
        ImageLoader.loadSquareHead(viewHolder.binding.avatar, bean.getPortrait(),
                ScreenUtils.dp2px(viewHolder.getItemContext(), 46.0F));

        viewHolder.binding.textThree.setText(bean.getUser_name());
        viewHolder.binding.textTwo.setText(bean.getName());
        // Counts are formatted in the device's default locale; the waiting time is shown in
        // seconds with an s suffix.
        viewHolder.binding.textFive.setText(String.format(Locale.getDefault(),
                "总场次：%d", bean.getTotal_script_nums()));
        viewHolder.binding.textSeven.setText(String.format(Locale.getDefault(),
                "等待：%ds", bean.getWaiting_time()));
        setColoredNumber(viewHolder.binding.textFour, "和你玩过：", bean.getWith_me_script_nums(), R.color.C3);
        setColoredNumber(viewHolder.binding.textSix, "近10分钟：", bean.getMatching_times(), R.color.C3);
        // Failures use colour C6 while the other two counts use C3.
        setColoredNumber(viewHolder.binding.textOne, "近10分钟失败：", bean.getMatching_fail_times(), R.color.C6);

        // The lambda captures this bind's bean and position, while the listener field is read at
        // click time, so a listener set later still applies.
        viewHolder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (clickListener != null) {
                clickListener.onItemClick(v, bean, position);
            }
        });
    }

    @NonNull
    @Override
    public WaitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WaitViewHolder(ItemFragmentWaitListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<ScriptWaitBean.DataBean> clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ScriptWaitBean.DataBean> beans) {
        this.beans.clear();
        // The first notify runs even when the new list is null or empty, so such input clears the
        // rows; a non-empty list gets a second full refresh after it is added.
        notifyDataSetChanged();
        if (!ListUtils.isNullOrEmpty(beans)) {
            this.beans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds nothing to its base; rows reach their views through the binding.
     */
    public static final class WaitViewHolder extends BaseBindingViewHolder<ItemFragmentWaitListBinding> {

        public WaitViewHolder(@NonNull ItemFragmentWaitListBinding binding) {
            super(binding);
        }
    }
}
