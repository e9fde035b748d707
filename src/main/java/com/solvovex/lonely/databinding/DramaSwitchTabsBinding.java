/*
 * Binds a screen layout with a title bar, tab strip, pager, switch panel and toast view to typed
 * fields. mapBindings collects the root and nine mapped views into ten slots. The private
 * constructor casts slots 1 to 9 into the parent and keeps slot 0 as rootLayout. Nothing is
 * data-bound, so the dirty-flag methods only track whether executeBindings has run since the last
 * invalidateAll.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.home.SwitchDramaLayout;

public class DramaSwitchTabsBinding extends FragmentHomeBinding {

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
		// Slots 1 to 9 are numbered in the order the ids are listed here; slot 0 is left for the
		// root.
		sViewsWithIds.put(R.id.tv_title_bar, 1);
		sViewsWithIds.put(R.id.tv_drama_switch, 2);
		sViewsWithIds.put(R.id.tv_search, 3);
		sViewsWithIds.put(R.id.view_bottom, 4);
		sViewsWithIds.put(R.id.tab_layout, 5);
		sViewsWithIds.put(R.id.view_pager2, 6);
		sViewsWithIds.put(R.id.iv_free_drama_post, 7);
		sViewsWithIds.put(R.id.switch_drama_layout, 8);
		sViewsWithIds.put(R.id.smallTipsLayout, 9);
	}

	public DramaSwitchTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is the array size, covering the root plus the nine mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
		// Returns true without storing anything, whatever the id, since the layout declares no
		// variables.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only resets the flag; no view is written during a rebind.
			mDirtyFlags = 0;
		}
	}

	private DramaSwitchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent's parameter order differs from slot order: smallTipsLayout (slot 9) is first
		// as a LayoutToast and switch_drama_layout (slot 8) follows as a SwitchDramaLayout. Each
		// cast must match the view class in the layout, or construction throws ClassCastException.
		super(bindingComponent, root, 0
			, (LayoutToast) bindings[9]
			, (SwitchDramaLayout) bindings[8]
			, (TabLayout) bindings[5]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			, (View) bindings[4]
			, (View) bindings[7]
			, (ViewPager2) bindings[6]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the root's tag and then calling setRootTag ties this binding to root;
		// invalidateAll is last so the flag is set once the fields are in place.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
