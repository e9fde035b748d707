/*
 * Wires the views of the home header layout into the 39 view fields of HomeHeadViewBinding. The
 * static table assigns each view id a slot, and mapBindings fills a 40-slot array by walking the
 * inflated tree. The private constructor then casts every slot into the superclass field at the
 * matching parameter position. The only mutable state is dirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, all under the object's lock.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class OfficialDramaHomeBindingImpl extends HomeHeadViewBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table from 1 to 39. The root ConstraintLayout sits in slot 0,
        // outside the table.
        sViewsWithIds.put(R.id.rl_official_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.space_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.rl_center, 5);
        sViewsWithIds.put(R.id.iv_content, 6);
        sViewsWithIds.put(R.id.lottie_animation_view, 7);
        sViewsWithIds.put(R.id.iv_circel_head, 8);
        sViewsWithIds.put(R.id.space_head, 9);
        sViewsWithIds.put(R.id.anim_layout, 10);
        sViewsWithIds.put(R.id.iv_triangle, 11);
        sViewsWithIds.put(R.id.btn_right_now_matching, 12);
        sViewsWithIds.put(R.id.rl_hint, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        // Slot 15 and slot 28 are both cast to CommonNumberView in the constructor, even though
        // the second id has a text-style name.
        sViewsWithIds.put(R.id.number_view, 15);
        sViewsWithIds.put(R.id.sw_btn, 16);
        sViewsWithIds.put(R.id.tv_wait_title, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.refresh_text_layout_wait, 19);
        sViewsWithIds.put(R.id.recycler_view_wait, 20);
        sViewsWithIds.put(R.id.rl_custom_top, 21);
        sViewsWithIds.put(R.id.space_title_two, 22);
        sViewsWithIds.put(R.id.tv_title_two, 23);
        sViewsWithIds.put(R.id.tv_subtitle_two, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.rl_come_in, 26);
        sViewsWithIds.put(R.id.ll_number, 27);
        sViewsWithIds.put(R.id.tv_number, 28);
        sViewsWithIds.put(R.id.rl_classic_case, 29);
        sViewsWithIds.put(R.id.layout_btn_classic_case, 30);
        sViewsWithIds.put(R.id.space_title_four, 31);
        sViewsWithIds.put(R.id.tv_title_four, 32);
        sViewsWithIds.put(R.id.recycle_classic_case, 33);
        sViewsWithIds.put(R.id.text_btn_contribute, 34);
        sViewsWithIds.put(R.id.rl_wait_title, 35);
        sViewsWithIds.put(R.id.space_title_three, 36);
        sViewsWithIds.put(R.id.tv_title_three, 37);
        sViewsWithIds.put(R.id.tv_select, 38);
        // Slot 39 is cast to RefreshTextLayout, the same type as slot 19.
        sViewsWithIds.put(R.id.tv_refresh, 39);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfficialDramaHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 40 equals the 39 table entries plus the root slot. A new table entry needs this count
        // raised and a cast added in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private OfficialDramaHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order comes from the superclass, so slots appear out of sequence: 10, 25, 12,
        // 8 and so on. Each cast must match the actual view type in the layout, or inflation fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvovex.lonely.ui.views.AnimLayout) bindings[10]
            , (com.zhpan.bannerview.BannerViewPager) bindings[25]
            , (android.widget.Button) bindings[12]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.solvovex.lonely.ui.views.CommonNumberView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.solvovex.lonely.ui.views.home.RefreshTextLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.legacy.widget.Space) bindings[31]
            , (androidx.legacy.widget.Space) bindings[36]
            , (androidx.legacy.widget.Space) bindings[22]
            , (com.solvovex.lonely.ui.views.SwitchButton) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (com.solvovex.lonely.ui.views.CommonNumberView) bindings[28]
            , (com.solvovex.lonely.ui.views.home.RefreshTextLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag replace it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled from here, so a new binding reports pending bindings until
        // it has run once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock so it sees writes made by other threads in
            // invalidateAll or executeBindings.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 replaces whatever the flag held, including the all-ones starting
            // value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // No variables are declared, so the id and value are ignored and true is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so the rebind only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
