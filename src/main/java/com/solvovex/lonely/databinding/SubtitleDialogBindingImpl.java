/*
 * Maps a view tree rooted in a ScrollView into the five view fields of DialogDramaClassBinding.
 * The static table assigns each view id a slot in the array built by mapBindings, with slot 0
 * holding the root. The constructor casts each slot and passes the views in the superclass's
 * order. Without variables or observed fields, the binding only sets and clears a single dirty
 * bit.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public class SubtitleDialogBindingImpl extends DialogDramaClassBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The entries are inserted out of slot order. Only the slot numbers matter to mapBindings,
        // not the order of insertion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final ScrollView rootScrollView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SubtitleDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of 6 holds the root at slot 0 plus the five mapped ids at slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubtitleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.tv_commit maps to slot 5, so bindings[5] is cast to TextView and
        // passed as the third view argument. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root's plain tag. The binding itself is then stored on the root by
        // setRootTag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Flags the layout dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags start at -1L, so a fresh binding reports pending work until executeBindings has
        // run once.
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
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so observed-field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that happens. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
