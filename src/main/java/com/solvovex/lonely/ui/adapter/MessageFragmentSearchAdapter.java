/*
 * Binds each search result row: a 58dp head image, the label with every match of keyword coloured
 * red by KeywordHighlighter, and the last message. Listeners are attached at bind time, and the
 * position is read only when a tap happens. setKeyword changes the highlight only for rows bound
 * afterwards, so the caller must rebind to update rows already shown.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.KeywordHighlighter;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

/**
 * Rows of the message search: the partner's head, name with the keyword highlighted in red, and
 * the last message. Taps and long presses report the row's position.
 */
public class MessageFragmentSearchAdapter extends BaseQuickAdapter<MessageFragmentInnerBean, BaseViewHolder> {
    /**
     * Starts empty, so rows bound before setKeyword get the highlighter's result for an empty
     * keyword.
     */
    private String keyword = "";
    private SearchItemListener listener;

    public MessageFragmentSearchAdapter(List<MessageFragmentInnerBean> data) {
        super(R.layout.item_message_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageFragmentInnerBean item) {
        // 58 is in dp; it is converted to pixels for this device before the image is loaded at
        // that size.
        ImageLoader.loadHeadWithSize((ImageView) helper.getView(R.id.iv_head), item.getImg(), ScreenUtils.dp2px(mContext, 58.0F));
        helper.setText(R.id.tv_title, KeywordHighlighter.highlight(Color.RED, item.getLabel(), keyword));
        helper.setText(R.id.tv_last_msg, item.getLast_msg());
        // getAdapterPosition is read inside the click, not at bind time, so the listener gets the
        // row's position at the moment of the tap. With no listener set, the tap only reaches the
        // tracker.
        helper.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onItemClick(helper.getAdapterPosition());
            }
        });
        helper.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(helper.getAdapterPosition());
            }
            // Returning true consumes the long press, so the row's click does not also fire when
            // the finger lifts.
            return true;
        });
    }

    /** Takes effect on rows bound after this call. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public interface SearchItemListener {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
    }
}
