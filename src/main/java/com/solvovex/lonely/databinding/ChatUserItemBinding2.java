/*
 * Attaches the views of a layout with a RelativeLayout root to ItemFragmentThreeBinding. Sixteen
 * ids are looked up into a 17-slot array, cast to frames, images, linear layouts and text views,
 * and passed on in the superclass order. The binding holds no variables. Its only state is a
 * dirty-flag word: invalidateAll sets it to 1 and executeBindings resets it to 0, both under the
 * object's lock, and hasPendingBindings reads it in between.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ChatUserItemBinding2 extends ItemFragmentThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llayout_chat_root, 1);
        viewsWithIds.put(R.id.iv_huangguan, 2);
        viewsWithIds.put(R.id.fl_jiangpai, 3);
        viewsWithIds.put(R.id.iv_head, 4);
        viewsWithIds.put(R.id.fl_vip, 5);
        viewsWithIds.put(R.id.tv_vip, 6);
        viewsWithIds.put(R.id.iv_huahuan, 7);
        viewsWithIds.put(R.id.tv_name, 8);
        viewsWithIds.put(R.id.iv_sex, 9);
        viewsWithIds.put(R.id.iv_zaixian, 10);
        viewsWithIds.put(R.id.tv_zaixian, 11);
        viewsWithIds.put(R.id.tv_content, 12);
        viewsWithIds.put(R.id.tv_fensi_num, 13);
        viewsWithIds.put(R.id.tv_meili_num, 14);
        viewsWithIds.put(R.id.ll_position, 15);
        viewsWithIds.put(R.id.tv_city, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ChatUserItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is not listed in viewsWithIds; it holds the root, which the private constructor
        // casts to RelativeLayout, so the root of the inflated layout must be that type or the
        // cast fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private ChatUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts group views by type rather than by index: the two FrameLayouts come from slots
        // 3 and 5, then the CircleImageView from slot 4, and the seven TextViews run 16, 12, 13,
        // 14, 8, 6, 11.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that identified the root during the mapping pass, so the root's tag is
        // free for this binding to be recorded on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns false for every field because the local field count given to the superclass is
        // 0, so no observable is ever registered.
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
