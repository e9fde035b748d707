/*
 * Binds the comment rows of a post detail list and routes their taps to the host. convert fills
 * each row with avatar, name, sex icon, like state, reply count, time and collapsible rich text,
 * and wires click listeners that report to OnCommentActionListener with a position read again at
 * tap time. The more icon opens CommentMorePopup, whose entries depend on the viewer,
 * currentUserId and the comment author; choosing delete shows deleteDialog with a
 * DeleteConfirmCallback that forwards the confirmation to OnDeleteListener. Positions given to
 * listeners are data indices without headers, and refreshItem and removeItem add the header count
 * back before notifying.
 */
package com.solvovex.lonely.ui.activity.dynamic;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.dialog.BottomDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.action.CommentMorePopup;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DynamicDetailsAdapter extends BaseQuickAdapter<ThemeDetailReplyBean.DataBean, DynamicDetailsAdapter.DynamicDetailsViewHolder> {

	/**
	 * Built on the first menu tap and reused after that; only its entries and item listener change
	 * on each tap.
	 */
	private CommentMorePopup popupWindow;
	/**
	 * Held weakly so the adapter itself does not keep the activity reachable; getActivity returns
	 * null once it has been collected.
	 */
	private final WeakReference<DynamicDetailsActivity> activityRef;

	/**
	 * Compared with the viewer's own id to choose the menu entries; stays 0 until setCurrentUserId
	 * is called.
	 */
	private int currentUserId;
	public DynamicDetailsAdapter(@Nullable List<ThemeDetailReplyBean.DataBean> data, DynamicDetailsActivity activity) {
		super(R.layout.item_dynamic_details, data);
		activityRef = new WeakReference<>(activity);
	}

	/**
	 * Package-visible so DeleteConfirmCallback can dismiss it; replaced each time a new delete
	 * dialog is built.
	 */
	BottomDialog deleteDialog;
	private void showCommentPopMenu(ImageView v, ThemeDetailReplyBean.DataBean item, int position) {
		if (item == null || v == null) {
			return;
		}
		AppLog.debug(DynamicDetailsAdapter.class.getSimpleName(), "showRightPopView position=" + position);
		if (popupWindow == null) {
			popupWindow = new CommentMorePopup(v.getContext());
			popupWindow.setBackgroundRes(R.drawable.bg_comment_pop_share_bg);
			popupWindow.setRightWidth(ScreenUtils.dp2px(v.getContext(), 16));
		}
		List<DramaChatBean> list = new ArrayList<>();
		int myUserId = UserManager.getInstance().getUserId();
		// When the viewer matches currentUserId, delete and report are both offered for any
		// comment; otherwise delete appears only on the viewer's own comment and report only on
		// others'. Example: viewer 7, currentUserId 3, author 7 gives delete alone.
		if (myUserId == currentUserId) {
			list.add(DramaChatBean.buildDramaChatBean("删除", 4));
			list.add(DramaChatBean.buildDramaChatBean("举报", 1));
		} else {
			if (myUserId == item.getAuthor_userid()) {
				list.add(DramaChatBean.buildDramaChatBean("删除", 4));
			} else {
				list.add(DramaChatBean.buildDramaChatBean("举报", 1));
			}
		}
		// The listener is set again on every call, so it closes over this tap's item, view and
		// position.
		popupWindow.setItemListener(b -> {
			if (b == null) {
				return;
			}
			switch (b.getType()) {
				case 4:
					// A second delete tap while a dialog is already showing is ignored.
					if (deleteDialog != null && deleteDialog.isShowing()) return;
					deleteDialog = DialogFactory.createBottomDialog(v.getContext())
							.setListener(new DeleteConfirmCallback(this, item, position))
							.layoutWindow();
					deleteDialog.show();
					deleteDialog.setTitle("确定删除本条评论吗？")
							.setPromptText("删除后评论和回复将永久删除哦～")
							.setDeleteText("删除")
							.setConsiderText("我再想想");
					break;
				case 1:
					// Opens the report page with type 5 and the comment author's user id.
					ToReportActivity.startReportPageWithType(v.getContext(), 5, item.getAuthor_userid());
					break;
			}

		});
		popupWindow.show(v, list);
	}

	public void setCurrentUserId(int currentUserId) {
		this.currentUserId = currentUserId;
	}

	private OnCommentActionListener actionListener;

	public void setOnCommentActionListener(OnCommentActionListener listener) {
		this.actionListener = listener;
	}

	/**
	 * Takes a data index; indices outside the data are ignored, and valid ones are shifted past
	 * the headers before notifying.
	 */
	public void refreshItem(int position) {
		if (position >= 0 && position < getDataSize()) {
			notifyItemChanged(position + getHeaderLayoutCount());
		}
	}

	@Override
	protected void convert(DynamicDetailsViewHolder helper, ThemeDetailReplyBean.DataBean item) {
		// A null item or an empty data list leaves the row unbound.
		if (item == null || ListUtils.isNullOrEmpty(mData)) {
			return;
		}
		// The index at bind time sets the margin. The click and expand callbacks below read the
		// index again when they run, as rows move without a new bind when a row above is removed.
		int position = helper.getAdapterPosition() - getHeaderLayoutCount();
		helper.getView(R.id.iv_head).setOnClickListener(v -> {
			com.bytedance.applog.tracker.Tracker.onClick(v);
			if (actionListener != null) {
				actionListener.onHeadClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
			}
		});
		helper.getView(R.id.tv_nickname).setOnClickListener(v -> {
			com.bytedance.applog.tracker.Tracker.onClick(v);
			if (actionListener != null) {
				actionListener.onHeadClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
			}
		});
		helper.getView(R.id.tv_like_num).setOnClickListener(v -> {
			com.bytedance.applog.tracker.Tracker.onClick(v);
			if (actionListener != null) {
				actionListener.onLikeClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
			}
		});
		helper.itemView.setOnClickListener(v -> {
			com.bytedance.applog.tracker.Tracker.onClick(v);
			if (actionListener != null) {
				actionListener.onItemClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
			}
		});
		// Layout params are reused between binds, so height and topMargin are set on every bind:
		// 12dp above the first comment and 16dp above every other.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (position == 0) {
			layoutParams.topMargin = ScreenUtils.dp2px(helper.itemView.getContext(), 12);
		} else {
			layoutParams.topMargin = ScreenUtils.dp2px(helper.itemView.getContext(), 16);
		}
		helper.itemView.setLayoutParams(layoutParams);

		ImageView imageView = helper.getView(R.id.iv_head);
		ThemeDetailReplyBean.DataBean.UserBean bean = item.getUser();
		// A missing user falls back to empty avatar, name and sex values, so the row still binds.
		String url = bean == null ? "" : bean.getPortrait_thumb();
		ImageLoader.loadHeadWithSize(imageView, url, ScreenUtils.dp2px(imageView.getContext(), 28));
		helper.setText(R.id.tv_nickname, bean == null ? "" : bean.getName());


		// Any sex that isMaleSex rejects, including the empty fallback, gets the female icon.
		helper.setImageResource(R.id.iv_sex_small, UserManager.getInstance().isMaleSex(bean == null ? "" : bean.getSex())
				? R.mipmap.icon_nan_small : R.mipmap.icon_nv_small);

		TextView textView = helper.getView(R.id.tv_like_num);
		textView.setText(item.getLikecn());
		// Only an islike of 1 counts as liked; any other value gets the unliked icon and the C3_80
		// color.
		boolean like = item.getIslike() == 1;
		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), like ? R.mipmap.icon_like_57 : R.mipmap.icon_unlike_57), null, null, null);
		textView.setTextColor(ContextCompat.getColor(textView.getContext(), like ? R.color.C6 : R.color.C3_80));

		// A count of 0 or less shows the label without a number; a count of 3 shows it prefixed
		// with 3.
		int commentCn = NumberUtils.toInt(item.getCommentscn());
		if (commentCn <= 0) {
			helper.setText(R.id.tv_reply,"回复 >");
		} else {
			helper.setText(R.id.tv_reply, commentCn + "回复 >");
		}

		helper.setText(R.id.tv_time, item.getCreated_at2());
		ImageView removeIv = helper.getView(R.id.iv_delete);
		removeIv.setOnClickListener(v -> {
			com.bytedance.applog.tracker.Tracker.onClick(v);
			showCommentPopMenu(removeIv, item, helper.getAdapterPosition() - getHeaderLayoutCount());
		});

		ExpandableTextView textContent = helper.getView(R.id.tv_content);
		textContent.setOpenSuffixIsBold(false);
		SpannableStringBuilder contentBuilder = RichTextHelper.buildRichText(mContext, item.getContent(), false, textContent);
		// The text width handed to the view is the screen width minus 76dp.
		textContent.initWidth(ScreenUtils.getScreenWidth(helper.itemView.getContext()) - ScreenUtils.dp2px(helper.itemView.getContext(), 76));
		// Collapsed to three lines, without animation, with a non-bold open suffix shown in C4.
		textContent.setMaxLines(3);
		textContent.setHasAnimation(false);
		textContent.setCloseInNewLine(false);
		textContent.setOpenSuffixColor(textContent.getContext().getResources().getColor(R.color.C4));
		textContent.setCloseSuffixColor(textContent.getContext().getResources().getColor(R.color.C4));
		textContent.setOpenSuffix("全文");
		textContent.setOriginalText(contentBuilder);
		// A tap on the text or on its suffix is sent to onItemClick, like tapping the comment.
		textContent.setListener(new ExpandableTextView.ExpandableTextListener() {
			@Override
			public void onTextClick() {
				if (actionListener != null) {
					actionListener.onItemClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
				}

			}
			@Override
			public boolean onOpenClick() {
				if (actionListener != null) {
					actionListener.onItemClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
				}
				return true;
			}
		});
	}

	/**
	 * @return 目标item的子评论数 +1
	 */
	public int removeItem(int position) {
		if (position >= 0 && position < getDataSize()) {
			ThemeDetailReplyBean.DataBean bean = mData.remove(position);
			// Example: a comment with 4 replies yields 5; an index outside the data removes
			// nothing and returns 0.
			int delta = bean.getCommentsCnInt() + 1;
			notifyItemRemoved(position + getHeaderLayoutCount());
			// When rows remain, the row just above the removed one is rebound as well.
			if (!mData.isEmpty()) {
				notifyItemChanged(position-1 + getHeaderLayoutCount());
			}
			return delta;
		}
		return 0;
	}

	public DynamicDetailsActivity getActivity() {
		return activityRef.get();
	}

	public int getDataSize() {
		return ListUtils.size(mData);
	}
	public boolean hasComments() {
		return !ListUtils.isNullOrEmpty(mData);
	}

	/**
	 * Marks the last comment as having nothing after it and rebinds that row; a null or empty list
	 * is left alone.
	 */
	public void setLastItemNoMore() {
		List<ThemeDetailReplyBean.DataBean> data = getData();
		if (data != null && data.size() > 0) {
			data.get(data.size()-1).setNoMore(true);
			notifyItemChanged(data.size()-1);
		}
	}

	public static class DynamicDetailsViewHolder extends BaseViewHolder {

		public DynamicDetailsViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Each position passed is the row's data index without headers, read when the tap happens.
	 */
	public interface OnCommentActionListener {
		void onLikeClick(ThemeDetailReplyBean.DataBean item, int position);
		void onHeadClick(ThemeDetailReplyBean.DataBean item, int position);
		void onItemClick(ThemeDetailReplyBean.DataBean item, int position);
	}

	/**
	 * Package-visible so DeleteConfirmCallback can call it; while null, a confirmed delete does
	 * nothing.
	 */
	OnDeleteListener deleteListener;

	public void setDeleteListener(OnDeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	public interface OnDeleteListener {
		void onDeleteConfirmed(ThemeDetailReplyBean.DataBean item, int position);
	}
}
