/*
 * Binds a RelativeLayout banner card for ItemBannerBinding by finding thirteen child views by id.
 * Images, texts and nested layouts all go to the superclass constructor. The public constructor
 * has mapBindings fill fourteen slots, and the private one casts slots 1 to 13 in the order the
 * superclass expects, keeps slot 0 as the root, clears its tag and queues a pass. The single dirty
 * flag tracks only whether that pass is still pending.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class VoiceCardBinding extends ItemBannerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 13 are assigned in view order here; for instance, iv_bg goes to slot 1 and
        // becomes a RoundImageView, and iv_head goes to slot 11 and becomes a CircleImageView.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_one, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.iv_yellow_line, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.come_in_free_tab, 9);
        sViewsWithIds.put(R.id.iv_head_bg, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.iv_banner_right, 13);
    }

    @androidx.annotation.NonNull

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VoiceCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots cover the root at 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 and then calling requestRebind queues one executeBindings
            // pass, which resets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private VoiceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. For example, come_in_free_tab (slot 9)
        // is passed first and iv_banner_right (slot 13) second. Reordering these casts without
        // changing the superclass parameters would cause ClassCastException or put a view in the
        // wrong field.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[1]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[11]
                , (com.solvovex.lonely.ui.views.RoundImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared only on the root. Child views were found by id rather than by tag, so
        // theirs are left as they are.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and assigns nothing, so views are not affected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
