/*
 * A full-size overlay that lists DramaChatBean titles in a vertical RecyclerView and slides its
 * content up from the bottom of the screen. show() fills the adapter, starts the slide animation
 * and makes the overlay visible. Tapping a row passes that row's bean to the optional
 * OnOperationClickListener and then hides the overlay; tapping the overlay outside the list also
 * hides it. The layout, binding and adapter are set up once in the four-argument constructor,
 * which the other constructors chain into.
 */
package com.solvovex.lonely.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.databinding.ItemDramaChatViewBinding;
import com.solvovex.lonely.databinding.LayoutMoreOperationBinding;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreOperationLayout extends FrameLayout {
    /**
     * Created in the constructor, so the list and rootLayout exist before show() can run.
     */
    private final LayoutMoreOperationBinding binding;
    private final ChatAdapter adapter;
    /**
     * Built lazily on the first show() and reused afterwards, so every later show replays the same
     * slide.
     */
    private ValueAnimator animator;

    public MoreOperationLayout(@NonNull Context context) {
        this(context, null);
    }

    private void showWithAnimation() {
        if (null == animator) {
            // Runs from the screen height down to 0 pixels, e.g. on a 2000px-tall display
            // rootLayout starts 2000px below its place and ends where it belongs.
            animator = ValueAnimator.ofInt(getContext().getResources().getDisplayMetrics().heightPixels, 0);
            animator.addUpdateListener(animation -> {
                // The animated int is a vertical offset in pixels, not a width, and it is applied
                // as translationY.
                int width = (int) animation.getAnimatedValue();
                binding.rootLayout.setTranslationY(width);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        // Set on every call; start() restarts an animator that is still running from an earlier
        // show.
        animator.setDuration(300).start();
    }

    public void show(ImageView anchor, List<DramaChatBean> chatBeans) {
        // Items are replaced before the slide starts, so the list is already filled while it moves
        // into view.
        adapter.setItems(chatBeans);
        showWithAnimation();
        int[] location = new int[2]; //  创建一个数组来保存View的位置
        anchor.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        setVisibility(VISIBLE);
    }

    /**
     * May stay null; row clicks still hide the overlay without it.
     */
    private OnOperationClickListener clickListener;

    public void setClickListener(OnOperationClickListener l) {
        clickListener = l;
    }

    public MoreOperationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreOperationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MoreOperationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutMoreOperationBinding.inflateView(LayoutInflater.from(context), this, true);
        adapter = new ChatAdapter();
        binding.actionList.setAdapter(adapter);
        binding.actionList.setLayoutManager(new LinearLayoutManager(context));
        // The listener is called first and the overlay is hidden afterwards, so the callback runs
        // while the overlay is still visible.
        adapter.setItemClickListener((view, data, pos) -> {
            if (null != clickListener) {
                clickListener.onOperationClick(data);
            }
            setVisibility(GONE);
        });
        // Clicks on the overlay area outside the list are reported to the app-log tracker and then
        // dismiss the overlay.
        setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            setVisibility(GONE);
        });
    }

    /**
     * Keeps its own list and copies callers' elements into it, so later changes to the caller's
     * list do not change the rows.
     */
    private static class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {
        private final List<DramaChatBean> items;
        private OnItemClickListener<DramaChatBean> itemClickListener;

        public ChatAdapter() {
            items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(items);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatViewHolder holder, final int position) {
            // A null bean shows as empty text and is still passed, as null, to the click listener.
            DramaChatBean chatBean = ListUtils.getOrNull(items, position);
            ItemDramaChatViewBinding binding = holder.binding;
            binding.messageText.setText(null == chatBean ? "" : chatBean.getChatTitle());
            holder.itemView.setOnClickListener(v -> {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The position captured at bind time is what gets reported, not the adapter's
                // current position.
                if (null != itemClickListener) itemClickListener.onItemClick(v, chatBean, position);
            });
        }

        @NonNull
        @Override
        public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDramaChatViewBinding binding = ItemDramaChatViewBinding.inflateWithAttach(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        }

        public void setItemClickListener(OnItemClickListener<DramaChatBean> listener) {
            itemClickListener = listener;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setItems(List<DramaChatBean> newItems) {
            // The old rows are always cleared first, so a null or empty argument leaves the list
            // empty.
            items.clear();
            notifyDataSetChanged();
            if (!ListUtils.isNullOrEmpty(newItems)) {
                items.addAll(newItems);
                notifyDataSetChanged();
            }
        }
    }

    private static class ChatViewHolder extends BaseBindingViewHolder<ItemDramaChatViewBinding> {
        public ChatViewHolder(@NonNull ItemDramaChatViewBinding binding) {
            super(binding);
        }
    }

    public interface OnOperationClickListener {
        void onOperationClick(DramaChatBean drama);
    }
}
