/*
 * Shows a numbered list of PaiDuiListVoiceBean.DataBean users, each with an avatar and a selection
 * mark, and toggles a user's select flag on tap. The adapter holds the caller's list by reference
 * and writes the selection state back into its beans. After each toggle it rebinds every row with
 * notifyDataSetChanged and tells the OnSelectListener which position was tapped. A null list is
 * treated as empty.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

public class PaiDuiUserAdapter extends RecyclerView.Adapter<PaiDuiUserAdapter.PaiDuiUserViewHolder> {

    private Context context;
    List<PaiDuiListVoiceBean.DataBean> users;
    OnSelectListener selectListener;
    public PaiDuiUserAdapter(Context context, List<PaiDuiListVoiceBean.DataBean> users, String role, OnSelectListener selectListener) {
        this.context = context;
        this.users = users;
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not reached while the list is null.
        return users==null?0:users.size();
    }

    @Override
    public void onBindViewHolder(PaiDuiUserViewHolder holder, int position) {
        if (users == null) {
            return;
        }
        // Loads the thumbnail from the nested user_info, which must be non-null for every bound
        // user.
        Glide.with(context)
                .load(users.get(position).getUser_info().getPortrait_thumb())
                .into(holder.avatar);

        if (users.get(position).getIs_creator() != 1 && users.get(position).getManage_at() == 0) {
            users.get(position).getBanned_at();
        }
        // The mark follows the bean's select flag. Both branches are set because recycled holders
        // keep the previous row's visibility.
        if(users.get(position).getSelect()){
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            holder.selectIcon.setVisibility(View.GONE);
        }

        // The lambda captures the position from this bind. The flag is flipped and all rows are
        // redrawn before onSelect runs, so the bean already holds the new flag when the listener
        // is called. selectListener is called without a null check, so it must be supplied.
        holder.container.setOnClickListener((view)->{
            Tracker.onClick(view);
            if(users.get(position).getSelect()){
                users.get(position).setSelect(false);
            }else{
                users.get(position).setSelect(true);
            }
            notifyDataSetChanged();
            selectListener.onSelect(position);

        });
        // Row numbers start at 1, e.g. position 0 shows "1".
        holder.numberText.setText(position+1+"");
    }

    @Override
    public PaiDuiUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.paidui_lianmai_user_list,
                        parent, false);
        return new PaiDuiUserViewHolder(view);
    }

    public interface OnSelectListener {
        void onSelect(int postion);
    }

    /**
     * Caches the views of paidui_lianmai_user_list, looked up once when the holder is created.
     */
    public class PaiDuiUserViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        ImageView selectIcon;
        ImageView tagIcon;
        LinearLayout tagLayout;
        TextView numberText;
        FrameLayout container;
        public PaiDuiUserViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.iv_head);
            this.selectIcon = itemView.findViewById(R.id.iv_select);
            this.tagIcon = itemView.findViewById(R.id.iv_biaoqian);
            this.tagLayout = itemView.findViewById(R.id.ll_biaoqian);
            this.numberText = itemView.findViewById(R.id.tv_num);
            this.container = itemView.findViewById(R.id.ll_layout);


        }
    }

}
