/*
 * Gives typed access to the five child views of a countdown layout plus its root. mapBindings
 * walks root into a six-slot array. The private constructor casts slots 1 to 5 into the parent's
 * fields and keeps slot 0 as rootLayout. No variables are bound, so invalidateAll and
 * executeBindings only set and clear a one-bit dirty flag under the object's lock.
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

public class CountdownBinding extends MatchCountTimeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set so the binding counts as pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The number beside each id is its slot in the bindings array; the constructor reads slots
		// by these numbers.
		sViewsWithIds.put(R.id.iv_left_minute, 1);
		sViewsWithIds.put(R.id.iv_split, 2);
		sViewsWithIds.put(R.id.iv_left, 3);
		sViewsWithIds.put(R.id.iv_right, 4);
		sViewsWithIds.put(R.id.iv_second, 5);
	}

	public CountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root at 0 and the five mapped ids at 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock pairs with the writes in invalidateAll and executeBindings, so a check from
		// another thread sees a finished update.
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
			mDirtyFlags = 0;
		}
	}

	private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: slot 3 comes first, then
		// 1, 4, 5 and 2. Slots 5 and 2 are cast to TextView, so a layout whose views with those
		// ids are of another type throws ClassCastException here.
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
			, (ImageView) bindings[1]
			, (ImageView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's plain tag, then setRootTag attaches this binding to root;
		// invalidateAll runs last so the dirty flag is set after all fields exist.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
