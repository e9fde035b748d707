/*
 * A gift-sending panel that inflates the paidui_liwu_dialog layout into itself and shows gift
 * categories as ViewPager pages with tabs. The user picks recipients, a gift and a quantity, and
 * the panel then passes that choice to a GiftSendListener. bindData must be called after
 * construction: it wires every click and page listener, creates the GiftPagerAdapter over the
 * shared gifts list, and then calls loadGifts, which fills that list from JSON stored in SpUtils
 * and applies the first selection. The fields selectedPageIndex, selectedItemPosition, giftId and
 * giftCount hold the current choice; the page listener, the adapter callback and the quantity
 * buttons write them, and the send buttons read them.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.adapter.PaiDuiUserAdapter;
import com.solvovex.lonely.ui.adapter.GiftPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiWuViews extends LinearLayout {
    ViewPager giftPager;
    TabLayout tabLayout;
    ImageView numArrow;
    TextView numText;
    TextView codeNameText;
    TextView jinbiNumText;
    RelativeLayout numListLayout;
    LinearLayout selectNumButton;
    LinearLayout sendButton;
    TextView numOneButton;
    TextView numTwoButton;
    TextView numThreeButton;
    TextView numFourButton;
    TextView numFiveButton;
    LinearLayout rechargeButton;

    RecyclerView userRecyclerView;
    LinearLayout allUsersLayout;
    ImageView selectAllView;
    LinearLayout oneUserLayout;

    CircleImageView headImage;
    TextView userNameText;

    /**
     * The send and select-all handlers work on bindData's users parameter, not on this field.
     */
    List<PaiDuiListVoiceBean.DataBean> users;
    /**
     * One entry per gift page; each entry's getValue() lists that page's gifts and remembers its
     * chosen item through getLiwuItemSelectPosition. loadGifts fills it once and giftAdapter
     * shares the same list, so it is changed in place and never replaced.
     */
    List<AllGiftsBean.AllGiftBean> gifts=new ArrayList<>();
    GiftPagerAdapter giftAdapter;

    /**
     * Page, and item within that page, of the chosen gift; every send reads
     * gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).
     */
    int selectedPageIndex=0;
    int selectedItemPosition=0;

    /**
     * Quantity to send. It is reset to 1 on load and on page change, and otherwise set to 1, 10,
     * 100, 1000 or 10000 by the quantity list.
     */
    int giftCount=1;
    /**
     * gift_id of the chosen item, kept in step with the two indices by loadGifts, the page
     * listener and the adapter callback.
     */
    int giftId=0;

    /**
     * Shows the stored balance that matches the currency label: SpUtils int all_jinbi when
     * codeNameText reads 金币, otherwise all_zuanshi, each defaulting to 0. The label must be set
     * first, which is why every place that sets codeNameText calls this right after.
     */
    public void updateJinbiNum(){
        if(codeNameText!=null&&codeNameText.getText().equals("金币")) {
            int jinbi_num = SpUtils.getInt4("all_jinbi", 0);
            jinbiNumText.setText(jinbi_num + "");
        }else if(codeNameText!=null){
            int jinbi_num = SpUtils.getInt4("all_zuanshi", 0);
            jinbiNumText.setText(jinbi_num + "");
        }
    }

    /**
     * Comma-joined ids and names of the selected users, rebuilt on each multi-user send click; for
     * example, selecting users 12 and 40 gives "12,40".
     */
    String userIds="";
    String userNames="";

    /**
     * Used for the user adapter, the gift adapter, Glide and starting the top-up activities; only
     * the inflating constructors set it.
     */
    private Context context;

    /**
     * Only calls super; no layout is inflated, so every child view field stays null.
     */
    public LiWuViews(Context context) {
        super(context);
    }

    /**
     * Looks up every child view the handlers use, then adds the inflated tree as this layout's
     * child.
     */
    public LiWuViews(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        this.users = users;

        // Inflated with no parent, so addView supplies the layout params rather than the layout
        // root's own attributes.
        View view= LayoutInflater.from(context).inflate(R.layout.paidui_liwu_dialog,null);
        giftPager= view.findViewById(R.id.vp_liwu_buju);
        tabLayout= view.findViewById(R.id.tablayout);
        numArrow= view.findViewById(R.id.iv_liwu_num_jiantou);
        numText= view.findViewById(R.id.tv_liwu_num);
        codeNameText= view.findViewById(R.id.tv_liwu_code_name);
        jinbiNumText= view.findViewById(R.id.tv_liwu_jinbi_num);
        numListLayout= view.findViewById(R.id.rl_liwu_num_list);
        selectNumButton= view.findViewById(R.id.btn_liwu_select_num);
        sendButton= view.findViewById(R.id.btn_liwu_fasong);
        numOneButton= view.findViewById(R.id.btn_liwu_list_one);
        numTwoButton= view.findViewById(R.id.btn_liwu_list_two);
        numThreeButton= view.findViewById(R.id.btn_liwu_list_three);
        numFourButton= view.findViewById(R.id.btn_liwu_list_four);
        numFiveButton= view.findViewById(R.id.btn_liwu_list_five);
        userRecyclerView= view.findViewById(R.id.userRecyclerView);
        selectAllView= view.findViewById(R.id.btn_all_select);
        allUsersLayout= view.findViewById(R.id.ll_user_all);
        oneUserLayout= view.findViewById(R.id.ll_user_one);
        headImage= view.findViewById(R.id.iv_head);
        userNameText= view.findViewById(R.id.tv_name);
        rechargeButton= view.findViewById(R.id.btn_liwu_chongzhi);

        if(view!=null){
            addView(view);
        }
    }

    /**
     * Only calls super; no layout is inflated here.
     */
    public LiWuViews(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Performs the same inflation and lookups as the two-argument constructor.
     */
    public LiWuViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        this.users = users;

        View view= LayoutInflater.from(context).inflate(R.layout.paidui_liwu_dialog,null);
        giftPager= view.findViewById(R.id.vp_liwu_buju);
        tabLayout= view.findViewById(R.id.tablayout);
        numArrow= view.findViewById(R.id.iv_liwu_num_jiantou);
        numText= view.findViewById(R.id.tv_liwu_num);
        codeNameText= view.findViewById(R.id.tv_liwu_code_name);
        jinbiNumText= view.findViewById(R.id.tv_liwu_jinbi_num);
        numListLayout= view.findViewById(R.id.rl_liwu_num_list);
        selectNumButton= view.findViewById(R.id.btn_liwu_select_num);
        sendButton= view.findViewById(R.id.btn_liwu_fasong);
        numOneButton= view.findViewById(R.id.btn_liwu_list_one);
        numTwoButton= view.findViewById(R.id.btn_liwu_list_two);
        numThreeButton= view.findViewById(R.id.btn_liwu_list_three);
        numFourButton= view.findViewById(R.id.btn_liwu_list_four);
        numFiveButton= view.findViewById(R.id.btn_liwu_list_five);
        userRecyclerView= view.findViewById(R.id.userRecyclerView);
        selectAllView= view.findViewById(R.id.btn_all_select);
        allUsersLayout= view.findViewById(R.id.ll_user_all);
        oneUserLayout= view.findViewById(R.id.ll_user_one);
        headImage= view.findViewById(R.id.iv_head);
        userNameText= view.findViewById(R.id.tv_name);
        rechargeButton= view.findViewById(R.id.btn_liwu_chongzhi);

        if(view!=null){
            addView(view);
        }
    }

    /**
     * Receives the final choice. sendType is 2 when the chosen gift's type is 3 and 1 otherwise,
     * and moudle is its mold. userId and userNames may be comma-joined lists, giftNum is
     * giftCount, and jinbi is the gift's coin value.
     */
    public interface GiftSendListener{
        void sendGift(int sendType,int moudle,String giftId,String userId,String userNames,int giftNum,int jinbi);
    }

    /**
     * If no JSON is stored under all_gifts_gson_key, or the JSON parses to no gifts, posts an
     * empty AllGiftsBean on EventBus and returns without setting a selection. If gifts already
     * holds data, it keeps the list and restores page 0's remembered item. Otherwise it parses the
     * JSON, marks the first item of every page as selected and refreshes giftAdapter. Both paths
     * end with quantity 1 on page 0 and the matching currency label.
     */
    private void loadGifts() {
        //重置gift_pager
        giftPager.setCurrentItem(0);
        String gift = SpUtils.getString("all_gifts_gson_key", "");
        if (TextUtils.isEmpty(gift)) {
            EventBus.getDefault().post(new AllGiftsBean());
            return;
        }
        // gifts is filled only once per view, so a later bindData reuses it and page 0's
        // remembered item, rather than item 0, becomes the selection.
        if (gifts.size() > 0) {
            selectedPageIndex=0;
            selectedItemPosition=gifts.get(0).getLiwuItemSelectPosition();
            // Type-2 pages hide the quantity arrow, and selectNumButton checks that visibility
            // before opening the list.
            if (gifts.get(0).getType() == 2) {
                numArrow.setVisibility(View.INVISIBLE);
            } else {
                numArrow.setVisibility(View.VISIBLE);
            }

            giftCount=1;
            numText.setText(""+giftCount);
            giftId=gifts.get(0).getValue().get(selectedItemPosition).getGift_id();

            codeNameText.setText(gifts.get(0).getValue().get(selectedItemPosition).getMold() == 2 ? "钻石" : "金币");
            updateJinbiNum();

        } else {
            AllGiftsBean allGiftsBean = new Gson().fromJson(gift, AllGiftsBean.class);

            if (allGiftsBean == null || allGiftsBean.getAllGift() == null || allGiftsBean.getAllGift().size() == 0) {
                EventBus.getDefault().post(new AllGiftsBean());
                return;
            }

            gifts.addAll(allGiftsBean.getAllGift());

            // Preselects the first item on each page so that every page starts with a highlighted
            // gift.
            for (int i = 0; i < gifts.size(); i++) {
                gifts.get(i).getValue().get(0).setSelect(true);
            }

            giftCount=1;
            numText.setText(""+giftCount);
            giftId=gifts.get(0).getValue().get(0).getGift_id();

            if (gifts.get(0).getType() == 2) {
                numArrow.setVisibility(View.INVISIBLE);
            } else {
                numArrow.setVisibility(View.VISIBLE);
            }

            // giftAdapter is created in bindData just before loadGifts runs, so loadGifts must not
            // run any earlier.
            giftAdapter.notifyDataSetChanged();

            selectedPageIndex = 0;
            selectedItemPosition = 0;

            giftCount=1;

        }

        // Mold 2 shows 钻石 and any other mold shows 金币; updateJinbiNum then shows the balance for
        // that currency.
        codeNameText.setText(gifts.get(0).getValue().get(selectedItemPosition).getMold() == 2 ? "钻石" : "金币");
        updateJinbiNum();
    }

    /**
     * A null bean means group sending: a horizontal user list lets the caller choose recipients. A
     * non-null bean fixes one recipient taken from bean.getData(). Both modes set up the pager,
     * tabs, quantity picker and recharge button the same way. loadGifts runs last so that the
     * adapter and listeners exist before the first selection is applied. Selection flags are read
     * and written directly on the elements of users.
     */
    public void bindData(Context context, CardInfoBean bean, List<PaiDuiListVoiceBean.DataBean> users, GiftSendListener listener){
        if (bean == null) {
            allUsersLayout.setVisibility(VISIBLE);
            oneUserLayout.setVisibility(GONE);
            // Runs after a user's selection changes and recounts the selected users so select-all
            // is on only when all are chosen. For example, 3 of 3 turns it on, while 2 of 3 or 0
            // turns it off. The zero check comes first, so an empty list leaves it off.
            PaiDuiUserAdapter userAdapter = new PaiDuiUserAdapter(LiWuViews.this.context, users, "", position -> {
                int count = 0;
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).getSelect()) {
                        count++;
                    }
                }

                if (count == 0) {
                    selectAllView.setSelected(false);
                } else if (count == users.size()) {
                    selectAllView.setSelected(true);
                } else {
                    selectAllView.setSelected(false);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(LiWuViews.this.context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            userRecyclerView.setLayoutManager(manager);
            userRecyclerView.setAdapter(userAdapter);

            // Select-all starts on only if every user arrives already selected; an empty list
            // starts it on, because a count of 0 equals a size of 0.
            int count = 0;
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getSelect()) {
                    count++;
                }
            }

            if (count == users.size()) {
                selectAllView.setSelected(true);
            } else {
                selectAllView.setSelected(false);
            }

            // Sets every user's flag to the opposite of the control's current state, flips the
            // control, then redraws the whole list.
            selectAllView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.tracker.Tracker.onClick(view);
                    if (selectAllView.isSelected()) {
                        for (int i = 0; i < users.size(); i++) {
                            users.get(i).setSelect(false);
                        }

                        selectAllView.setSelected(false);
                    } else {
                        for (int i = 0; i < users.size(); i++) {
                            users.get(i).setSelect(true);
                        }

                        selectAllView.setSelected(true);
                    }
                    userAdapter.notifyDataSetChanged();
                }
            });

            // Joins the selected users' ids and names in list order and shows a toast instead of
            // sending when nobody is selected. Otherwise it reports the current gift choice.
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.tracker.Tracker.onClick(view);
                    userIds = "";
                    userNames = "";
                    //拼接出选中的人
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).getSelect()) {
                            // An empty userIds marks the first selected user, so no leading comma
                            // is written.
                            if (userIds.equals("")) {
                                userIds = users.get(i).getUser_id() + "";
                                userNames = users.get(i).getUser_info().getName() + "";
                            } else {
                                userIds = userIds + "," + users.get(i).getUser_id();
                                userNames=userNames+","+users.get(i).getUser_info().getName();
                            }
                        }
                    }


                    if (TextUtils.isEmpty(userIds)) {
                        ToastUtils.showText("请选择至少一位用户");
                        return;
                    } else {
                        int channelType = 0;
                        // Gift item type 3 maps to send type 2; every other type maps to 1.
                        if (gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getType() == 3) {
                            channelType=2;
                        } else {
                            channelType=1;
                        }
                        listener.sendGift(channelType,gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getMold(),giftId+"",userIds,userNames,giftCount,gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getCoin());
                    }

                }
            });

        } else {
            allUsersLayout.setVisibility(GONE);
            oneUserLayout.setVisibility(VISIBLE);
            userNameText.setText(bean.getData().getName());
            com.bumptech.glide.Glide.with(LiWuViews.this.context).load(bean.getData().getPortrait_thumb()).into(headImage);

            // Single-recipient send: there is no selection check, and the recipient is always
            // bean's user.
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.tracker.Tracker.onClick(view);

                    int channelType=0;
                    if (gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getType() == 3) {
                        channelType=2;
                    } else {
                        channelType=1;
                    }

                    listener.sendGift(channelType,gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getMold(),giftId+"",bean.getData().getUser_id()+"",bean.getData().getName()+"",giftCount,gifts.get(selectedPageIndex).getValue().get(selectedItemPosition).getCoin());

                }
            });
        }

        //做他们的适配
        giftAdapter = new GiftPagerAdapter(LiWuViews.this.context, gifts, new GiftPagerAdapter.OnGiftPageItemListener() {
            // A tapped item becomes the current selection and is stored as its page's remembered
            // item, so returning to that page restores it. The quantity is left unchanged.
            @Override
            public void onGiftItemSelected(int pageIndex, int itemIndex) {
                selectedPageIndex = pageIndex;
                selectedItemPosition = itemIndex;

                gifts.get(pageIndex).setLiwuItemSelectPosition(itemIndex);

                giftId=gifts.get(pageIndex).getValue().get(itemIndex).getGift_id();

                codeNameText.setText(gifts.get(pageIndex).getValue().get(itemIndex).getMold() == 2 ? "钻石" : "金币");
                updateJinbiNum();
            }
        });
        giftPager.setAdapter(giftAdapter); // 绑定适配器
        tabLayout.setupWithViewPager(giftPager); // 关联TabLayout与ViewPager
        // Keeps three pages on each side of the current one alive, so nearby categories are not
        // rebuilt while swiping.
        giftPager.setOffscreenPageLimit(3);

        // Selecting a page restores that page's remembered item, resets the quantity to 1, and
        // re-derives giftId and the currency label. Type-2 pages hide the quantity arrow.
        giftPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPageIndex = position;
                //对应的礼物的选中的item下标
                selectedItemPosition = gifts.get(position).getLiwuItemSelectPosition();

                if (gifts.get(position).getType() == 2) {
                    numArrow.setVisibility(View.INVISIBLE);
                } else {
                    numArrow.setVisibility(View.VISIBLE);
                }

                giftCount=1;
                numText.setText(""+giftCount);

                giftId=gifts.get(position).getValue().get(selectedItemPosition).getGift_id();
                codeNameText.setText(gifts.get(position).getValue().get(selectedItemPosition).getMold() == 2 ? "钻石" : "金币");
                updateJinbiNum();


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the quantity list only while the arrow is visible, so type-2 pages keep quantity
        // 1.
        selectNumButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (numArrow.getVisibility() != VISIBLE) {
                    return;
                }

                numListLayout.setVisibility(VISIBLE);
            }
        });
        // A tap on the list layout that no quantity button handles closes the list and leaves the
        // quantity unchanged.
        numListLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                numListLayout.setVisibility(GONE);
            }
        });
        // Each quantity button sets giftCount to its fixed value (1, 10, 100, 1000 or 10000),
        // shows it and closes the list.
        numOneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);

                giftCount=1;
                numText.setText(""+giftCount);

                numListLayout.setVisibility(GONE);
            }
        });

        numTwoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                giftCount=10;
                numText.setText(""+giftCount);
                numListLayout.setVisibility(GONE);
            }
        });
        numThreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                giftCount=100;
                numText.setText(""+giftCount);
                numListLayout.setVisibility(GONE);
            }
        });
        numFourButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                giftCount=1000;
                numText.setText(""+giftCount);
                numListLayout.setVisibility(GONE);
            }
        });
        numFiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                giftCount=10000;
                numText.setText(""+giftCount);
                numListLayout.setVisibility(GONE);
            }
        });

        // Opens the top-up screen for the currency shown: MyJinBiActivity when the label reads 金币,
        // MyZuanShiActivity otherwise.
        rechargeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if(codeNameText.getText().equals("金币")) {
                    MyJinBiActivity.start(LiWuViews.this.context);
                }else{
                    MyZuanShiActivity.start6(LiWuViews.this.context);
                }
            }
        });

        // Runs last because it calls giftAdapter.notifyDataSetChanged and updates views that the
        // handlers above depend on.
        loadGifts();
    }
}
