/*
 * Binds a list screen in which each adapter item is a row of up to three user cards, and the row's
 * list supplies slots one, two and three in order. convert gives both row containers a height of
 * two thirds of the screen width. It then uses the ll_dan arrangement for odd layout positions and
 * ll_shuang for even ones. Each non-null slot gets its portrait, sex and age badge, online status,
 * name, city, rank crown, gift pendant and VIP tag, and the helpers setRankIcon and loadPendant
 * are called once per filled slot. Negative branches reset or hide their views because holders are
 * recycled, and tapping a card records the click with Tracker before opening UserInfoNewActivity
 * for that user.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.util.KeyboardUtils2;

import java.util.List;

/**
 * @Description: 找漂亮帅哥Adapter
 */
public class FragmentThreeNewAdapter extends BaseQuickAdapter<List<FindMeiNvShuaiGeBean.DataBean>, BaseViewHolder> {

    private float density;

    /**
     * Background colour resources used as portrait placeholder and error images. The array holds
     * 16 entries, and the last four repeat the first four in the same order.
     */
    int[] bgColors = new int[]{R.color.color_D4B5C9,R.color.color_F2BF96,R.color.color_99D6E7,R.color.color_E0A0A1,
    R.color.color_A1A797,R.color.color_F6D9A0,R.color.color_E5B19B,R.color.color_81777A,R.color.color_8F96B2,
    R.color.color_96A9A5,R.color.color_CBAF8F,R.color.color_D7D1AD,
            R.color.color_D4B5C9,R.color.color_F2BF96,R.color.color_99D6E7,R.color.color_E0A0A1,};

    /**
     * Math.random() lies in [0, 1), so multiplying by 15 and truncating yields an index from 0 to
     * 14. For example, 0.5 gives 7.5, which truncates to 7. Each call draws anew, so the
     * placeholder and error colours chosen for one portrait can differ.
     */
    private int randomColorRes(){
        int number = (int) (Math.random() * 15);
        return bgColors[number];
    }

    /**
     * Uses the item_fragment_three_new row layout. Each element of data is one row: convert reads
     * only its first three entries, one per card slot, and never reads entries after the third.
     */
    public FragmentThreeNewAdapter(@Nullable List<List<FindMeiNvShuaiGeBean.DataBean>> data) {
        super(R.layout.item_fragment_three_new, data);
    }

    //礼物挂件资源
    private void loadPendant(int pendantId,ImageView giftImg) {
        // Shows the pendant view only for a positive id. Zero or negative ids hide it, so a
        // recycled holder drops the previous user's pendant.
        if (pendantId > 0) {
            giftImg.setVisibility(View.VISIBLE);
            try {
                // The id is looked up in the GiftManager singleton. An unknown id yields null, so
                // an empty string is handed to Glide instead of a URL and the view stays visible.
                AllGiftsBean.AllGiftBean.ValueBean giftItem = GiftManager.getInstance().getGiftById(pendantId);
                String giftImgUrl = giftItem == null ? "" : giftItem.getPic_middle();
                Glide.with(mContext).load(giftImgUrl).into(giftImg);
            } catch (Exception e) {
                // Any exception from the lookup or the load hides the pendant instead of escaping
                // from the bind.
                giftImg.setVisibility(View.GONE);
            }
        } else {
            giftImg.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one row, with lint's NewApi check suppressed for this method. A null row returns at
     * once and leaves the holder showing whatever it last held. A non-null row must contain at
     * least one element, because slot one is read with get(0) without a size check.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, List<FindMeiNvShuaiGeBean.DataBean> list) {
        if (list == null) return;
        // Division runs before multiplication, in integers. A screen 1080 pixels wide gives 1080 /
        // 3 = 360, then 360 * 2 = 720 pixels; a width of 1000 gives 333 * 2 = 666.
        int height = (KeyboardUtils2.getScreenWidth(mContext) / 3) * 2;

        // Both containers get the same fixed height, so switching between them on a recycled
        // holder never changes the row height.
        helper.getView(R.id.ll_dan).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        helper.getView(R.id.ll_shuang).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        // This is the holder's position in the RecyclerView, which can differ from the index into
        // data when the base adapter places header views before the rows. Position 0 is even and
        // so uses ll_shuang.
        if (helper.getLayoutPosition() % 2 != 0) {
            // Both containers are set on every bind because a recycled holder may have been
            // showing the other arrangement.
            helper.getView(R.id.ll_dan).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_shuang).setVisibility(View.GONE);

            // A null first entry hides only card one; slots two and three are still bound below.
            if (list.get(0) != null) {
                FindMeiNvShuaiGeBean.DataBean user = list.get(0);
                helper.getView(R.id.rl_dan_1).setVisibility(View.VISIBLE);
                // A new listener replaces the old one on every bind and captures this slot's user,
                // so a recycled card opens the user it now shows rather than an earlier one.
                helper.getView(R.id.rl_dan_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is reported to the tracker first, then the profile screen opens
                        // with the user's id and portrait URL.
                        Tracker.onClick(v);
                        UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                    }
                });

                // The placeholder colour shows while the portrait loads and the error colour shows
                // if it fails. Both come from separate randomColorRes calls.
                Glide.with(mContext)
                        .load(user.getPortrait())
                        .placeholder(randomColorRes())
                        .error(randomColorRes())
                        .into(((ImageView) helper.getView(R.id.iv_dan_1_touxiang)));
                // Sex "1" selects the blue badge and "2" the pink one. Any other value, including
                // null or empty, hides the badge. The isEmpty check keeps equals from being called
                // on a null sex.
                if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                    //男
                    helper.getView(R.id.ll_dan_1_sex).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_dan_1_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                    ((ImageView) helper.getView(R.id.iv_dan_1_sex)).setImageResource(R.drawable.icon_nan_luo);
                    // An age of 0 counts as unknown and the sex character is shown instead. For
                    // example, age 24 with sex "1" shows 24, and age 0 with sex "1" shows 男.
                    if (user.getAge()!=0) {
                        ((TextView) helper.getView(R.id.tv_dan_1_sex)).setText(user.getAge()+"");
                    }else {
                        ((TextView) helper.getView(R.id.tv_dan_1_sex)).setText("男");
                    }
                } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                    //女
                    helper.getView(R.id.ll_dan_1_sex).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_dan_1_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                    ((ImageView) helper.getView(R.id.iv_dan_1_sex)).setImageResource(R.drawable.icon_nv_luo);
                    if (user.getAge()!=0) {
                        ((TextView) helper.getView(R.id.tv_dan_1_sex)).setText(user.getAge()+"");
                    }else {
                        ((TextView) helper.getView(R.id.tv_dan_1_sex)).setText("女");
                    }
                } else {
                    helper.getView(R.id.ll_dan_1_sex).setVisibility(View.GONE);
                }

                // Only the value "1" counts as online and shows the dot with 在线. Any other value
                // hides the dot and shows the active_time text.
                if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                    helper.getView(R.id.tv_dan_1_dian).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dan_1_zaixian, "在线");
                } else {
                    helper.getView(R.id.tv_dan_1_dian).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(user.getActive_time())) {
                        helper.setText(R.id.tv_dan_1_zaixian, user.getActive_time());
                    } else {
                        // The empty text is set explicitly so a recycled label does not keep the
                        // previous user's active time.
                        helper.setText(R.id.tv_dan_1_zaixian, "");
                    }
                }

                helper.setText(R.id.tv_dan_1_name, user.getName());

                // MainActivity.defaultState is a static flag shared with the activity and read on
                // every bind. When it is "1", the location row shows the city, with 保密 as the
                // fallback when the city is empty.
                if (MainActivity.defaultState.equals("1")) {
                    helper.getView(R.id.ll_dan_1_position).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(user.getCity())) {
                        helper.setText(R.id.tv_dan_1_position, "保密");
                    } else {
                        helper.setText(R.id.tv_dan_1_position, user.getCity());
                    }
                } else {
                    // INVISIBLE keeps the location row's space in the layout, whereas GONE would
                    // remove it, so the card's other views keep their positions when the flag is
                    // off.
                    helper.getView(R.id.ll_dan_1_position).setVisibility(View.INVISIBLE);
                }

                // Sets or hides the crown from the user's three rank fields according to
                // setRankIcon's priority rules.
                setRankIcon(user,helper.getView(R.id.iv_dan_1_huangguan));

                // getPendant() must return a non-null object here. Only its id is passed on, and
                // loadPendant alone decides whether the pendant shows.
                loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_dan_1_huahuan));

                // VIP users get a yellow name and the VIP frame with getVip's text. Other users
                // are reset to a white name with the frame hidden, which a recycled holder needs
                // if it last showed a VIP.
                if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                    //VIP
                    helper.setTextColor(R.id.tv_dan_1_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                    helper.getView(R.id.fl_vip_dan_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_vip_dan_1, user.getVip());
                } else {
                    helper.setTextColor(R.id.tv_dan_1_name, mContext.getResources().getColor(R.color.white));
                    helper.getView(R.id.fl_vip_dan_1).setVisibility(View.GONE);
                }

            } else {
                // Hiding the card is the only change for a null first entry; the size checks below
                // still run.
                helper.getView(R.id.rl_dan_1).setVisibility(View.GONE);
            }

            // A row of fewer than two users hides the ll_dan_23 container and leaves rl_dan_2 and
            // rl_dan_3 untouched. For example, a one-element row shows card one alone.
            if (list.size() < 2) {
                helper.getView(R.id.ll_dan_23).setVisibility(View.GONE);
            } else {
                // This is shown again explicitly because a recycled holder may last have bound a
                // one-user row that hid it.
                helper.getView(R.id.ll_dan_23).setVisibility(View.VISIBLE);

                // Slot two repeats slot one's binding step by step with the _2 view ids. A change
                // to one slot's rules has to be copied to the other five slot blocks to keep the
                // cards consistent.
                if (list.get(1) != null) {
                    FindMeiNvShuaiGeBean.DataBean user = list.get(1);
                    helper.getView(R.id.rl_dan_2).setVisibility(View.VISIBLE);
                    // This listener captures list.get(1)'s user, so each card in the row opens its
                    // own profile.
                    helper.getView(R.id.rl_dan_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                        }
                    });

                    // Each card draws its own random placeholder and error colours, so
                    // neighbouring cards in one row can show different backgrounds while loading.
                    Glide.with(mContext)
                            .load(user.getPortrait())
                            .placeholder(randomColorRes())
                            .error(randomColorRes())
                            .into(((ImageView) helper.getView(R.id.iv_dan_2_touxiang)));
                    // The sex badge follows the same rules as slot one: "1" or "2" shows it and
                    // anything else hides it.
                    if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                        //男
                        helper.getView(R.id.ll_dan_2_sex).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_dan_2_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                        ((ImageView) helper.getView(R.id.iv_dan_2_sex)).setImageResource(R.drawable.icon_nan_luo);
                        // Age 0 falls back to the sex character, as in slot one.
                        if (user.getAge()!=0) {
                            ((TextView) helper.getView(R.id.tv_dan_2_sex)).setText(user.getAge()+"");
                        }else {
                            ((TextView) helper.getView(R.id.tv_dan_2_sex)).setText("男");
                        }
                    } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                        //女
                        helper.getView(R.id.ll_dan_2_sex).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_dan_2_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                        ((ImageView) helper.getView(R.id.iv_dan_2_sex)).setImageResource(R.drawable.icon_nv_luo);
                        if (user.getAge()!=0) {
                            ((TextView) helper.getView(R.id.tv_dan_2_sex)).setText(user.getAge()+"");
                        }else {
                            ((TextView) helper.getView(R.id.tv_dan_2_sex)).setText("女");
                        }
                    } else {
                        helper.getView(R.id.ll_dan_2_sex).setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                        helper.getView(R.id.tv_dan_2_dian).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_dan_2_zaixian, "在线");
                    } else {
                        helper.getView(R.id.tv_dan_2_dian).setVisibility(View.GONE);
                        // A user who is not online and has no active time gets an empty label
                        // rather than the previous user's text.
                        if (!TextUtils.isEmpty(user.getActive_time())) {
                            helper.setText(R.id.tv_dan_2_zaixian, user.getActive_time());
                        } else {
                            helper.setText(R.id.tv_dan_2_zaixian, "");
                        }
                    }

                    helper.setText(R.id.tv_dan_2_name, user.getName());

                    // The same static location flag as slot one, read again here, so all cards in
                    // a row agree.
                    if (MainActivity.defaultState.equals("1")) {
                        helper.getView(R.id.ll_dan_2_position).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(user.getCity())) {
                            helper.setText(R.id.tv_dan_2_position, "保密");
                        } else {
                            helper.setText(R.id.tv_dan_2_position, user.getCity());
                        }
                    } else {
                        helper.getView(R.id.ll_dan_2_position).setVisibility(View.INVISIBLE);
                    }

                    setRankIcon(user,helper.getView(R.id.iv_dan_2_huangguan));

                    // The same non-null getPendant() precondition applies to slot two.
                    loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_dan_2_huahuan));

                    // The VIP branch resets both colour and frame on the non-VIP side for recycled
                    // holders.
                    if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                        //VIP
                        helper.setTextColor(R.id.tv_dan_2_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                        helper.getView(R.id.fl_vip_dan_2).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_vip_dan_2, user.getVip());
                    } else {
                        helper.setTextColor(R.id.tv_dan_2_name, mContext.getResources().getColor(R.color.white));
                        helper.getView(R.id.fl_vip_dan_2).setVisibility(View.GONE);
                    }

                } else {
                    // A null second entry hides its card, and slot three is still considered
                    // afterwards.
                    helper.getView(R.id.rl_dan_2).setVisibility(View.GONE);
                }

                // Slot three is bound only when the row has more than two entries. A row of size 2
                // takes the else branch and hides rl_dan_3.
                if (list.size() > 2) {
                    if (list.get(2) != null) {
                        FindMeiNvShuaiGeBean.DataBean user = list.get(2);
                        helper.getView(R.id.rl_dan_3).setVisibility(View.VISIBLE);
                        // This listener captures the third user, the last one read from the row.
                        helper.getView(R.id.rl_dan_3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                            }
                        });

                        // The portrait load for slot three uses the same random colour rules as
                        // the other slots.
                        Glide.with(mContext)
                                .load(user.getPortrait())
                                .placeholder(randomColorRes())
                                .error(randomColorRes())
                                .into(((ImageView) helper.getView(R.id.iv_dan_3_touxiang)));
                        // Sex values other than "1" or "2" hide slot three's badge.
                        if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                            //男
                            helper.getView(R.id.ll_dan_3_sex).setVisibility(View.VISIBLE);
                            helper.getView(R.id.ll_dan_3_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                            ((ImageView) helper.getView(R.id.iv_dan_3_sex)).setImageResource(R.drawable.icon_nan_luo);
                            if (user.getAge()!=0) {
                                ((TextView) helper.getView(R.id.tv_dan_3_sex)).setText(user.getAge()+"");
                            }else {
                                ((TextView) helper.getView(R.id.tv_dan_3_sex)).setText("男");
                            }
                        } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                            //女
                            helper.getView(R.id.ll_dan_3_sex).setVisibility(View.VISIBLE);
                            helper.getView(R.id.ll_dan_3_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                            ((ImageView) helper.getView(R.id.iv_dan_3_sex)).setImageResource(R.drawable.icon_nv_luo);
                            if (user.getAge()!=0) {
                                ((TextView) helper.getView(R.id.tv_dan_3_sex)).setText(user.getAge()+"");
                            }else {
                                ((TextView) helper.getView(R.id.tv_dan_3_sex)).setText("女");
                            }
                        } else {
                            helper.getView(R.id.ll_dan_3_sex).setVisibility(View.GONE);
                        }

                        // Online status for slot three uses the same "1" test and the same
                        // active_time fallback.
                        if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                            helper.getView(R.id.tv_dan_3_dian).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_dan_3_zaixian, "在线");
                        } else {
                            helper.getView(R.id.tv_dan_3_dian).setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(user.getActive_time())) {
                                helper.setText(R.id.tv_dan_3_zaixian, user.getActive_time());
                            } else {
                                helper.setText(R.id.tv_dan_3_zaixian, "");
                            }
                        }

                        helper.setText(R.id.tv_dan_3_name, user.getName());

                        // The location flag is checked per card, not once per row.
                        if (MainActivity.defaultState.equals("1")) {
                            helper.getView(R.id.ll_dan_3_position).setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(user.getCity())) {
                                helper.setText(R.id.tv_dan_3_position, "保密");
                            } else {
                                helper.setText(R.id.tv_dan_3_position, user.getCity());
                            }
                        } else {
                            helper.getView(R.id.ll_dan_3_position).setVisibility(View.INVISIBLE);
                        }

                        // Rank crown for the third card.
                        setRankIcon(user, helper.getView(R.id.iv_dan_3_huangguan));

                        // getPendant() must again return a non-null object.
                        loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_dan_3_huahuan));

                        // Resets the name colour on both branches for slot three as well.
                        if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                            //VIP
                            helper.setTextColor(R.id.tv_dan_3_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                            helper.getView(R.id.fl_vip_dan_3).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_vip_dan_3, user.getVip());
                        } else {
                            helper.setTextColor(R.id.tv_dan_3_name, mContext.getResources().getColor(R.color.white));
                            helper.getView(R.id.fl_vip_dan_3).setVisibility(View.GONE);
                        }
                    } else {
                        // A null third entry hides its card while cards one and two keep their
                        // binding.
                        helper.getView(R.id.rl_dan_3).setVisibility(View.GONE);
                    }

                } else {
                    // This hides a third card left over from a longer row previously bound to this
                    // holder.
                    helper.getView(R.id.rl_dan_3).setVisibility(View.GONE);
                }
            }
        } else {
            //双数，显示 ll_shuang
            helper.getView(R.id.ll_dan).setVisibility(View.GONE);
            // The even-row branch mirrors the odd one using the _shuang view ids. Behaviour stays
            // the same in both row styles only if both branches are edited together.
            helper.getView(R.id.ll_shuang).setVisibility(View.VISIBLE);

            // A null first entry hides rl_shuang_1 in the else branch, and the other slots are
            // still bound.
            if (list.get(0) != null) {
                FindMeiNvShuaiGeBean.DataBean user = list.get(0);
                helper.getView(R.id.rl_shuang_1).setVisibility(View.VISIBLE);
                // The listener captures slot one's user, replacing any listener from an earlier
                // bind.
                helper.getView(R.id.rl_shuang_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                    }
                });

                // Portrait load with random placeholder and error colours, as in the odd rows.
                Glide.with(mContext)
                        .load(user.getPortrait())
                        .placeholder(randomColorRes())
                        .error(randomColorRes())
                        .into(((ImageView) helper.getView(R.id.iv_shuang_1_touxiang)));
                // Sex "1" or "2" shows the badge, and anything else, including null, hides it.
                if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                    //男
                    helper.getView(R.id.ll_shuang_1_sex).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_shuang_1_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                    ((ImageView) helper.getView(R.id.iv_shuang_1_sex)).setImageResource(R.drawable.icon_nan_luo);
                    // Age 0 falls back to 男; any other age is shown as a number.
                    if (user.getAge()!=0) {
                        ((TextView) helper.getView(R.id.tv_shuang_1_sex)).setText(user.getAge()+"");
                    }else {
                        ((TextView) helper.getView(R.id.tv_shuang_1_sex)).setText("男");
                    }
                } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                    //女
                    helper.getView(R.id.ll_shuang_1_sex).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_shuang_1_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                    ((ImageView) helper.getView(R.id.iv_shuang_1_sex)).setImageResource(R.drawable.icon_nv_luo);
                    if (user.getAge()!=0) {
                        ((TextView) helper.getView(R.id.tv_shuang_1_sex)).setText(user.getAge()+"");
                    }else {
                        ((TextView) helper.getView(R.id.tv_shuang_1_sex)).setText("女");
                    }
                } else {
                    helper.getView(R.id.ll_shuang_1_sex).setVisibility(View.GONE);
                }

                // Only "1" means online; otherwise the label falls back to active_time or empty
                // text.
                if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                    helper.getView(R.id.tv_shuang_1_dian).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_shuang_1_zaixian, "在线");
                } else {
                    helper.getView(R.id.tv_shuang_1_dian).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(user.getActive_time())) {
                        helper.setText(R.id.tv_shuang_1_zaixian, user.getActive_time());
                    } else {
                        helper.setText(R.id.tv_shuang_1_zaixian, "");
                    }
                }

                helper.setText(R.id.tv_shuang_1_name, user.getName());

                // When the static flag is not "1", the location row turns INVISIBLE and keeps its
                // space.
                if (MainActivity.defaultState.equals("1")) {
                    helper.getView(R.id.ll_shuang_1_position).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(user.getCity())) {
                        helper.setText(R.id.tv_shuang_1_position, "保密");
                    } else {
                        helper.setText(R.id.tv_shuang_1_position, user.getCity());
                    }
                } else {
                    helper.getView(R.id.ll_shuang_1_position).setVisibility(View.INVISIBLE);
                }

                // Crown for the first card of an even row.
                setRankIcon(user,helper.getView(R.id.iv_shuang_1_huangguan));

                // The pendant object must be non-null, as in every other slot.
                loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_shuang_1_huahuan));

                // VIP styling is applied or reset on both branches.
                if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                    //VIP
                    helper.setTextColor(R.id.tv_shuang_1_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                    helper.getView(R.id.fl_vip_shuang_1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_vip_shuang_1, user.getVip());
                } else {
                    helper.setTextColor(R.id.tv_shuang_1_name, mContext.getResources().getColor(R.color.white));
                    helper.getView(R.id.fl_vip_shuang_1).setVisibility(View.GONE);
                }

            } else {
                helper.getView(R.id.rl_shuang_1).setVisibility(View.GONE);
            }

            // Fewer than two users hides ll_shuang_23 without touching the slot two and three
            // cards.
            if (list.size() < 2) {
                helper.getView(R.id.ll_shuang_23).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_shuang_23).setVisibility(View.VISIBLE);

                // Slot two of the even row repeats the odd row's slot two with the _shuang_2 ids.
                if (list.get(1) != null) {
                    FindMeiNvShuaiGeBean.DataBean user = list.get(1);
                    helper.getView(R.id.rl_shuang_2).setVisibility(View.VISIBLE);
                    // The listener captures the second user of this row.
                    helper.getView(R.id.rl_shuang_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                        }
                    });

                    // Random placeholder and error colours for slot two's portrait.
                    Glide.with(mContext)
                            .load(user.getPortrait())
                            .placeholder(randomColorRes())
                            .error(randomColorRes())
                            .into(((ImageView) helper.getView(R.id.iv_shuang_2_touxiang)));
                    // The same sex badge rules apply.
                    if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                        //男
                        helper.getView(R.id.ll_shuang_2_sex).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_shuang_2_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                        ((ImageView) helper.getView(R.id.iv_shuang_2_sex)).setImageResource(R.drawable.icon_nan_luo);
                        // Age 0 falls back to the sex character.
                        if (user.getAge()!=0) {
                            ((TextView) helper.getView(R.id.tv_shuang_2_sex)).setText(user.getAge()+"");
                        }else {
                            ((TextView) helper.getView(R.id.tv_shuang_2_sex)).setText("男");
                        }
                    } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                        //女
                        helper.getView(R.id.ll_shuang_2_sex).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_shuang_2_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                        ((ImageView) helper.getView(R.id.iv_shuang_2_sex)).setImageResource(R.drawable.icon_nv_luo);
                        if (user.getAge()!=0) {
                            ((TextView) helper.getView(R.id.tv_shuang_2_sex)).setText(user.getAge()+"");
                        }else {
                            ((TextView) helper.getView(R.id.tv_shuang_2_sex)).setText("女");
                        }
                    } else {
                        helper.getView(R.id.ll_shuang_2_sex).setVisibility(View.GONE);
                    }

                    // Online test and active_time fallback for slot two.
                    if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                        helper.getView(R.id.tv_shuang_2_dian).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_shuang_2_zaixian, "在线");
                    } else {
                        helper.getView(R.id.tv_shuang_2_dian).setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(user.getActive_time())) {
                            helper.setText(R.id.tv_shuang_2_zaixian, user.getActive_time());
                        } else {
                            helper.setText(R.id.tv_shuang_2_zaixian, "");
                        }
                    }

                    helper.setText(R.id.tv_shuang_2_name, user.getName());

                    // Location flag and 保密 fallback for slot two.
                    if (MainActivity.defaultState.equals("1")) {
                        helper.getView(R.id.ll_shuang_2_position).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(user.getCity())) {
                            helper.setText(R.id.tv_shuang_2_position, "保密");
                        } else {
                            helper.setText(R.id.tv_shuang_2_position, user.getCity());
                        }
                    } else {
                        helper.getView(R.id.ll_shuang_2_position).setVisibility(View.INVISIBLE);
                    }

                    // Crown for slot two.
                    setRankIcon(user,helper.getView(R.id.iv_shuang_2_huangguan));

                    // The non-null getPendant() precondition applies here too.
                    loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_shuang_2_huahuan));

                    // VIP yellow name or reset to white for slot two.
                    if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                        //VIP
                        helper.setTextColor(R.id.tv_shuang_2_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                        helper.getView(R.id.fl_vip_shuang_2).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_vip_shuang_2, user.getVip());
                    } else {
                        helper.setTextColor(R.id.tv_shuang_2_name, mContext.getResources().getColor(R.color.white));
                        helper.getView(R.id.fl_vip_shuang_2).setVisibility(View.GONE);
                    }

                } else {
                    // A null second entry hides rl_shuang_2 only.
                    helper.getView(R.id.rl_shuang_2).setVisibility(View.GONE);
                }

                // The third card is bound only when the row holds more than two entries.
                if (list.size() > 2) {
                    if (list.get(2) != null) {
                        FindMeiNvShuaiGeBean.DataBean user = list.get(2);
                        helper.getView(R.id.rl_shuang_3).setVisibility(View.VISIBLE);
                        // The listener captures the third user of the even row.
                        helper.getView(R.id.rl_shuang_3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                UserInfoNewActivity.launchWithImage(mContext, user.getUser_id(), user.getPortrait());
                            }
                        });

                        // Random placeholder and error colours for the third portrait.
                        Glide.with(mContext)
                                .load(user.getPortrait())
                                .placeholder(randomColorRes())
                                .error(randomColorRes())
                                .into(((ImageView) helper.getView(R.id.iv_shuang_3_touxiang)));
                        // Sex badge rules for the third card.
                        if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("1")) {
                            //男
                            helper.getView(R.id.ll_shuang_3_sex).setVisibility(View.VISIBLE);
                            helper.getView(R.id.ll_shuang_3_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                            ((ImageView) helper.getView(R.id.iv_shuang_3_sex)).setImageResource(R.drawable.icon_nan_luo);
                            if (user.getAge()!=0) {
                                ((TextView) helper.getView(R.id.tv_shuang_3_sex)).setText(user.getAge()+"");
                            }else {
                                ((TextView) helper.getView(R.id.tv_shuang_3_sex)).setText("男");
                            }
                        } else if (!TextUtils.isEmpty(user.getSex()) && user.getSex().equals("2")) {
                            //女
                            helper.getView(R.id.ll_shuang_3_sex).setVisibility(View.VISIBLE);
                            helper.getView(R.id.ll_shuang_3_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                            ((ImageView) helper.getView(R.id.iv_shuang_3_sex)).setImageResource(R.drawable.icon_nv_luo);
                            // Age 0 falls back to 女 for sex "2".
                            if (user.getAge()!=0) {
                                ((TextView) helper.getView(R.id.tv_shuang_3_sex)).setText(user.getAge()+"");
                            }else {
                                ((TextView) helper.getView(R.id.tv_shuang_3_sex)).setText("女");
                            }

                        } else {
                            helper.getView(R.id.ll_shuang_3_sex).setVisibility(View.GONE);
                        }

                        // Online dot and label for the third card.
                        if (!TextUtils.isEmpty(user.getOnline()) && user.getOnline().equals("1")) {
                            helper.getView(R.id.tv_shuang_3_dian).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_shuang_3_zaixian, "在线");
                        } else {
                            helper.getView(R.id.tv_shuang_3_dian).setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(user.getActive_time())) {
                                helper.setText(R.id.tv_shuang_3_zaixian, user.getActive_time());
                            } else {
                                helper.setText(R.id.tv_shuang_3_zaixian, "");
                            }
                        }

                        helper.setText(R.id.tv_shuang_3_name, user.getName());

                        // The location flag applies to the third card as well.
                        if (MainActivity.defaultState.equals("1")) {
                            helper.getView(R.id.ll_shuang_3_position).setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(user.getCity())) {
                                helper.setText(R.id.tv_shuang_3_position, "保密");
                            } else {
                                helper.setText(R.id.tv_shuang_3_position, user.getCity());
                            }
                        } else {
                            helper.getView(R.id.ll_shuang_3_position).setVisibility(View.INVISIBLE);
                        }

                        // Crown for the third card of an even row.
                        setRankIcon(user,helper.getView(R.id.iv_shuang_3_huangguan));

                        // getPendant() must be non-null for the third user too.
                        loadPendant(user.getPendant().getPendant_id(), (ImageView) helper.getView(R.id.iv_shuang_3_huahuan));

                        // VIP styling or reset for the third card.
                        if (!TextUtils.isEmpty(user.getIs_vip()) && user.getIs_vip().equals("1")) {
                            //VIP
                            helper.setTextColor(R.id.tv_shuang_3_name, mContext.getResources().getColor(R.color.color_yellow_FFDE71));
                            helper.getView(R.id.fl_vip_shuang_3).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_vip_shuang_3, user.getVip());
                        } else {
                            helper.setTextColor(R.id.tv_shuang_3_name, mContext.getResources().getColor(R.color.white));
                            helper.getView(R.id.fl_vip_shuang_3).setVisibility(View.GONE);
                        }
                    } else {
                        // A null third entry hides rl_shuang_3.
                        helper.getView(R.id.rl_shuang_3).setVisibility(View.GONE);
                    }

                } else {
                    // This clears a third card left from a longer row bound earlier to this
                    // holder.
                    helper.getView(R.id.rl_shuang_3).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The first non-zero rank in the order consume, charm, popularity decides the icon, and only
     * values 1 to 3 show one. A chosen rank outside that range hides the icon without falling
     * through to the next rank type. For example, consume_rank 5 with charm_rank 1 gives GONE, and
     * consume_rank 0 with charm_rank 2 shows the second charm icon.
     */
    public void setRankIcon(FindMeiNvShuaiGeBean.DataBean user,ImageView iconView){

        if (user.getConsume_rank() != 0) {
            switch (user.getConsume_rank()) {
                case 1:
                    // Visibility is set in each case because a recycled holder may have had the
                    // icon hidden.
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_fuhao_01);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_fuhao_02);
                    break;
                case 3:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_fuhao_03);
                    break;
                // Any other non-zero consume rank, such as 4 or -1, hides the icon.
                default:
                    iconView.setVisibility(View.GONE);
                    break;
            }
        } else if (user.getCharm_rank() != 0) {
            switch (user.getCharm_rank()) {
                case 1:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_meili_01);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_meili_02);
                    break;
                case 3:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_meili_03);
                    break;
                // Charm ranks outside 1 to 3 hide the icon even when popularity_rank is set.
                default:
                    iconView.setVisibility(View.GONE);
                    break;
            }
        } else if (user.getPopularity_rank() != 0) {
            switch (user.getPopularity_rank() ) {
                case 1:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_renqi_01);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_renqi_02);
                    break;
                case 3:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.icon_faxian_renqi_03);
                    break;
                // Popularity ranks outside 1 to 3 hide the icon.
                default:
                    iconView.setVisibility(View.GONE);
                    break;
            }
        } else {
            // All three ranks are 0, so no crown shows; this also clears the crown a recycled
            // holder may still show.
            iconView.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the selection callback in selectListener, replacing any earlier one; passing null
     * clears it.
     */
    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private OnItemSelectListener selectListener;

    /**
     * Delegates straight to BaseQuickAdapter's binding, which calls convert for data rows.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Accepts a caller-supplied row layout. That layout must contain every view id convert looks
     * up, because each one is fetched by id and used directly on every bind.
     */
    public FragmentThreeNewAdapter(@Nullable int layoutResId, List<List<FindMeiNvShuaiGeBean.DataBean>> data) {
        super(layoutResId, data);
    }

    /**
     * Callback interface that receives an int position.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

}
