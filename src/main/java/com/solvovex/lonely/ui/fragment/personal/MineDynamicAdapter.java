/*
 * Binds each post of a personal timeline into a list row, turning one post item into an expandable
 * text block, a date marker, like and reply counts and an image area. The row's look depends on
 * the number of attachments: one image gets a single view sized from query parameters in its URL,
 * and two or more go into a nested grid driven by a ChatPicAdapter. Taps on the text open the
 * details screen and taps on grid images open the large image viewer, while the praise,
 * right-select and single-image taps are handed to the BaseQuickAdapter child-click mechanism.
 * Each ContentHolder keeps its own grid layout managers so that nested grids never share one.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.CountFormatter;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.adapter.ChatPicAdapter;
import com.solvovex.lonely.ui.adapter.ReplyAvatarAdapter;
import com.solvovex.lonely.ui.views.RoundRecyclerView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineDynamicAdapter extends BaseQuickAdapter<ClassicCaseBean.DataBeanX.DataBean, MineDynamicAdapter.ContentHolder> {

    /**
     * Every row uses the item_mine_dynamic layout, so the holder's view lookups below assume that
     * layout's ids.
     */
    public MineDynamicAdapter(@Nullable List<ClassicCaseBean.DataBeanX.DataBean> data) {
        super(R.layout.item_mine_dynamic, data);
    }

    /**
     * Flags the last loaded post as having no further data and redraws only that row. An empty
     * list returns at once, so there is no index of -1.
     */
    public void markLastItemNoData() {
        if (getData().isEmpty()) return;
        getData().get(getData().size() - 1).setNoData(true);
        notifyItemChanged(getData().size() - 1);
    }


    @Override
    protected void convert(final ContentHolder holder,  final ClassicCaseBean.DataBeanX.DataBean item) {

        RoundRecyclerView gridView = holder.getView(R.id.recycle_image);


        ExpandableTextView expandableTextView = holder.getView(R.id.expand_text_view);
        expandableTextView.setOpenSuffixIsBold(false);
        SpannableStringBuilder builder = RichTextHelper.buildRichText(mContext, item.getContent(), false, expandableTextView);
        // The width passed to the text view is the screen width minus 101dp, which it needs to
        // work out the three-line cut-off. For example, on a 1080px screen at density 3 it is 1080
        // - 303 = 777px.
        int screenWidth = ScreenUtils.getScreenWidth(holder.itemView.getContext()) - ScreenUtils.dp2px(holder.itemView.getContext(), 101.0F);
        expandableTextView.initWidth(screenWidth);
        expandableTextView.setMaxLines(3);
        expandableTextView.setHasAnimation(false);
        expandableTextView.setCloseInNewLine(false);
        expandableTextView.setOpenSuffixColor(expandableTextView.getContext().getResources().getColor(R.color.C4));
        expandableTextView.setCloseSuffixColor(expandableTextView.getContext().getResources().getColor(R.color.C4));
        expandableTextView.setOpenSuffix("全文");
        expandableTextView.setOriginalText(builder);
        // Both a tap on the body and a tap on the "全文" suffix open the details screen for this
        // item, so the text never expands in place.
        expandableTextView.setListener(new ExpandableTextView.ExpandableTextListener() {
            @Override
            public void onTextClick() {
                DynamicDetailsActivity.Companion.startWithData(mContext, item);
            }

            @Override
            public boolean onOpenClick() {
                DynamicDetailsActivity.Companion.startWithData(mContext, item);
                return true;
            }
        });
       // BaseQuickAdapter forwards clicks on views registered this way to the adapter's item-child
       // click listener, which handles the praise action outside this class.
       holder.addOnClickListener(R.id.text_praise);
        String formatTimeOfDay = DateUtils.formatTimeOfDay(item.getLast_at());
        holder.setText(R.id.tv_time, formatTimeOfDay);
        // Reply and like counts arrive as strings. Integer.parseInt throws NumberFormatException
        // on non-numeric or null values, and nothing here catches it.
        holder.setText(R.id.text_comment, CountFormatter.formatCount(Integer.parseInt(item.getReply_num())));
        holder.setText(R.id.text_praise, CountFormatter.formatCount(Integer.parseInt(item.getLike())));
        TextView view = (TextView) holder.getView(R.id.text_praise);
        // An is_like of 0 means not liked and gets the grey icon; any other value gets the liked
        // icon and color. The bounds must be set by hand because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing without them.
        if (item.getIs_like() == 0) {
            Drawable topDrawable = ContextCompat.getDrawable(mContext, R.mipmap.image_dynamic_unpraise);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            view.setCompoundDrawables(topDrawable, null, null, null);
            view.setTextColor(mContext.getResources().getColor(R.color.C3_80));
        } else {
            Drawable topDrawable = ContextCompat.getDrawable(mContext, R.mipmap.image_dynamic_praise);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            view.setCompoundDrawables(topDrawable, null, null, null);
            view.setTextColor(mContext.getResources().getColor(R.color.C6));
        }
        holder.addOnClickListener(R.id.iv_right_select);
        String showDate = item.getShowDate();
        // A non-empty showDate shows the month/day block and hides the iv_day image. Otherwise the
        // block becomes INVISIBLE rather than GONE, so it still takes up space and the rows stay
        // aligned.
        boolean phoneControl = !TextUtils.isEmpty(showDate);
        ImageView image_top = (ImageView) holder.getView(R.id.iv_day);
        ConstraintLayout cl_day = (ConstraintLayout) holder.getView(R.id.cl_day);
        TextView tv_month = (TextView) holder.getView(R.id.tv_month);
        tv_month.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "Oswald-Medium.ttf"));
        TextView tv_day = (TextView) holder.getView(R.id.tv_day);
        tv_day.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "Oswald-Medium.ttf"));
        image_top.setVisibility(phoneControl ? View.GONE : View.VISIBLE);
        cl_day.setVisibility(phoneControl ? View.VISIBLE : View.INVISIBLE);
        LogUtil.e("显示隐藏:" + phoneControl + item.getId());
        // The text is reset to "00" on every bind so that a recycled row never shows the previous
        // post's date when showDate is missing or malformed.
        tv_month.setText("00");
        tv_day.setText("00");

        if (!TextUtils.isEmpty(showDate)) {
            // showDate is read as month-day. For example, "03-15" gives month "03" and day "15",
            // and a string with no dash fills only the month.
            String[] valueArr = showDate.split("-");
            if (valueArr.length > 0) {
                tv_month.setText(valueArr[0]);
                if (valueArr.length > 1) {
                    tv_day.setText(valueArr[1]);
                }
            }
        }

        // Dispatches on the attachment count: exactly one gives a sized single image, two or four
        // give a two-column grid, and every other count, zero included, goes to the three-column
        // grid.
        int size = item.getAttch().size();
        if (size == 1) {
            ImageView singleImage = (ImageView) holder.getView(R.id.image_single);
            holder.setVisible(R.id.image_single, true);
            holder.setGone(R.id.recycle_image, false);
            holder.addOnClickListener(R.id.image_single);

//            初始化宽高
            try {
                // The URL query carries sw and sh, the source width and height, plus an optional
                // s. The base edge is the screen width minus 135dp; for example, 1080 - 405 =
                // 675px at density 3.
                Uri uri = Uri.parse(item.getAttch().get(0).getUrl());
                String s = uri.getQueryParameter("s");
                int sw = Integer.parseInt(uri.getQueryParameter("sw"));
                int sh = Integer.parseInt(uri.getQueryParameter("sh"));
                int screen = ScreenUtils.getScreenWidth(mContext);
                int height = screen - Utils2.dp2px(mContext, 135.0F);

                if (!TextUtils.isEmpty(s)) {
                    holder.setVisible(R.id.txt_longpic, true);
                    // When s is 1 the image is shown at 9:16 portrait with full height, so 675
                    // tall by 675 * 9 / 16 = 379 wide.
                    if (Integer.parseInt(s) == 1) {
                        singleImage.getLayoutParams().height = height;
                        singleImage.getLayoutParams().width = height * 9 /16;

                    } else if (Integer.parseInt(s) == 4) {
                        singleImage.getLayoutParams().width = height;
                        int i = sh * height;
                        if (i/sw < Utils2.dp2px(mContext, 29.0F)) {
                            singleImage.getLayoutParams().height = Utils2.dp2px(mContext, 29.0F);
                        } else {
                            singleImage.getLayoutParams().height = i / sw;
                        }
                    } else {
                        singleImage.getLayoutParams().width = height;
                        singleImage.getLayoutParams().height = height;
                    }

                } else {
                    holder.setGone(R.id.txt_longpic, false);
                    // Without s, the longer source side gets the full edge and the other side is
                    // scaled. For example, sw 1200 and sh 800 give 675 by 675 * 800 / 1200 = 450.
                    if (sw > sh) {
                        singleImage.getLayoutParams().width = height;
                        singleImage.getLayoutParams().height = (height * sh) / sw;
                    } else if (sh > sw) {
                        singleImage.getLayoutParams().height = height;
                        singleImage.getLayoutParams().width = (height * sw) / sh;
                    } else {
                        singleImage.getLayoutParams().width = height;
                        singleImage.getLayoutParams().height = height;
                    }
                }
            } catch (Exception e) {
                // A missing sw or sh makes parseInt throw, and a zero sw or sh makes the integer
                // division throw. The image then falls back to wrap-content params, and the loader
                // below receives the WRAP_CONTENT constant as both width and height.
                holder.getView(R.id.image_single).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ImageLoader.loadSized(singleImage, item.getAttch().get(0).getUrl2(), singleImage.getLayoutParams().width, singleImage.getLayoutParams().height);

        } else if (size == 2 || size == 4) {
            holder.setGone(R.id.txt_longpic, false);
            holder.setVisible(R.id.recycle_image, true);
            holder.setGone(R.id.image_single, false);

            // In this class imageAdapter is cleared at the end of every grid branch, so this check
            // passes on each bind, and a new ChatPicAdapter is built from the current item's URLs
            // and attached to the grid.
            if (holder.imageAdapter == null) {
                List<String> imageUrls = new ArrayList<>();
                for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : item.getAttch()) {
                    imageUrls.add(attchBean.getUrl());
                }
                holder.imageAdapter = new ChatPicAdapter(mContext, imageUrls);
                int screen = ScreenUtils.getScreenWidth(mContext);
                int margins = Utils2.dp2px(mContext, 157.0F);
                // Cells are half of the screen width after 157dp of margins; for example, (1080 -
                // 471) / 2 = 304px.
                int cellSize = (screen - margins) / 2;
                if (size == 2) holder.imageAdapter.setColumnCount(2);
                else{
                    holder.imageAdapter.setColumnCount(4);
                }
                holder.imageAdapter.setImageSize(cellSize);
                gridView.setLayoutManager(holder.twoColumnLayoutManager);
                gridView.setNestedScrollingEnabled(false);
                gridView.setHasFixedSize(true);

                gridView.setAdapter(holder.imageAdapter);
            }
            // The click handler rebuilds the URL list from the item at tap time and opens the
            // viewer at the tapped index. The cast requires mContext to be an Activity.
            holder.imageAdapter.setOnItemClickListener(new ChatPicAdapter.OnPicClickListener() {
                @Override
                public void onItemClick(int pos, View v) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : item.getAttch()) {
                        imageUrls.add(attchBean.getUrl());
                    }
                    LargeImageActivity.startAt(mContext, imageUrls, pos);
                    ActivityTransitions.fadeTransition(Objects.requireNonNull((Activity) mContext));
                }
            });
            holder.imageAdapter = null;

        } else {
            holder.setGone(R.id.txt_longpic, false);
            holder.setVisible(R.id.recycle_image, true);
            holder.setGone(R.id.image_single, false);

            if (holder.imageAdapter == null) {
                List<String> imageUrls = new ArrayList<>();
                for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : item.getAttch()) {
                    imageUrls.add(attchBean.getUrl());
                }
                holder.imageAdapter = new ChatPicAdapter(mContext, imageUrls);
                holder.imageAdapter.setColumnCount(4);
                int screen = ScreenUtils.getScreenWidth(mContext);
                int margins = Utils2.dp2px(mContext, 154.0F);
                // Cells are a third of the screen width after 154dp of margins; for example, (1080
                // - 462) / 3 = 206px.
                int cellSize = (screen - margins) / 3;
                holder.imageAdapter.setImageSize(cellSize);
                gridView.setLayoutManager(holder.threeColumnLayoutManager);
                gridView.setNestedScrollingEnabled(false);
                gridView.setHasFixedSize(true);
                gridView.setAdapter(holder.imageAdapter);
            }

            holder.imageAdapter.setOnItemClickListener(new ChatPicAdapter.OnPicClickListener() {
                @Override
                public void onItemClick(int pos, View v) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : item.getAttch()) {
                        imageUrls.add(attchBean.getUrl());
                    }
                    LargeImageActivity.startAt(mContext, imageUrls, pos);
                    ActivityTransitions.fadeTransition(Objects.requireNonNull((Activity) mContext));

                }
            });
            holder.imageAdapter = null;

        }
    }

    /**
     * Adds nothing beyond the base binding, which ends up calling convert for the item at this
     * position.
     */
    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Holds per-row state that must survive recycling. That means the image grid adapter and two
     * grid layout managers created once per holder, because a LayoutManager instance can be
     * attached to only one RecyclerView.
     */
    public class ContentHolder extends BaseViewHolder {
        ChatPicAdapter imageAdapter;
        ReplyAvatarAdapter headerAdapter;
        GridLayoutManager twoColumnLayoutManager;

        GridLayoutManager threeColumnLayoutManager;

        public ContentHolder(View view) {
            super(view);
            // Horizontal scrolling is disabled on both managers so that the nested grid does not
            // take horizontal gestures from the outer list.
            twoColumnLayoutManager = new GridLayoutManager(view.getContext(), 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; // 禁用水平滚动
                }
            };
            threeColumnLayoutManager = new GridLayoutManager(view.getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; // 禁用水平滚动
                }
            };
        }
    }
}
