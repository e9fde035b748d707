/*
 * Binds one row of a people list from each DataBean, filling the avatar, name, intro, city, a
 * sex/age badge, online state or last-active text, an optional pendant image from GiftManager, a
 * rank crown and medal ring, VIP styling, a horizontal strip of live-record images, tag chips and
 * a voice-signature icon. BaseQuickAdapter calls convert for every bound row. Holders are
 * recycled, so most branches set a view's visibility, text or colour in both cases, which keeps a
 * previous row's state from showing through. Taps on the row report a shifted position to an
 * optional listener and may open the user page, and taps on strip images always open it. A
 * night-mode value stored under "yejianmoshi" in SpUtils changes the name and chip colours.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeListBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentThreeAdapter extends BaseQuickAdapter<FindMeiNvShuaiGeListBean.DataBean, BaseViewHolder> {

    /**
     * Optional callback set through setOnItemClickListener; it may stay null, so it is checked
     * before each use.
     */
    private OnItemClickListener onItemClickListener;

    private float listScale;

    /**
     * The supplied layout must contain every view id that convert looks up, or getView calls there
     * will fail.
     */
    public FragmentThreeAdapter( @androidx.annotation.Nullable int layoutResId, List<FindMeiNvShuaiGeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the default row layout item_fragment_threes.
     */
    public FragmentThreeAdapter(@androidx.annotation.Nullable List<FindMeiNvShuaiGeListBean.DataBean> data) {
        super(R.layout.item_fragment_threes, data);
    }

    /**
     * Only delegates to BaseQuickAdapter, which ends up calling convert for the item at this
     * position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, FindMeiNvShuaiGeListBean.DataBean item) {
        // getLive_record must not be null, because size() is called on it here and the same list
        // is later handed to ImageGridAdapter; an empty list hides the image strip.
        if (item.getLive_record().size()>0){
            holder.getView(R.id.mRecyclerView).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.mRecyclerView).setVisibility(View.GONE);
        }
        // Glide ties the avatar load to mContext and places it into iv_head.
        Glide.with(mContext).load(item.getPortrait()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,item.getName());
        // An empty or null intro hides its container and also clears the text, so a recycled
        // holder does not keep the previous user's intro.
        if (TextUtils.isEmpty(item.getIntroduce())){
            holder.getView(R.id.ll_content).setVisibility(View.GONE);
            holder.setText(R.id.tv_content,"");
        }else {
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content,item.getIntroduce());
        }


        // The city text is set here unconditionally, and set again below only when the position
        // block is shown.
        holder.setText(R.id.tv_city,item.getCity());
        // The click handler is replaced on every bind and captures this item and holder. It
        // reports the layout position minus one, so a row at layout position 3 is reported as 2.
        // Only when live_flag is 1 does it also open the user page at page 1; otherwise the tap
        // only reaches the listener.
        holder.getView(R.id.llayout_chat_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(holder.getLayoutPosition() - 1);

            if(item.getLive_flag()==1){
                //直播
                UserInfoNewActivity.launchWithImageAtPage(mContext, item.getUser_id(), item.getPortrait(), 1);

            }
        });
        //男
        if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("1")) {
            // Sex "1" shows the badge with its own background and icon. A non-zero age is shown as
            // text; an age of 0 falls back to the sex label, so age 25 shows "25" and age 0 shows
            // the label.
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            ((ImageView)holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);
            if (item.getAge()!=0){
                ((TextView)holder.getView(R.id.tv_sex)).setText(item.getAge()+"");
            }else {
                ((TextView)holder.getView(R.id.tv_sex)).setText("男");
            }
            //女
        }else if (!TextUtils.isEmpty(item.getSex()) && item.getSex().equals("2")) {
            // Sex "2" follows the same age-or-label rule with the other background and icon.
            holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            ((ImageView)holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nv_luo);
            if (item.getAge()!=0){
                ((TextView)holder.getView(R.id.tv_sex)).setText(item.getAge()+"");
            }else {
                ((TextView)holder.getView(R.id.tv_sex)).setText("女");
            }
        }else {
            // Any other sex value, including null or empty, hides the whole badge.
            holder.getView(R.id.ll_sex).setVisibility(View.GONE);
        }

        //在线状态
        if (!TextUtils.isEmpty(item.getOnline())&& item.getOnline().equals("1")){
            // When online is "1", the icon is shown and the text view is hidden, so the label
            // written into it is not visible.
            holder.getView(R.id.iv_zaixian).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_zaixian).setVisibility(View.GONE);
            holder.setText(R.id.tv_zaixian,"在线");
        }else {
            // When offline, the text shows active_time or is blanked, which also clears text left
            // from a recycled row.
            holder.getView(R.id.iv_zaixian).setVisibility(View.GONE);
            holder.getView(R.id.tv_zaixian).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getActive_time())){
                holder.setText(R.id.tv_zaixian,item.getActive_time());
            }else {
                holder.setText(R.id.tv_zaixian,"");
            }
        }
        //获取是否显示位置
        if (MainActivity.defaultState.equals("1")) {
            if (TextUtils.isEmpty(item.getCity())) {
                holder.getView(R.id.ll_position).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.ll_position).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_city, item.getCity());
            }
        } else {
            holder.getView(R.id.ll_position).setVisibility(View.INVISIBLE);
        }
        //头像挂件
        if (item.getPendant().getPendant_id()>0){
            holder.getView(R.id.iv_huahuan).setVisibility(View.VISIBLE);
            try {
                AllGiftsBean.AllGiftBean.ValueBean oneGift = GiftManager.getInstance().getGiftById(item.getPendant().getPendant_id());
                Glide.with(mContext).load(oneGift == null ? "" : oneGift.getPic_middle()).into((ImageView) holder.getView(R.id.iv_huahuan));
            } catch (Exception e) {
                holder.getView(R.id.iv_huahuan).setVisibility(View.GONE);
            }
        }else {
            holder.getView(R.id.iv_huahuan).setVisibility(View.GONE);
        }
        // Only the first non-zero rank is used, checked in the order consume, charm, popularity.
        // For consume 0, charm 2 and popularity 1, the charm silver crown is shown. Values 1 to 3
        // set a crown image and a ring background; any other non-zero value hides the crown and
        // resets the ring to the alpha_all colour.
        if (item.getConsume_rank()!=0){
            switch (item.getConsume_rank()){
                //土豪榜
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguang_fuhao_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        }else if (item.getCharm_rank()!=0){
            switch (item.getCharm_rank()){
                //魅力榜
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_meili_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }

        }else if (item.getPopularity_rank()!=0){
            switch (item.getPopularity_rank()){
                //人气榜
                case 1:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                    break;
                case 2:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                    break;
                case 3:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan,R.drawable.image_huangguan_renqi_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                    break;
                default:
                    holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                    holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                    break;
            }
        }else {
            // With all three ranks at 0, the crown is hidden and the ring is reset the same way as
            // in the default cases.
            holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
            holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
        }
        //是否是vip
        if (!TextUtils.isEmpty(item.getIs_vip()) && item.getIs_vip().equals("1")) {
            // VIP "1" recolours the name and shows the vip text in fl_vip.
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, item.getVip());
        } else {
            // Night mode counts as on when the stored value is non-empty and not "NO", so any
            // other string, such as "YES", turns it on.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_C1BBD1));
            } else {
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black));
            }
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }
        // A new layout manager and ImageGridAdapter are built on every bind, so the strip always
        // reflects this row's live_record list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView)holder.getView(R.id.mRecyclerView)).setLayoutManager(mLinearLayoutManager);
        // An image tap opens the user page at page 1 when live_flag is 1, and at page 0 otherwise.
        ImageGridAdapter mAdapter = new ImageGridAdapter(mContext, item.getLive_record(), new ImageGridAdapter.ImageClickListener() {
            @Override
            public void onImageClick(int position) {
                if (item.getLive_flag() == 1) {
                    //直播
                    UserInfoNewActivity.launchWithImageAtPage(mContext, item.getUser_id(), item.getPortrait(),1);
                } else {
                    UserInfoNewActivity.launchWithImageAtPage(mContext, item.getUser_id(), item.getPortrait(),0);
                }
            }
        });

        ((RecyclerView)holder.getView(R.id.mRecyclerView)).setAdapter(mAdapter);

        //为不同的item赋值标签
        List<String> texts = new ArrayList<>();
        // Chip texts go in this order: the constellation first when present, then each label's
        // alias. getLabel must not be null.
        if (!TextUtils.isEmpty(item.getConstellation())) {
            texts.add(item.getConstellation());
        }
        for(int i = 0; i < item.getLabel().size(); i ++) {
            FindMeiNvShuaiGeListBean.LabelBean myString = item.getLabel().get(i);
            texts.add(myString.getAlias());
        }
        ((FlexboxLayout)holder.getView(R.id.flexbox_layout)).removeAllViews();
        // The flexbox is emptied just before this loop, so a recycled holder does not pile up the
        // previous row's chips. Each chip gets its own layout params.
        for (int i = 0; i < texts.size(); i++) {
            ViewGroup.MarginLayoutParams mFlexLp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins and setPadding take raw pixels, so the spacing does not scale with screen
            // density. setTextSize(10) is in sp.
            mFlexLp.setMargins(0, 0,12, 0);
            TextView textView = new TextView(mContext);
            // Uses the same night-mode rule as the name colour to pick the chip background.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx_yejian));
            } else {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx));
            }
            textView.setText(texts.get(i));
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(21,3,21,3);
            // The chip text colour follows the same night-mode check.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_C1BBD1));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_violet_80809D));
            }
            textView.setLayoutParams(mFlexLp);
            ((FlexboxLayout)holder.getView(R.id.flexbox_layout)).addView(textView);
        }
        //判断语音签名
        if (!TextUtils.isEmpty(item.getVoice_introduce())){
            // The voice-signature icon is shown only when voice_introduce is non-empty, and it is
            // reset to hidden otherwise.
            holder.setVisible(R.id.iv_syqm,true);
        }else {
            holder.setVisible(R.id.iv_syqm,false);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off position reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Within this adapter, only onItemClick is invoked.
     */
    public interface OnItemClickListener{
        void onItemSelected(int position);
        void onItemClick(int position);
    }
}
