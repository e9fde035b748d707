/*
 * Binds a list of InnerThemeListBean entries to RecyclerView rows. Each row shows text, an
 * optional banner, a date, join avatars and role or author avatars. When the entry has a voice
 * URL, the row also shows a sized playback bubble, which stays locked unless KvStore marks the
 * entry purchased or the current user wrote it. replaceData, appendData, addNoMoreItem, updateItem
 * and removeItem each pair their change to items with the matching notify call. A row's more
 * button opens a MineMorePopup whose MenuItemClickListener keeps the delete and share dialogs in
 * this adapter's package-private fields, and a confirmed delete reaches the caller through
 * OnActionListener.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.JoinListBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.databinding.MineFreedomAdapterBinding;
import com.solvovex.lonely.dialog.action.MineMorePopup;
import com.solvovex.lonely.dialog.BottomDialog;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.ui.activity.customdrama.CustomDramaRecordActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.fragment.theme.DramaLabelAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Activity alive; getActivity returns null once
     * the Activity has been collected.
     */
    private final WeakReference<Activity> activityRef;
    private final List<InnerThemeListBean> items;
    private OnItemClickListener<InnerThemeListBean> itemClickListener;
    /**
     * Created on the first menu open with that anchor's context and reused for later rows; each
     * open installs a fresh MenuItemClickListener.
     */
    MineMorePopup moreMenu;
    /**
     * Package-private so DeleteDialogCallback can call it once a delete is confirmed; it is read
     * at that moment, so setting it later still takes effect.
     */
    OnActionListener actionListener;
    /**
     * Both dialogs are written by MenuItemClickListener and dismissed by the dialog callbacks,
     * which read these fields when a button is pressed; a new one is built only when the stored
     * one is missing or not showing.
     */
    ShareDialog shareDialog;
    BottomDialog deleteDialog;
    /**
     * Captured once at construction and used for the voice lock check, whereas the more-button
     * check re-reads UserManager on every bind.
     */
    private final int currentUserId;
    private boolean editMode;
    private final int minVoiceWidth;
    private final int maxVoiceWidth;
    protected int widthPerSecond;

    public DramaListAdapter(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.items = new ArrayList<>();
        this.currentUserId = UserManager.getInstance().getUserId();
        minVoiceWidth = KeyboardUtils2.toPx(150.0F);
        maxVoiceWidth = KeyboardUtils2.screenWidth() - KeyboardUtils2.toPx(121.0F);
        // Spreads the gap between the two bounds over 60 seconds with integer division; for
        // example, bounds of 450 and 717 px give 267 / 60 = 4 px per second, so a 30 second clip
        // is 570 px wide and the 717 px cap is reached only after 60 seconds.
        widthPerSecond = (maxVoiceWidth-minVoiceWidth)/60;
    }

    /**
     * onBindViewHolder and ShareDialogCallback both reach the Activity through this method.
     */
    final Activity getActivity() {
        return activityRef.get();
    }


    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves attaching the row to the RecyclerView, which adds and removes item
        // views itself.
        return new DramaViewHolder(MineFreedomAdapterBinding.inflateAttach(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // Every bind reapplies the Oswald font to the two date texts, because the holder may last
        // have shown a footer or another entry.
        holder.binding.textGift.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Oswald-Medium.ttf"));
        holder.binding.textFollow.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Oswald-Medium.ttf"));
        InnerThemeListBean data = items.get(position);
        if (data.isNoData()) {
            // footer item shown when there is nothing more to load
            holder.binding.layoutInfo.setVisibility(View.GONE);
            holder.binding.imageDecor.setVisibility(View.GONE);
            holder.binding.layoutExtra.setVisibility(View.INVISIBLE);
            holder.binding.textGift.setText("00");
            holder.binding.textFollow.setText("00");
            // Pins textLikes' bottom to tv_no_more for the footer; because holders are recycled,
            // the normal path below must point it back to the parent.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textLikes.getLayoutParams();
            layoutParams.bottomToBottom = R.id.tv_no_more;
            holder.binding.textLikes.setLayoutParams(layoutParams);
            holder.binding.dividerTop.setVisibility(View.VISIBLE);
            // The footer reads no entry fields, so the bean built by addNoMoreItem needs nothing
            // but its noData flag.
            return;
        }
        holder.binding.dividerTop.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textLikes.getLayoutParams();
        // 0 is ConstraintLayout's PARENT_ID, so a normal row anchors textLikes' bottom to the
        // parent instead of the footer's tv_no_more.
        layoutParams.bottomToBottom = 0;
        holder.binding.textLikes.setLayoutParams(layoutParams);
        holder.binding.layoutInfo.setVisibility(View.VISIBLE);
        holder.binding.textLevel.setVisibility(View.GONE);
        holder.setContent(data.getContent());
        // Only the first attachment can become a banner; when there is none or its URL is empty,
        // the banner is hidden.
        AttachThemeBean attchBean = ListUtils.getOrNull(data.getAttch(), 0);
        String bannerUrl = attchBean == null ? "" : attchBean.getUrl();
        if (TextUtils.isEmpty(bannerUrl)) {
            holder.binding.imageBanner.setVisibility(View.GONE);
        } else {
            holder.binding.imageBanner.setVisibility(View.VISIBLE);
            // The width is the screen less 101 dp and the height is three quarters of it; on a
            // 1080 px screen where 101 dp is 303 px, this gives 777 by 582.
            int width = ScreenUtils.getScreenWidth(holder.getItemContext()) - ScreenUtils.dp2px(holder.getItemContext(), 101.0F);
            int height = width * 3 / 4;
            ImageLoader.loadSized(holder.binding.imageBanner ,bannerUrl, width, height);
        }
        // Opens the image viewer with a one-element list holding this row's URL.
        holder.binding.imageBanner.setOnClickListener(v -> {
            // Reports the click to the applog tracker before the handler's own work; every click
            // listener in this adapter does the same.
            com.bytedance.applog.tracker.Tracker.onClick(v);
            ArrayList<String> images = new ArrayList<>();
            images.add(bannerUrl);
            LargeImageActivity.start(v.getContext(), images);
        });
        holder.binding.textExtra.setText(DateUtils.formatTimeOfDay(data.getLast_at()));
        // The art_info branches further down replace this category list again.
        holder.setCategories(data.getCategory_ids_infos());
        // bindJoinAvatars returns early on an empty list; layoutAvatar is hidden below in that
        // case, so stale avatars stay out of sight.
        holder.bindJoinAvatars(data.getJoin_list());
        holder.binding.textSign.setText(data.getContent2());
        holder.binding.textTitle.setText(String.valueOf(data.getJoin_nums()));
        holder.binding.textTitle.setTypeface(Typeface.createFromAsset(holder.getItemContext().getAssets(), "Oswald-Medium.ttf"));
        final String showDate = data.getShowDate();
        boolean hasShowDate = !TextUtils.isEmpty(showDate);
        // Without a showDate, the decoration image takes the date block's place, and the block
        // stays INVISIBLE so it keeps its space.
        holder.binding.imageDecor.setVisibility(hasShowDate ? View.GONE : View.VISIBLE);
        holder.binding.layoutExtra.setVisibility(hasShowDate ? View.VISIBLE : View.INVISIBLE);
        holder.binding.textGift.setText("00");
        holder.binding.textFollow.setText("00");
        // Edit mode hides the join count, the subtitle and the avatars, and shows imageCover
        // instead.
        holder.binding.textTitle.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.binding.textSubtitle.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.binding.textSubtitle.setTypeface(Typeface.createFromAsset(holder.getItemContext().getAssets(), "Oswald-Medium.ttf"));
        holder.binding.layoutAvatar.setVisibility(editMode ? View.GONE : ListUtils.isNullOrEmpty(data.getJoin_list()) ? View.GONE : View.VISIBLE);
        holder.binding.imageCover.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(showDate)) {
            // The parts around the first '-' fill the two texts over their "00" defaults; for
            // example "05-12" shows 05 and 12, while "07" shows 07 and 00.
            String[] split = showDate.split("-");
            if (split.length > 0) {
                holder.binding.textGift.setText(split[0]);
                if (split.length > 1) {
                    holder.binding.textFollow.setText(split[1]);
                }
            }
        }
        int authorUserId = data.getAuthor_userid();
        // The more button (imageGift) is shown only to the entry's author.
        if (authorUserId != UserManager.getInstance().getUserId()) {
            holder.binding.imageGift.setVisibility(View.GONE);
        } else {
            holder.binding.imageGift.setVisibility(View.VISIBLE);
        }
        // The handler passes the position captured at this bind to the menu, and from there to
        // OnActionListener.
        holder.binding.imageGift.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            showMoreMenu(holder.binding.imageGift, data, position);
        });
        // The last row gets 100 dp of bottom padding under the tags; other rows reset it to 0
        // because holders are recycled.
        boolean lastOne = position == getItemCount() - 1;
        holder.binding.layoutTags.setPadding(0, 0, 0, lastOne ? ScreenUtils.dp2px(holder.getItemContext(), 100.0F) : 0);
        holder.itemView.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, data, position);
            }
        });
        // textDesc gets the same handler as the row, so a tap on the description also reports the
        // item.
        holder.binding.textDesc.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, data, position);
            }
        });
        holder.binding.layoutAvatar.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            CustomDramaRecordActivity.start(v.getContext(), data.getId());
        });
        // An entry counts as purchased when KvStore holds true under its id as a string; entries
        // by the current user are never locked.
        boolean purchased = KvStore.getInstance().getBoolean2(String.valueOf(data.getId()), false);
        boolean self = authorUserId == currentUserId;
        final String url = data.getVoiceUrl();
        // Without a voice URL, the sign text is shown with newlines removed; for another user's
        // unpurchased entry, it also gets a 173 dp minimum width and the chat views are shown.
        if (TextUtils.isEmpty(url)) {
            holder.binding.textSign.setMinWidth(0);
            holder.binding.layoutFooter.setVisibility(View.GONE);
            holder.binding.textSign.setVisibility(View.VISIBLE);
            if (purchased || self) {
                setChatVisibility(holder, View.GONE);
                String signText = data.getContent2();
                holder.binding.textSign.setText(signText.replaceAll("\n", ""));
            } else {
                holder.binding.textSign.setText(data.getContent2().replaceAll("\n", ""));
                holder.binding.textSign.setMinWidth(ScreenUtils.dp2px(holder.getItemContext(), 173.0F));
                setChatVisibility(holder, View.VISIBLE);
            }
        } else {
            holder.binding.lottieAnim.setColor(R.color.blackreal);
            holder.binding.layoutFooter.setVisibility(View.VISIBLE);
            // setChatVisibility must run before the anchor change below, because it points
            // imageVip at tv_chat and the voice bubble needs it on cl_voice.
            setChatVisibility(holder, View.GONE);
            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) holder.binding.imageVip.getLayoutParams();
            lp3.endToEnd = R.id.cl_voice;
            holder.binding.imageVip.setLayoutParams(lp3);
            boolean needPay = !purchased && !self;
            // AppUtils.getQueryTime takes the duration from the URL; the width formula and the
            // %d'' label both treat it as seconds.
            int voiceDuration = AppUtils.getQueryTime(url);
            // bubble width grows with the duration; a locked voice gets extra room for the lock icon
            ViewGroup.LayoutParams lp = holder.binding.layoutFooter.getLayoutParams();
            // With bounds of 450 and 717 px and 4 px per second, a 20 second clip is 530 px
            // unlocked, or 680 px locked if 50 dp is 150 px; a locked 60 second clip would be 840
            // px and is capped to 717.
            lp.width = Math.min(minVoiceWidth + widthPerSecond * voiceDuration + (needPay ? ScreenUtils.dp2px(holder.getItemContext(), 50.0F) : 0) , maxVoiceWidth);
            holder.binding.layoutFooter.setLayoutParams(lp);
            holder.binding.textSign.setVisibility(View.GONE);
            holder.binding.textFans.setText(String.format(Locale.getDefault(), "%d''", voiceDuration));
            FrameLayout frameContainer = holder.binding.frameContainer;
            // Unlocked bubble: 11 dp right padding, a play or pause icon taken from the bean's
            // isPlaying flag, and the rank image hidden while playing.
            if (!needPay) {
                frameContainer.setPadding(frameContainer.getPaddingLeft(), frameContainer.getPaddingTop(),
                        ScreenUtils.dp2px(holder.getItemContext(), 11.0F), frameContainer.getPaddingBottom());
                holder.binding.imageMedal.setImageResource(data.isPlaying() ? R.mipmap.icon_personal_drama_pause : R.mipmap.icon_personal_drama_play);
                holder.binding.imageVip.setVisibility(View.GONE);
                if (data.isPlaying()) {
                    holder.binding.lottieAnim.setProgress(0);
                    holder.binding.imageRank.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.imageRank.setVisibility(View.VISIBLE);
                }
                // The purchase flag is read again at tap time, so if it has been cleared since
                // binding, a non-author's tap does nothing; the handler only starts or stops
                // AudioPlayerHelper and leaves isPlaying and the icon as they are until the row is
                // rebound.
                holder.binding.frameContainer.setOnClickListener(v -> {
                    com.bytedance.applog.tracker.Tracker.onClick(v);
                    boolean ppp = KvStore.getInstance().getBoolean2(String.valueOf(data.getId()),false);
                    if (!ppp && !self) {
                        return;
                    }
                    if (data.isPlaying()) {
                        AudioPlayerHelper.getInstance().stop();
                    } else {
                        AudioPlayerHelper.getInstance().play(url);
                    }
                });
            } else {
                // Locked bubble: 16 dp of right padding, the lock icon, and imageVip and the rank
                // image shown.
                frameContainer.setPadding(frameContainer.getPaddingLeft(), frameContainer.getPaddingTop(),
                        ScreenUtils.dp2px(holder.getItemContext(), 16.0F), frameContainer.getPaddingBottom());
                holder.binding.imageMedal.setImageResource(R.mipmap.icon_personal_drama_lock);
                holder.binding.imageVip.setVisibility(View.VISIBLE);
                holder.binding.imageRank.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.imageCrown.setVisibility(data.getMark() == 1 ? View.VISIBLE : View.GONE);
        // Author sex "1" selects the boy backgrounds and colours; any other value selects the girl
        // set.
        if (data.getAuthor().getSex().equals("1")) {
            holder.binding.layoutActions.setBackgroundResource(R.mipmap.image_drama_head_bg_boy);
            holder.binding.imageSex.setImageResource(R.mipmap.image_main_drama_boy_line);
            holder.binding.imageLevel.setBackgroundResource(R.drawable.anim_drama_boy_line);
            holder.binding.textCity.setBackgroundResource(R.drawable.rectangle_6ea7ff_corner_12);
        } else {
            holder.binding.imageSex.setImageResource(R.mipmap.image_main_drama_girl_line);
            holder.binding.imageLevel.setBackgroundResource(R.drawable.anim_drama_girl_line);
            holder.binding.textCity.setBackgroundResource(R.drawable.rectangle_f78eb4_corner_12);
            holder.binding.layoutActions.setBackgroundResource(R.mipmap.image_drama_head_bg_girl);
        }
        // With art info that carries a scene, the row shows the first two roles' images and titles
        // and rebuilds the tags from the first scene and the first theme, so this path expects at
        // least two roles, one scene and one theme.
        if (data.getArt_info() != null && data.getArt_info().getScene() != null) {
            ArtInfo art_info = data.getArt_info();
            String imgUrl = "";
            ArtInfo.RoleBean roleBean = art_info.getRole().get(0);
            // avatarMini is loaded at 26 dp only when the first role has art info of its own.
            if (roleBean.getArt_info() != null) {
                imgUrl = roleBean.getArt_info().getImg();
                ImageLoader.loadHeadTransformed(holder.binding.avatarMini, imgUrl, ScreenUtils.dp2px(holder.getItemContext(), 26.0F));
            }
            ImageLoader.loadHeadToViewSize(holder.binding.avatarCircle,data.getArt_info().getRole().get(0).getArt_info().getImg() );
            ImageLoader.loadHeadToViewSize(holder.binding.avatarSmall, data.getArt_info().getRole().get(1).getArt_info().getImg());
            holder.binding.textCity.setVisibility(View.VISIBLE);
            holder.binding.textName.setVisibility(View.VISIBLE);
            holder.binding.textCity.setText(art_info.getRole().get(0).getArt_info().getTitle());
            holder.binding.textName.setText(art_info.getRole().get(1).getArt_info().getTitle());
            List<CategoryInfo> categories = new ArrayList<>();
            CategoryInfo scene = new CategoryInfo();
            scene.setId(art_info.getScene().get(0).getId());
            scene.setName(art_info.getScene().get(0).getArt_info().getTitle());
            categories.add(scene);
            CategoryInfo theme = new CategoryInfo();
            theme.setId(art_info.getTheme().get(0).getId());
            theme.setName(art_info.getTheme().get(0).getArt_info().getTitle());
            categories.add(theme);
            holder.setCategories(categories);
        } else {
            // Without scene data, the row falls back to the author's tags, portrait and name, next
            // to a default head and a fixed label.
            holder.setCategories(data.getCategory_ids_infos());
            ImageLoader.loadHeadToViewSize(holder.binding.avatarCircle, data.getAuthor().getPortrait());
            ImageLoader.loadResource(holder.binding.avatarSmall, R.mipmap.image_drama_default_head);
            holder.binding.textCity.setText(data.getAuthor().getName());
            holder.binding.textName.setText("匿名用户");
            ImageLoader.loadHeadTransformed(holder.binding.avatarMini, data.getAuthor() != null ? data.getAuthor().getPortrait_thumb() : "", ScreenUtils.dp2px(holder.getItemContext(), 26.0F));
        }
    }

    /**
     * An out-of-range position throws inside the try, so the list and the view stay unchanged and
     * only a stack trace is printed.
     */
    public void removeItem(int position) {
        try {
            items.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the popup with two entries of types 4 and 5, which MenuItemClickListener turns into
     * the delete and share dialogs; a null anchor or item does nothing.
     */
    private void showMoreMenu(ImageView view, InnerThemeListBean item, int position) {
        if (item == null || view == null) {
            return;
        }
        if (moreMenu == null) {
            moreMenu = new MineMorePopup(view.getContext());
        }
        // This local list shadows the items field and holds only the menu entries.
        List<DramaChatBean> items = new ArrayList<>();
        items.add(DramaChatBean.buildDramaChatBean("删除", 4));
        items.add(DramaChatBean.buildDramaChatBean("分享", 5));
        // A new listener for each open carries this row's anchor, item and bound position on to
        // the dialogs.
        moreMenu.setItemListener(new MenuItemClickListener(this, view, item, position));
        moreMenu.show(view, items);
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The row handlers read this field at click time, so a listener set after binding still
     * receives clicks.
     */
    public void setItemClickListener(OnItemClickListener<InnerThemeListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and notifies first, so a null or empty list leaves an empty adapter; otherwise the
     * new elements are announced as one range starting at 0, and each id and showDate is logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<InnerThemeListBean> list) {
        items.clear();
        notifyDataSetChanged();
        if (ListUtils.isNullOrEmpty(list)) return;
        this.items.addAll(list);
        notifyItemRangeInserted(0, list.size());
        for (InnerThemeListBean b : list) {
            AppLog.debug(DramaListAdapter.class.getSimpleName(), "refreshData id=" + b.getId() + ",showDate=" + b.getShowDate());
        }
    }

    /**
     * This method does not notify, so visible rows show the new mode only after the caller rebinds
     * them, for example with notifyDataSetChanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Each holder owns its four avatar slots and a category list that its DramaLabelAdapter
     * shares, so tags are swapped by refilling that list.
     */
    public static class DramaViewHolder extends BaseBindingViewHolder<MineFreedomAdapterBinding> {

        /**
         * Keys 0 to 3 pair each avatar with its frame; bindJoinAvatars walks them with valueAt,
         * which follows ascending key order, so join i lands in slot i.
         */
        private final SparseArray<CircleImageView> avatarViews = new SparseArray<>();
        private final SparseArray<FrameLayout> avatarLayouts = new SparseArray<>();
        /**
         * The same list instance is given to categoryAdapter; setCategories refills it in place
         * rather than replacing it.
         */
        private final List<CategoryInfo> categoryInfos = new ArrayList<>();
        private final DramaLabelAdapter categoryAdapter = new DramaLabelAdapter(categoryInfos);

        public DramaViewHolder(@NonNull @NotNull MineFreedomAdapterBinding binding) {
            super(binding);
            binding.tagFlow.setAdapter(categoryAdapter);
            avatarViews.put(0, binding.avatarGuest);
            avatarViews.put(1, binding.avatarHost);
            avatarViews.put(2, binding.avatarFriend);
            avatarViews.put(3, binding.avatarFan);
            avatarLayouts.put(0, binding.frameTop);
            avatarLayouts.put(1, binding.frameBottom);
            avatarLayouts.put(2, binding.frameLeft);
            avatarLayouts.put(3, binding.frameRight);
        }

        /**
         * Sets up the collapsible description at the banner's width (screen less 101 dp), capped
         * at three lines with an unbolded suffix in colour C4, then gives it the rich text built
         * by RichTextHelper.
         */
        public void setContent(String content) {
            binding.textDesc.setOpenSuffixIsBold(false);
            int width = ScreenUtils.getScreenWidth(getItemContext());
            int dp = ScreenUtils.dp2px(getItemContext(), 101.0F);
            width -= dp;
            binding.textDesc.initWidth(width);
            binding.textDesc.setMaxLines(3);
            binding.textDesc.setHasAnimation(false);
            binding.textDesc.setCloseInNewLine(false);
            binding.textDesc.setOpenSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.textDesc.setCloseSuffixColor(getItemContext().getResources().getColor(R.color.C4));
            binding.textDesc.setOpenSuffix("展开");
            SpannableStringBuilder richText = RichTextHelper.buildRichText(getItemContext(), content, false,
                    binding.textDesc);
            binding.textDesc.setOriginalText(richText);
        }

        /**
         * Fills up to four slots in key order and hides the rest; for example, two joins show
         * guest and host and hide friend and fan, and joins past the fourth are ignored. An empty
         * list returns without touching the slots.
         */
        public void bindJoinAvatars(List<JoinListBean> joins) {
            if (ListUtils.isNullOrEmpty(joins)) {
                return;
            }
            for (int i = 0; i < avatarViews.size(); i++) {
                CircleImageView avatarView = avatarViews.valueAt(i);
                FrameLayout avatarLayout = avatarLayouts.valueAt(i);
                JoinListBean join = ListUtils.getOrNull(joins, i);
                if (join == null) {
                    avatarView.setVisibility(View.GONE);
                    avatarLayout.setVisibility(View.GONE);
                    continue;
                }
                avatarLayout.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
                ImageLoader.loadHead(avatarView, join.getPortrait_thumb());
            }
        }

        /**
         * Clears first so an empty input leaves no tags, then hands the same list back to the
         * adapter.
         */
        public void setCategories(List<CategoryInfo> categories) {
            categoryInfos.clear();
            if (!ListUtils.isNullOrEmpty(categories)) {
                categoryInfos.addAll(categories);
            }
            categoryAdapter.setData(categoryInfos);
        }
    }

    /**
     * New entries go after the current last position and are announced as one inserted range; an
     * empty input changes nothing.
     */
    public void appendData(List<InnerThemeListBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        int startPosition = items.size();
        items.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    /**
     * Replaces the bean at an existing position and rebinds that row; an out-of-range position is
     * caught and only printed.
     */
    public void updateItem(InnerThemeListBean item, int position) {
        try {
            items.set(position, item);
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live backing list, so changes made through it are not announced to the
     * RecyclerView.
     */
    public List<InnerThemeListBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds a footer only behind existing entries; each call appends another one, and binding
     * recognises it through isNoData.
     */
    public void addNoMoreItem() {
        if (items.isEmpty()) {
            return;
        }
        InnerThemeListBean item = new InnerThemeListBean();
        item.setNoData(true);
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public InnerThemeListBean getItem(int position) {
        return ListUtils.getOrNull(items, position);
    }

    public boolean hasData() {
        return !items.isEmpty();
    }

    /**
     * DeleteDialogCallback calls this after the delete button, with the item and the position
     * captured when its menu was opened.
     */
    public interface OnActionListener {
        void onActionClick(InnerThemeListBean item, int position);
    }

    /**
     * Shows or hides the chat entry views, and always anchors imageVip's end to tv_chat, whatever
     * the visibility.
     */
    private void setChatVisibility(DramaViewHolder holder, int visibility) {
        holder.binding.layoutRoot.setVisibility(visibility);
        holder.binding.dividerEnd.setVisibility(visibility);
        holder.binding.imageVip.setVisibility(visibility);
        ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) holder.binding.imageVip.getLayoutParams();
        lp3.endToEnd = R.id.tv_chat;
        holder.binding.imageVip.setLayoutParams(lp3);
    }

}
