/*
 * Feeds a RecyclerView with drama posts, optionally preceded by one banner row at position 0 that
 * is marked by adapter type 1. Data enters through addData, replaceData, updateBanner and
 * addItemAfterBanner; each edits the single items list and then fires the matching RecyclerView
 * notification. getItemViewType reads each bean's adapter type, so onCreateViewHolder builds
 * either a BannerViewHolder or an ItemViewHolder. Binding an item combines author, attachment,
 * voice-clip and art-info data with a per-item unlock flag from a key-value store, and sizes the
 * voice bubble from the clip length. Click listeners are rebound on every bind and lead to the
 * external item listener, the audio player, or the profile, image and web screens.
 */
package com.solvovex.lonely.ui.fragment.theme;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.BannerBean;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.databinding.CustomDramaItemBinding;
import com.solvovex.lonely.databinding.LayoutDramaBannerBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InnerThemeAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    /**
     * Single backing list for every row; when a banner exists it sits at index 0. getData hands
     * out this same reference, so changes made through it fire no notifications.
     */
    private final List<InnerThemeListBean> items = new ArrayList<>();

    /**
     * Read once when the adapter is built; matching it against the author id makes the user's own
     * posts count as unlocked.
     */
    private final int currentUserId = com.solvovex.lonely.data.UserManager.getInstance().getUserId();

    // 最短多少dp
    private final int minVoiceWidth = KeyboardUtils2.dp2px(150);
    // 最长多长，当前按屏幕宽度减去布局边距
    private final int maxVoiceWidth = KeyboardUtils2.getScreenWidth() - KeyboardUtils2.dp2px(80);

    /**
     * Pixels added to the voice bubble per second of audio, spreading a 60 second range across the
     * width span. At density 3 on a 1080px screen: min 450, max 840, and (840-450)/60 = 6 after
     * integer division.
     */
    protected int perSecondWidth = (maxVoiceWidth - minVoiceWidth) / 60;

    /**
     * Returns index 0 only when it carries a non-empty banner list, otherwise null; unlike
     * hasBanner it checks the list, not the adapter type. replaceData uses it to keep the banner
     * across a reload.
     */
    private InnerThemeListBean getBannerItem() {
        if (!items.isEmpty()) {
            final InnerThemeListBean item = items.get(0);
            if (!ListUtils.isNullOrEmpty(item.getBannerBeanList())) {
                return item;
            }
        }
        return null;
    }

    // 剧本，这些组件，不一定显示
    private void setVoiceViewsVisibility(final ItemViewHolder holder, final int visibility) {
        holder.binding.imageViewFour.setVisibility(visibility);
        holder.binding.viewOne.setVisibility(visibility);
        holder.binding.imageViewFive.setVisibility(visibility);

        // The end constraint has to be reset here because the voice branch re-anchors
        // imageViewFive to cl_voice, and a recycled holder would otherwise keep that anchor.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.imageViewFive.getLayoutParams();
        layoutParams.endToEnd = R.id.tv_chat;
        holder.binding.imageViewFive.setLayoutParams(layoutParams);
    }

    /**
     * Null or empty input is ignored. The inserted range starts at the old size, so existing rows
     * are not rebound.
     */
    public void addData(List<InnerThemeListBean> newItems) {
        if (!ListUtils.isNullOrEmpty(newItems)) {
            int currentLength = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(currentLength, newItems.size());
        }
    }

    /**
     * 局部刷新
     *
     * @param position
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * 获取数据源
     *
     * @return 当前适配器实际持有的数据源引用。
     */
    public List<InnerThemeListBean> getData() {
        // Live list, not a copy.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final InnerThemeListBean bean = getItem(position);
        // A position with no bean reports type 0, which onCreateViewHolder treats as a normal
        // item.
        return bean != null ? bean.getAdapterType() : 0;
    }

    /**
     * Returns true only when a new header row was inserted. It returns false both for empty input
     * and for an in-place update of an existing header.
     */
    public boolean updateBanner(List<BannerBean> newBanners) {
        if (ListUtils.isNullOrEmpty(newBanners)) {
            return false;
        }

        InnerThemeListBean header = null;
        if (!items.isEmpty()) {
            // The scan does not stop early, so if several items carry banners, the last one found
            // becomes the header.
            for (InnerThemeListBean target : items) {
                if (!ListUtils.isNullOrEmpty(target.getBannerBeanList())) {
                    header = target;
                }
            }
        }

        if (header == null) {
            header = new InnerThemeListBean();
            // 通过这个类型来做banner item和普通item区分
            header.setAdapterType(1);
            header.setBannerBeanList(newBanners);
            items.add(0, header);
            notifyItemInserted(0);
            // The former first item is now at position 1. It must be rebound because bindItemVH
            // gives position 0 a top margin of 0 and every later position 16dp.
            notifyItemChanged(1);
            return true;
        } else {
            header.setAdapterType(1);
            header.setBannerBeanList(newBanners);
            // Writes the found header into slot 0 whatever index it was found at.
            items.set(0, header);
            notifyItemChanged(0);
            return false;
        }
    }

    public void addItemAfterBanner(InnerThemeListBean item) {
        // New content goes directly below the banner row, or at the top when there is no banner.
        final int position = hasBanner() ? 1 : 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    public InnerThemeListBean getItem(int position) {
        return ListUtils.getOrNull(items, position);
    }

    public boolean hasBanner() {
        final InnerThemeListBean bean = ListUtils.getOrNull(items, 0);
        // A banner is recognised purely by adapter type 1 at index 0.
        return bean != null && bean.getAdapterType() == 1;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public boolean hasBannerWithItems() {
        if (!hasItems()) {
            return false;
        }
        // True only when there is a banner plus at least one regular row.
        return hasBanner() && items.size() > 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        InnerThemeListBean item = ListUtils.getOrNull(items, position);
        // Guards against a position that is out of range for the current list.
        if (item == null) return;

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            bindItemVH(itemHolder, item, position);
        } else if (holder instanceof BannerViewHolder) {
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            bannerHolder.bindBanners(item.getBannerBeanList());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BannerViewHolder(LayoutDramaBannerBinding.inflateWithAttach(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            ));
        }
        return new ItemViewHolder(CustomDramaItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<InnerThemeListBean> newItems) {
        // The banner row is captured before clearing so that a reload keeps it at index 0. If
        // newItems is null or empty, only the banner, or nothing, remains after the first
        // notification.
        final InnerThemeListBean item = getBannerItem();
        items.clear();
        if (item != null) {
            items.add(item);
        }
        notifyDataSetChanged();

        if (ListUtils.isNullOrEmpty(newItems)) {
            return;
        }

        items.addAll(newItems);
        notifyDataSetChanged();
    }

    private void bindItemVH(ItemViewHolder holder, InnerThemeListBean item, int position) {
        ViewGroup.LayoutParams params = holder.binding.constraintLayoutTwo.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
            // Only the first row sits flush to the top; a banner-less list therefore shows its
            // first post without a top gap.
            if (position > 0) {
                marginLayoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), 16);
            } else {
                //adapter 中位置为0 时 marginTop 为0
                marginLayoutParams.topMargin = 0;
            }
            holder.binding.constraintLayoutTwo.setLayoutParams(marginLayoutParams);
        }
        InnerThemeListBean.Author author = item.getAuthor();

        ImageLoader.loadHeadWithSize(holder.binding.roundImageViewOne, author == null ? "" : author.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 60));
        holder.binding.textViewSeven.setText(author == null ? "" : author.getName());
        Drawable drawable = null;
        // A post counts as online only when the author's online field equals "1". Otherwise the
        // drawable stays null, which clears any dot left on the name by a recycled holder, and the
        // last active time is shown instead.
        if (author != null && TextUtils.equals(author.getOnline(), "1")) {
            drawable = ContextCompat.getDrawable(holder.getItemContext(), R.drawable.bg_c5_circle);
            holder.binding.textViewEight.setText("在线");
            holder.binding.imageViewThree.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageViewThree.setVisibility(View.GONE);
            holder.binding.textViewEight.setText(author == null ? "" : author.getActive_time());
        }
        holder.binding.textViewSeven.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        holder.setContent(item.getContent());
        boolean isBoyHead = false;
        if (author != null) {
            isBoyHead = TextUtils.equals(author.getSex(), "1");
        }
        holder.binding.imageViewSeven.setImageResource(isBoyHead ? R.mipmap.bg_boy_head_custom_drama : R.mipmap.bg_girl_head_custom_drama);
        // Only the first attachment is shown. An empty URL hides the image and gives the tag row a
        // 4dp top margin instead.
        AttachThemeBean firstAttch = ListUtils.getOrNull(item.getAttch(), 0);
        String url = firstAttch == null ? "" : firstAttch.getUrl();

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.binding.tagFlowLayout.getLayoutParams();
        if (TextUtils.isEmpty(url)) {
            marginLayoutParams.topMargin = ScreenUtils.dp2px(holder.getItemContext(), 4);
            holder.binding.roundImageViewTwo.setVisibility(View.GONE);
        } else {
            marginLayoutParams.topMargin = 0;
            holder.binding.roundImageViewTwo.setVisibility(View.VISIBLE);
            int maxWidth = ScreenUtils.getScreenWidth(holder.getItemContext()) - ScreenUtils.dp2px(holder.getItemContext(), 48);
            // The image is bounded to a 4:3 box; for example, a 1080px screen at density 3 gives
            // 1080-144 = 936 wide and 702 high.
            int maxHeight = maxWidth * 3 / 4;
            ImageLoader.loadScaledBitmap(holder.binding.roundImageViewTwo, url, maxWidth, maxHeight);
        }
        holder.binding.tagFlowLayout.setLayoutParams(marginLayoutParams);

        // The unlock flag is keyed by the item id as a string and defaults to false, so posts
        // never unlocked stay locked.
        final boolean isUnlocked = com.solvovex.lonely.storage.KvStore.getInstance().getBoolean(String.valueOf(item.getId()), false);
        final boolean isSelfDrama = author != null && author.getId() == currentUserId;
        String content2 = item.getContent2();
        String voiceUrl = item.getVoiceUrl();
        // Without a voice URL the post is shown as text: the bubble is hidden and the newlines in
        // content2 are removed.
        if (TextUtils.isEmpty(voiceUrl)) {
            holder.binding.textViewFour.setMinWidth(0);
            holder.binding.constraintLayoutThree.setVisibility(View.GONE);
            holder.binding.textViewFour.setVisibility(View.VISIBLE);
            // 去掉换行
            if (!TextUtils.isEmpty(content2)) {
                content2 = content2.replaceAll("\n", "");
            }
            holder.binding.textViewFour.setText(content2);

            // Own or unlocked posts hide the lock views. Otherwise the text gets a 173dp minimum
            // width and the lock views are shown next to it.
            if (isUnlocked || isSelfDrama) {
                setVoiceViewsVisibility(holder, View.GONE);
                holder.binding.textViewFour.setText(item.getContent2().replaceAll("\n", ""));
            } else {
                holder.binding.textViewFour.setMinWidth(ScreenUtils.dp2px(holder.getItemContext(), 173));
                setVoiceViewsVisibility(holder, View.VISIBLE);
            }
        } else {
            holder.binding.colorLottieAnimView.setColor(R.color.blackreal);
            holder.binding.constraintLayoutThree.setVisibility(View.VISIBLE);
            setVoiceViewsVisibility(holder, View.GONE);

            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.imageViewFive.getLayoutParams();
            layoutParams.endToEnd = R.id.cl_voice;
            holder.binding.imageViewFive.setLayoutParams(layoutParams);

            boolean isNormalUserAccessPayDrama = !isUnlocked && !isSelfDrama;

            // Clip length in seconds is read from the voice URL itself.
            int seconds = AppUtils.getQueryTime(voiceUrl);
            ViewGroup.LayoutParams voiceLayoutParams = holder.binding.constraintLayoutThree.getLayoutParams();
            // Width grows with the clip length, adds 50dp for the lock icon when locked, and is
            // capped at the maximum. Example at density 3 with perSecondWidth 6: a 10s locked clip
            // gives 450+60+150 = 660px, under the 840 cap.
            voiceLayoutParams.width = Math.min(minVoiceWidth + perSecondWidth * seconds + (isNormalUserAccessPayDrama ? ScreenUtils.dp2px(holder.getItemContext(), 50) : 0), maxVoiceWidth);
            holder.binding.constraintLayoutThree.setLayoutParams(voiceLayoutParams);
            holder.binding.textViewFour.setVisibility(View.GONE);
            // Renders the length as, for example, "12''".
            holder.binding.textViewFive.setText(String.format(Locale.getDefault(), "%d''", seconds));
            if (!isNormalUserAccessPayDrama) {
                // 有权限访问剧本
                // 重制锁的样式
                holder.binding.imageViewEight.setImageResource(item.isPlaying() ? R.mipmap.icon_drama_voice_pause : R.mipmap.icon_drama_voice_play);
                holder.binding.imageViewFive.setVisibility(View.GONE);

                if (item.isPlaying()) {
                    // 播放过程中不显示
                    holder.binding.colorLottieAnimView.setProgress(0);
                    holder.binding.imageViewTen.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.imageViewTen.setVisibility(View.VISIBLE);
                }

                // The unlock flag is re-read from the store on each click rather than taken from
                // the value captured at bind, so an unlock made later is respected. Whether to
                // stop or play is decided by the item's isPlaying state.
                holder.binding.frameLayout.setOnClickListener(v -> {
                    com.bytedance.applog.tracker.Tracker.onClick(v);
                    if (com.solvovex.lonely.storage.KvStore.getInstance().getBoolean(String.valueOf(item.getId()), false) || isSelfDrama) {
                        if (item.isPlaying()) {
                            AudioPlayerHelper.getInstance().stop();
                        } else {
                            AudioPlayerHelper.getInstance().play(voiceUrl);
                        }
                    }
                });
            } else {
                // 语音剧本，无权限时显示锁
                holder.binding.imageViewEight.setImageResource(R.mipmap.icon_drama_voice_lock);
                holder.binding.imageViewFive.setVisibility(View.VISIBLE);
                holder.binding.imageViewTen.setVisibility(View.VISIBLE);
            }
        }


        // The badge is shown only when mark equals 1.
        holder.binding.textViewTwo.setVisibility(item.getMark() == 1 ? View.VISIBLE : View.GONE);
        // An author sex of "1" selects the boy artwork set; any other value selects the girl set.
        if (item.getAuthor().getSex().equals("1")) {
            holder.binding.relativeLayoutTwo.setBackgroundResource(R.mipmap.image_drama_head_bg_boy);
            holder.binding.imageViewOne.setImageResource(R.mipmap.image_main_drama_boy_line);
            holder.binding.imageViewTwo.setBackgroundResource(R.drawable.anim_drama_boy_line);
            holder.binding.textViewOne.setBackgroundResource(R.drawable.rectangle_6ea7ff_corner_12);
        } else {
            holder.binding.imageViewOne.setImageResource(R.mipmap.image_main_drama_girl_line);
            holder.binding.imageViewTwo.setBackgroundResource(R.drawable.anim_drama_girl_line);
            holder.binding.textViewOne.setBackgroundResource(R.drawable.rectangle_f78eb4_corner_12);
            holder.binding.relativeLayoutTwo.setBackgroundResource(R.mipmap.image_drama_head_bg_girl);
        }

        // Tapping the first role avatar opens the author's profile page.
        holder.binding.circleImageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                OtherPersonalActivity.startWithInvite(holder.getItemContext(), item.getAuthor_userid(), false);
            }
        });
        //设置artInfo数据，当前只取role的第一项和第二项
        if (item.getArt_info() != null && item.getArt_info().getScene() != null) {
            ArtInfo artInfo = item.getArt_info();
            // Reads role entries 0 and 1 and the first scene and theme entries. The scene and
            // theme titles become the two category chips, keeping their ids.
            if (artInfo.getRole().get(0).getArt_info() != null)
                ImageLoader.loadHeadWithSize(holder.binding.circleImageViewThree, artInfo.getRole().get(0).getArt_info().getImg(), ScreenUtils.dp2px(holder.getItemContext(), 32));

            ImageLoader.loadDefault(holder.binding.circleImageViewOne, item.getArt_info().getRole().get(0).getArt_info().getImg());
            ImageLoader.loadDefault(holder.binding.circleImageViewTwo, item.getArt_info().getRole().get(1).getArt_info().getImg());

            holder.binding.textViewOne.setVisibility(View.VISIBLE);
            holder.binding.textViewThree.setVisibility(View.VISIBLE);

            holder.binding.textViewOne.setText(artInfo.getRole().get(0).getArt_info().getTitle());
            holder.binding.textViewThree.setText(artInfo.getRole().get(1).getArt_info().getTitle());

            List<CategoryInfo> categoryInfos = new ArrayList<>();
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setId(artInfo.getScene().get(0).getId());
            categoryInfo.setName(artInfo.getScene().get(0).getArt_info().getTitle());
            categoryInfos.add(categoryInfo);

            CategoryInfo categoryInfo2 = new CategoryInfo();
            categoryInfo2.setId(artInfo.getTheme().get(0).getId());
            categoryInfo2.setName(artInfo.getTheme().get(0).getArt_info().getTitle());
            categoryInfos.add(categoryInfo2);

            holder.setCategories(categoryInfos);
        } else {
            // Without art info, the bean's own category list is used, the author fills the first
            // role slot, and the second slot gets a default head and a fixed anonymous label.
            holder.setCategories(item.getCategory_ids_infos());

            ImageLoader.loadResource(holder.binding.circleImageViewTwo, R.mipmap.image_drama_default_head);
            ImageLoader.loadDefault(holder.binding.circleImageViewOne, item.getAuthor().getPortrait());
            holder.binding.textViewOne.setText(item.getAuthor().getName());
            holder.binding.textViewThree.setText("匿名用户");

            ImageLoader.loadHeadWithSize(holder.binding.circleImageViewThree, author == null ? "" : author.getPortrait_thumb(), ScreenUtils.dp2px(holder.getItemContext(), 32));
        }

        // Uses getAdapterPosition at click time instead of the bound position, so the reported
        // index stays correct after rows are inserted above.
        holder.itemView.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });

        // Opens the full-size viewer with a one-element list holding the URL captured at bind
        // time.
        holder.binding.roundImageViewTwo.setOnClickListener(view -> {
            com.bytedance.applog.tracker.Tracker.onClick(view);
            Analytics.trackEvent("Free_17");
            ArrayList<String> listPath = new ArrayList<>();
            listPath.add(url);
            LargeImageActivity.start(view.getContext(), listPath);
        });
        holder.binding.imageViewSeven.setOnClickListener(view -> {
            com.bytedance.applog.tracker.Tracker.onClick(view);
            Analytics.trackEvent("Free_16");
            OtherPersonalActivity.startWithInvite(view.getContext(), item.getAuthor_userid(), false);
        });
    }

    /**
     * May be null; row clicks are then only tracked and otherwise ignored.
     */
    private OnItemClickListener<InnerThemeListBean> itemClickListener;

    public void setOnItemClickListener(OnItemClickListener<InnerThemeListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds one category list and one label adapter for the lifetime of the holder. setCategories
     * refills that same list, so the adapter keeps the reference it was given.
     */
    public static class ItemViewHolder
            extends BaseBindingViewHolder<CustomDramaItemBinding> {

        private final List<CategoryInfo> categories = new ArrayList<>();
        private final com.solvovex.lonely.ui.fragment.theme.HomeLabelAdapter categoryAdapter = new com.solvovex.lonely.ui.fragment.theme.HomeLabelAdapter(categories);

        public ItemViewHolder(@NonNull CustomDramaItemBinding binding) {
            super(binding);
            binding.tagFlowLayout.setAdapter(categoryAdapter);
        }

        public void setContent(String s) {
            // Available width is the screen minus 64dp. ExpandableTextView needs it up front to
            // work out where to cut the text at three lines.
            int width = ScreenUtils.getScreenWidth(getItemContext()) - ScreenUtils.dp2px(getItemContext(), 64);
            binding.expandableTextView.initWidth(width);
            binding.expandableTextView.setMaxLines(3);
            binding.expandableTextView.setHasAnimation(false);
            binding.expandableTextView.setCloseInNewLine(false);
            binding.expandableTextView.setOpenSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.expandableTextView.setCloseSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.expandableTextView.setOriginalText(s);
            // onTextClick forwards to itemView.performClick, so tapping the body text fires the
            // same item listener as tapping the row.
            binding.expandableTextView.setListener(new ExpandableTextView.ExpandableTextListener() {
                @Override
                public boolean onOpenClick() {
                    return false;
                }

                @Override
                public void onTextClick() {
                    itemView.performClick();
                }
            });
        }

        /**
         * Clears and refills the shared list in place; a null or empty input leaves no chips.
         */
        public void setCategories(List<CategoryInfo> list) {
            categories.clear();
            if (!ListUtils.isNullOrEmpty(list)) {
                categories.addAll(list);
            }
            categoryAdapter.setData(categories);
        }
    }

    /**
     * Wraps a looping ViewPager2 banner with a page indicator that tracks the real page index
     * rather than the looped position.
     */
    public static class BannerViewHolder extends BaseBindingViewHolder<LayoutDramaBannerBinding> {

        private com.solvovex.lonely.ui.views.banner.BannerAdapter<BannerBean> bannerView;

        public BannerViewHolder(@NonNull LayoutDramaBannerBinding binding) {
            super(binding);

            int imageWidth = ScreenUtils.getScreenWidth(getItemContext());
            // Banner images are a third of the screen width high; a 1080px screen gives 360px.
            int imageHeight = imageWidth / 3;
            binding.banner.setPageStyle(0, 0, 8, 1.0f);
            // Starts with no data; the pages arrive later through bindBanners.
            bannerView = new com.solvovex.lonely.ui.views.banner.BannerAdapter<>(null);
            bannerView.setImageWidth(imageWidth);
            bannerView.setImageHeight(imageHeight);
            binding.banner.setLoopAdapter(bannerView, true);

            updateIndicator(0);

            binding.banner.getViewPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The looping adapter reports inflated positions, so they are mapped back to
                    // the real index before the indicator is updated.
                    updateIndicator(bannerView.getRealPosition(position));
                }
            });
        }

        private void updateIndicator(int realPosition) {
            // The point count is re-read on every update, so new banner data changes the number of
            // dots.
            binding.indicator.setPointCount(bannerView.getRealCount());
            binding.indicator.setSelectedPosition(realPosition);
        }

        /**
         * Replaces the pages and resets the indicator to the first dot. A click opens the web view
         * with an empty title, but only when the tapped banner has a non-empty URL.
         */
        public void bindBanners(List<BannerBean> banners) {
            binding.banner.setData(banners);
            updateIndicator(0);

            bannerView.setOnItemClickListener((v, data, position) -> {
                String url = data == null ? null : data.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                WebViewActivity.start(v.getContext(), "", url);
            });
        }
    }
}
