/*
 * Fills voice-room seat cells from a member list. Each cell shows an avatar, a microphone state
 * derived from voice_at, voice_switch_at and volume, a role label or seat number, an optional
 * pendant looked up through GiftManager, a VIP badge, and a crown with a ring background picked
 * from the member's rank values. Tapping an avatar passes the bound position to
 * OnSeatClickListener, and the adapter never changes the list itself. user_info and its pendant
 * are dereferenced without null checks, so every member must carry both.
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
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

public class VoiceRoomUserAdapter extends RecyclerView.Adapter<VoiceRoomUserAdapter.UserViewHolder> {

    private Context context;
    private List<VoiceRoomA41Bean.MemberListBean> memberList;
    /**
     * Called without a null check on each avatar tap, so it must be supplied non-null at
     * construction.
     */
    OnSeatClickListener listener;

    public VoiceRoomUserAdapter(Context context, List<VoiceRoomA41Bean.MemberListBean> memberList, OnSeatClickListener listener) {
        this.context = context;
        this.memberList = memberList;
        this.listener = listener;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.voice_room_user_list, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        if (memberList == null) {
            return;
        }

        Glide.with(context).load(memberList.get(position).getUser_info().getPortrait_thumb()).into(holder.ivAvatar);

        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Reports the position captured at bind time, so the caller must look the member
                // up in a list that still matches it.
                listener.onSeatClick(position);
            }
        });

        // Member with voice_at 0: both mic icons are hidden and the seat label stays visible.
        if (memberList.get(position).getVoice_at() == 0) {
            holder.ivMic.setVisibility(View.GONE);
            holder.ivMicVolume.setVisibility(View.GONE);
            // Clears the selected state that the muted branch sets, since holders are recycled
            // between members.
            holder.ivMic.setSelected(false);
            holder.tvMicOrder.setVisibility(View.VISIBLE);
        } else if (memberList.get(position).getVoice_switch_at() == 0) {//闭麦
            holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai);
            holder.ivMic.setSelected(true);
            holder.ivMic.setVisibility(View.VISIBLE);
            holder.ivMicVolume.setVisibility(View.GONE);
            holder.tvMicOrder.setVisibility(View.VISIBLE);
        } else {
            // Volume buckets: 0 shows the plain mic, 1 to 29, 30 to 79, 80 to 149 and 150 or more
            // switch to the second mic drawable with rising volume images; volume 95, for example,
            // uses the second volume image. A negative volume matches no bucket and leaves the mic
            // views as an earlier bind set them.
            holder.ivMic.setSelected(false);
            if (memberList.get(position).getVolume() == 0) {//音量为0
                holder.ivMic.setVisibility(View.VISIBLE);
                holder.ivMicVolume.setVisibility(View.GONE);
                holder.tvMicOrder.setVisibility(View.VISIBLE);
                holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai);
            } else if (memberList.get(position).getVolume() > 0 && memberList.get(position).getVolume() < 30) {//有声音且比较小
                holder.ivMic.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the volume icon's space in the layout while the seat label is
                // GONE, so the cell does not shift between quiet and louder frames.
                holder.ivMicVolume.setVisibility(View.INVISIBLE);
                holder.tvMicOrder.setVisibility(View.GONE);
                holder.ivMicVolume.setImageResource(R.drawable.icon_paidui_yuyin_01);
                holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai_lan);
            } else if (memberList.get(position).getVolume() >= 30 && memberList.get(position).getVolume() < 80) {//中等音量
                holder.ivMic.setVisibility(View.VISIBLE);
                holder.ivMicVolume.setVisibility(View.VISIBLE);
                holder.tvMicOrder.setVisibility(View.GONE);
                holder.ivMicVolume.setImageResource(R.drawable.icon_paidui_yuyin_01);
                holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai_lan);
            } else if (memberList.get(position).getVolume() >= 80 && memberList.get(position).getVolume() < 150) {//音量大
                holder.ivMic.setVisibility(View.VISIBLE);
                holder.ivMicVolume.setVisibility(View.VISIBLE);
                holder.tvMicOrder.setVisibility(View.GONE);
                holder.ivMicVolume.setImageResource(R.drawable.icon_paidui_yuyin_02);
                holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai_lan);
            } else if (memberList.get(position).getVolume() >= 150) {//超大
                holder.ivMic.setVisibility(View.VISIBLE);
                holder.ivMicVolume.setVisibility(View.VISIBLE);
                holder.tvMicOrder.setVisibility(View.GONE);
                holder.ivMicVolume.setImageResource(R.drawable.icon_paidui_yuyin_03);
                holder.ivMic.setImageResource(R.drawable.img_paidui_lianmai_lan);
            }
        }

        // The creator check runs first, so a creator with manage_at set still gets the creator
        // label; labels use text size 9, and the numeric seat uses 12.
        if (memberList.get(position).getIs_creator() == 1) {//群主
            holder.tvMicOrder.setText("群主");
            holder.tvMicOrder.setTextSize(9);
            holder.llBg.setBackground(context.getResources().getDrawable(R.drawable.bg_paidui_fangzhu));
        } else if (memberList.get(position).getManage_at() == 0) {
            holder.tvMicOrder.setTextSize(12);
            // Shows the 1-based seat, so position 0 reads "1"; appending "" makes it a String,
            // since setText(int) would look up a resource id instead.
            holder.tvMicOrder.setText((position + 1)+ "");
            holder.llBg.setBackground(context.getResources().getDrawable(R.drawable.bg_paidui_30000000));
        } else {
            holder.tvMicOrder.setTextSize(9);
            holder.tvMicOrder.setText("管理");
            holder.llBg.setBackground(context.getResources().getDrawable(R.drawable.bg_paidui_guanliyuan));
        }

        // A missing gift bean loads an empty model instead of throwing, and any exception from the
        // lookup or load hides the pendant rather than failing the bind.
        if (memberList.get(position).getUser_info().getPendant().getPendant_id() > 0) {
            holder.ivPendant.setVisibility(View.VISIBLE);
            try {
                AllGiftsBean.AllGiftBean.ValueBean bean = GiftManager.getInstance().getGiftById(memberList.get(position).getUser_info().getPendant().getPendant_id());
                Glide.with(context).load(bean == null ? "" : bean.getPic_middle()).into(holder.ivPendant);
            } catch (Exception e) {
                holder.ivPendant.setVisibility(View.GONE);
            }
        } else {
            holder.ivPendant.setVisibility(View.GONE);
        }

        if (memberList.get(position).getUser_info().getIs_vip() == 1) {
            holder.flVip.setVisibility(View.VISIBLE);
            // Concatenation turns the numeric vip level into text for the same reason as the seat
            // number: setText(int) would treat it as a resource id.
            holder.tvVip.setText("" + memberList.get(position).getUser_info().getVip());
        } else {
            holder.flVip.setVisibility(View.GONE);
        }

        // When both charm and consume are positive, the smaller value wins and a tie goes to
        // consume; consume 2 with charm 1 takes the charm branch and shows the charm crown for 1.
        // If only one of them is positive, that one is used.
        if (memberList.get(position).getUser_info().getRank() != null && memberList.get(position).getUser_info().getRank().getCharm() > 0 && memberList.get(position).getUser_info().getRank().getConsume() > 0) {
            if (memberList.get(position).getUser_info().getRank().getConsume() <= memberList.get(position).getUser_info().getRank().getCharm()) {
                // Only values 1, 2 and 3 show a crown with a matching ring; any larger value hides
                // the crown and clears the ring.
                switch (memberList.get(position).getUser_info().getRank().getConsume()) {
                    case 1:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    case 2:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 3:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    default:
                        holder.ivCrown.setVisibility(View.GONE);
                        // A transparent color replaces any ring drawable left on this recycled
                        // holder by an earlier member.
                        holder.flRank.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            } else {
                switch (memberList.get(position).getUser_info().getRank().getCharm()) {
                    case 1:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_jin);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    case 2:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_yin);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 3:
                        holder.ivCrown.setVisibility(View.VISIBLE);
                        holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_tong);
                        holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    default:
                        holder.ivCrown.setVisibility(View.GONE);
                        holder.flRank.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            }
        } else if (memberList.get(position).getUser_info().getRank() != null && memberList.get(position).getUser_info().getRank().getConsume() > 0) {
            switch (memberList.get(position).getUser_info().getRank().getConsume()) {
                case 1:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.ivCrown.setVisibility(View.GONE);
                    holder.flRank.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else if (memberList.get(position).getUser_info().getRank() != null && memberList.get(position).getUser_info().getRank().getCharm() > 0) {
            switch (memberList.get(position).getUser_info().getRank().getCharm()) {
                case 1:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_jin);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_yin);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.ivCrown.setVisibility(View.VISIBLE);
                    holder.ivCrown.setImageResource(R.drawable.image_huangguan_meili_tong);
                    holder.flRank.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.ivCrown.setVisibility(View.GONE);
                    holder.flRank.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                    break;
            }
        } else {
            // Reached when rank is null or neither value is positive, and resets crown and ring
            // the same way as the default cases.
            holder.ivCrown.setVisibility(View.GONE);
            holder.flRank.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return memberList == null ? 0 : memberList.size();
    }

    /**
     * Caches the seat cell's views once per inflation so each bind reuses the same references.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView tvVip, tvMicOrder;
        LinearLayout llBg;
        FrameLayout flVip, flRank;
        ImageView ivPendant, ivCrown, ivMic, ivMicVolume;
        CircleImageView ivAvatar;

        public UserViewHolder(View itemView) {
            super(itemView);
            llBg = itemView.findViewById(R.id.ll_bg);
            tvMicOrder = itemView.findViewById(R.id.tv_maixu);
            ivMic = itemView.findViewById(R.id.iv_mai);
            ivMicVolume = itemView.findViewById(R.id.iv_mai_yuyin);
            ivCrown = itemView.findViewById(R.id.iv_huangguan);
            flRank = itemView.findViewById(R.id.fl_jiangpai);
            ivAvatar = itemView.findViewById(R.id.iv_img);
            ivPendant = itemView.findViewById(R.id.iv_huahuan);
            flVip = itemView.findViewById(R.id.fl_vip);
            tvVip = itemView.findViewById(R.id.tv_vip);
        }
    }

    /**
     * Receives only the adapter position; resolving the member and acting on the seat is left to
     * the caller.
     */
    public interface OnSeatClickListener {
        void onSeatClick(int position);
    }
}
