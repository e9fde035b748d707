/*
 * Binds a user's topics (UserDetailBean.TopicsBean) into item_userinfo rows. Each row shows a
 * topic thumbnail in a CircleImageView, the name, and a time label formatted by
 * TimeUtils.formatSmartDateTime. Three counters follow: threads, posts and likes.
 */
package com.solvovex.lonely.ui.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.TimeUtils;

import java.util.List;

public class UserinfoDetailAdapter extends BaseQuickAdapter<UserDetailBean.TopicsBean, BaseViewHolder> {
    public UserinfoDetailAdapter(@Nullable List<UserDetailBean.TopicsBean> data) {
        super(R.layout.item_userinfo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final UserDetailBean.TopicsBean s) {
        // Loads the thumbnail downsized to 100 pixels, with the default topic icon shown while
        // loading and when the load fails.
        Glide.with(mContext)
                .load(s.getImg_url_thumb())
                .override(100)
                .placeholder(R.mipmap.icon_topic_default)
                .error(R.mipmap.icon_topic_default)
                .into((CircleImageView) holder.getView(R.id.iv_topic_page));
        holder.setText(R.id.txt_topic_name, s.getName());
        holder.setText(R.id.txt_topic_join, TimeUtils.formatSmartDateTime(s.getTime_label()));
        // The counters are concatenated with an empty string so they are set as text, e.g.
        // thread_num 7 shows "7".
        holder.setText(R.id.txt_publistheme_num, s.getThread_num() + "");
        holder.setText(R.id.txt_replytheme_num, s.getPost_num() + "");
        holder.setText(R.id.txt_zantheme_num, s.getLike_num() + "");
    }
}
