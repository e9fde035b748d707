/*
 * Binds group cards into a RecyclerView. Each card shows a label, a name, the member count, up to
 * five member portraits and one of four background drawables chosen by position. Card size is
 * taken from the screen width, not the layout, so every bind rewrites the root view's layout
 * params. A tap on a card reaches the PaiDuiClickListener as the bound position only. The caller
 * looks up the item by that position, so it must keep using the same list it passed in.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PaiDuiListBean;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.KeyboardUtils2;

import java.util.List;

public class PaiDuiAdapter extends RecyclerView.Adapter<PaiDuiAdapter.PaiDuiViewHolder>{
    private Context context;
    private List<PaiDuiListBean.DataBean> items;
    /**
     * Called directly on every card tap with no null check, so a listener must be supplied to the
     * constructor.
     */
    PaiDuiClickListener listener;

    /**
     * Receives only the adapter position that was current when the card was bound.
     */
    public interface PaiDuiClickListener {
        void onItemClick(int position);
    }

    public PaiDuiAdapter(Context context, List<PaiDuiListBean.DataBean> items,PaiDuiClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    @Override
    public PaiDuiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.item_paidui_list,viewGroup,false);
        return new PaiDuiViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PaiDuiViewHolder holder, int position) {
        // RecyclerView does not bind when getItemCount is 0. This early return keeps a direct call
        // from indexing into a null or empty list.
        if(items==null||items.size()==0){return;}
        // The cast holds only while fl_all's parent in item_paidui_list is a FrameLayout, since a
        // view's layout params type comes from its parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.rootLayout.getLayoutParams();
        // Each card gets half of the screen width left after a 40 dp margin. For example, on a
        // 1080 px screen where 40 dp is 120 px, the width is (1080 - 120) / 2 = 480.
        float cardWidth = (KeyboardUtils2.getScreenWidth() - KeyboardUtils2.dp2px(40)) / 2;
        params.width = (int) (cardWidth);
        // The height keeps a 168:130 width-to-height ratio. With a 480 px width this gives 480 /
        // 168 * 130 ≈ 371.4, which is truncated to 371 px.
        params.height=(int)(cardWidth/(float)168*(float)130);
        holder.rootLayout.setLayoutParams(params);
        // Backgrounds cycle by 1-based position. Positions 0 to 3 use 1 to 4, and position 4 gives
        // 4 % 4 + 1 = 1. Position 7 gives 7 % 4 + 1 = 4, which shows
        // icon_pdbg_04.
        if((position+1)>4){
            setPdBackground(position%4+1,holder.backgroundImage);
        }else{

            setPdBackground(position+1,holder.backgroundImage);
        }
        holder.typeText.setText(items.get(position).getLabel());
        holder.contentText.setText(items.get(position).getName());
        // The member count is turned into text by string concatenation; setText with a bare int
        // would instead be treated as a resource id.
        holder.numText.setText(items.get(position).getMember_list().size()+"");
        // The listener is given the position captured in this bind, not the holder's position at
        // tap time.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                listener.onItemClick(position);
            }
        });

        // Heads fill in member order, and more than five members still show only the first five.
        // An empty list hides all the heads.
        if(items.get(position).getMember_list().size()==1){
            // Every branch sets the visibility of all five head views, because a recycled holder
            // may still have views shown for a larger group. Each Glide load replaces the image
            // the view held before.
            Glide.with(context).load(items.get(position).getMember_list().get(0).getUser_info().getPortrait_thumb()).into(holder.headImage1);
            holder.headImage1.setVisibility(View.VISIBLE);
            holder.headImage2.setVisibility(View.GONE);
            holder.headImage3.setVisibility(View.GONE);
            holder.headImage4.setVisibility(View.GONE);
            holder.headImage5.setVisibility(View.GONE);
        }else if(items.get(position).getMember_list().size()==2){
            Glide.with(context).load(items.get(position).getMember_list().get(0).getUser_info().getPortrait_thumb()).into(holder.headImage1);
            Glide.with(context).load(items.get(position).getMember_list().get(1).getUser_info().getPortrait_thumb()).into(holder.headImage2);
            holder.headImage1.setVisibility(View.VISIBLE);
            holder.headImage2.setVisibility(View.VISIBLE);
            holder.headImage3.setVisibility(View.GONE);
            holder.headImage4.setVisibility(View.GONE);
            holder.headImage5.setVisibility(View.GONE);
        }else if(items.get(position).getMember_list().size()==3){
            Glide.with(context).load(items.get(position).getMember_list().get(0).getUser_info().getPortrait_thumb()).into(holder.headImage1);
            Glide.with(context).load(items.get(position).getMember_list().get(1).getUser_info().getPortrait_thumb()).into(holder.headImage2);
            Glide.with(context).load(items.get(position).getMember_list().get(2).getUser_info().getPortrait_thumb()).into(holder.headImage3);
            holder.headImage1.setVisibility(View.VISIBLE);
            holder.headImage2.setVisibility(View.VISIBLE);
            holder.headImage3.setVisibility(View.VISIBLE);
            holder.headImage4.setVisibility(View.GONE);
            holder.headImage5.setVisibility(View.GONE);
        }else if(items.get(position).getMember_list().size()==4){
            Glide.with(context).load(items.get(position).getMember_list().get(0).getUser_info().getPortrait_thumb()).into(holder.headImage1);
            Glide.with(context).load(items.get(position).getMember_list().get(1).getUser_info().getPortrait_thumb()).into(holder.headImage2);
            Glide.with(context).load(items.get(position).getMember_list().get(2).getUser_info().getPortrait_thumb()).into(holder.headImage3);
            Glide.with(context).load(items.get(position).getMember_list().get(3).getUser_info().getPortrait_thumb()).into(holder.headImage4);
            holder.headImage1.setVisibility(View.VISIBLE);
            holder.headImage2.setVisibility(View.VISIBLE);
            holder.headImage3.setVisibility(View.VISIBLE);
            holder.headImage4.setVisibility(View.VISIBLE);
            holder.headImage5.setVisibility(View.GONE);
        }else if(items.get(position).getMember_list().size()>4){
            // This branch covers every size above four, so only indices 0 to 4 are read.
            Glide.with(context).load(items.get(position).getMember_list().get(0).getUser_info().getPortrait_thumb()).into(holder.headImage1);
            Glide.with(context).load(items.get(position).getMember_list().get(1).getUser_info().getPortrait_thumb()).into(holder.headImage2);
            Glide.with(context).load(items.get(position).getMember_list().get(2).getUser_info().getPortrait_thumb()).into(holder.headImage3);
            Glide.with(context).load(items.get(position).getMember_list().get(3).getUser_info().getPortrait_thumb()).into(holder.headImage4);
            Glide.with(context).load(items.get(position).getMember_list().get(4).getUser_info().getPortrait_thumb()).into(holder.headImage5);
            holder.headImage1.setVisibility(View.VISIBLE);
            holder.headImage2.setVisibility(View.VISIBLE);
            holder.headImage3.setVisibility(View.VISIBLE);
            holder.headImage4.setVisibility(View.VISIBLE);
            holder.headImage5.setVisibility(View.VISIBLE);
        }else{
            holder.headImage1.setVisibility(View.GONE);
            holder.headImage2.setVisibility(View.GONE);
            holder.headImage3.setVisibility(View.GONE);
            holder.headImage4.setVisibility(View.GONE);
            holder.headImage5.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards, which stops RecyclerView from binding at all.
        if(items==null){return 0;}
        return items.size();
    }

    /**
     * Maps mode 1 to 4 onto the four background drawables. Any other value falls back to the first
     * one.
     */
    private void setPdBackground(int mode, ImageView backgroundImage) {
        switch (mode){
            case 1:
                backgroundImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pdbg_01));
                break;
            case 2:
                backgroundImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pdbg_02));
                break;
            case 3:
                backgroundImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pdbg_03));
                break;
            case 4:
                backgroundImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pdbg_04));
                break;
            // onBindViewHolder only passes 1 to 4, so this fallback covers other callers.
            default:
                backgroundImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pdbg_01));
                break;
        }
    }

    /**
     * Looks up every child view once, when the holder is created, so binds do no findViewById
     * calls.
     */
    public class PaiDuiViewHolder extends RecyclerView.ViewHolder{
        FrameLayout rootLayout;
        ImageView backgroundImage;
        TextView contentText;
        TextView typeText;
        CircleImageView headImage1;
        CircleImageView headImage2;
        CircleImageView headImage3;
        CircleImageView headImage4;
        CircleImageView headImage5;
        TextView numText;
        public PaiDuiViewHolder(View itemView) {
            super(itemView);
            rootLayout=itemView.findViewById(R.id.fl_all);
            backgroundImage=itemView.findViewById(R.id.iv_bg);
            typeText=itemView.findViewById(R.id.tv_type);
            contentText=itemView.findViewById(R.id.tv_content);
            headImage1=itemView.findViewById(R.id.iv_head_01);
            headImage2=itemView.findViewById(R.id.iv_head_02);
            headImage3=itemView.findViewById(R.id.iv_head_03);
            headImage4=itemView.findViewById(R.id.iv_head_04);
            headImage5=itemView.findViewById(R.id.iv_head_05);
            numText=itemView.findViewById(R.id.tv_num);
        }
    }

}
