/*
 * Binds the emoji panel layout to EmojiChatBinding's fields without any data variables. The public
 * constructor lets mapBindings collect eight views into an array: the root at index 0 and seven
 * id-mapped views at 1 to 7. The private constructor casts them to the types EmojiChatBinding
 * expects, keeps the RelativeLayout root in its own field, tags the root with this binding and
 * calls invalidateAll. The only runtime state is dirtyBits, guarded by the instance lock.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvovex.lonely.R;

public class EmojiPanelBinding extends EmojiChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyBits = -1L;

    public EmojiPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the highest index in sViewsWithIds is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
    private EmojiPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast to the widget type the layout uses at that id, or the cast throws
        // ClassCastException. For example, ll_emoji at 1 is a LinearLayout and view_pager at 2 is
        // a ViewPager2. Of the ids at 3 to 7, fl_gif_change and fl_emoji_change are FrameLayouts
        // and the iv_ ids are ImageViews.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks all bindings dirty and requests a rebind, so hasPendingBindings stays true until
        // that rebind runs.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_emoji, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fl_gif_change, 3);
        sViewsWithIds.put(R.id.iv_gif_change, 4);
        sViewsWithIds.put(R.id.fl_emoji_change, 5);
        sViewsWithIds.put(R.id.iv_emoji_change, 6);
        sViewsWithIds.put(R.id.iv_emoji_delete, 7);
    }

}
