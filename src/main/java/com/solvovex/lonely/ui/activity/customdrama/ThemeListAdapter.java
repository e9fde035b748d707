/*
 * Lists custom drama themes, followed by one 100 dp spacer row. Each theme has an expandable
 * description, an optional cover, category tags, an author avatar and an optional voice clip. Rows
 * are InnerThemeListBean objects that callers reach through getData and getItem, change the
 * playing flag on, and redraw with notifyItemChanged. onBindViewHolder reads that flag to show
 * play or pause and sends voice-area taps to the shared AudioPlayerHelper. Footer-text taps go to
 * OnThemeItemClickListener, and cover taps open LargeImageActivity with that one image. setData
 * replaces the rows and appendData adds a page.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.base.SimpleViewHolder;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.databinding.MyCustomDramaItemBinding;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThemeListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    private static final int TYPE_FOOTER = 1;
    private final List<InnerThemeListBean> items = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy, so callers' changes show on the next bind and
     * need a notify call to appear.
     */
    public List<InnerThemeListBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the spacer, so an empty list still has one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the item count are the spacer; the rest use the default type, which
        // onCreateViewHolder turns into a ThemeViewHolder.
        if (position >= items.size()) return TYPE_FOOTER;
        return super.getItemViewType(position);
    }

    /**
     * Gives null for a position outside the list, including the spacer position.
     */
    public InnerThemeListBean getItem(int position) {
        return ListUtils.getOrNull(items, position);
    }

    /**
     * Each holder owns one tag adapter over its own categories list, attached to tagLayout once in
     * the constructor and refilled on every bind.
     */
    protected static final class ThemeViewHolder extends BaseBindingViewHolder<MyCustomDramaItemBinding> {
        private final List<CategoryInfo> categories = new ArrayList<>();
        private final CustomDramaLabelAdapter categoryAdapter = new CustomDramaLabelAdapter(categories);

        public ThemeViewHolder(@NonNull MyCustomDramaItemBinding itemBinding) {
            super(itemBinding);
            binding.tagLayout.setAdapter(categoryAdapter);
        }

        public void bindContent(String content) {
            // Text width is screen width minus 64 dp. On a 1080 px screen at density 3 that is
            // 1080 - 192 = 888 px, set through initWidth before setOriginalText.
            int descriptionTextWidth = ScreenUtils.getScreenWidth(getItemContext()) - ScreenUtils.dp2px(getItemContext(), 64.0F);
            binding.descriptionText.initWidth(descriptionTextWidth);
            binding.descriptionText.setMaxLines(3);
            binding.descriptionText.setHasAnimation(false);
            binding.descriptionText.setCloseInNewLine(false);
            binding.descriptionText.setOpenSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.descriptionText.setCloseSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.descriptionText.setOriginalText(content);
            binding.descriptionText.setListener(new ExpandableTextView.ExpandableTextListener() {
                @Override
                public void onTextClick() {
                }

                @Override
                public boolean onOpenClick() {
                    return false;
                }
            });
        }

        /**
         * Copies the row's categories into the holder's list, leaving it empty for null input, and
         * passes that same list back to the tag adapter.
         */
        public void bindCategories(List<CategoryInfo> list) {
            categories.clear();
            if (!ListUtils.isNullOrEmpty(list)) {
                categories.addAll(list);
            }
            categoryAdapter.setData(categories);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
            final ViewGroup.LayoutParams params = viewHolder.binding.layoutCenter.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                // Only rows after the first get a 16 dp gap above the card.
                int topMarginValue = position > 0 ? ScreenUtils.dp2px(viewHolder.getItemContext(), 16.0F) : 0;
                ((ViewGroup.MarginLayoutParams) params).topMargin = topMarginValue;
                viewHolder.binding.layoutCenter.setLayoutParams(params);
            }
            InnerThemeListBean bean = ListUtils.getOrNull(items, position);
            // A missing item leaves the rest of the row as it was last bound.
            if (bean == null) return;
            InnerThemeListBean.Author author = bean.getAuthor();
            viewHolder.bindContent(bean.getContent());
            // Only the first attachment is used as the cover, and no attachment means an empty
            // URL.
            AttachThemeBean attach = ListUtils.getOrNull(bean.getAttch(), 0);
            String coverImage = attach == null ? "" : attach.getUrl();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.tagLayout.getLayoutParams();
            // Without a cover the image is hidden and the tags get a 4 dp top margin; with a cover
            // that margin is 0.
            if (TextUtils.isEmpty(coverImage)) {
                layoutParams.topMargin = ScreenUtils.dp2px(viewHolder.getItemContext(), 4.0F);
                viewHolder.binding.coverImage.setVisibility(View.GONE);
            } else {
                layoutParams.topMargin = 0;
                viewHolder.binding.coverImage.setVisibility(View.VISIBLE);
                // The cover is loaded at screen width minus 48 dp and three quarters of that as
                // height, for example 1080 - 144 = 936 by 702 px at density 3.
                int imagePadding = ScreenUtils.dp2px(viewHolder.getItemContext(), 24.0F * 2);
                int screenWidth = ScreenUtils.getScreenWidth(viewHolder.getItemContext()) - imagePadding;
                int screenHeight = screenWidth * 3 / 4;
                ImageLoader.loadSized(viewHolder.binding.coverImage, coverImage, screenWidth, screenHeight);
            }
            viewHolder.binding.tagLayout.setLayoutParams(layoutParams);
            ImageLoader.loadHeadWithSize(viewHolder.binding.avatarImage, author == null ? "" : author.getPortrait_thumb(), ScreenUtils.dp2px(viewHolder.getItemContext(), 32.0F));
            viewHolder.bindCategories(bean.getCategory_ids_infos());
            // titleText is set for every row here and is overwritten below without line breaks
            // when there is no voice clip.
            viewHolder.binding.titleText.setText(bean.getContent2());
            viewHolder.binding.footerText.setOnClickListener(v -> {
                Tracker.onClick(v);
                // bean is captured per bind, so the listener receives the item shown when the row
                // was last bound.
                if (itemClickListener != null) itemClickListener.onItemClick(bean);
            });
            viewHolder.binding.coverImage.setOnClickListener(v -> {
                Tracker.onClick(v);
                ArrayList<String> selectedImages = new ArrayList<>();
                selectedImages.add(coverImage);
                LargeImageActivity.start(v.getContext(), selectedImages);
            });
            final String voiceUrl = bean.getVoiceUrl();
            // With no clip the voice bar is hidden and frameLeft shown; with a clip the bar is
            // shown and frameLeft is made invisible, so it still takes space.
            if (TextUtils.isEmpty(voiceUrl)) {
                viewHolder.binding.layoutBottom.setVisibility(View.GONE);
                viewHolder.binding.frameLeft.setVisibility(View.VISIBLE);
                String content2 = bean.getContent2();
                content2 = TextUtils.isEmpty(content2) ? content2 : content2.replaceAll("\n", "");
                viewHolder.binding.titleText.setText(content2);
            } else {
                viewHolder.binding.animationView.setColor(R.color.blackreal);
                viewHolder.binding.layoutBottom.setVisibility(View.VISIBLE);
                // duration comes from the URL via AppUtils.getQueryTime and sets both the bar
                // width and the label, shown as the number and two apostrophes, such as 12''.
                final int duration = AppUtils.getQueryTime(voiceUrl);
                final ViewGroup.LayoutParams layoutParams1 = viewHolder.binding.layoutBottom.getLayoutParams();
                // Width grows with duration and is capped at maxItemWidth; widthStep shows the
                // numbers.
                layoutParams1.width = Math.min(minItemWidth + widthStep * duration, maxItemWidth);
                viewHolder.binding.layoutBottom.setLayoutParams(layoutParams1);
                viewHolder.binding.frameLeft.setVisibility(View.INVISIBLE);
                viewHolder.binding.subtitleText.setText(String.format(Locale.getDefault(), "%d''", duration));
                viewHolder.binding.iconSecond.setImageResource(bean.isPlaying() ? R.mipmap.icon_personal_drama_pause : R.mipmap.icon_personal_drama_play);

                // While playing, the animation is reset to its start and iconFourth is hidden;
                // otherwise iconFourth is shown.
                if (bean.isPlaying()) {
                    viewHolder.binding.animationView.setProgress(0.0F);
                    viewHolder.binding.iconFourth.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.binding.iconFourth.setVisibility(View.VISIBLE);
                }
                viewHolder.binding.frameRight.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // The tap only asks the player to stop or play. The icon changes once the
                    // row's playing flag is updated and the row is rebound.
                    if (bean.isPlaying()) {
                        AudioPlayerHelper.getInstance().stop();
                    } else {
                        AudioPlayerHelper.getInstance().play(voiceUrl);
                    }
                });
            }
        }
    }

    @Override
    @NonNull
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Empty spacer below the last item
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(1, ScreenUtils.dp2px(parent.getContext(), 100.0F)));
            return new SimpleViewHolder(view);
        } else {
            return new ThemeViewHolder(MyCustomDramaItemBinding.inflateWithGroup(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<InnerThemeListBean> list) {
        items.clear();
        notifyDataSetChanged();
        if (!ListUtils.isNullOrEmpty(list)) {
            items.addAll(list);
            notifyItemRangeInserted(0, this.items.size());
        }
    }

    public interface OnThemeItemClickListener {
        void onItemClick(InnerThemeListBean bean);
    }

    private OnThemeItemClickListener itemClickListener;

    public void setOnItemClickListener(OnThemeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Inserts the page right after the existing items, ahead of the spacer: 10 rows plus 5 new
     * inserts positions 10 to 14 and moves the spacer to 15.
     */
    public void appendData(List<InnerThemeListBean> list) {
        if (!ListUtils.isNullOrEmpty(list)) {
            int count = items.size();
            items.addAll(list);
            notifyItemRangeInserted(count, list.size());
        }
    }

    /**
     * Declared above widthStep because instance field initializers run in textual order; moved
     * below it, widthStep would read these as 0.
     */
    private final int minItemWidth = KeyboardUtils2.dp2px(134.0F);
    /**
     * The widest voice bar is the screen width minus 68 dp.
     */
    private final int maxItemWidth = KeyboardUtils2.getScreenWidth() - KeyboardUtils2.dp2px(34.0F * 2);
    // Width added per second of voice, so a 60 s clip reaches maxItemWidth
    protected int widthStep = (maxItemWidth - minItemWidth) / 60;
}
