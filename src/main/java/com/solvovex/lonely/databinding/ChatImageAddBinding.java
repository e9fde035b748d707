/*
 * Binds a layout whose root is a LinearLayout to the fields of ItemChatSelectpicContributeBinding.
 * It maps six child views into a bindings array, casts each one to its widget type and passes them
 * to the superclass constructor. One dirty-flag word is kept under the instance lock:
 * invalidateAll raises it and queues a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it, since nothing here declares variables or observed fields.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ChatImageAddBinding extends ItemChatSelectpicContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fllayout_root, 1);
        viewsWithIds.put(R.id.layout_stroke, 2);
        viewsWithIds.put(R.id.iv_chat_pic, 3);
        viewsWithIds.put(R.id.layout_add, 4);
        viewsWithIds.put(R.id.image_add, 5);
        viewsWithIds.put(R.id.iv_cover_bg, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ChatImageAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 is the highest index in viewsWithIds plus one, so each mapped view
        // has a slot and index 0 is left for the root view, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ChatImageAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order: for example
        // image_add, stored at index 5, is passed second. The local field count of 0 matches
        // onFieldChange never tracking anything.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass is queued only after the root view and its
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
