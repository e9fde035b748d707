/*
 * Shows navigation entries from the config, each as a picture with a title. A tap is forwarded to
 * OnNavigationClickListener with the row position. Pictures load through Glide, with the default
 * head icon as both the placeholder and the error image.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ConfigBean;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {
    private Context context;
    private List<ConfigBean.SettingBean.NavigationBean> navigationList;

    /**
     * Set only in the constructor. Taps call it directly without a null check, so the caller must
     * pass a listener.
     */
    OnNavigationClickListener listener;

    public interface OnNavigationClickListener {
        void onItemClick(int position);
    }

    public NavigationAdapter(Context context, List<ConfigBean.SettingBean.NavigationBean> navigationList, OnNavigationClickListener listener) {
        this.context = context;
        this.navigationList = navigationList;
        this.listener = listener;
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ViewItem = LayoutInflater.from(context).inflate(R.layout.item_huodong_thead_list, parent, false);
        return new NavigationViewHolder(ViewItem);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (navigationList == null) {
            return 0;
        } else {
            return navigationList.size();
        }
    }

    @Override
    public void onBindViewHolder(NavigationAdapter.NavigationViewHolder holder, int position) {
        // With a null or empty list nothing is bound, so a recycled row keeps its previous picture
        // and title.
        if (navigationList == null || navigationList.size() == 0) {
            return;
        }
        // The URL suffix picks the request chain: a picture ending in "gif" goes through the extra
        // asGif() step, and every other URL uses the plain chain. The check is case-sensitive, so
        // "GIF" takes the plain chain.
        if(navigationList.get(position).getPic().endsWith("gif")){
            Glide.with(context)
                .asGif()
                .load(navigationList.get(position).getPic())
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(holder.picture);
        }else{
            Glide.with(context)
                .load(navigationList.get(position).getPic())
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(holder.picture);
        }
        // The title is set after the picture request is issued. The image fills in later, while
        // the text shows at once.
        holder.titleView.setText(navigationList.get(position).getTitle());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Passes the position captured at bind time; the listener gets the index, not the
                // entry itself.
                listener.onItemClick(position);
            }
        });

    }

    public class NavigationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView picture;
        TextView titleView;

        /**
         * Looks up the row's views once when the holder is created.
         */
        public NavigationViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_all);
            picture = (ImageView) itemView.findViewById(R.id.iv_pic);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
