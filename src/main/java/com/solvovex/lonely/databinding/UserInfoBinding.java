/*
 * Builds a data-free binding for a LinearLayout root holding text views, two ImageViews and a
 * CircleImageView. Nine ids take slots 1 to 9, and mapBindings fills a ten-slot array. The private
 * constructor passes slots 1 to 9 to the superclass and keeps slot 0 here. A dirty-bit long under
 * the object's monitor records a pending rebind: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class UserInfoBinding extends ItemUserinfoHeadBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots must match the indices the private constructor casts; slot 4 must be a
        // CircleImageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_username, 1);
        viewsWithIds.put(R.id.iv_user_sex, 2);
        viewsWithIds.put(R.id.txt_userintroduce, 3);
        viewsWithIds.put(R.id.iv_userhead, 4);
        viewsWithIds.put(R.id.iv_huangguan, 5);
        viewsWithIds.put(R.id.txt_userinfo_fans, 6);
        viewsWithIds.put(R.id.button_userinfo_chat, 7);
        viewsWithIds.put(R.id.button_userinfo_follow, 8);
        viewsWithIds.put(R.id.txt_userinfo_jointopic, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten is the nine ids plus slot 0, the LinearLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites any dirty bits with 0x1, then calls requestRebind() outside the lock so that call does not
     * hold this monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets to 0; no view is written.
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: TextViews 7 and 8, ImageViews 5 and 2, CircleImageView 4, then
        // TextViews 6, 9, 3 and 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is cast to LinearLayout; another root type throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag keys this binding on root, and invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

}
