/*
 * Binds square-detail posts into RecyclerView rows: author avatar and name, content, city, like
 * state and count, time, and a swipeable image pager with a dot indicator. Every user action is
 * forwarded to the OnThemeActionListener given to the constructor, together with the row position
 * and an id. The adapter never changes like state, counts or the list itself, so the listener's
 * owner must update themeList and refresh rows. Each bind builds a fresh pager adapter and fresh
 * click listeners for that row.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.banner.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场详情主题列表适配器
 */
public class ThemeDetailAdapter extends RecyclerView.Adapter<ThemeDetailAdapter.ThemeViewHolder> {

    private Context context;
    private List<InnerThemeListBean> themeList;
    /**
     * Receives every row action; it must be non-null because the click handlers call it without a
     * check.
     */
    OnThemeActionListener listener;

    /**
     * Every callback gets the adapter position plus the post id, except onAvatarClick, which gets
     * the author id instead.
     */
    public interface OnThemeActionListener {
        void onGreet(int position, int id);
        void onUnlike(int position, int id);
        void onBottomClick(int position, int id, Boolean isLike);
        void onLike(int position, int id);
        void onAvatarClick(int position, int authorId);
    }

    public ThemeDetailAdapter(Context context, List<InnerThemeListBean> themeList, OnThemeActionListener listener) {
        this.context = context;
        this.themeList = themeList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return themeList == null ? 0 : themeList.size();
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {

        if(themeList == null || themeList.size() == 0) return;
        InnerThemeListBean bean = themeList.get(position);

        // Only the exact string "1" counts as liked; null, empty or any other value leaves the
        // button unselected, and this selected state is what the like and footer clicks read
        // later.
        if (!TextUtils.isEmpty(bean.getIs_like()) && bean.getIs_like().equals("1")) {
            holder.likeButton.setSelected(true);
        } else {
            holder.likeButton.setSelected(false);
        }

        holder.likeCountText.setText(bean.getLike() + "");
        holder.timeText.setText(bean.getCreated_at2() + "");

        // The avatar is requested at 150 px and shows the default head icon while loading or on
        // failure; getAuthor() must be non-null here, for the name and in the avatar click.
        Glide.with(context).load(bean.getAuthor().getPortrait_thumb())
                .override(150)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(holder.avatar);


        holder.nameText.setText(bean.getAuthor().getName());
        holder.contentText.setText(bean.getContent());
        // Both branches set the text because a recycled holder still shows the previous row's
        // city; a null or empty city shows "保密".
        if ( TextUtils.isEmpty(bean.getCity())) {
            holder.cityText.setText("保密");
        } else {
            holder.cityText.setText(bean.getCity());
        }

        List<AttachThemeBean> attch = bean.getAttch();
        // Holds one URL per attachment in the same order, so pager page i matches attch item i;
        // with no attachments it stays empty.
        List<String> urls = new ArrayList<>();
        if (attch != null && attch.size() > 0) {
            urls.clear();
            for (int index = 0; index < attch.size(); index++) {
                urls.add(attch.get(index).getUrl());
            }
        }

        // The indicator only shows for two or more images; it is reset to item 0 and given an
        // initial scroll call with offset 0.1 before any real paging happens.
        if (attch != null && attch.size()>1){
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setSize(attch.size());
            holder.indicator.setCurrentItem(0);
            holder.indicator.onPageScrolled(0,0.1f,1);
        }else{
            holder.indicator.setVisibility(View.GONE);
        }
        // Built anew on every bind with empty callbacks, so banner clicks and count changes from
        // the pager are ignored in this list.
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(context, attch, urls,new BannerPagerAdapter.BannerListener() {
            @Override
            public void onCountChanged(int imageCount) {

            }
            @Override
            public void onBannerClick(int position,String url) {}
        });
        holder.pager.setAdapter(pagerAdapter);
        // Only scroll progress is forwarded so the indicator follows the drag;
        // setOnPageChangeListener replaces the listener left by this holder's previous binding.
        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                holder.indicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 喜欢
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The button's current selected state picks the callback: selected fires onUnlike,
                // otherwise onLike. The position used is the one captured when the row was bound.
                if (holder.likeButton.isSelected()) {
                    listener.onUnlike(position, themeList.get(position).getId());
                } else {
                    listener.onLike(position, themeList.get(position).getId());
                }
            }
        });

        // 头像
        holder.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                listener.onAvatarClick(position, themeList.get(position).getAuthor().getId());
            }
        });

        // 底部区域
        holder.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Passes the current like state so the receiver knows whether the post is liked
                // without a lookup.
                listener.onBottomClick(position, themeList.get(position).getId(), holder.likeButton.isSelected());
            }
        });
        // 打招呼
        holder.greetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                listener.onGreet(position, themeList.get(position).getId());
            }
        });
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.guangchang_detail_list, parent, false);
        return new ThemeViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {

        ViewPager pager;
        CircleIndicator indicator;
        CircleImageView avatar;
        TextView cityText;
        LinearLayout positionLayout;
        LinearLayout chatRoot;
        TextView contentText;
        TextView nameText;
        ImageView likeButton;
        TextView likeCountText;
        TextView timeText;
        LinearLayout footerLayout; // 底部区域
        RelativeLayout avatarLayout; // 头像
        ImageView greetButton; // 打招呼

        public ThemeViewHolder(View itemView) {
            super(itemView);

            pager = itemView.findViewById(R.id.fl_pager);
            indicator = itemView.findViewById(R.id.indicator);
            avatar = itemView.findViewById(R.id.iv_head);
            cityText = itemView.findViewById(R.id.tv_city);
            positionLayout = itemView.findViewById(R.id.ll_position);
            chatRoot = itemView.findViewById(R.id.llayout_chat_root);
            contentText = itemView.findViewById(R.id.tv_content);
            nameText = itemView.findViewById(R.id.tv_title);
            likeButton = itemView.findViewById(R.id.btn_like);
            likeCountText = itemView.findViewById(R.id.tv_like_num);
            timeText = itemView.findViewById(R.id.tv_time);
            footerLayout = itemView.findViewById(R.id.ll_all_xia);
            avatarLayout = itemView.findViewById(R.id.rl_touxiang);
            greetButton = itemView.findViewById(R.id.btn_dazhaohu);
        }
    }
}
