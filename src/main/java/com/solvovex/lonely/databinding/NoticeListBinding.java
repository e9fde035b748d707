/*
 * Concrete binding for a notice list layout with a ConstraintLayout root and five id'd children.
 * It maps those children into an array, passes them to the SystemNotifyBinding constructor and
 * keeps the root. With no expressions to evaluate, rebinding only cycles a dirty flag.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

public class NoticeListBinding extends SystemNotifyBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// Ids take slots 1 to 5, and slot 0 is the root, which is why mapBindings is given 6.
		VIEWS_WITH_IDS.put(R.id.bar_left_click, 1);
		VIEWS_WITH_IDS.put(R.id.bar_txt_title, 2);
		VIEWS_WITH_IDS.put(R.id.bar_txt_delect, 3);
		VIEWS_WITH_IDS.put(R.id.recycle_notices, 4);
		VIEWS_WITH_IDS.put(R.id.empty, 5);
	}

	// views
	@androidx.annotation.NonNull
	private final ConstraintLayout rootLayout;

	public NoticeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	private NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass, not the slots. It passes slot 1 as an ImageView, slot 3
		// then slot 2 as TextViews, slot 5 as a CommonDramaTipsLayout and slot 4 as a
		// RecyclerView.
		super(bindingComponent, root, 0
                              , (ImageView) bindings[1]
                              , (TextView) bindings[3]
                              , (TextView) bindings[2]
                              , (CommonDramaTipsLayout) bindings[5]
                              , (RecyclerView) bindings[4]
                              );
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Drops the tag mapBindings matched on, then stores this binding as the root's tag.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the all-ones starting value with 1 when the constructor calls it.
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
		// Any id is reported as set, and the value is discarded.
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
			// After this, hasPendingBindings is false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
