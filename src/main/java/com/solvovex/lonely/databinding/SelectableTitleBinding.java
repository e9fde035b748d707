/*
 * Gives typed access to a selectable title row: one image, two text views and a ConstraintLayout
 * root. mapBindings gathers them into four slots. The private constructor passes slots 1 to 3 to
 * the parent and keeps slot 0 as rootLayout. The class binds no data, so its rebind cycle consists
 * only of setting and clearing mDirtyFlags.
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

public class SelectableTitleBinding extends ItemSelectAnswerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * -1 means pending from creation; the first executeBindings sets it to 0.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The slot numbers here are the indices the constructor later reads from the bindings
		// array.
		sViewsWithIds.put(R.id.iv_select, 1);
		sViewsWithIds.put(R.id.tv_title_space, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
	}

	public SelectableTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array holds 4 entries: the root at 0 and the mapped ids at 1 to 3.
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
		// Always true and nothing is kept, because there are no layout variables.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	private SelectableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Parameter order is image, then slot 3 (tv_title), then slot 2 (tv_title_space); swapping
		// the last two casts would hand the parent the wrong text views.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the root's plain tag before setRootTag leaves only this binding attached;
		// invalidateAll follows so the fields are set before a rebind is scheduled.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
