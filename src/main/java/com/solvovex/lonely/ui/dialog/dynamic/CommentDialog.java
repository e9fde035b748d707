/*
 * Shows one comment as a bottom-sheet header above a paged list of its replies, with an input bar
 * for replying and liking. initViews builds the view model, adapter and header, then registers
 * observers; taps call like, deletePost, publishReply or loadMore on the view model, and the
 * observers write the results back into the shared comment bean, the adapter, the count texts and
 * the listener. In like and delete results, position -1 means the header comment itself, and any
 * other value is an adapter index. replyId and replyTarget choose who the next sent reply answers,
 * and they return to the top comment after each publish.
 */
package com.solvovex.lonely.ui.dialog.dynamic;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBottomSheetDialog;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.reply.ThreadReplyViewModel;
import com.solvovex.lonely.databinding.DialogDynamicCommentBinding;
import com.solvovex.lonely.databinding.HeaderCommentBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsAdapter;
import com.solvovex.lonely.ui.views.dynamic.DynamicBottomEditLayout;

import java.util.Locale;

public class CommentDialog extends BaseBottomSheetDialog<DialogDynamicCommentBinding> {

    /**
     * The top-level comment. The like and delete observers and the publish observer change its
     * like state and counts in place, and the header texts are re-read from it.
     */
    private final ThemeDetailReplyBean.DataBean comment;
    private final CommentListener listener;
    private final int highlightPosition;
    /**
     * Set by the item click handlers. The delayed runnable in hideKeyboard reads it, and if it is
     * set, skips that one hide and clears it, so a tap on an item keeps the keyboard and focus.
     */
    private boolean intercept = false;
    private HeaderCommentBinding headerBinding;
    private CommentAdapter commentAdapter;
    private ThreadReplyViewModel viewModel;
    /**
     * Starts as the top comment's id, becomes a reply's id when that reply is tapped, and goes
     * back to the top comment's id after a successful publish.
     */
    private int replyId; //回复的楼层ID
    /**
     * Null while replying to the top comment itself; passed to publishReply with replyId.
     */
    private ThemeDetailReplyBean.DataBean replyTarget;
    /**
     * Only updated when the host is DynamicDetailsActivity, so elsewhere it keeps its last value,
     * false by default.
     */
    private boolean keyboardVisible;

    /**
     * Uses an empty bean and no listener; every listener call below checks for null first.
     */
    public CommentDialog() {
        comment = new ThemeDetailReplyBean.DataBean();
        highlightPosition = 0;
        listener = null;
    }

    public CommentDialog(ThemeDetailReplyBean.DataBean comment, int highlightPosition, CommentListener listener) {
        this.comment = comment;
        this.highlightPosition = highlightPosition;
        this.listener = listener;
    }

    @Override
    protected DialogDynamicCommentBinding createBinding(LayoutInflater inflater) {
        return DialogDynamicCommentBinding.inflate(inflater);
    }

    /**
     * The 100 ms delay gives an item click handler time to set intercept before the check runs.
     */
    private void hideKeyboard() {
        binding.recyclerView.postDelayed(() -> {
            AppLog.debug(CommentDialog.class.getSimpleName(), "hideKeyboard mIntercept=" + intercept);
            if (intercept) {
                intercept = false;
                return;
            }
            KeyboardUtils2.hideKeyboard(getContext(), binding.bottomEditLayout.getEditText());
            binding.bottomEditLayout.getEditText().clearFocus();
        }, 100L);
    }

    /**
     * Toggles the header's "all replies" label, not a footer: it shows only while the adapter
     * holds reply data.
     */
    private void setFooterVisibility(CommentAdapter adapter) {
        if (adapter.hasData()) {
            headerBinding.nameText.setVisibility(View.VISIBLE);
        } else {
            headerBinding.nameText.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the count string stored in the bean. For 5 the title reads "5回复" and the label reads
     * "全部回复(5)"; for 0 or less the label drops the number.
     */
    private void refreshCommentCount() {
        int commentsCount = NumberUtils.toInt(comment.getCommentscn());
        binding.titleText.setText(String.format(Locale.getDefault(), "%d回复", commentsCount));
        headerBinding.nameText.setText(commentsCount <= 0 ? "全部回复" : "全部回复(" + commentsCount + ")");      //设置正确的回复数，上面那个提示文字也随之设置
    }

    /**
     * Same texts as refreshCommentCount, but from a count the caller already has, such as a total
     * from the server.
     */
    private void setCommentCount(int commentsCount) {
        binding.titleText.setText(String.format(Locale.getDefault(), "%d回复", commentsCount));
        headerBinding.nameText.setText(commentsCount <= 0 ? "全部回复" : "全部回复(" + commentsCount + ")");      //设置正确的回复数，上面那个提示文字也随之设置
    }

    /**
     * Needs headerBinding, viewModel and commentAdapter to be set already; initViews creates all
     * three before calling it. A null user gives an empty avatar URL and name, the girl badge, and
     * id 0 on avatar tap.
     */
    private void bindHeader() {
        refreshCommentCount();

        ThemeDetailReplyBean.DataBean.UserBean user = comment.getUser();
        ImageLoader.loadHeadWithSize(headerBinding.avatarView, user == null ? "" : user.getPortrait_thumb(), ScreenUtils.dp2px(getContext(), 28.0F));
        headerBinding.timeText.setText(user == null ? "" : user.getName());
        headerBinding.infoText.setText(comment.getContent());
        headerBinding.badgeImage.setImageResource(user != null && UserManager.getInstance().isMaleSex(user.getSex()) ? R.mipmap.image_comment_dialog_sex_boy : R.mipmap.image_comment_dialog_sex_girl);
        bindLikeState();
        headerBinding.contentText.setText(comment.getCreated_at2());
        // The header like toggles the top comment and uses position -1, so the like observer
        // updates the header rather than a list item.
        headerBinding.levelText.setOnClickListener(view -> {
            Tracker.onClick(view);
            viewModel.like(comment.getId(), -1, comment.getIslike() != 1);
        });
        headerBinding.avatarImage.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Position -1 marks the header comment; the delete observer treats -1 as removal of
            // the whole comment and dismisses the dialog.
            commentAdapter.showDeleteMenu(headerBinding.avatarImage, comment, -1);
        });
        headerBinding.avatarView.setOnClickListener(view -> {
            Tracker.onClick(view);
            OtherPersonalActivity.startWithInvite(view.getContext(), user == null ? 0 : user.getId(), false);
        });
    }

    /**
     * Only islike == 1 counts as liked. The icon, text colour and count come from the bean, and
     * the bottom bar's like state is kept in step.
     */
    private void bindLikeState() {
        boolean isLike = comment.getIslike() == 1;
        Drawable likeDrawable = ContextCompat.getDrawable(headerBinding.levelText.getContext(), isLike ? R.mipmap.icon_like_57 : R.mipmap.icon_unlike_57);
        headerBinding.levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(likeDrawable, null, null, null);
        headerBinding.levelText.setTextColor(ContextCompat.getColor(headerBinding.levelText.getContext(), isLike ? R.color.C6 : R.color.C3_80));
        headerBinding.levelText.setText(comment.getLikecn());
        binding.bottomEditLayout.setLiked(isLike);
    }

    /**
     * Called from outside when the keyboard opens or closes. It lifts the input bar by the
     * activity's keyboard height through its bottom margin, and resets it to 0 on close; other
     * host activities are ignored.
     */
    public void onKeyboardStatusChanged(boolean show) {
        AppLog.debug(CommentDialog.class.getSimpleName(), "keyboardStatusChange keyboardVisible=" + show);
        FragmentActivity activity = getActivity();
        if (activity instanceof DynamicDetailsActivity) {
            this.keyboardVisible = show;
            int softKeyboardHeight = ((DynamicDetailsActivity) activity).getSoftKeyboardHeight();
            AppLog.debug(CommentDialog.class.getSimpleName(), "init softKeyboardHeight=" + softKeyboardHeight);
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) binding.bottomEditLayout.getLayoutParams());
            if (show) {
                params.bottomMargin = softKeyboardHeight;
            } else {
                params.bottomMargin = 0;
            }
            binding.bottomEditLayout.setLayoutParams(params);
            binding.bottomEditLayout.setEditing(show);
        }
    }

    @Override
    protected int getPeekHeight() {
        // Opens the sheet at full content height less the status bar, so it starts almost fully
        // expanded.
        return getContentHeight() - getStatusBarHeight();
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelUtils.createViewModel(this, ThreadReplyViewModel.class);
        // Must be set before the first loadMore call below so that requests target this thread and
        // comment.
        viewModel.setThreadAndReply(comment.getThread_id(), comment.getId());

        binding.closeImage.setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });

        replyId = comment.getId();
        binding.bottomEditLayout.hideAtButton();
        binding.bottomEditLayout.setDynamicId(comment.getThread_id());
        binding.bottomEditLayout.setType(DynamicBottomEditLayout.TYPE_COMMENT);
        binding.bottomEditLayout.setEditBackgroundResource(R.drawable.bg_c3_all_23_alpha_16);

        // 占位视图与底部输入框保持等高
        binding.bottomEditLayout.post(() -> {
            int editLayoutHeight = binding.bottomEditLayout.getHeight();
            ViewGroup.LayoutParams layoutParams = binding.dividerView.getLayoutParams();
            layoutParams.height = editLayoutHeight;
            binding.dividerView.setLayoutParams(layoutParams);
        });

        binding.bottomDivider.setOnClickListener(view -> {
            Tracker.onClick(view);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.moreOperationLayout.setVisibility(View.GONE);
        });

        // Created empty; the header is added once it has been inflated and bound below.
        commentAdapter = new CommentAdapter(null, this);
        commentAdapter.setUserId(highlightPosition);
        commentAdapter.setHighlightReplyId(comment.getId());
        binding.recyclerView.setAdapter(commentAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops refreshItem, called after a like, from cross-fading
        // the row.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Deleting a reply from the list passes its adapter index, which the delete observer uses
        // to remove that row.
        commentAdapter.setReplyListener((bean, position) -> viewModel.deletePost(bean.getId(), position));
        commentAdapter.setItemListener(new DynamicDetailsAdapter.OnCommentActionListener() {
            @Override
            public void onHeadClick(ThemeDetailReplyBean.DataBean bean, int position) {
                if (bean == null) return;
                intercept = true;
                // When the keyboard is open, the first tap only closes it; a second tap opens the
                // profile.
                if (keyboardVisible) {
                    KeyboardUtils2.hideKeyboard(getContext(), binding.bottomEditLayout.getEditText());
                    return;
                }
                OtherPersonalActivity.startWithInvite(getContext(), bean.getAuthor_userid(), false);
            }

            @Override
            public void onLikeClick(ThemeDetailReplyBean.DataBean bean, int position) {
                if (bean == null) return;
                intercept = true;
                // Same keyboard-first rule as head clicks; the request asks for the opposite of
                // the item's current like state.
                if (keyboardVisible) {
                    KeyboardUtils2.hideKeyboard(getContext(), binding.bottomEditLayout.getEditText());
                    return;
                }
                boolean isLike = bean.getIslike() == 1;
                viewModel.like(bean.getId(), position, !isLike);
            }

            @Override
            public void onItemClick(ThemeDetailReplyBean.DataBean bean, int position) {
                if (bean == null) return;
                AppLog.debug(CommentDialog.class.getSimpleName(), "onReplyClick");
                intercept = true;
                // Later sends answer this reply until a publish succeeds and resets the target.
                replyTarget = bean;
                replyId = replyTarget.getId();
                ThemeDetailReplyBean.DataBean.UserBean user = bean.getUser();
                binding.bottomEditLayout.showInput(getActivity(), "@" + (user == null ? "" : user.getName()));
            }
        });

        // Inflated with no parent because the adapter attaches the root as a header view;
        // bindHeader must run first, since it fills the header's texts.
        headerBinding = HeaderCommentBinding.inflate(LayoutInflater.from(getContext()), null, false);
        bindHeader();
        commentAdapter.addHeaderView(headerBinding.getRoot());

        // Load-more results are appended and the other results replace the list. Any pull other
        // than 1 means no further pages. A total of 0 leaves the stored count unchanged, and a
        // positive total overwrites it.
        viewModel.getData().observe(this, request -> {
            commentAdapter.removeAllFooterView();
            if (request.isLoadMore()) {
                commentAdapter.addData(request.getData());
                binding.refreshLayout.finishLoadMore();
            } else {
                commentAdapter.replaceData(request.getData());
                binding.refreshLayout.finishRefresh();
            }
            if (request.getPull() != 1) {
                commentAdapter.markNoMore();
            }
            binding.refreshLayout.setNoMoreData(request.getPull() != 1);
            if (request.getTotal() > 0) {
                comment.setCommentsCnInt(request.getTotal());
            }
            setCommentCount(NumberUtils.toInt(comment.getCommentscn()));
            setFooterVisibility(commentAdapter);
        });
        // The new reply goes to the top of the data. The count goes up by one, the reply target
        // returns to the top comment, and the listener gets a +1 delta.
        viewModel.getPublishLiveData().observe(this, reply -> {
            if (commentAdapter.getFooterLayoutCount() > 0) commentAdapter.removeAllFooterView();
            commentAdapter.addData(0, reply.getDataBean());
            headerBinding.nameText.setVisibility(View.VISIBLE);
            comment.setCommentsCnInt(comment.getCommentsCnInt() + 1);
            setCommentCount(comment.getCommentsCnInt());
            replyId = comment.getId();
            replyTarget = null;
            if (listener != null) {
                listener.onCountChanged(1);
            }
        });
        // Position -1 updates the header comment. Other positions are checked against the data
        // count before use, and likecn is re-parsed, so "3" becomes "4" on a like and "2" on an
        // unlike.
        viewModel.getLikeLiveData().observe(this, reply -> {
            if (reply.getPosition() == -1) {
                comment.setIslike(reply.isLike() ? 1 : 0);
                comment.setLikecnInt(comment.getLikecnInt() + (reply.isLike() ? 1 : -1));
                bindLikeState();
                return;
            }
            int position = reply.getPosition();
            if (reply.getPosition() < 0 || position >= commentAdapter.getDataCount()) return;
            ThemeDetailReplyBean.DataBean item = commentAdapter.getItem(position);
            if (item == null) return;
            item.setIslike(reply.isLike() ? 1 : 0);
            int likeCount = NumberUtils.toInt(item.getLikecn()) + (reply.isLike() ? 1 : -1);
            item.setLikecn(String.valueOf(likeCount));
            commentAdapter.refreshItem(position);
        });
        // Position -1 means the top comment was deleted: the listener is told and the dialog
        // closes. Otherwise the reply row goes, the count drops by one and the listener gets a -1
        // delta.
        viewModel.getPostDelLiveData().observe(this, postDelBean -> {
            if (postDelBean.getPosition() == -1) {
                if (listener != null) {
                    listener.onCommentRemoved(comment);
                }
                dismiss();
            } else {
                commentAdapter.removeItem(postDelBean.getPosition());
                comment.setCommentsCnInt(comment.getCommentsCnInt() - 1);
                refreshCommentCount();
                if (!commentAdapter.hasData()) {
                    setFooterVisibility(commentAdapter);
                }
                if (listener != null) {
                    listener.onCountChanged(-1);
                }
            }
        });
        // Both loading indicators stop whichever request failed. Code 130001 swaps the list for
        // the empty layout; any other error keeps the list and shows the message.
        viewModel.getState().observe(this, apiError -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (apiError.getCode() == 130001) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.emptyListLayout.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.emptyListLayout.setVisibility(View.GONE);
                binding.toast.show(apiError.getMessage());
                setFooterVisibility(commentAdapter);
            }
        });

        // Clears the no-more flag before reloading from the first page so that load-more works
        // again.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            binding.refreshLayout.setNoMoreData(false);
            viewModel.loadMore(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            viewModel.loadMore(true);
        });

        // The list's own listener schedules the delayed keyboard hide, which intercept can cancel.
        binding.recyclerView.setListener(() -> {
            Log.d(CommentDialog.class.getSimpleName(), "setListener: mIntercept=" + intercept);
            hideKeyboard();
        });
        // The first page is requested after all observers are registered.
        viewModel.loadMore(false);

        binding.bottomEditLayout.setListener(new DynamicBottomEditLayout.Listener() {
            @Override public Activity getActivity() {
                return CommentDialog.this.getActivity();
            }

            @Override public void onLikeClick(boolean like) {
                // Receives the bar's current state and requests its opposite for the top comment,
                // at position -1.
                viewModel.like(comment.getId(), -1, !like);
            }

            // Clears the input and hides the keyboard before publishing to the current replyId and
            // replyTarget.
            @Override public void onSend(String content) {
                binding.bottomEditLayout.clearInput();
                KeyboardUtils2.hideKeyboard(getContext(), binding.bottomEditLayout.getEditText());
                viewModel.publishReply(content, replyId, replyTarget);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sheet may only be dragged closed while the list is at its top, or when there
                // are no replies; otherwise a downward drag scrolls the list.
                BottomSheetBehavior behavior = getBehavior();
                if (behavior == null) return;
                if (commentAdapter.hasData()) {
                    behavior.setHideable(!binding.recyclerView.canScrollVertically(-1));
                } else {
                    behavior.setHideable(true);
                }
            }
        });

        binding.bottomEditLayout.postDelayed(() -> {
            // The dialog may have been dismissed during the 300 ms delay, so the check stops use
            // of a detached fragment.
            if (!isAdded() || binding == null) return;
            if (comment.getCommentsCnInt() == 0) { //处理评论无数据，回复弹窗自动弹出
                binding.bottomEditLayout.showInput(getActivity(), getResources().getString(R.string.input_comment_tips));
            }
        }, 300L);

    }

    /**
     * onCountChanged gets +1 after a publish and -1 after a reply is deleted; onCommentRemoved
     * fires when the top comment itself is deleted.
     */
    public interface CommentListener {
        void onCountChanged(int countDiff);
        void onCommentRemoved(ThemeDetailReplyBean.DataBean bean);
        void onClose();
        void onDismiss();
    }

    /**
     * Forwards every dismissal to the listener, whatever closed the sheet.
     */
    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

}
