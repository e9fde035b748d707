/*
 * Concrete binding for a LinearLayout root holding two RelativeLayout rows, one for the user
 * protocol and one for the privacy protocol. It hands both rows to the AboutOurBinding constructor
 * and keeps the root. Rebinding evaluates nothing: invalidateAll sets a flag that executeBindings
 * clears.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class PrivacyProtocolBinding extends AboutOurBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// The rows take slots 1 and 2 after the root in slot 0, which gives the array size of 3.
		VIEWS_WITH_IDS.put(R.id.rl_user_protocol, 1);
		VIEWS_WITH_IDS.put(R.id.rl_privacy_protocol, 2);
	}

	// views
	@androidx.annotation.NonNull
	private final LinearLayout rootLayout;

	public PrivacyProtocolBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	private PrivacyProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives slot 2, the privacy row, first and slot 1, the user row, second.
		super(bindingComponent, root, 0
                              , (RelativeLayout) bindings[2]
                              , (RelativeLayout) bindings[1]
                              );
		this.rootLayout = (LinearLayout) bindings[0];
		// Removes the tag mapBindings matched on, then tags the root with this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites the all-ones starting value with 1 during construction.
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
		// Accepts every id and stores nothing.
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
			// Clears the flag so that hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
