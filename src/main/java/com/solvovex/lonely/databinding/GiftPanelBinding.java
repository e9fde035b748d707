/*
 * Wires the gift panel layout to the fields of LayoutGiftBinding. The layout has a RelativeLayout
 * root holding a TabLayout and a ViewPager, four rl_btn_liwu rows with their name and jinbi count
 * texts, a send area, and a GiftNumListLayout. mapBindings fills a 23-slot array from the root in
 * slot 0 plus the 22 ids in sViewsWithIds. The private constructor then casts each slot into the
 * superclass's parameter order. Nothing is bound, so invalidateAll, requestRebind and
 * executeBindings only set and clear one dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.privatechat.GiftNumListLayout;

public class GiftPanelBinding extends LayoutGiftBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each rl_btn_liwu id is followed by its own tv_liwu_name and tv_liwu_jinbi_num ids, so
        // the four rows take slots 3–5, 6–8, 9–11 and 12–14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_liwu_buju, 2);
        sViewsWithIds.put(R.id.rl_btn_liwu_meigui, 3);
        sViewsWithIds.put(R.id.tv_liwu_name_one, 4);
        sViewsWithIds.put(R.id.tv_liwu_jinbi_num_one, 5);
        sViewsWithIds.put(R.id.rl_btn_liwu_bixin, 6);
        sViewsWithIds.put(R.id.tv_liwu_name_two, 7);
        sViewsWithIds.put(R.id.tv_liwu_jinbi_num_two, 8);
        sViewsWithIds.put(R.id.rl_btn_liwu_memeda, 9);
        sViewsWithIds.put(R.id.tv_liwu_name_three, 10);
        sViewsWithIds.put(R.id.tv_liwu_jinbi_num_three, 11);
        sViewsWithIds.put(R.id.rl_btn_liwu_aini, 12);
        sViewsWithIds.put(R.id.tv_liwu_name_four, 13);
        sViewsWithIds.put(R.id.tv_liwu_jinbi_num_four, 14);
        // The recharge button, coin total, gift name and send controls follow in slots 15 to 21,
        // with gift_num_list_layout last at 22.
        sViewsWithIds.put(R.id.btn_liwu_chongzhi, 15);
        sViewsWithIds.put(R.id.tv_liwu_jinbi_num, 16);
        sViewsWithIds.put(R.id.tv_gift_name, 17);
        sViewsWithIds.put(R.id.ll_gift_send, 18);
        sViewsWithIds.put(R.id.select_num, 19);
        sViewsWithIds.put(R.id.tv_gift_num, 20);
        sViewsWithIds.put(R.id.iv_gift_num_arrow, 21);
        sViewsWithIds.put(R.id.gift_num_list_layout, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public GiftPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the array length: slot 0 for the root plus slots 1 through 22 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order. For example, btn_liwu_chongzhi sits
        // in slot 15 yet is passed first, and the four row layouts are passed as slots 12, 6, 3,
        // 9. If a view's type in the layout changes, the matching cast throws ClassCastException
        // here during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (GiftNumListLayout) bindings[22]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[19]
            , (TabLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (ViewPager) bindings[2]
            );
        // Slot 0 is not among the superclass arguments, so the root is held in this class's own
        // field.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag the root carried for mapping.
        this.rootLayout.setTag(null);
        // Records this binding on the root so lookups from that view find it.
        setRootTag(root);
        // Queues the single pending rebind; executeBindings later resets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward, because the flag starts as all ones and invalidateAll
            // then sets it to 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
