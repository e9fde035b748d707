/*
 * Maps a three-view layout, a root ConstraintLayout plus an image and a text view, into typed
 * fields for code that sets them by hand. mapBindings fills the slots. The private constructor
 * hands slots 1 and 2 to the parent and keeps slot 0 locally as the root. The dirty flag starts
 * fully set, invalidateAll sets it to 1 and requests a rebind, and executeBindings only zeroes it.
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

public class BackTitleBinding extends OfficialDramaTitleBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_back, 1);
		// A literal id rather than an R constant; whichever view has it fills slot 2, and the
		// constructor casts that slot to TextView.
		sViewsWithIds.put(2131232806, 2);
	}

	public BackTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 slots: root at 0, iv_back at 1, the literal id at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
		// Nothing is stored and true is returned for every id, because this layout has no
		// variables to accept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	private BackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The root's plain tag is cleared and setRootTag attaches this binding to root;
		// invalidateAll comes after both so rootLayout is assigned before any rebind is scheduled.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
