/*
 * Concrete binding for a layout whose root is a LinearLayout with five id'd children. It finds
 * those children, hands them to the EditUserNameBinding constructor and keeps only the root
 * itself. There are no binding expressions, so rebinding is a bare dirty-flag cycle. invalidateAll
 * sets bit 1 and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any are set.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class InputFormBinding extends EditUserNameBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// Each id maps to a slot in the bindings array. Slot 0 is the root, so five ids need the
		// array size of 6 given to mapBindings.
		VIEWS_WITH_IDS.put(R.id.back, 1);
		VIEWS_WITH_IDS.put(R.id.sub_acc, 2);
		VIEWS_WITH_IDS.put(R.id.text_switch, 3);
		VIEWS_WITH_IDS.put(R.id.tv_total, 4);
		VIEWS_WITH_IDS.put(R.id.tv_hint, 5);
	}

	// views
	@androidx.annotation.NonNull
	private final LinearLayout rootLayout;

	public InputFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	private InputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order, not the slot order. Slot 2 goes first as an
		// EditText, then slot 1 as a TitleBarLayout, then slots 5, 3 and 4 as TextViews.
		super(bindingComponent, root, 0
                              , (EditText) bindings[2]
                              , (TitleBarLayout) bindings[1]
                              , (TextView) bindings[5]
                              , (TextView) bindings[3]
                              , (TextView) bindings[4]
                              );
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag mapBindings used to find the root, then tags the root with this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The field starts at all ones, and the constructor's call to this method replaces
				// that with 1.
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
		// Returns true for any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is tracked, so no change triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags makes hasPendingBindings return false until the next
			// invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
