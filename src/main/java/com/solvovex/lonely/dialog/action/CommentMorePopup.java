/*
 * Drop-down menu anchored beside an image view; it lists DramaChatBean titles and reports the
 * tapped entry. The constructor inflates the layout, applies immersive flags chosen by
 * orientation, and connects the RecyclerView to the nested adapter. The adapter's click callback
 * passes the item to CommentItemListener and then dismisses the window. show() loads the list,
 * starts the slide-in of rootLayout and places the window under the anchor. setBackgroundRes and
 * setRightWidth adjust the list background and the width of the right-hand spacer, and they work
 * on the same views whether or not the window is showing.
 */
package com.solvovex.lonely.dialog.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.databinding.ItemMineMoreDialogBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentMorePopup {
    private ValueAnimator animator;
    public boolean autoDismiss = true;
    private Context context;
    private CommentItemListener itemListener;
    private PopupWindow popupWindow;
    private final View rootView;
    private final ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private CommentChatAdapter adapter;
    private ImageView arrowView;
    private View rightView;

    public CommentMorePopup(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_more_dialog, null);

        // In landscape the status bar is hidden as well as the navigation bar; in portrait only
        // the navigation bar is hidden.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        rootLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_root);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rightView = rootView.findViewById(R.id.view_right);
        arrowView = rootView.findViewById(R.id.image_arrow);

        // 设置外部可点击
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        adapter = new CommentChatAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The listener runs first and the dismiss comes second, so the listener sees the window
        // still showing. A null item from the adapter is passed on unchanged.
        adapter.setItemClickListener((v, item, position) -> {
            if (itemListener != null) {
                itemListener.onItemSelected(item);
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Builds one animator the first time and reuses it afterwards. It slides rootLayout from one
     * screen height below its place up to 0 over 300 ms, for example from 2340 px to 0 on a 2340
     * px tall display.
     */
    private void animateIn() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(context.getResources().getDisplayMetrics().heightPixels, 0);
            animator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                rootLayout.setTranslationY(value);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        animator.setDuration(300).start();
    }

    public void setItemListener(CommentItemListener listener) {
        itemListener = listener;
    }

    /**
     * Does nothing when the list view is null. Otherwise it replaces the list's background with
     * the given drawable resource.
     */
    public void setBackgroundRes(int res) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setBackgroundResource(res);
    }

    /**
     * Writes the width in pixels into the spacer's existing layout params and sets them again,
     * which triggers a new layout pass. A null spacer makes the call a no-op.
     */
    public void setRightWidth(int width) {
        if (rightView == null) {
            return;
        }
        ViewGroup.LayoutParams params = rightView.getLayoutParams();
        params.width = width;
        rightView.setLayoutParams(params);
    }

    /**
     * Rows are set before the window is measured and shown. showAsDropDown places the window below
     * the anchor, with its left edge at the anchor's left plus the x offset. Suppose dp2px yields
     * 180 for 60 dp and the anchor is 48 px wide. The offset is then 48 - 180 = -132, so the
     * window starts 60 dp to the left of the anchor's right edge.
     */
    public void show(ImageView anchor, List<DramaChatBean> items) {
        adapter.setData(items);
        animateIn();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        rootView.measure(0, 0);
        popupWindow.showAsDropDown(anchor, -ScreenUtils.dp2px(anchor.getContext(), 60.0F) + anchor.getWidth(), 0);
    }

    public interface CommentItemListener {
        void onItemSelected(DramaChatBean item);
    }

    /**
     * Holds its own list of items, refilled only by setData, and binds each item's title into a
     * single label.
     */
    private static class CommentChatAdapter extends RecyclerView.Adapter<CommentChatViewHolder> {
        private final List<DramaChatBean> items = new ArrayList<>();
        private OnItemClickListener<DramaChatBean> itemClickListener;

        @Override
        public int getItemCount() {
            return ListUtils.size(items);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentChatViewHolder holder, int position) {
            // An index with no item shows an empty label. Tapping that row still passes a null
            // item to the click listener.
            DramaChatBean item = ListUtils.getOrNull(items, position);
            holder.binding.label.setText(item == null ? "" : item.getChatTitle());
            // Sets the click listener again on every bind, so the handler always carries the item
            // and position of the row's current binding.
            holder.itemView.setOnClickListener(v -> {
                // 点击埋点
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Reads the field once into a local, so the null check and the call use the same
                // listener.
                OnItemClickListener<DramaChatBean> clickListener = itemClickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(v, item, position);
                }
            });
        }

        @NonNull
        @Override
        public CommentChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentChatViewHolder(
                    ItemMineMoreDialogBinding.inflateWithAttach(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }

        public void setItemClickListener(OnItemClickListener<DramaChatBean> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<DramaChatBean> nItems) {
            items.clear();
            notifyDataSetChanged();
            if (!ListUtils.isNullOrEmpty(nItems)) {
                items.addAll(nItems);
                notifyDataSetChanged();
            }
        }
    }

    private static class CommentChatViewHolder extends BaseBindingViewHolder<ItemMineMoreDialogBinding> {

        public CommentChatViewHolder(@NonNull ItemMineMoreDialogBinding binding) {
            super(binding);
        }
    }
}
