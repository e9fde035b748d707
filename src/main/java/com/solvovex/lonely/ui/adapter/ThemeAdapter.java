/*
 * Binds feed cards for themes. Each card shows the first attachment's image, the author's
 * portrait, name and online dot, the text, and the like state and count. The image frame height
 * comes from the w and h query parameters on the first attachment's URL, with 300 dp used when
 * they are missing or unreadable. Card and like taps reach the ThemeActionListener with the bound
 * position and the theme id. The adapter never changes like state itself, so the caller updates
 * the data and rebinds.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>{
    List<InnerThemeListBean> themes;
    private Context context;
    /**
     * A palette used only for the image placeholder and error drawables.
     */
    int[] themeColors = {R.color.color_D4B5C9, R.color.color_F2BF96,R.color.color_99D6E7, R.color.color_E0A0A1, R.color.color_A1A797, R.color.color_F6D9A0,R.color.color_E5B19B, R.color.color_81777A, R.color.color_8F96B2, R.color.color_96A9A5,R.color.color_CBAF8F, R.color.color_D7D1AD,R.color.color_D4B5C9, R.color.color_F2BF96,R.color.color_99D6E7, R.color.color_E0A0A1};
    private int randomColor(){
        // The index runs from 0 to 14, so the last palette entry is never picked. A new colour is
        // drawn on every bind, so the placeholder colour can change when a row rebinds.
        int getIndex = (int)(Math.random()*15);
        return themeColors[getIndex];
    };
    /**
     * onLike or onUnlike is chosen from the like icon's current selected state.
     */
    public interface ThemeActionListener {
        void onItemClick(int position,int id);
        void onLike(int position,int id);
        void onUnlike(int position,int id);
    }
    ThemeActionListener listener;

    public ThemeAdapter(List<InnerThemeListBean> themes, Context context, ThemeActionListener listener) {
        this.context=context;
        this.themes=themes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return themes==null?0:themes.size();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.guangchang_list_item,viewGroup,false);
        return new ThemeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this only protects a direct call.
        if(themes==null||themes.size()==0){return;}
        InnerThemeListBean theme=themes.get(position);

        //设置图片
        if(theme.getAttch()!=null&&theme.getAttch().size()>0){
            try{
                // Both parameters must be present to size the frame from the image. If either is
                // missing, the else branch below uses a fixed 300 dp height.
                if(Uri.parse(theme.getAttch().get(0).getUrl()).getQueryParameter("w")!=null&&Uri.parse(theme.getAttch().get(0).getUrl()).getQueryParameter("h")!=null){
                    double idealPicW=Integer.parseInt(Uri.parse(theme.getAttch().get(0).getUrl()).getQueryParameter("w"));
                    double idealPicH=Integer.parseInt(Uri.parse(theme.getAttch().get(0).getUrl()).getQueryParameter("h"));
                    //实际需要展示的图片槽高度
                    double ideaScale=idealPicH/idealPicW;
                    int wantedPicW=(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 37)) / 2;
                    int trueFrameLayoutHeight=(int) (wantedPicW*ideaScale);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, trueFrameLayoutHeight);
                    holder.pictureBg.setLayoutParams(layoutParams);
                }else{
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 300));
                    holder.pictureBg.setLayoutParams(layoutParams);
                }

            }catch (Exception ex){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 300));
                holder.pictureBg.setLayoutParams(layoutParams);
            }
            Glide.with(context).load(theme.getAttch().get(0).getUrl()).placeholder(randomColor()).error(randomColor()).into(holder.picture);
            // The multi-picture icon is set INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if(theme.getAttch().size()>1){
                holder.multiPicIcon.setVisibility(View.VISIBLE);
            }else{
                holder.multiPicIcon.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.multiPicIcon.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 300));
            holder.pictureBg.setLayoutParams(layoutParams);
            Glide.with(context).load("").placeholder(randomColor()).error(randomColor()).into(holder.picture);
        }

        //设置头像
        Glide.with(context).load(theme.getAuthor().getPortrait_thumb()).override(150).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(holder.headImage);

        //设置内容
        if(!TextUtils.isEmpty(theme.getContent())){
            holder.contentText.setText(theme.getContent());
            holder.contentText.setVisibility(View.VISIBLE);
        }else{
            // The text is cleared as well as hidden, so a recycled holder cannot show the previous
            // theme's content.
            holder.contentText.setText("");
            holder.contentText.setVisibility(View.GONE);
        }

        //设置昵称
        if(!TextUtils.isEmpty(theme.getAuthor().getName())){
            holder.nameText.setText(theme.getAuthor().getName());
        }else{
            holder.nameText.setText("");
        }

        //设置是否在线
        if(!TextUtils.isEmpty(theme.getAuthor().getOnline())){
            if(theme.getAuthor().getOnline().equals("1")){
                holder.onlineLayout.setVisibility(View.VISIBLE);
            }else{
                holder.onlineLayout.setVisibility(View.GONE);
            }
        }else{
            holder.onlineLayout.setVisibility(View.GONE);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The position and theme are those captured in this bind.
                listener.onItemClick(position,theme.getId());
            }
        });

        //设置点赞
        if(!TextUtils.isEmpty(theme.getIs_like())){
            // Only "1" marks the theme as liked, and any other value leaves the icon unselected.
            if(theme.getIs_like().equals("1")){
                holder.likeIcon.setSelected(true);
            }else{
                holder.likeIcon.setSelected(false);
            }
        }else{
            holder.likeIcon.setSelected(false);
        }
        // The like count is turned into text by concatenation, not passed to setText as a resource
        // id.
        holder.likeNumText.setText("" + theme.getLike());
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The icon's selected state is read when the tap happens, and nothing here flips
                // it. Until the caller updates is_like and rebinds, repeated taps send the same
                // callback again.
                if(holder.likeIcon.isSelected()){
                    listener.onUnlike(position,theme.getId());
                }else{
                    listener.onLike(position,theme.getId());
                }
            }
        });

    }

    /**
     * Caches the child views of guangchang_list_item once, when the holder is created.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder{
        ImageView picture;
        TextView nameText;
        ImageView headImage;
        TextView contentText;
        LinearLayout onlineLayout;
        ImageView likeIcon;
        TextView likeNumText;
        CardView cardView;
        FrameLayout pictureBg;
        ImageView multiPicIcon;
        public ThemeViewHolder(View itemView) {
            super(itemView);
            pictureBg =itemView.findViewById(R.id.fl_picture_bg);
            multiPicIcon =itemView.findViewById(R.id.iv_duotu);
            contentText=itemView.findViewById(R.id.tv_content);
            nameText=itemView.findViewById(R.id.tv_name);
            cardView=itemView.findViewById(R.id.cardview_bg);
            likeIcon=itemView.findViewById(R.id.iv_like);
            likeNumText=itemView.findViewById(R.id.tv_like_num);
            picture=itemView.findViewById(R.id.iv_picture);
            headImage=itemView.findViewById(R.id.iv_mine_head);
            onlineLayout=itemView.findViewById(R.id.ll_zaixian);
        }
    }
}
