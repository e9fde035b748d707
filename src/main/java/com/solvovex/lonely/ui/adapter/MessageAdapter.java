/*
 * Shows the message list, mixing four row layouts that are picked by each bean's adapter type:
 * official rows, un-reply and custom-drama rows, a notice-counts row, and a default chat row.
 * onCreateViewHolder maps each view type to a holder. onBindViewHolder sets the row's top margin,
 * lets the holder fill itself from the bean, and attaches click and long-click handlers that
 * report the row's current adapter position to the listener. The list comes from the caller and is
 * used by reference, and remove is the only method here that changes it and notifies.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageNumObjectBox;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.LayoutMessageSystemNoticeBinding;
import com.solvovex.lonely.databinding.LayoutMessageUnReplyItemBinding;
import com.solvovex.lonely.databinding.MessageItemBinding;
import com.solvovex.lonely.databinding.MessageOfficialItemBinding;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.TimeUtils;

import java.util.List;

/**
 * 消息Fragment 适配器.
 */
public class MessageAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    /**
     * hasItems calls isEmpty on this list directly, so it needs a non-null list.
     */
    private final List<MessageFragmentInnerBean> items;
    private OnMessageClickListener listener;
    /**
     * Holds the child count of the most recently bound notice-counts row, and stays 0 until such a
     * row has been bound.
     */
    private int childCount;

    public MessageAdapter(List<MessageFragmentInnerBean> items) {
        this.items = items;
    }

    /**
     * 获取列表数量.
     */
    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    /**
     * 获取条目类型.
     */
    @Override
    public int getItemViewType(int position) {
        MessageFragmentInnerBean item = ListUtils.getOrNull(items, position);
        // When the position has no bean, the base adapter's default type is returned instead.
        return item == null ? super.getItemViewType(position) : item.getAdapterType();
    }

    /**
     * 获取条目中元素的数量.
     */
    public int getChildCount2() {
        return childCount;
    }

    /**
     * 查询是否有数据.
     *
     * @return true-有数据  false-没数据
     */
    public boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * 绑定条目视图.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder2 holder, int position) {
        // The layout params are read once, changed in the branch for the holder type, and written
        // back after the branches.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        MessageFragmentInnerBean item = ListUtils.getOrNull(items, position);

        if (holder instanceof DramaViewHolder) {
            // Official rows get a 16dp gap above every row except the first.
            layoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), position != 0 ? 16.0F : 0.0F);
            ((DramaViewHolder) holder).bind(item);


        } else if (holder instanceof SystemViewHolder) {
            SystemViewHolder myHolder = (SystemViewHolder) holder;
            // The divider shows only on the last row, and every row except the first gets a 24dp
            // top margin.
            myHolder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            layoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), position != 0 ? 24.0F : 0.0F);
            myHolder.bind(item);

        } else if (holder instanceof ArtViewHolder) {
            ArtViewHolder myHolder = (ArtViewHolder) holder;
            myHolder.binding.bottomDivider.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            layoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), position != 0 ? 24.0F : 0.0F);
            myHolder.bind(item);

        } else if (holder instanceof CountViewHolder) {
            // 消息数目条目
            layoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), position != 0 ? 24.0F : 0.0F);

            // Records the number of children for getChildCount2, but only when the row's root is a
            // ViewGroup.
            if (holder.itemView instanceof ViewGroup) {
                childCount = ((ViewGroup) holder.itemView).getChildCount();
            }
            ((CountViewHolder) holder).bind(item);
        }

        // Writing the params back makes the changed margin take effect on recycled views too.
        holder.itemView.setLayoutParams(layoutParams);

        // 绑定消息条目点击事件.
        holder.itemView.setOnClickListener(view -> {
            com.bytedance.applog.tracker.Tracker.onClick(view);
            // The row's position is read when the click comes, as rows move without a new bind
            // when a row above is removed.
            AppLog.debug(MessageAdapter.class.getSimpleName(), "setOnClickListener position=" + holder.getBindingAdapterPosition());
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });

        // 绑定消息条目长按事件.
        holder.itemView.setOnLongClickListener(view -> {
            if (listener != null) {
                listener.onItemLongClick(holder.getBindingAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click fires after it.
            return true;
        });
    }

    /**
     * 创建条目视图句柄.
     */
    @androidx.annotation.NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // OFFICIAL and OFFICIAL_END share the official layout, UN_REPLY and CUSTOM_DRAMA_LIST
        // share the un-reply layout, SYSTEM_NOTICE gets the counts layout, and every other type
        // falls through to the chat layout.
        if (viewType == MessageFragmentInnerBean.OFFICIAL_TYPE || viewType == MessageFragmentInnerBean.OFFICIAL_END_TYPE) {
            return new DramaViewHolder(MessageOfficialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        } else if (viewType == MessageFragmentInnerBean.UN_REPLY_TYPE || viewType == MessageFragmentInnerBean.CUSTOM_DRAMA_LIST_TYPE) {
            return new SystemViewHolder(LayoutMessageUnReplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        } else if (viewType == MessageFragmentInnerBean.SYSTEM_NOTICE_TYPE) {
            return new CountViewHolder(LayoutMessageSystemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ArtViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setOnMessageClickListener(OnMessageClickListener l) {
        this.listener = l;
    }

    public void remove(int i) {
        int thisCount = items.size();
        // Positions outside the list, such as -1 from a holder that is no longer bound, are
        // ignored.
        if (i >= 0 && i < thisCount) {
            items.remove(i);
            notifyItemRemoved(i);
        }
    }

    /**
     * 私信列表项ViewHolder.
     */
    private static final class ArtViewHolder extends BaseBindingViewHolder<MessageItemBinding> {

        public ArtViewHolder(@androidx.annotation.NonNull MessageItemBinding binding) {
            super(binding);
        }

        public void bind(MessageFragmentInnerBean inner) {
            if (inner == null) {
                return;
            }

            // type为3时显示双头像，否则显示单个头像
            if (inner.getType() == 3) {
                binding.dotRight.setVisibility(View.GONE);
                binding.bottomSpace.setVisibility(View.VISIBLE);
                binding.rightHead.setVisibility(View.GONE);

                String title = null;
                ArtInfo artInfo = inner.getArt_info();
                ArtInfo.ArtInfoBean[] artList = artInfo == null ? null : artInfo.getArtInfoBeans();
                String[] imgArr;
                // The art info pair is used only when it has exactly two entries. Otherwise the
                // left image is the bean's own image, the right image is the current user's head
                // url, and the title stays null, so the label is shown instead.
                if (artList == null || artList.length != 2) {
                    imgArr = new String[]{inner.getImg(), UserManager.getInstance().getHeadUrl()};
                } else {
                    ArtInfo.ArtInfoBean left = artList[0];
                    ArtInfo.ArtInfoBean right = artList[1];
                    imgArr = new String[2];
                    imgArr[0] = left == null ? "" : left.getImg();
                    imgArr[1] = right == null ? "" : right.getImg();
                    // The title comes only from the left entry; an empty title still falls back to
                    // the label below.
                    title = left == null ? "" : left.getTitle();
                }

                ImageLoader.loadHeadWithSize(binding.leftHead, imgArr[0], ScreenUtils.dp2px(getItemContext(), 45.0F));
                ImageLoader.loadHeadWithSize(binding.rightAvatar, imgArr[1], ScreenUtils.dp2px(getItemContext(), 27.0F));

                if (!TextUtils.isEmpty(title)) {
                    binding.statusText.setText(title);

                } else {
                    binding.statusText.setText(inner.getLabel());
                }

            } else {
                binding.bottomSpace.setVisibility(View.GONE);
                binding.rightHead.setVisibility(View.VISIBLE);

                String imgUrl = inner.getImg(); // 头像图片
                ImageLoader.loadHeadWithSize(binding.rightHead, imgUrl, ScreenUtils.dp2px(getItemContext(), 58.0F));

                // 在线时显示在线标记
                binding.dotRight.setVisibility(TextUtils.equals(inner.getOnline(), "1") ? View.VISIBLE : View.GONE);
                binding.statusText.setText(inner.getLabel());
            }

            // The last message is turned into rich text, flattened to a plain string, and then
            // given a prefix when the bean is a draft.
            String content = RichTextHelper.buildRichText(getItemContext(), inner.getLast_msg(), false, binding.nameText).toString();
            binding.nameText.setText(RichTextHelper.withDraftPrefix(content, inner.isDraft()));
            binding.contentText.setText(TimeUtils.formatSmartDateTime(inner.getLast_at()));

            // 设置未读数目角标.
            int count = inner.getN();
            if (count == 0) {
                // count=0: 不显示
                binding.timeText.setVisibility(View.GONE);
                binding.dotLeft.setVisibility(View.GONE);

            } else if (count < 0) {
                // count<0: 显示角标，不带数字
                binding.timeText.setVisibility(View.GONE);
                binding.dotLeft.setVisibility(View.VISIBLE);

            } else {
                // count>0: 显示角标，带数字.
                binding.dotLeft.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.VISIBLE);

                String text = null;
                // A count of 150 shows "99+", while 42 shows "42".
                if (count > 99) {
                    text = "99+"; // 超过99时不显示具体数值.
                } else {
                    text = String.valueOf(count);
                }
                binding.timeText.setText(text);
            }
        }
    }

    /**
     * 消息数目列表项ViewHolder.
     */
    public static final class CountViewHolder extends BaseBindingViewHolder<LayoutMessageSystemNoticeBinding> {

        public CountViewHolder(@androidx.annotation.NonNull LayoutMessageSystemNoticeBinding binding) {
            super(binding);
        }

        public void bind(MessageFragmentInnerBean inner) {
            MessageNumObjectBox box = inner == null ? null : inner.getMessageNumObjectBox();
            // A missing bean or counts box leaves the row exactly as it was last bound.
            if (box == null) {
                return;
            }

            // 设置角标可见性.
            binding.tvTime.setVisibility(box.getReplyNum() == 0 ? View.GONE : View.VISIBLE);
            // Each badge is hidden when its count is 0 and shown for any other value, negative
            // counts included.
            binding.tvAction.setVisibility(box.getClikNum() == 0 ? View.GONE : View.VISIBLE);
            binding.tvBadge.setVisibility(box.getZanMeNum() == 0 ? View.GONE : View.VISIBLE);
            binding.tvContent.setVisibility(box.getNotifyNum() == 0 ? View.GONE : View.VISIBLE);
            binding.tvTitle.setVisibility(box.getSystemNotifyNum() == 0 ? View.GONE : View.VISIBLE);

            // 更新未读消息数目
            binding.tvTime.setText(String.valueOf(box.getReplyNum()));
            binding.tvAction.setText(String.valueOf(box.getClikNum()));
            binding.tvBadge.setText(String.valueOf(box.getZanMeNum()));
            binding.tvContent.setText(String.valueOf(box.getNotifyNum()));
            // The last badge takes its visibility from the system notify count, but its text is
            // always set to an empty string.
            binding.tvTitle.setText("");
        }
    }

    /**
     * 自定义剧情通知列表项ViewHolder.
     */
    private static final class DramaViewHolder extends BaseBindingViewHolder<MessageOfficialItemBinding> {

        public DramaViewHolder(@androidx.annotation.NonNull MessageOfficialItemBinding binding) {
            super(binding);
        }

        public void bind(MessageFragmentInnerBean inner) {
            if (inner == null) {
                return;
            }

            binding.textViewOne.setText(inner.getLabel());
            String content = RichTextHelper.buildRichText(getItemContext(), inner.getLast_msg(), false, binding.textViewTwo).toString();
            binding.textViewTwo.setText(RichTextHelper.withDraftPrefix(content, inner.isDraft()));
            binding.textViewFour.setText(TimeUtils.formatSmartDateTime(inner.getLast_at()));

            // 设置未读数目角标.
            int count = inner.getN();
            // Official rows have no plain dot: a zero or a negative count hides the badge, while
            // on chat rows a negative count shows a dot.
            if (count <= 0) {
                // count<=0: 不显示
                binding.textViewThree.setVisibility(View.GONE);

            } else {
                // count>0: 显示角标，带数字.
                binding.textViewThree.setVisibility(View.VISIBLE);

                String text = null;
                if (count > 99) {
                    text = "99+"; // 超过99时不显示具体数值.
                } else {
                    text = String.valueOf(count);
                }
                binding.textViewThree.setText(text);
            }
        }
    }

    /**
     * 自定义未回复通知列表项ViewHolder.
     */
    private static final class SystemViewHolder extends BaseBindingViewHolder<LayoutMessageUnReplyItemBinding> {

        public SystemViewHolder(@androidx.annotation.NonNull LayoutMessageUnReplyItemBinding binding) {
            super(binding);
        }

        /**
         * 绑定数据.
         *
         * @param inner 消息条目
         */
        public void bind(MessageFragmentInnerBean inner) {
            if (inner == null) {
                return;
            }

            // Starts with the custom-drama icon and title, which are replaced only when the
            // adapter type is SYSTEM_NOTICE or UN_REPLY.
            int resId = R.mipmap.icon_message_custom_drama;
            String title = getString2(R.string.message_custom_drama_title);
            if (inner.getAdapterType() == MessageFragmentInnerBean.SYSTEM_NOTICE_TYPE) {
                // 系统通知.
                resId = R.mipmap.icon_message_system;
                title = getString2(R.string.message_system_notice_title);
            } else if (inner.getAdapterType() == MessageFragmentInnerBean.UN_REPLY_TYPE) {
                // 未回复你的消息
                resId = R.mipmap.icon_message_hello;
                title = getString2(R.string.message_un_reply_title);
            }

            String content = RichTextHelper.buildRichText(getItemContext(), inner.getLast_msg(), false, binding.titleText).toString();
            binding.titleText.setText(RichTextHelper.withDraftPrefix(content, inner.isDraft()));
            binding.avatarImage.setImageResource(resId);
            binding.timeText.setText(title);
            binding.contentText.setText(TimeUtils.formatSmartDateTime(inner.getLast_at()));
            // The marker shows for any nonzero unread count, negative counts included.
            binding.bottomDivider.setVisibility(inner.getN() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 列表条目点击监听.
     */
    public interface OnMessageClickListener {
        /**
         * The position is the adapter position read when the click arrives, and it can be -1 if
         * the row is no longer bound.
         */
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
