/*
 * Builds the rows of a gift-record list, where each row shows the record's creation time, one
 * user's avatar, name and sex icon, a "×count" quantity and a gift image chosen by gift id. The
 * sourceType string given at construction picks which user a row shows. When it equals
 * "source_id", rows and taps use the target_user fields and target id; any other value uses the
 * source_user fields and source id. Tapping a row opens UserInfoNewActivity for the same user the
 * row displays. setData only swaps the list reference, so the caller must notify the adapter
 * afterwards.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.solvovex.lonely.bean.MyLiWuJiLuBean;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;

import java.util.List;

public class GiftRecordAdapter extends RecyclerView.Adapter<GiftRecordAdapter.GiftRecordViewHolder> {

    private Context context;
    private List<MyLiWuJiLuBean.DataBean> dataList;
    /**
     * Compared with "source_id" on every bind and every click, so it must not be null; it cannot
     * be changed after construction.
     */
    private String sourceType;

    public GiftRecordAdapter(Context context, List<MyLiWuJiLuBean.DataBean> dataList, String sourceType) {
        this.context = context;
        this.dataList = dataList;
        this.sourceType = sourceType;
    }

    @Override
    public GiftRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's root params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.my_jilu_liwu_list, parent, false);
        return new GiftRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftRecordViewHolder holder, int position) {
        // getItemCount already reports 0 rows for a null list, so this guard only covers a bind
        // that arrives after the list was nulled through setData.
        if (dataList == null) {
            return;
        }

        holder.tvTime.setText(dataList.get(position).getCreated_at());

        // The two branches below are identical except for which user's getters they read, so a
        // change to one side normally has to be mirrored in the other.
        if (sourceType.equals("source_id")) {
            // override(72) requests a 72-pixel decode, and the default head icon covers both the
            // loading state and a failed or missing thumbnail.
            Glide.with(context).load(dataList.get(position).getTarget_user_portrait_thumb()).override(72).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(holder.ivHead);
            holder.tvName.setText(dataList.get(position).getTarget_user_name());

            // Sex 1 and 2 each get their own icon and any other value, such as 0, hides the view;
            // visibility is set on every path because a recycled row may still be GONE from an
            // earlier item.
            if (dataList.get(position).getTarget_user_sex() == 1) {
                holder.ivSex.setVisibility(View.VISIBLE);

                // The night drawable is chosen only when the stored "yejianmoshi" value is
                // non-empty and not "NO"; a missing, empty or "NO" value selects the day drawable.
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nan_117);
                } else {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nan_night);
                }
            } else if (dataList.get(position).getTarget_user_sex() == 2) {
                holder.ivSex.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nv_117);
                } else {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nv_night);
                }
            } else {
                holder.ivSex.setVisibility(View.GONE);
            }

            // The count is appended to the multiplication sign, so a record with num 3 shows "×3".
            holder.tvGiftNum.setText("×" + dataList.get(position).getNum());

            // Ids 2 to 8 each map to their own drawable; every other id, including 0, 1 and
            // anything above 8, falls through to the last drawable.
            if (dataList.get(position).getGift_id() == 2) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_bixin));
            } else if (dataList.get(position).getGift_id() == 3) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_memeda_list));
            } else if (dataList.get(position).getGift_id() == 4) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_aini));
            } else if (dataList.get(position).getGift_id() == 5) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_dxj));
            } else if (dataList.get(position).getGift_id() == 6) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_lsj));
            } else if (dataList.get(position).getGift_id() == 7) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_520));
            } else if (dataList.get(position).getGift_id() == 8) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_hj));
            } else {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_meigui_list));
            }
        } else {
            Glide.with(context).load(dataList.get(position).getSource_user_portrait_thumb()).override(72).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(holder.ivHead);
            holder.tvName.setText(dataList.get(position).getSource_user_name());

            if (dataList.get(position).getSource_user_sex() == 1) {
                holder.ivSex.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nan_117);
                } else {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nan_night);
                }
            } else if (dataList.get(position).getSource_user_sex() == 2) {
                holder.ivSex.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nv_117);
                } else {
                    holder.ivSex.setImageResource(R.drawable.iv_sex_nv_night);
                }
            } else {
                holder.ivSex.setVisibility(View.GONE);
            }

            holder.tvGiftNum.setText("×" + dataList.get(position).getNum());

            if (dataList.get(position).getGift_id() == 2) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_bixin));
            } else if (dataList.get(position).getGift_id() == 3) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_memeda_list));
            } else if (dataList.get(position).getGift_id() == 4) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_aini));
            } else if (dataList.get(position).getGift_id() == 5) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_dxj));
            } else if (dataList.get(position).getGift_id() == 6) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_lsj));
            } else if (dataList.get(position).getGift_id() == 7) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_520));
            } else if (dataList.get(position).getGift_id() == 8) {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_liwu_zuanshi_hj));
            } else {
                holder.ivGift.setImageDrawable(context.getResources().getDrawable(R.drawable.img_private_meigui_list));
            }
        }

        // A new listener replaces the old one on each bind; it captures the bind-time position and
        // reads dataList only when clicked, so that index must still exist in the list at tap
        // time.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Uses the same sourceType test as the bind, so the profile opened is always the
                // user whose avatar the row shows, passing that user's thumbnail along with the
                // id.
                if (sourceType.equals("source_id")) {
                    UserInfoNewActivity.launchWithImage(context, dataList.get(position).getTarget_id(),dataList.get(position).getTarget_user_portrait_thumb());
                } else {
                    UserInfoNewActivity.launchWithImage(context, dataList.get(position).getSource_id(),dataList.get(position).getSource_user_portrait_thumb());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * No notify call is made here, so rows keep showing the old list until the caller triggers a
     * refresh.
     */
    public void setData(List<MyLiWuJiLuBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Looks each row view up once when the row is inflated, so later binds reuse the same
     * references instead of searching the layout again.
     */
    public class GiftRecordViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvTime, tvGiftNum;
        ImageView ivHead, ivSex, ivGift;
        LinearLayout llLayout;

        public GiftRecordViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGiftNum = itemView.findViewById(R.id.tv_liwu_num);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivSex = itemView.findViewById(R.id.iv_sex);
            ivGift = itemView.findViewById(R.id.iv_liwu);
            llLayout = itemView.findViewById(R.id.ll_layout);
        }
    }
}
