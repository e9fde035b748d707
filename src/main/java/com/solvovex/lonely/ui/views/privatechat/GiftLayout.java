/*
 * Provides a gift picker. Its ViewPager pages are the AllGiftBean entries in gifts, and each
 * page's value list holds the gifts. It tracks the selected page and position, the chosen gift id
 * and the quantity. The currency label and balance come from SpUtils. Sending checks the price
 * times the quantity against that balance, then either opens a recharge dialog or notifies the
 * GiftSendListener. initGifts must fill gifts before a send, because the send path indexes the
 * list without checking it.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.databinding.LayoutGiftBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.adapter.GiftPagerAdapter;
import com.solvovex.lonely.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftLayout extends FrameLayout implements View.OnClickListener {
    private final LayoutGiftBinding binding;
    /**
     * The same list instance is handed to GiftPagerAdapter. initGifts fills it in place and then
     * calls notifyDataSetChanged.
     */
    private final List<AllGiftsBean.AllGiftBean> gifts = new ArrayList<>();
    private final GiftPagerAdapter giftAdapter;
    private GiftSendListener listener;
    /**
     * Both recharge dialogs are kept so that a repeat tap while one is showing does not stack a
     * second copy.
     */
    private GoldSupplementDialog coinRechargeDialog;
    private PermissionTipDialog zuanShiRechargeDialog;
    /**
     * selectedPage indexes gifts and selectedPosition indexes that page's value list. Both are
     * used directly by the send branch.
     */
    private int selectedPage = 0;
    private int selectedPosition = 0;
    private int giftType = 0;
    private int giftNum = 1;
    
    public GiftLayout(Context context) {
        this(context, null);
    }
    
    private void bindClickListeners() {
        binding.tabContainer.setOnClickListener(this);
        binding.footer.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
    }

    private void showCoinRechargeDialog() {
        // A new dialog is built on every call unless the previous one is still showing.
        if (coinRechargeDialog != null && coinRechargeDialog.isShowing()) {
            return;
        }
        coinRechargeDialog = DialogFactory.createGoldSupplementDialog(getContext())
                .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                    @Override
                    public void onGetGold() {
                        MyJinBiActivity.start(getContext());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setupWindow();
        coinRechargeDialog.show();
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
        binding.giftLabel2.setText(String.valueOf(giftNum));
    }

    public void refreshBalance() {
        // The balance source is chosen by the label text. "金币" reads "all_jinbi", any other text
        // reads "all_zuanshi", and either defaults to 0 when unset.
        if (binding.giftLabel1.getText().equals("金币")) {
            int coins = SpUtils.getInt("all_jinbi", 0);
            binding.giftLabel3.setText(String.valueOf(coins));
        } else {
            int diamonds = SpUtils.getInt("all_zuanshi", 0);
            binding.giftLabel3.setText(String.valueOf(diamonds));
        }
    }

    public void showZuanShiRechargeDialog() {
        if (zuanShiRechargeDialog != null && zuanShiRechargeDialog.isShowing()) {
            return;
        }
        zuanShiRechargeDialog = DialogFactory.createPermissionTipDialog(getContext())
                .setListener(new PermissionTipDialog.OnTipActionListener() {
                    @Override
                    public void onConfirm() {
                        MyZuanShiActivity.start6(getContext());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).applyLayout();
        zuanShiRechargeDialog.show();
    }
    
    /**
     * Returns false only when gifts is empty and GiftManager has nothing to load. If the list is
     * already filled, it restores page 0 with its remembered selection. Otherwise it loads the
     * list and marks the first gift of every page selected, which requires each page to have at
     * least one gift.
     */
    public boolean initGifts() {
        setCurrentItem(0);
        if (gifts.size() > 0) {
            selectedPage = 0;
            selectedPosition = gifts.get(0).getLiwuItemSelectPosition();

            // Pages of type 2 hide closeIcon, and the quantity list only opens while that icon is
            // visible.
            if (gifts.get(0).getType() == 2) {
                binding.closeIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.closeIcon.setVisibility(View.VISIBLE);
            }
            giftNum = 1;
            binding.giftLabel2.setText(String.valueOf(giftNum));
            giftType = gifts.get(0).getValue().get(selectedPosition).getGift_id();

            binding.giftLabel1.setText(gifts.get(0).getValue().get(selectedPosition).getMold() == 2 ? "钻石" : "金币");
            refreshBalance();
        } else {
            List<AllGiftsBean.AllGiftBean> list = GiftManager.getInstance().getGiftList();
            if (list == null || list.isEmpty()) {
                return false;
            } else {
                gifts.addAll(list);
            }
            for (int i = 0; i < gifts.size(); i++) {
                gifts.get(i).getValue().get(0).setSelect(true);
            }
            
            giftNum = 1;
            binding.giftLabel2.setText(String.valueOf(giftNum));
            giftType = gifts.get(0).getValue().get(0).getGift_id();
            if (gifts.get(0).getType() == 2) {
                binding.closeIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.closeIcon.setVisibility(View.VISIBLE);
            }
            giftAdapter.notifyDataSetChanged();
            selectedPage = 0;
            selectedPosition = 0;
            giftType = 1;
            giftNum = 1;
        }
        binding.giftLabel1.setText(gifts.get(0).getValue().get(0).getMold() == 2 ? "钻石" : "金币");
        return true;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Branches on the clicked view's id. The recharge branch hides the panel before opening
        // the screen that matches the current label.
        if (v.getId() == R.id.btn_liwu_chongzhi) {
            setVisibility(View.GONE);
            if (binding.giftLabel1.getText().equals("金币")) {
                MyJinBiActivity.start(getContext());
            } else {
                MyZuanShiActivity.start6(getContext());
            }
        } else if (v.getId() == R.id.select_num) {
            // While closeIcon is hidden the quantity list stays closed. Because page changes reset
            // the quantity to 1, such pages remain at 1 unless setGiftNum is called directly.
            if (binding.closeIcon.getVisibility() != View.VISIBLE) {
                return;
            }
            binding.giftNumList.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ll_gift_send) {
            // The price is the absolute coin value. Example: price 30 and quantity 10 need 300, so
            // a balance of 250 opens the recharge dialog and nothing is sent. Mold 2 checks
            // "all_zuanshi", and every other mold checks "all_jinbi".
            int price = Math.abs(gifts.get(selectedPage).getValue().get(selectedPosition).getCoin());
            if (gifts.get(selectedPage).getValue().get(selectedPosition).getMold() != 2) {
                int jinBiBalance = SpUtils.getInt("all_jinbi", 0);
                if (price * giftNum > jinBiBalance) {
                    showCoinRechargeDialog();
                    return;
                }
            } else {
                int zuanShiBalance = SpUtils.getInt("all_zuanshi", 0);
                if (price * giftNum > zuanShiBalance) {
                    showZuanShiRechargeDialog();
                    return;
                }
            }
            
            // The balance check comes first, so a recharge dialog can open even when no listener
            // is set.
            if (listener == null) {
                return;
            }

            AllGiftsBean.AllGiftBean.ValueBean gift = gifts.get(selectedPage).getValue().get(selectedPosition);
            // A gift of type 3 goes to onSpecialGiftSend and 9 is reported. Every other type goes
            // to onGiftSend and 8 is reported. onGiftSent then follows with that value and the
            // gift's mold.
            int which = 8;
            if (gift.getType() != 3) {
                listener.onGiftSend(gift.getGift_id());
            } else {
                listener.onSpecialGiftSend(gift.getGift_id());
                which = 9;
            }
            listener.onGiftSent(which, gift.getMold());
        }
    }
    
    public void setCurrentItem(int position) {
        binding.pager.setCurrentItem(position);
    }
    
    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutGiftBinding.inflateWithAttach(LayoutInflater.from(context), this, true);

        bindClickListeners();

        // The adapter reports taps as page and position. The position is stored on the page bean
        // so that returning to that page restores it, and the id, currency label and balance are
        // updated to match.
        giftAdapter = new GiftPagerAdapter(context, gifts, (page, position) -> {
            this.selectedPage = page;
            this.selectedPosition = position;
            gifts.get(page).setLiwuItemSelectPosition(position);
            giftType = gifts.get(page).getValue().get(position).getGift_id();
            binding.giftLabel1.setText(gifts.get(page).getValue().get(position).getMold() == 2 ? "钻石" : "金币");
            refreshBalance();
        });
        binding.pager.setAdapter(giftAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Keeps up to three pages on each side of the current one alive, so their selection state
        // survives swiping.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page change restores that page's remembered position, resets the quantity to 1
                // and refreshes the currency label and balance for the restored gift.
                selectedPage = position;
                selectedPosition = gifts.get(position).getLiwuItemSelectPosition();

                if (gifts.get(position).getType() == 2) {
                    binding.closeIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.closeIcon.setVisibility(View.VISIBLE);
                }
                giftNum = 1;
                binding.giftLabel2.setText(String.valueOf(giftNum));
                giftType = gifts.get(position).getValue().get(selectedPosition).getGift_id();

                binding.giftLabel1.setText(gifts.get(position).getValue().get(selectedPosition).getMold() == 2 ? "钻石" : "金币");
                refreshBalance();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        
        // A pick from the quantity list goes through setGiftNum, so the stored quantity and its
        // label stay in step.
        binding.giftNumList.setSelectNumListener(num -> setGiftNum(num));
    }
    
    public interface GiftSendListener {
        void onGiftSend(int giftId);
        void onSpecialGiftSend(int giftId);
        void onGiftSent(int liwuType, int mold);
    }
}
