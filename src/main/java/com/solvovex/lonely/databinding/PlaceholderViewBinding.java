/*
 * Concrete binding for a layout made of a single root View with no ids and no expressions; it
 * passes no views up to BaseLowlineBinding. Its only work is a dirty-flag cycle: invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlaceholderViewBinding extends BaseLowlineBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray VIEWS_WITH_IDS = null;

	// views
	@androidx.annotation.NonNull
	private final View placeholderView;

	public PlaceholderViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// With no id map, mapBindings only fills slot 0, the root, so the size is 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
	}

	private PlaceholderViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                              );
		this.placeholderView = (View) bindings[0];
		// Clears the root's layout tag and then sets this binding as its tag.
		this.placeholderView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The constructor's call here replaces the all-ones initial value with 1.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Returns true for any id and keeps nothing.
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
			// Clearing the flag ends the pending state reported by hasPendingBindings.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
