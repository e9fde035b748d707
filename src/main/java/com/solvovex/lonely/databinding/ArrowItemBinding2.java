/*
 * Holds typed references to four views of an inflated layout and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a four-slot array, with slot 0 as the root
 * and slots 1 to 3 as the views listed in sViewsWithIds. The private constructor then casts each
 * slot into the parent's fields. No variables or observed fields exist, so the dirty flag only
 * goes from set to zero and no view is ever written.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ArrowItemBinding2 extends DramaRuleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * -1 sets every bit, so hasPendingBindings reports true until executeBindings first runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_arrow, 1);
		// Keyed by a literal id instead of an R constant; the view carrying that id lands in slot
		// 2, which the constructor casts to TextView.
		sViewsWithIds.put(2131232457, 2);
		sViewsWithIds.put(R.id.view_right, 3);
	}

	public ArrowItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the slot count: the root plus the three mapped ids, indices 0 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole rebind, since there are no variables to push into
			// views.
			mDirtyFlags = 0;
		}
	}

	private ArrowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 tells the parent that no observable fields are tracked, which matches
		// onFieldChange always returning false.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (TextView) bindings[2]
			, (View) bindings[3]
			);
		// contentLayout is slot 0, the root; its plain tag is cleared before setRootTag attaches
		// this binding to root, and invalidateAll runs last so every field is assigned before a
		// rebind is scheduled.
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
