/*
 * Builds the personal page binding for FragmentPersonalBinding from a ConstraintLayout root that
 * holds three included layouts (a tab bar, a header and a content block) together with thirteen
 * plain views. mapBindings fills nineteen slots. The included bindings sit in slots 3 to 5, and
 * the superclass fields statsInclude, headerInclude and toolbarInclude are invalidated, executed,
 * checked and given a lifecycle owner together with this binding. Dirty bits 0x1, 0x2 and 0x4
 * record a change reported by each include, and bit 0x8 records a full invalidation.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class MinePageBinding extends FragmentPersonalBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 19 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument is the slot of the parent view and the int array gives the slot for
        // the included binding. Here the tab layout included under the root (slot 0) goes to slot
        // 5, the header under slot 1 goes to slot 3, and the content under slot 2 goes to slot 4.
        sIncludes.setIncludes(0, new String[]{"include_layout_mine_tab_layout"}, new int[]{5}, new int[]{R.layout.include_layout_mine_tab_layout});
        sIncludes.setIncludes(1, new String[]{"layout_personal_header"}, new int[]{3}, new int[]{R.layout.layout_personal_header});
        sIncludes.setIncludes(2, new String[]{"layout_personal_content"}, new int[]{4}, new int[]{R.layout.layout_personal_content});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 18, after the slots used by the include parents and
        // the included bindings.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.const_Layout, 7);
        sViewsWithIds.put(R.id.layout_to_chat, 8);
        sViewsWithIds.put(R.id.image_bottom_left, 9);
        sViewsWithIds.put(R.id.text_bottom_left, 10);
        sViewsWithIds.put(R.id.layout_invitation, 11);
        sViewsWithIds.put(R.id.text_bottom_right, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(2131233069, 14);
        sViewsWithIds.put(2131232069, 15);
        sViewsWithIds.put(R.id.common_drama_tips_layout, 16);
        sViewsWithIds.put(R.id.drama_invite_layout, 17);
        sViewsWithIds.put(R.id.layout_toast, 18);
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout6;

    @androidx.annotation.NonNull

    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1L;

    public MinePageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots cover indexes 0 to 18, the largest index used by either table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MinePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observable slot to each include, numbered 0 to 2 in
        // onFieldChange. The included bindings arrive already built, cast from slots 5, 4 and 3.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.solvovex.lonely.ui.views.CommonDramaTipsLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.solvovex.lonely.ui.views.DramaInviteLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (IncludeLayoutMineTabLayoutBinding) bindings[5]
                , (PersonalContentBinding) bindings[4]
                , (PersonalHeaderBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (com.solvovex.lonely.ui.views.LayoutToast) bindings[18]
                , (com.solvovex.lonely.ui.views.MoreOperationLayout) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[13]
                , (android.view.View) bindings[14]
        );
        // The tags are cleared on the views that mapBindings matched by tag: contentFrame, the
        // root held in rootLayout6, and frameLayout from slot 2.
        this.contentFrame.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);

        setRootTag(root);
        // This runs last so that the included bindings have been handed to the superclass before
        // invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending if its own flags are non-zero or if any include still has
        // work, so a rebind of one include alone is still reported here.
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies outside the three per-include bits and marks a whole-page invalidation.
            // Each include is then invalidated as well, so all of them are rebuilt on the next
            // pass.
            mDirtyFlags = 8;
        }
        statsInclude.invalidateAll();
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include that reported a change: 0 for PersonalContentBinding, 1
        // for PersonalHeaderBinding and 2 for IncludeLayoutMineTabLayoutBinding. Any other id
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return markPersonalContentDirty((PersonalContentBinding) object, fieldId);
            case 1:
                return markPersonalHeaderDirty((PersonalHeaderBinding) object, fieldId);
            case 2:
                return markMineTabDirty((IncludeLayoutMineTabLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. It ORs in bit 0x1, so flags of 0 become 1, and returns
     * true so that a rebind follows. Any other field id returns false.
     */
    private boolean markPersonalContentDirty(PersonalContentBinding statsInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the content case but with bit 0x2, so flags of 0x1 become 0x3 when both includes
     * have changed.
     */
    private boolean markPersonalHeaderDirty(PersonalHeaderBinding headerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 for the tab include; the three bits never overlap, so changes from different
     * includes add up instead of overwriting each other.
     */
    private boolean markMineTabDirty(IncludeLayoutMineTabLayoutBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes run. A change that arrives
            // while they execute therefore sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding apply its pending work at once rather than
        // waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(statsInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all three includes so that any lifecycle-aware
        // observation inside them follows the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statsInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id without storing the value or touching a view.
        return true;
    }
}
