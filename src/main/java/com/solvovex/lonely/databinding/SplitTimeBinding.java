/*
 * Holds typed references to the seven ImageViews of a time-display layout and to its
 * ConstraintLayout root. mapBindings fills eight slots. The private constructor sends slots 1 to 7
 * to the parent in its own parameter order and keeps slot 0 locally. No data is bound, so
 * invalidateAll and executeBindings only raise and clear a dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class SplitTimeBinding extends CountTimeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Initially all bits are set, so hasPendingBindings is true before the first rebind.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers run 1 to 7 in listing order; slot 0 is reserved for the root.
		sViewsWithIds.put(R.id.iv_left_minute1, 1);
		sViewsWithIds.put(R.id.iv_left_minute, 2);
		sViewsWithIds.put(R.id.iv_right_minute, 3);
		sViewsWithIds.put(R.id.iv_split, 4);
		sViewsWithIds.put(R.id.iv_left, 5);
		sViewsWithIds.put(R.id.iv_right, 6);
		sViewsWithIds.put(R.id.iv_second, 7);
	}

	public SplitTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 8 covers the root plus the seven mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
		// Returns true for any id and stores nothing, since this layout has no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Resetting the flag is the entire rebind; no view is touched.
			mDirtyFlags = 0;
		}
	}

	private SplitTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// All seven slots are cast to ImageView, but in the parent's order: 5, 2, 1, 6, 3, 7, 4.
		// For example, iv_left (slot 5) goes first and iv_split (slot 4) goes last.
		super(bindingComponent, root, 0
			, (ImageView) bindings[5]
			, (ImageView) bindings[2]
			, (ImageView) bindings[1]
			, (ImageView) bindings[6]
			, (ImageView) bindings[3]
			, (ImageView) bindings[7]
			, (ImageView) bindings[4]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The root's tag is cleared and setRootTag links this binding to root; invalidateAll runs
		// after both so the pending flag is set on a fully built object.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
