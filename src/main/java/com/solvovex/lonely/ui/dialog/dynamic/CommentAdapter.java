/*
 * Binds comment rows for a comment dialog: avatar, name, sex icon, like state, rich-text content,
 * reply count, time and an optional quoted reply. Taps are sent to an external action listener.
 * The delete icon opens a popup whose entries depend on whether the signed-in user is the owner
 * set through setUserId or the comment's author. Choosing delete shows a bottom confirmation
 * dialog, whose DeleteDialogCallback forwards the choice to replyListener. Positions passed around
 * are data indexes without header rows, and refreshItem and removeItem add getHeaderLayoutCount
 * before notifying.
 */
package com.solvovex.lonely.ui.dialog.dynamic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.ReplyPostsBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.dialog.action.MineMorePopup;
import com.solvovex.lonely.dialog.BottomDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<ThemeDetailReplyBean.DataBean, CommentAdapter.CommentViewHolder> {

    /**
     * The host dialog is held weakly, so getHostActivity yields null once it has been collected.
     */
    private final WeakReference<CommentDialog> hostRef;
    /**
     * The confirmation dialog last created. It lets a second delete choice be ignored while it is
     * showing, and DeleteDialogCallback reads it to dismiss it.
     */
    BottomDialog dialog;
    private int highlightReplyId;
    /**
     * Owner id compared with the signed-in user to choose the popup entries; it stays 0 until
     * setUserId is called.
     */
    private int userId;

    /**
     * 点击事件监听
     */
    private DynamicDetailsAdapter.OnCommentActionListener itemListener;

    /**
     * Created on the first showDeleteMenu call and then reused. Its background, arrow and width
     * are set only once, while its listener and entries are replaced on each show.
     */
    private MineMorePopup popup;

    /**
     * Receives the confirmed deletion from DeleteDialogCallback; if it is null, confirming does
     * nothing.
     */
    DynamicDetailsAdapter.OnDeleteListener replyListener;

    /**
     * Rows inflate item_comment, and the host is stored only through the weak reference.
     */
    public CommentAdapter(@Nullable List<ThemeDetailReplyBean.DataBean> data, CommentDialog host) {
        super(R.layout.item_comment, data);
        hostRef = new WeakReference<>(host);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setItemListener(DynamicDetailsAdapter.OnCommentActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * Returns at once when bean or anchor is null. Here position is a data index, and it is passed
     * unchanged to the delete callback.
     */
    public void showDeleteMenu(ImageView anchor, ThemeDetailReplyBean.DataBean bean, int position) {
        if (bean == null || anchor == null) {
            return;
        }
        AppLog.debug(DynamicDetailsAdapter.class.getSimpleName(), "showRightPopView position=" + position);
        if (popup == null) {
            popup = new MineMorePopup(anchor.getContext());
            popup.setBackgroundRes(R.drawable.bg_comment_delete);
            popup.resetArrow();
            popup.setRightWidth(ScreenUtils.dp2px(anchor.getContext(), 16.0F));
        }
        List<DramaChatBean> data = new ArrayList<>();
        int currentUserId = UserManager.getInstance().getUserId();
        // When the signed-in user equals userId, both delete (type 4) and report (type 1) are
        // offered. Otherwise the comment's author gets delete only and anyone else gets report
        // only.
        if (currentUserId == userId) {
            data.add(DramaChatBean.buildDramaChatBean("删除", 4));
            data.add(DramaChatBean.buildDramaChatBean("举报", 1));
        } else {
            if (currentUserId == bean.getAuthor_userid()) {
                data.add(DramaChatBean.buildDramaChatBean("删除", 4));
            } else {
                data.add(DramaChatBean.buildDramaChatBean("举报", 1));
            }
        }
        // The listener is replaced on every call, so it captures this call's anchor, bean and
        // position rather than those of a row shown earlier.
        popup.setItemListener(dramaChatBean -> {
            if (dramaChatBean == null) {
                return;
            }
            int type = dramaChatBean.getType();
            switch (type) {
                case 1: {
                    //举报
                    ToReportActivity.startReportPageWithType(anchor.getContext(), 5, bean.getId());
                }
                break;
                case 4: {
                    //删除
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    // No dialog is built when getHostActivity returns null, because one is needed
                    // to create it.
                    Activity activity = getHostActivity();
                    if (activity == null) {
                        return;
                    }
                    dialog = DialogFactory.createBottomDialog(activity).setListener(new DeleteDialogCallback(this, bean, position)).layoutWindow();
                    dialog.show();
                    dialog.setTitle("确定删除本条评论吗？").setPromptText("删除后评论和回复将永久删除哦～").setDeleteText("删除").setConsiderText("我再想想");
                }
                break;
            }
        });
        popup.show(anchor, data);
    }


    /**
     * Takes a data index and ignores any outside 0 to size-1. For example, data index 2 with one
     * header refreshes adapter row 3.
     */
    public void refreshItem(int pos) {
        if (pos < 0 || pos >= getDataCount()) {
            return;
        }
        int position = pos + getHeaderLayoutCount();
        notifyItemChanged(position);
    }

    @Override
    protected void convert(CommentViewHolder helper, ThemeDetailReplyBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        // Nothing is bound while the backing list is null or empty.
        if (ListUtils.isNullOrEmpty(mData)) {
            return;
        }
        // The data index at bind time sets the margin. The click listeners below read the index
        // again when they run, as rows move without a new bind when a comment above is removed.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (itemListener != null) {
                    itemListener.onHeadClick(bean, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        helper.getView(R.id.tv_nickname).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (itemListener != null) {
                itemListener.onHeadClick(bean, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        helper.getView(R.id.tv_like_num).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (itemListener != null) {
                itemListener.onLikeClick(bean, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        helper.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (itemListener != null) {
                itemListener.onItemClick(bean, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });

        // Height is reset to wrap content on every bind, so a recycled row sizes to its own
        // content.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        // Only the first data row (index 0 after headers) gets the 12dp top gap; every later row
        // gets 16dp.
        if (position == 0) {
            layoutParams.topMargin = ScreenUtils.dp2px(helper.itemView.getContext(), 12.0F);
        } else {
            layoutParams.topMargin = ScreenUtils.dp2px(helper.itemView.getContext(), 16.0F);
        }
        helper.itemView.setLayoutParams(layoutParams);

        //头像
        ImageView ivHead = helper.getView(R.id.iv_head);
        ThemeDetailReplyBean.DataBean.UserBean user = bean.getUser();
        // A missing user falls back to empty strings for portrait, name and sex, and the avatar is
        // requested at 28dp.
        ImageLoader.loadHeadWithSize(ivHead, user == null ? "" : user.getPortrait_thumb(), ScreenUtils.dp2px(ivHead.getContext(), 28.0F));
        //昵称
        helper.setText(R.id.tv_nickname, user == null ? "" : user.getName());
        //性别
        helper.setImageResource(R.id.iv_sex_small, UserManager.getInstance().isMaleSex(user == null ? "" : user.getSex()) ? R.mipmap.image_comment_dialog_sex_boy : R.mipmap.image_comment_dialog_sex_girl);
        //点赞
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        tvLikeNum.setText(bean.getLikecn());
        // Only islike == 1 counts as liked; any other value shows the unliked icon in color C3_80.
        boolean isLike = bean.getIslike() == 1;
        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(tvLikeNum.getContext(), isLike ? R.mipmap.icon_like_57 : R.mipmap.icon_unlike_57), null, null, null);
        tvLikeNum.setTextColor(ContextCompat.getColor(tvLikeNum.getContext(), isLike ? R.color.C6 : R.color.C3_80));
        //评论内容
        TextView tvContent = helper.getView(R.id.tv_content);
        String contentText = bean.getContent();
        CharSequence atSpannableString = RichTextHelper.buildRichText(mContext, contentText, false, tvContent);
        helper.setText(R.id.tv_content, atSpannableString);
        //回复数

        int replycount = NumberUtils.toInt(bean.getCommentscn());
        if (replycount <= 0) {
            helper.setText(R.id.tv_reply, "回复 >");
        } else {
            helper.setText(R.id.tv_reply, replycount + "回复 >");
        }
        //时间
        helper.setText(R.id.tv_time, bean.getCreated_at2());
        //删除
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The position is read when the tap happens, so the popup and the delete callback get
            // the row's current data index.
            showDeleteMenu(ivDelete, bean, helper.getAdapterPosition() - getHeaderLayoutCount());
        });

        //@回复用户的评论ID
        TextView tvReplyContent = helper.getView(R.id.tv_reply_content);
        TextView tvRootReply = helper.getView(R.id.tv_reply);
        ReplyPostsBean targetReplyInfo = bean.getTarget_reply_info();
        ViewGroup.MarginLayoutParams lpReplyContent = (ViewGroup.MarginLayoutParams) tvReplyContent.getLayoutParams();
        ViewGroup.MarginLayoutParams lpRootReply = (ViewGroup.MarginLayoutParams) tvRootReply.getLayoutParams();
        // The quote shows only when the comment targets a reply whose id differs from
        // highlightReplyId. It then uses 8dp above the quote and 18dp above the reply count; when
        // hidden, these become 6dp and 8dp.
        if (targetReplyInfo != null && targetReplyInfo.getId() != highlightReplyId) {
            ReplyPostsBean.AuthorBean author = targetReplyInfo.getAuthor();
            String name = author == null ? "" : author.getName();
            // A null name becomes empty, so the quote reads "@：content" rather than
            // "@null：content".
            name = TextUtils.isEmpty(name) ? "" : name;
            String reply = "@" + name + "：" + targetReplyInfo.getContent();

            tvReplyContent.setVisibility(View.VISIBLE);
            tvReplyContent.setText(reply);

            lpReplyContent.topMargin = ScreenUtils.dp2px(tvReplyContent.getContext(), 8.0F);
            lpRootReply.topMargin = ScreenUtils.dp2px(tvRootReply.getContext(), 18.0F);

        } else {
            tvReplyContent.setVisibility(View.GONE);
            lpReplyContent.topMargin = ScreenUtils.dp2px(tvReplyContent.getContext(), 6.0F);
            lpRootReply.topMargin = ScreenUtils.dp2px(tvRootReply.getContext(), 8.0F);
        }
        // Both margins change in each branch, and writing the params back makes the recycled row
        // lay out with the values for this comment.
        tvReplyContent.setLayoutParams(lpReplyContent);
        tvRootReply.setLayoutParams(lpRootReply);
    }

    /**
     * Holder type that BaseQuickAdapter instantiates for item_comment rows; it adds nothing to
     * BaseViewHolder.
     */
    public static class CommentViewHolder extends BaseViewHolder {

        public CommentViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Removes by data index, ignoring indexes outside the list, and notifies the removal at the
     * header-shifted row. When rows remain, the row just above is rebound too. For example, with
     * one header, removing index 3 removes row 4 and rebinds row 3.
     */
    public void removeItem(int pos) {
        if (pos < 0 || pos >= getDataCount()) {
            return;
        }
        mData.remove(pos);
        notifyItemRemoved(pos + getHeaderLayoutCount());
        if (!mData.isEmpty()) {
            notifyItemChanged(pos - 1 + getHeaderLayoutCount());
        }
    }

    /**
     * Returns null when the host has been collected or host.getActivity() returns null.
     */
    public Activity getHostActivity() {
        CommentDialog host = hostRef.get();
        return host != null ? host.getActivity() : null;
    }


    public int getDataCount() {
        return ListUtils.size(mData);
    }

    public boolean hasData() {
        return !ListUtils.isNullOrEmpty(mData);
    }

    /**
     * Marks the last loaded comment as the end of the list and rebinds that row; a null or empty
     * list is left alone.
     */
    public void markNoMore() {
        List<ThemeDetailReplyBean.DataBean> data = getData();
        if (data == null || data.size() <= 0) return;
        data.get(data.size() - 1).setNoMore(true);
        notifyItemChanged(data.size() - 1);
    }

    /**
     * Read during convert, so rows pick up the new id only when they are next bound; nothing is
     * refreshed here.
     */
    public void setHighlightReplyId(int highlightReplyId) {
        this.highlightReplyId = highlightReplyId;
    }

    public interface ItemActionListener {
        void onAvatarClick(ThemeDetailReplyBean.DataBean data, int position);

        void onLikeClick(ThemeDetailReplyBean.DataBean data, int position);

        void onItemClick(ThemeDetailReplyBean.DataBean data, int position);
    }

    public interface DeleteListener {
        void onDelete(ThemeDetailReplyBean.DataBean data, int position);
    }

    public void setReplyListener(DynamicDetailsAdapter.OnDeleteListener dialog) {
        this.replyListener = dialog;
    }
}
