/*
 * Builds and shows a bottom-anchored gift picker dialog and reports the chosen gift, quantity and
 * recipients to an OnGiftSendListener. The constructor does all the work: it inflates the layout,
 * wires either a multi-user picker (when no CardInfoBean is given) or a single fixed recipient,
 * attaches the paged gift adapter, then calls loadGifts and shows the dialog. The gift choice
 * lives in shared fields (group index, item index, gift id, quantity). The pager, the item
 * callback and the quantity buttons update these fields, and the send button reads them. The
 * currency label text, chosen from the gift's mold, decides both the balance shown by
 * refreshCurrencyCount and the recharge screen that opens.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.adapter.GiftPagerAdapter;
import com.solvovex.lonely.ui.adapter.PaiDuiUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a Dialog instead of extending it, so dismiss is the only way offered to close it from
 * outside besides the user cancelling.
 */
public class GiftSendDialog {
    private Context context;
    private Dialog dialog;
    ViewPager viewpager;
    TabLayout tabLayout;
    ImageView iv_liwu_num_jiantou;
    TextView tv_liwu_num;
    TextView tv_liwu_code_name;
    TextView tv_liwu_jinbi_num;
    RelativeLayout rl_liwu_num_list;
    LinearLayout btn_liwu_select_num;
    LinearLayout btn_liwu_fasong;

    TextView btn_liwu_list_one;
    TextView btn_liwu_list_two;
    TextView btn_liwu_list_three;
    TextView btn_liwu_list_four;
    TextView btn_liwu_list_five;

    GiftPagerAdapter giftPagerAdapter;

    /**
     * Gift groups, one per pager page, filled by loadGifts and handed by reference to
     * GiftPagerAdapter, so additions show after notifyDataSetChanged. While it is empty, both send
     * buttons return early.
     */
    List<AllGiftsBean.AllGiftBean> gifts = new ArrayList<>();

    /**
     * Group is the pager page and item is the index within that group's getValue list; sends index
     * gifts with both, so they must point at an existing entry whenever gifts is non-empty.
     */
    int selectedGroupIndex = 0;
    int selectedItemIndex = 0;
    /**
     * One of 1, 10, 100, 1000 or 10000 from the quantity list, reset to 1 on page change and on
     * load.
     */
    int giftQuantity = 1;
    int giftId = 0;

    RecyclerView userRecyclerView;
    List<PaiDuiListVoiceBean.DataBean> users;
    ImageView btn_all_select;

    LinearLayout ll_user_all;
    LinearLayout ll_user_one;

    CircleImageView iv_head;
    TextView tv_name;

    /**
     * Comma-joined ids and names of the selected queue users, rebuilt from scratch on each send
     * tap.
     */
    String userIds = "";
    String userNames = "";

    LinearLayout btn_liwu_chongzhi;

    /**
     * Null info selects queue mode, which needs users to be non-null; otherwise info.getData()
     * supplies the only recipient. The listener is called on each valid send tap, and the dialog
     * is not dismissed here.
     */
    public GiftSendDialog(Context context, CardInfoBean info, List<PaiDuiListVoiceBean.DataBean> users, OnGiftSendListener listener) {
        this.context = context;

        this.users = users;

        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setContentView(R.layout.paidui_liwu_dialog);

        window.setGravity(Gravity.BOTTOM);    //设置屏幕底部

        window.setWindowAnimations(R.style.BottomAnim);    //底部动画
        //获取屏幕宽度
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Multiplying by 1 keeps the full display width, so the bottom sheet spans the screen edge
        // to edge.
        p.width = d.getWidth() * 1;
        window.setAttributes(p);

        viewpager = dialog.findViewById(R.id.vp_liwu_buju);
        tabLayout = dialog.findViewById(R.id.tablayout);
        iv_liwu_num_jiantou = dialog.findViewById(R.id.iv_liwu_num_jiantou);

        tv_liwu_num = dialog.findViewById(R.id.tv_liwu_num);
        tv_liwu_code_name = dialog.findViewById(R.id.tv_liwu_code_name);
        tv_liwu_jinbi_num = dialog.findViewById(R.id.tv_liwu_jinbi_num);
        rl_liwu_num_list = dialog.findViewById(R.id.rl_liwu_num_list);
        btn_liwu_select_num = dialog.findViewById(R.id.btn_liwu_select_num);
        btn_liwu_fasong = dialog.findViewById(R.id.btn_liwu_fasong);

        btn_liwu_list_one = dialog.findViewById(R.id.btn_liwu_list_one);
        btn_liwu_list_two = dialog.findViewById(R.id.btn_liwu_list_two);
        btn_liwu_list_three = dialog.findViewById(R.id.btn_liwu_list_three);
        btn_liwu_list_four = dialog.findViewById(R.id.btn_liwu_list_four);
        btn_liwu_list_five = dialog.findViewById(R.id.btn_liwu_list_five);

        userRecyclerView = dialog.findViewById(R.id.userRecyclerView);
        btn_all_select = dialog.findViewById(R.id.btn_all_select);
        ll_user_all = dialog.findViewById(R.id.ll_user_all);
        ll_user_one = dialog.findViewById(R.id.ll_user_one);

        iv_head = dialog.findViewById(R.id.iv_head);
        tv_name = dialog.findViewById(R.id.tv_name);

        btn_liwu_chongzhi = dialog.findViewById(R.id.btn_liwu_chongzhi);

        if (info == null) {
            //是排对，显示选择用户列表
            ll_user_all.setVisibility(View.VISIBLE);
            ll_user_one.setVisibility(View.GONE);

            // After each user tap the callback recounts selected users; the all-select toggle is
            // on only when at least one user exists and every user is selected. For example, 2 of
            // 3 selected turns it off, 3 of 3 turns it on.
            PaiDuiUserAdapter paiDuiUserAdapter = new PaiDuiUserAdapter(context, users, "", position -> {
                int num = 0;
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).getSelect()) {
                        num++;
                    }
                }
                if (num == 0) {
                    btn_all_select.setSelected(false);
                } else {
                    if (num == users.size()) {
                        btn_all_select.setSelected(true);
                    } else {
                        btn_all_select.setSelected(false);
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            userRecyclerView.setLayoutManager(linearLayoutManager);
            userRecyclerView.setAdapter(paiDuiUserAdapter);

            // The initial state checks only that the counts match, so an empty users list starts
            // with the toggle on.
            int num = 0;
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getSelect()) {
                    num++;
                }
            }

            if (num == users.size()) {
                btn_all_select.setSelected(true);
            } else {
                btn_all_select.setSelected(false);
            }

            btn_all_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Sets every user to the opposite of the toggle's current state, then
                    // refreshes the adapter so the row checks match.
                    boolean selected = btn_all_select.isSelected();
                    if (selected) {
                        for (int i = 0; i < users.size(); i++) {
                            users.get(i).setSelect(false);
                        }
                        btn_all_select.setSelected(false);
                    } else {
                        for (int i = 0; i < users.size(); i++) {
                            users.get(i).setSelect(true);
                        }
                        btn_all_select.setSelected(true);
                    }
                    paiDuiUserAdapter.notifyDataSetChanged();
                }
            });

            btn_liwu_fasong.setOnClickListener(v -> {
                Tracker.onClick(v);

                // Ids and names are joined in list order: the first selected user starts each
                // string and later ones add a comma. For users 12 (selected), 15 (not) and 20
                // (selected), userIds becomes 12,20.
                userIds = "";
                userNames = "";
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).getSelect()) {
                        if (userIds.equals("")) {
                            userIds = "" + users.get(i).getUser_id();
                            userNames = "" + users.get(i).getUser_info().getName();
                        } else {
                            userIds = userIds + "," + users.get(i).getUser_id();
                            userNames = userNames + "," + users.get(i).getUser_info().getName();
                        }
                    }
                }

                // With no selected user, a toast asks for at least one and nothing is sent.
                if (TextUtils.isEmpty(userIds)) {
                    ToastUtils.showText("请选择至少一位用户");
                    return;
                }

                // Reads type, mold and coin from the current group and item. If gifts has not
                // loaded, nothing is sent. The coin value is
                // passed as is and is not multiplied by the quantity.
                if (gifts.isEmpty()) return;
                listener.sendGift(gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getType(),
                        gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getMold(),
                        giftId + "", userIds, userNames, giftQuantity, gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getCoin());
            });

        } else {
            //非排对
            ll_user_all.setVisibility(View.GONE);
            ll_user_one.setVisibility(View.VISIBLE);

            // Name and avatar are shown once; the send handler below reads the id and name from
            // info again on each tap.
            tv_name.setText(info.getData().getName());
            Glide.with(context)
                    .load(info.getData().getPortrait_thumb())
                    .into(iv_head);

            btn_liwu_fasong.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (gifts.isEmpty()) return;
                // Same gift lookup as the queue branch, but the recipient id and name are single
                // values rather than joined lists.
                listener.sendGift(gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getType(),
                        gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getMold(),
                        giftId + "",
                        info.getData().getUser_id() + "", info.getData().getName() + "", giftQuantity, gifts.get(selectedGroupIndex).getValue().get(selectedItemIndex).getCoin());
            });
        }

        // Records the tapped item in the shared indices and in the group itself through
        // setLiwuItemSelectPosition, so returning to this page restores it. Mold 2 sets the
        // diamond label and any other mold the coin label, then refreshCurrencyCount shows the
        // matching balance. The quantity is left unchanged.
        giftPagerAdapter = new GiftPagerAdapter(context, gifts, new GiftPagerAdapter.OnGiftPageItemListener() {
            @Override
            public void onGiftItemSelected(int groupIndex, int index) {
                selectedGroupIndex = groupIndex;
                selectedItemIndex = index;
                gifts.get(groupIndex).setLiwuItemSelectPosition(index);
                giftId = gifts.get(groupIndex).getValue().get(index).getGift_id();
                tv_liwu_code_name.setText(gifts.get(groupIndex).getValue().get(index).getMold() == 2 ? "钻石" : "金币");
                refreshCurrencyCount();
            }
        });
        viewpager.setAdapter(giftPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);

        // Keeps up to 3 pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(3);//预先加载3个；
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages restores that group's remembered item, resets the quantity to 1
                // and recomputes gift id, label and balance. A type 2 group hides the arrow, which
                // the quantity button checks, so such a group stays at quantity 1.
                selectedGroupIndex = position;
                selectedItemIndex = gifts.get(position).getLiwuItemSelectPosition();

                if (gifts.get(position).getType() == 2) {
                    iv_liwu_num_jiantou.setVisibility(View.INVISIBLE);
                } else {
                    iv_liwu_num_jiantou.setVisibility(View.VISIBLE);
                }
                giftQuantity = 1;
                tv_liwu_num.setText("" + giftQuantity);
                giftId = gifts.get(position).getValue().get(selectedItemIndex).getGift_id();
                tv_liwu_code_name.setText(gifts.get(position).getValue().get(selectedItemIndex).getMold() == 2 ? "钻石" : "金币");
                refreshCurrencyCount();
            }
        });


        // Opens the quantity list only while the arrow is visible; the arrow's visibility is the
        // flag for whether the current group allows other quantities.
        btn_liwu_select_num.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (iv_liwu_num_jiantou.getVisibility() != View.VISIBLE) {
                return;
            }
            rl_liwu_num_list.setVisibility(View.VISIBLE);
        });

        // Tapping the overlay closes the list without changing the quantity.
        rl_liwu_num_list.setOnClickListener(v -> {
            Tracker.onClick(v);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        // Each of the five list entries sets a fixed quantity (1, 10, 100, 1000, 10000), shows it
        // and closes the list.
        btn_liwu_list_one.setOnClickListener(v -> {
            Tracker.onClick(v);
            giftQuantity = 1;
            tv_liwu_num.setText("" + giftQuantity);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        btn_liwu_list_two.setOnClickListener(v -> {
            Tracker.onClick(v);
            giftQuantity = 10;
            tv_liwu_num.setText("" + giftQuantity);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        btn_liwu_list_three.setOnClickListener(v -> {
            Tracker.onClick(v);
            giftQuantity = 100;
            tv_liwu_num.setText("" + giftQuantity);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        btn_liwu_list_four.setOnClickListener(v -> {
            Tracker.onClick(v);
            giftQuantity = 1000;
            tv_liwu_num.setText("" + giftQuantity);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        btn_liwu_list_five.setOnClickListener(v -> {
            Tracker.onClick(v);
            giftQuantity = 10000;
            tv_liwu_num.setText("" + giftQuantity);
            rl_liwu_num_list.setVisibility(View.GONE);
        });

        btn_liwu_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The recharge screen follows the currency label text: the coin label opens
                // MyJinBiActivity, and any other text opens MyZuanShiActivity.
                if (tv_liwu_code_name.getText().equals("金币")) {//金币，跳转到金币界面
                    MyJinBiActivity.start(context);
                } else {//钻石，跳转钻石界面
                    MyZuanShiActivity.start6(context);
                }
            }
        });

        // Loading runs after every listener is attached, so the selection state it sets is what
        // the first send tap reads.
        loadGifts();

        // Cancelling by outside touch and by back press is enabled only after the dialog is shown.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Fills gifts from the cached JSON and sets the starting selection, quantity, arrow, label and
     * balance. When gifts already has entries, it only reapplies group 0's selection; otherwise it
     * parses the cache.
     */
    private void loadGifts() {
        viewpager.setCurrentItem(0);
        // Gifts come only from the cached JSON. If the cache is empty, an empty AllGiftsBean is
        // passed to EventBus and the dialog is left with no gifts.
        String gson = SpUtils.getString("all_gifts_gson_key", "");
        if (TextUtils.isEmpty(gson)) {
            AllGiftsBean giftBean = new AllGiftsBean();
            org.greenrobot.eventbus.EventBus.getDefault().post(giftBean);
            return;
        }

        // Already populated: restore group 0's remembered item instead of parsing again.
        if (gifts.size() > 0) {
            selectedGroupIndex = 0;
            selectedItemIndex = gifts.get(0).getLiwuItemSelectPosition();
            if (gifts.get(0).getType() == 2) {
                iv_liwu_num_jiantou.setVisibility(View.INVISIBLE);
            } else {
                iv_liwu_num_jiantou.setVisibility(View.VISIBLE);
            }
            giftQuantity = 1;
            tv_liwu_num.setText("" + giftQuantity);
            giftId = gifts.get(0).getValue().get(selectedItemIndex).getGift_id();
            tv_liwu_code_name.setText(gifts.get(0).getValue().get(selectedItemIndex).getMold() == 2 ? "钻石" : "金币");
            refreshCurrencyCount();

        } else {
            // A cache that parses to null or to no groups is treated like an empty cache: an empty
            // AllGiftsBean is posted and the method returns before any view changes.
            AllGiftsBean giftBean = new Gson().fromJson(gson, AllGiftsBean.class);
            if (giftBean == null || giftBean.getAllGift() == null || giftBean.getAllGift().size() == 0) {
                AllGiftsBean giftBean1 = new AllGiftsBean();
                org.greenrobot.eventbus.EventBus.getDefault().post(giftBean1);
                return;
            }
            gifts.addAll(giftBean.getAllGift());

            // Marks the first gift of every group as selected, which requires each group to hold
            // at least one gift.
            for (int i = 0; i < gifts.size(); i++) {
                AllGiftsBean.AllGiftBean allGiftBean = gifts.get(i);
                allGiftBean.getValue().get(0).setSelect(true);
            }

            giftQuantity = 1;
            tv_liwu_num.setText("" + giftQuantity);
            giftId = gifts.get(0).getValue().get(0).getGift_id();
            if (gifts.get(0).getType() == 2) {
                iv_liwu_num_jiantou.setVisibility(View.INVISIBLE);
            } else {
                iv_liwu_num_jiantou.setVisibility(View.VISIBLE);
            }
            // The adapter learns of the new groups, and then the indices are set to group 0, item
            // 0.
            giftPagerAdapter.notifyDataSetChanged();
            selectedGroupIndex = 0;
            selectedItemIndex = 0;
            giftQuantity = 1;

        }
        // In both branches, the label and the balance are finally set from the first gift of group
        // 0.
        tv_liwu_code_name.setText(gifts.get(0).getValue().get(0).getMold() == 2 ? "钻石" : "金币");
        refreshCurrencyCount();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * code receives the gift's mold, and receive_uid1 and receive_account1 receive either a single
     * value or the comma-joined lists. coin is the value from the selected item.
     */
    public interface OnGiftSendListener {
        void sendGift(int type, int code, String gift_id, String receive_uid1, String receive_account1, int quantity, int coin);
    }

    /**
     * Picks the balance by comparing the label text: the coin label reads all_jinbi, and anything
     * else reads all_zuanshi, both with a default of 0. Being public, it can be called from
     * outside to read the stored balance again.
     */
    public void refreshCurrencyCount() {
        if (tv_liwu_code_name != null && tv_liwu_code_name.getText().equals("金币")) {
            int all_jinbi = SpUtils.getInt4("all_jinbi", 0);
            tv_liwu_jinbi_num.setText("" + all_jinbi);
        } else {
            // If the label view is null, nothing is updated.
            if (tv_liwu_code_name != null) {
                int all_jinbi = SpUtils.getInt4("all_zuanshi", 0);
                tv_liwu_jinbi_num.setText("" + all_jinbi);
            }
        }
    }
}
