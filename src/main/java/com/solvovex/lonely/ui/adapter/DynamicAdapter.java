/*
 * Binds feed posts into rows with an author header, follow button, collapsible text, an age and
 * sex badge, like and comment counts, and attachments. Attachments get one of three layouts by
 * count: one image in a single ImageView sized from query parameters on its url, two or four
 * images in a two-column grid, and any other count in a three-column grid. Both grids use a
 * ChatPicAdapter set on the row's ContentHolder. Header, name, follow, like, comment and
 * single-image taps are registered as child clicks for the hosting screen, while taps on the text
 * open DynamicDetailsActivity. showNoMoreData flags the last post so that its row shows the
 * end-of-list footer.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.CountFormatter;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils3;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.views.RoundRecyclerView;
import com.solvovex.lonely.ui.views.expand.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Uses ContentHolder so each recycled row keeps its own grid layout managers and image adapter
 * slot across binds.
 */
public class DynamicAdapter extends BaseQuickAdapter<ClassicCaseBean.DataBeanX.DataBean, DynamicAdapter.ContentHolder> {
    public DynamicAdapter(@Nullable List<ClassicCaseBean.DataBeanX.DataBean> list) {
        super(R.layout.item_dynamic, list);
    }

    /**
     * Sets the flag on the last post and rebinds only that position, so convert shows
     * list_no_more_data under it; an empty list returns early rather than indexing position -1.
     */
    public void showNoMoreData() {
        if (getData().isEmpty()) {
            return;
        }
        getData().get(getData().size()-1).setNoData(true);
        notifyItemChanged(getData().size()-1);
    }


    @SuppressLint("NewApi")
    @Override
    protected void convert(ContentHolder helper, ClassicCaseBean.DataBeanX.DataBean item) {
        // Both branches set the footer because holders are recycled, and a row that once showed
        // the footer would otherwise keep it.
        if (item.isNoData()) {
            helper.setVisible(R.id.list_no_more_data, true);
        } else {
            helper.setGone(R.id.list_no_more_data,false);
        }
        ImageView ivPortrait=(ImageView)helper.getView(R.id.iv_header);
        // These ids are reported through the adapter's child-click callback rather than handled
        // here.
        helper.addOnClickListener(R.id.iv_header);
        helper.addOnClickListener(R.id.text_name);

        ImageLoader.loadHeadToViewSize(ivPortrait, item.getAuthor().getPortrait());



        // Fetched up front because both grid branches below attach their adapter to it.
        RoundRecyclerView recyclerView = helper.getView(R.id.recycle_image);

        // Follow button only for authors not yet followed and not the current user
        if (item.getAuthor().getIsfollow() != 1 && item.getAuthor().getId() != UserManager.getInstance().getUserId()) {
            helper.setVisible(R.id.text_follow, true);
        } else {
            helper.setGone(R.id.text_follow, false);
        }

        helper.setText(R.id.text_time, item.getCreated_at2());

        helper.setText(R.id.text_content, item.getContent());


        ExpandableTextView dynamicContent = helper.getView(R.id.text_content);
        dynamicContent.setOpenSuffixIsBold(false);
        // Builds the styled text from the raw content; the view is passed in so the helper can
        // work against it.
        SpannableStringBuilder content = RichTextHelper.buildRichText(mContext, item.getContent(), false, dynamicContent);
        // Gives the view its usable width before layout so it can work out where the third line is
        // cut; on a 1080px screen at density 3, 74dp is 222px, leaving 858px.
        dynamicContent.initWidth(ScreenUtils.getScreenWidth(helper.itemView.getContext()) - ScreenUtils.dp2px(helper.itemView.getContext(), 74.0F));
        dynamicContent.setMaxLines(3);
        dynamicContent.setHasAnimation(false);
        dynamicContent.setCloseInNewLine(false);
        dynamicContent.setOpenSuffixColor(dynamicContent.getContext().getResources().getColor(R.color.C4));
        dynamicContent.setCloseSuffixColor(dynamicContent.getContext().getResources().getColor(R.color.C4));
        // The suffix text is 全文 ("full text"), drawn in the same C4 color as the close suffix.
        dynamicContent.setOpenSuffix("全文");
        dynamicContent.setOriginalText(content);

        // Tapping the text and tapping the suffix do the same thing: open the post's details and
        // log dynamic_15.
        dynamicContent.setListener(new ExpandableTextView.ExpandableTextListener() {
            @Override
            public void onTextClick() {
                DynamicDetailsActivity.Companion.startWithData(mContext, item);

                // The top parameter is 1 only for posts whose mark is 1, the same test that shows
                // the iv_top badge.
                Analytics.trackEventWithParams("dynamic_15", JsonUtils.createJsonWith("top", item.getMark() == 1 ? 1 : 0));
            }

            @Override
            public boolean onOpenClick() {
                DynamicDetailsActivity.Companion.startWithData(mContext, item);

                Analytics.trackEventWithParams("dynamic_15", JsonUtils.createJsonWith("top", item.getMark() == 1 ? 1 : 0));
                return true;
            }
        });

        helper.setVisible(R.id.iv_top, item.getMark() == 1);

        helper.setText(R.id.text_name, item.getAuthor().getName());
        // Appends the age unit 岁 to the number.
        helper.setText(R.id.text_age, item.getAuthor().getAge() + "岁");

        TextView active = (TextView) helper.getView(R.id.text_age);
        // Only the string "1" selects the boy icon and style; any other value gets the girl
        // styling. Bounds are set by hand because setCompoundDrawables draws with the drawable's
        // bounds, here an 11dp square.
        if (item.getAuthor().getSex().equals("1")) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_private_chat_boy);
            drawable.setBounds(0, 0, ScreenUtils3.dpToPx(11.0F), ScreenUtils3.dpToPx(11.0F));
            active.setCompoundDrawables(drawable, null, null, null);
            active.setTextColor(mContext.getResources().getColor(R.color.C8));
            active.setBackgroundResource(R.drawable.rectangle_30_6ea7ff_corner_16);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_private_chat_girl);
            drawable.setBounds(0, 0, ScreenUtils3.dpToPx(11.0F), ScreenUtils3.dpToPx(11.0F));
            active.setCompoundDrawables(drawable, null, null, null);
            active.setTextColor(mContext.getResources().getColor(R.color.C7));
            active.setBackgroundResource(R.drawable.rectangle_30_f78eb4_corner_16);
        }

        helper.addOnClickListener(R.id.text_follow);
        helper.addOnClickListener(R.id.text_praise);
        helper.addOnClickListener(R.id.text_comment);
        // Both counts arrive as strings and are parsed to int, so a non-numeric value throws
        // NumberFormatException and the bind fails.
        helper.setText(R.id.text_comment, CountFormatter.formatCount(Integer.parseInt(item.getReply_num())));
        helper.setText(R.id.text_praise, CountFormatter.formatCount(Integer.parseInt(item.getLike())));

        TextView praise = (TextView) helper.getView(R.id.text_praise);
        // An is_like of 0 means not liked; any other value is drawn as liked. The bounds come from
        // the drawable's minimum size, so it draws at its natural size.
        if (item.getIs_like() == 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.image_dynamic_unpraise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praise.setCompoundDrawables(drawable, null, null, null);
            praise.setTextColor(mContext.getResources().getColor(R.color.C3_80));
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.image_dynamic_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praise.setCompoundDrawables(drawable, null, null, null);
            praise.setTextColor(mContext.getResources().getColor(R.color.C6));
        }

        // The attachment count selects the layout: 1 is a single image, 2 or 4 is a two-column
        // grid, and 0, 3 or 5 or more is a three-column grid.
        int size = item.getAttch().size();
        if (size == 1) {
            ImageView imageView = helper.getView(R.id.image_single);
            helper.setVisible(R.id.image_single, true);
            helper.setGone(R.id.recycle_image, false);
            helper.addOnClickListener(R.id.image_single);

            // A missing or non-numeric sw or sh makes parseInt throw, and the catch below then
            // falls back to wrap_content sizing.
            try {
                // Image type and source size are carried as query parameters of the url
                Uri uri = Uri.parse(item.getAttch().get(0).getUrl());
                String s = uri.getQueryParameter("s");
                int sw = Integer.parseInt(uri.getQueryParameter("sw"));
                int sh = Integer.parseInt(uri.getQueryParameter("sh"));
                // Every size below is derived from the screen width minus 98dp; at density 3 on a
                // 1080px screen that is 1080 - 294 = 786px.
                int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 98.0F);
                if (!TextUtils.isEmpty(s)) {
                    helper.setVisible(R.id.txt_longpic, true);
                    // Long image: the box is totalWidth tall and 9/16 of that wide, so with 786px
                    // the width is 786 * 9 / 16 = 442px.
                    if (Integer.parseInt(s) == 1) {//长图
                        imageView.getLayoutParams().height = totalWidth;
                        imageView.getLayoutParams().width = totalWidth * 9 / 16;
                        helper.setText(R.id.txt_longpic, "长图");
                    } else if (Integer.parseInt(s) == 4) {//宽图
                        imageView.getLayoutParams().width = totalWidth;
                        if ((totalWidth * sh / sw) < ScreenUtils.dp2px(mContext, 29.0F)) {
                            imageView.getLayoutParams().height = ScreenUtils.dp2px(mContext, 29.0F);
                        } else {
                            imageView.getLayoutParams().height = (totalWidth * sh / sw);
                        }
                        helper.setText(R.id.txt_longpic, "宽图");
                    } else {
                        imageView.getLayoutParams().width = totalWidth;
                        imageView.getLayoutParams().height = totalWidth;
                    }

                } else {
                    // With no type parameter, the longer side is fitted to totalWidth and the
                    // aspect ratio kept: sw 1200 and sh 800 give 786 by 786 * 800 / 1200 = 524px.
                    helper.setGone(R.id.txt_longpic, false);

                    if (sw > sh) {
                        imageView.getLayoutParams().width = totalWidth;
                        imageView.getLayoutParams().height = totalWidth * sh / sw;
                    } else if (sh > sw) {
                        imageView.getLayoutParams().height = totalWidth;
                        imageView.getLayoutParams().width = totalWidth * sw / sh;
                    } else {
                        imageView.getLayoutParams().width = totalWidth;
                        imageView.getLayoutParams().height = totalWidth;
                    }
                }
            } catch (Exception e) {
                helper.getView(R.id.image_single).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }

            // Loads getUrl2, while the sizing above reads getUrl. override decodes the image at
            // the computed box size, and the placeholder covers both loading and failure.
            com.bumptech.glide.Glide.
                    with(imageView).
                    load(item.getAttch().get(0).getUrl2()).
                    apply(new RequestOptions().
                            override(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                            .placeholder(R.mipmap.image_dynamic_default_placeholder)
                            .error(R.mipmap.image_dynamic_default_placeholder)).
                    into(imageView);
        } else if (size == 2 || size == 4) {
            helper.setGone(R.id.txt_longpic, false);

            helper.setVisible(R.id.recycle_image, true);
            helper.setGone(R.id.image_single, false);
            // imageAdapter is reset to null at the end of this branch, so this check passes on
            // every bind and a fresh ChatPicAdapter is built from the current post's urls each
            // time.
            if (helper.imageAdapter == null) {
                List<String> list = new ArrayList<>();
                for (ClassicCaseBean.DataBeanX.DataBean.AttchBean i : item.getAttch()) {
                    list.add(i.getUrl());
                }
                helper.imageAdapter = new ChatPicAdapter(mContext, list);
                int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 104.0F);
                int imageWidth = totalWidth / 2;
                if (size == 2) {
                    helper.imageAdapter.setColumnCount(2);
                } else {
                    helper.imageAdapter.setColumnCount(4);
                }
                helper.imageAdapter.setImageSize(imageWidth);

                recyclerView.setLayoutManager(helper.twoColumnLayout);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(helper.imageAdapter);
            }

            // The listener is attached to the adapter just built; it rebuilds the url list from
            // the bound post when tapped and opens LargeImageActivity at the tapped position.
            helper.imageAdapter.setOnItemClickListener(new ChatPicAdapter.OnPicClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (ClassicCaseBean.DataBeanX.DataBean.AttchBean i : item.getAttch()) {
                        urls.add(i.getUrl());
                    }
                    LargeImageActivity.startAt(mContext, urls, position);
                    // mContext is cast to Activity for the fade transition, so this adapter must
                    // be created with an Activity context.
                    ActivityTransitions.fadeTransition((Activity) Objects.requireNonNull(mContext));
                    // dynamic_14 is logged only from this two-column branch; the three-column
                    // branch opens the viewer without logging it.
                    Analytics.trackEvent("dynamic_14");
                }
            });

            // Drops the holder's reference once the RecyclerView holds the adapter, which forces
            // the next bind of this row to build a new grid for whatever post it then shows.
            helper.imageAdapter = null;
        } else {
            helper.setGone(R.id.txt_longpic, false);

            // With no attachments the grid is hidden, but an empty adapter is still built and
            // attached below.
            if (size == 0) {
                helper.setGone(R.id.recycle_image, false);
            } else {
                helper.setVisible(R.id.recycle_image, true);
            }
            helper.setGone(R.id.image_single, false);

            if (helper.imageAdapter == null) {
                List<String> list = new ArrayList<>();
                for (ClassicCaseBean.DataBeanX.DataBean.AttchBean i : item.getAttch()) {
                    list.add(i.getUrl());
                }
                helper.imageAdapter = new ChatPicAdapter(mContext, list);
                // Three-column sizing: each image is a third of the screen width minus 108dp, and
                // the column count given to ChatPicAdapter is 4.
                int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 108.0F);
                int imageWidth = totalWidth / 3;
                helper.imageAdapter.setColumnCount(4);
                helper.imageAdapter.setImageSize(imageWidth);

                recyclerView.setLayoutManager(helper.threeColumnLayout);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(helper.imageAdapter);
            }

            helper.imageAdapter.setOnItemClickListener(new ChatPicAdapter.OnPicClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (ClassicCaseBean.DataBeanX.DataBean.AttchBean i : item.getAttch()) {
                        urls.add(i.getUrl());
                    }
                    LargeImageActivity.startAt(mContext, urls, position);
                    ActivityTransitions.fadeTransition((Activity) Objects.requireNonNull(mContext));
                }
            });

            helper.imageAdapter = null;
        }
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Holds per-row grid state that lives as long as the recycled view.
     */
    public class ContentHolder extends BaseViewHolder {
        ReplyAvatarAdapter decoration;
        ChatPicAdapter imageAdapter;

        /**
         * Each holder creates its own layout managers, because a LayoutManager can be attached to
         * only one RecyclerView at a time.
         */
        GridLayoutManager twoColumnLayout;
        GridLayoutManager threeColumnLayout;

        public ContentHolder(View itemView) {
            super(itemView);

            // Overrides canScrollHorizontally to return false, so the grid never scrolls sideways
            // inside the feed row.
            twoColumnLayout = new GridLayoutManager(itemView.getContext(), 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            threeColumnLayout = new GridLayoutManager(itemView.getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }
    }
}
