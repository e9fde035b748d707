/*
 * Wraps a layout whose only mapped child is an ImageWatcher, handing it to LayoutCheckPicBinding
 * and holding the RelativeLayout root from slot 0. A dirty flag under the binding's lock records
 * whether a rebind is pending; rebinding only clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.imageWatcher.ImageWatcher;

public class ImageWatcherBinding extends LayoutCheckPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single mapped id takes slot 1, giving a two-slot array together with the root.
        sViewsWithIds.put(R.id.image_watcher, 1);
    }

    public ImageWatcherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageWatcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view found for image_watcher is not an
        // ImageWatcher.
        super(bindingComponent, root, 0
            , (ImageWatcher) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The lock makes this write visible to hasPendingBindings and executeBindings, which use
        // the same monitor.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zero marks the binding as clean; nothing else happens because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
        }
        return true;
    }

}
