/*
 * Shows one page of gifts in a grid, with an image, a name and a price in each cell, and tracks
 * one selected gift. The selection is kept both in selectedPosition and in each bean's select
 * flag. A cell tap moves both, redraws the list and reports the index to OnGiftSelectListener.
 * updateGiftList swaps in a new list and works out the index again from the beans' flags. Text
 * colors depend on the select flag and, for unselected cells, on the stored "yejianmoshi" value.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.util.SpUtils;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    /**
     * Index into giftList of the selected gift. The tap handler clears the flag at this index, so
     * it must stay within the list.
     */
    int selectedPosition = 0;//默认选中第一个
    private Context context;
    private List<AllGiftsBean.AllGiftBean.ValueBean> giftList;
    //声明一个回调
    private OnGiftSelectListener listener;

    public interface OnGiftSelectListener {
        void onGiftSelected(int position);
    }


    public GiftAdapter(Context context, List<AllGiftsBean.AllGiftBean.ValueBean> giftList, OnGiftSelectListener listener) {
        this.context = context;
        this.giftList = giftList;
        this.listener = listener;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.private_liwu_list_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never asked to bind against it.
        return giftList == null ? 0 : giftList.size();
    }

    /**
     * Swaps the list reference and points selectedPosition at the new list's selected item, or 0.
     * Nothing is notified here, so the caller must refresh the view.
     */
    public void updateGiftList(List<AllGiftsBean.AllGiftBean.ValueBean> giftList) {
        this.giftList = giftList;
        // Starts at 0, so a list with no flagged bean, an empty list or a null list falls back to
        // the first index. The loop stops at the first flagged bean: flags false, true, true give
        // 1.
        selectedPosition = 0;
        if (giftList != null) {
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(i).getSelect()) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(GiftAdapter.GiftViewHolder holder, int position) {
        if (giftList == null) {
            return;
        }
        Glide.with(context).load(giftList.get(position).getPic_middle()).into(holder.giftImage);
        // Type 3 gifts with a positive day count get the count appended in parentheses with the
        // day unit, e.g. 7 days adds "(7天)". Every other gift shows only the alias.
        if (giftList.get(position).getType() == 3 && giftList.get(position).getDays() > 0) {
            holder.nameView.setText(giftList.get(position).getChinese_alias() + "(" + giftList.get(position).getDays() + "天)");
        } else {
            holder.nameView.setText(giftList.get(position).getChinese_alias());
        }
        // The coin value is shown as an absolute value, so -50 shows as 50. Mold 2 appends the
        // diamond unit, and every other mold appends the gold-coin unit.
        holder.priceView.setText(Math.abs(giftList.get(position).getCoin()) + "" + (giftList.get(position).getMold() == 2 ? "钻石" : "金币"));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The old flag is cleared before the new one is set, so tapping the cell that is
                // already selected leaves it selected.
                giftList.get(selectedPosition).setSelect(false);
                giftList.get(position).setSelect(true);
                selectedPosition = position;
                // Every cell is rebound, because the cell losing the selection and the cell
                // gaining it both change color.
                notifyDataSetChanged();
                //回调
                listener.onGiftSelected(position);
            }
        });

        // Selected cells mark buttonLayout as selected and use the global accent color for both
        // texts. Unselected cells get either the night grays or the day grays.
        if (giftList.get(position).getSelect()) {
            holder.buttonLayout.setSelected(true);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.global_color));
            holder.priceView.setTextColor(context.getResources().getColor(R.color.global_color));
        } else {
            holder.buttonLayout.setSelected(false);
            // Night colors apply when the stored "yejianmoshi" value is non-empty and not exactly
            // "NO". An empty value or "NO" gives the day colors.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {//夜间模式
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_gray_78718C));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_black_666666));
            }
        }
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        //布局控件
        RelativeLayout itemLayout;
        RelativeLayout buttonLayout;
        ImageView giftImage;
        TextView nameView;//礼物名
        TextView priceView;//礼物价格

        /**
         * Looks up the cell's views once when the holder is created, so binding does not search
         * the layout again.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.ll_layout);

            //选中礼物的背景布局
            buttonLayout = (RelativeLayout) itemView.findViewById(R.id.rl_btn_liwu);
            giftImage = (ImageView) itemView.findViewById(R.id.iv_liwu);
            nameView = (TextView) itemView.findViewById(R.id.tv_liwu_name);
            priceView = (TextView) itemView.findViewById(R.id.tv_liwu_jinbi_num);
        }
    }
}
