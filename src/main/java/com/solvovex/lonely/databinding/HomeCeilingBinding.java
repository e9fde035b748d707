/*
 * Binds a refreshable list layout that embeds another layout's binding, so it must keep that child
 * binding's state in step with its own. mapBindings fills nine slots, and sIncludes tells it to
 * inflate the included layout into slot 1 as a HomeTopCeilingBinding. That child binding is
 * registered as observed local field 0. When the child changes, onChangeViewState sets dirty bit
 * 0x1. invalidateAll sets bit 0x2 and also invalidates the child. hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the child as well.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.BR;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.home.RefreshTextLayout;

public class HomeCeilingBinding extends HomeNewFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		// The 9 matches the slot count passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// Index 0 means the include sits inside the root view, and its binding is stored in slot
		// 1; home_top_ceiling is the include's layout name.
		sIncludes.setIncludes(0
			, new String[] {"home_top_ceiling"}
			, new int[] {1}
			, new int[] {R.layout.home_top_ceiling});
		sViewsWithIds = new SparseIntArray();
		// Slots 2 to 8 go to plain views; slot 1 is already taken by the included binding.
		sViewsWithIds.put(R.id.refreshText, 2);
		sViewsWithIds.put(R.id.rv_home, 3);
		sViewsWithIds.put(R.id.rl_ceiling_wait_title, 4);
		sViewsWithIds.put(R.id.space_celling_title_three, 5);
		sViewsWithIds.put(R.id.tv_ceiling_title_three, 6);
		sViewsWithIds.put(R.id.tv_ceiling_select, 7);
		sViewsWithIds.put(R.id.tv_ceiling_refresh, 8);
	}

	public HomeCeilingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A clean parent still reports pending work if the included binding has an unfinished
		// rebind, so callers waiting on this binding also wait on the child.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full invalidation; bit 0x1 is kept for change notices from the
			// included binding.
			mDirtyFlags = 2;
		}
		// The child is invalidated too, so the next executeBindings rebinds both.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included binding, which the constructor registers by
				// passing 1 as the observed-field count.
				return onChangeViewState((HomeTopCeilingBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewState(HomeTopCeilingBinding ViewState, int fieldId) {
		switch (fieldId) {
			// Only the catch-all change id sets a bit; any other fieldId returns false, and no
			// rebind is requested for it.
			case BR._all: {
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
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
			// The flag is cleared before the child runs; executeBindingsOn rebinds the included
			// binding only if it has pending work.
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(includedBinding);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner so LiveData it observes follows this screen's
		// lifecycle.
		this.includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	private HomeCeilingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields, the included binding. Slot 1 is cast to
		// HomeTopCeilingBinding and the rest to the view types that follow.
		super(bindingComponent, root, 1
			, (HomeTopCeilingBinding) bindings[1]
			, (RelativeLayout) bindings[4]
			, (RecyclerView) bindings[3]
			, (SmartRefreshLayout) bindings[2]
			, (androidx.legacy.widget.Space) bindings[5]
			, (RefreshTextLayout) bindings[8]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root's tag is cleared and setRootTag ties this binding to root. invalidateAll runs
		// last, and it needs includedBinding, which the super call has already set.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
