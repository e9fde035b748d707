/*
 * Renders a feed of notification items in a RecyclerView, each bound to an ItemRelatedMeBinding
 * row. Items are held in one owned list that callers fill through replaceData or appendData, and
 * every bind reads its item by position from that list. Type 6 items show a two-avatar frame and a
 * status line, while other items show the author avatar, a content line and a follow button. Row,
 * count and status taps, and follow taps, go to the listener that was set; avatar and name taps
 * open the author's profile directly.
 */
package com.solvovex.lonely.ui.activity.message;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.FeedMessageBean;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.ItemRelatedMeBinding;
import com.solvovex.lonely.util.FollowUiFactory;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedMessageAdapter extends RecyclerView.Adapter<FeedMessageAdapter.FeedViewHolder> {
    /**
     * Owned backing list that getItemCount, onBindViewHolder and the insert notifications all
     * read; getData returns this live list, so outside changes to it skip any adapter
     * notification.
     */
    private final List<FeedMessageBean.DataBean> data = new ArrayList<>();
    /**
     * Optional; every tap handler checks it for null, so taps do nothing until
     * setOnFeedItemClickListener is called.
     */
    private OnFeedItemClickListener listener;

    public List<FeedMessageBean.DataBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(data);
    }

    public boolean hasData() {
        return !ListUtils.isNullOrEmpty(data);
    }

    /**
     * Adds items after the current ones; a null or empty input returns before any notify. Example:
     * with 5 items held and 3 appended, rows 5 to 7 are reported as inserted.
     */
    public void appendData(List<FeedMessageBean.DataBean> data) {
        if (ListUtils.isNullOrEmpty(data)) {
            return;
        }

        // Read before addAll, since that is where the new range starts.
        int nowSize = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(nowSize, data.size());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        // getOrNull yields null when the position has no item, and then the row is left as it was.
        FeedMessageBean.DataBean dataBean = ListUtils.getOrNull(data, position);
        if (dataBean == null) {
            return;
        }

        FeedMessageBean.DataBean.AuthorBean author = dataBean.getAuthor();

        // Type 6 rows swap out the avatar, content block and follow text for the frame and status
        // text; the else branch restores both sets, which matters because recycled holders keep
        // the last visibility.
        if (dataBean.getNotify_type() == 6) {
            holder.binding.avatar.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.GONE);
            holder.binding.contentText.setVisibility(View.GONE);
            holder.binding.frame.setVisibility(View.VISIBLE);
            holder.binding.statusText.setVisibility(View.VISIBLE);

            FeedMessageBean.DataBean.InfoBean info = dataBean.getInfo();
            // Real avatars load only when the info status is also 6: the author's thumbnail at
            // 42dp and the signed-in user's head at 28dp. Otherwise both fall back to the default
            // boy and girl images.
            if (info != null && info.getStatus() == 6) {
                ImageLoader.loadSquareHead(holder.binding.userAvatar, author == null ? "" : author.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext
                        (), 42));
                ImageLoader.loadSquareHead(holder.binding.friendAvatar, UserManager.getInstance().getHeadUrl(), ScreenUtils.dp2px(holder.getItemContext(), 28));
            } else {
                holder.binding.userAvatar.setImageResource(R.mipmap.icon_default_boy);
                holder.binding.friendAvatar.setImageResource(R.mipmap.icon_default_girl);
            }
        } else {
            holder.binding.avatar.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.contentText.setVisibility(View.VISIBLE);
            holder.binding.frame.setVisibility(View.GONE);
            holder.binding.statusText.setVisibility(View.GONE);
        }

        // 设置时间
        String show_date = dataBean.getShowDate();
        // With no date the time row is hidden. Otherwise any text from the first slash to the end
        // is drawn in C3_80 at 12dp; for "12:30/Mon", the slash is at index 5, so characters 5 to
        // 8 get both spans.
        if (TextUtils.isEmpty(dataBean.getShowDate())) {
            holder.binding.timeText.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(show_date);
            int index = show_date.indexOf("/");
            if (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getItemContext(), R.color.C3_80)), index, show_date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(holder.getItemContext(), 12)), index, show_date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.timeText.setText(builder);
        }

        // A missing author gives an empty sex string, and isMaleSex decides the background, name
        // colour and icon from it.
        String sex = author == null ? "" : author.getSex();
        boolean isMaleSex = UserManager.getInstance().isMaleSex(sex);
        holder.binding.infoLayout.setBackgroundResource(isMaleSex ? R.drawable.bg_c8_all_8_5_alpha_30 : R.drawable.bg_c7_all_8_5_alpha_30);
        holder.binding.nameText.setTextColor(ContextCompat.getColor(holder.getItemContext(), isMaleSex ? R.color.C8 : R.color.C7));
        int age = author == null ? 0 : author.getAge();
        // An age of 0, which is also what a missing author gives, shows the male or female word
        // instead of a number; age 25 shows "25岁".
        if (age == 0) {
            String sexWord = isMaleSex ? "男" : "女";
            holder.binding.nameText.setText(sexWord);
        } else {
            holder.binding.nameText.setText(age + "岁");
        }
        holder.binding.icon.setImageResource(isMaleSex ? R.mipmap.icon_nan : R.mipmap.icon_nv);

        // Avatar and frame both get an 8dp top margin when a date is shown and 0 otherwise; only
        // one of them is visible, depending on the item type.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.binding.avatar.getLayoutParams();
        params.topMargin = TextUtils.isEmpty(dataBean.getShowDate()) ? 0 : ScreenUtils.dp2px(holder.getItemContext(), 8);
        holder.binding.avatar.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) holder.binding.frame.getLayoutParams();
        params2.topMargin = TextUtils.isEmpty(dataBean.getShowDate()) ? 0 : ScreenUtils.dp2px(holder.getItemContext(), 8);
        holder.binding.frame.setLayoutParams(params2);

        ImageLoader.loadHeadWithSize(holder.binding.avatar, author == null ? "" : author.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 58));
        holder.binding.actionText.setText(author != null ? author.getName() : "");

        String created_at2 = dataBean.getCreated_at2();
        String title = dataBean.getTitle();
        // Joins the creation time and the title with two spaces and greys only the time part. A
        // null time is concatenated as "null" text, but its span end falls to 0, so no span covers
        // it.
        SpannableStringBuilder builder = new SpannableStringBuilder(created_at2 + "  " + title);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getItemContext(), R.color.C3_50)), 0, created_at2 == null ? 0 : created_at2.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same spanned text goes to both the count line and the status line, so whichever one
        // the type branch left visible shows it.
        holder.binding.countText.setText(builder);
        holder.binding.statusText.setText(builder);

        // A missing author counts as neither followed nor a fan, and the factory turns the two
        // flags into the follow button's text, colour and background.
        FollowUiBean followUi = FollowUiFactory.getLargeFollowUi(author == null ? 0 : author.getIsfollow(), author == null ? 0 : author.getIsfans());
        holder.binding.contentText.setText(followUi.getText());
        holder.binding.contentText.setTextColor(ContextCompat.getColor(holder.getItemContext(), followUi.getTextColor()));
        holder.binding.contentText.setBackgroundResource(followUi.getBackground());

        // 点击事件
        holder.binding.countText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(dataBean, position);
            }
        });

        holder.binding.statusText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(dataBean, position);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(dataBean, position);
            }
        });

        // Avatar and name taps share the same tracking event and open the author's profile, using
        // id 0 when the author is missing.
        holder.binding.avatar.setOnClickListener(v -> {
            Analytics.trackEvent("message_41");
            OtherPersonalActivity.startWithInvite(v.getContext(), author == null ? 0 : author.getId(), false);
        });

        holder.binding.actionText.setOnClickListener(v -> {
            Analytics.trackEvent("message_41");
            OtherPersonalActivity.startWithInvite(v.getContext(), author == null ? 0 : author.getId(), false);
        });

        // The follow button goes to onFollowClick rather than onItemClick, so the receiver can
        // tell the two actions apart.
        holder.binding.contentText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick(dataBean, position);
            }
        });
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(ItemRelatedMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<FeedMessageBean.DataBean> data) {
        this.data.clear();
        notifyDataSetChanged();

        if (ListUtils.isNullOrEmpty(data)) {
            return;
        }
        this.data.addAll(data);
        notifyItemRangeInserted(0, data.size());
    }

    public void setOnFeedItemClickListener(OnFeedItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnFeedItemClickListener {
        void onItemClick(FeedMessageBean.DataBean data, int position);

        void onFollowClick(FeedMessageBean.DataBean data, int position);
    }

    public static final class FeedViewHolder extends BaseBindingViewHolder<ItemRelatedMeBinding> {

        public FeedViewHolder(@NonNull ItemRelatedMeBinding binding) {
            super(binding);
        }
    }
}
