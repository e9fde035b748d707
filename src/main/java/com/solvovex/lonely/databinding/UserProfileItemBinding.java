/*
 * Binds a profile list item layout to typed fields: badges, avatar, name, sex, city, online state,
 * a flexbox of tags, content text and a nested RecyclerView. mapBindings fills twenty-one slots,
 * with the root LinearLayout in slot 0 and twenty mapped views in slots 1 to 20. All of them, the
 * root included, go to the parent through its constructor, so this class keeps no root field of
 * its own. The rest of the class is a bare dirty-flag cycle with no bound data.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class UserProfileItemBinding extends ItemFragmentThreesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with all bits set, so the item reports pending bindings until it is first executed.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Entries are added out of slot order; SparseIntArray looks them up by id, so only the
		// number beside each id matters. Every slot from 1 to 20 appears exactly once, for example
		// iv_huangguan at 1 and mRecyclerView at 20.
		sViewsWithIds.put(R.id.fl_jiangpai, 2);
		sViewsWithIds.put(R.id.fl_vip, 4);
		sViewsWithIds.put(R.id.ll_all_right, 6);
		sViewsWithIds.put(R.id.ll_position, 10);
		sViewsWithIds.put(R.id.ll_sex, 12);
		sViewsWithIds.put(R.id.flexbox_layout, 15);
		sViewsWithIds.put(R.id.ll_content, 18);
		sViewsWithIds.put(R.id.mRecyclerView, 20);
		sViewsWithIds.put(R.id.iv_head, 3);
		sViewsWithIds.put(R.id.iv_huangguan, 1);
		sViewsWithIds.put(R.id.iv_huahuan, 9);
		sViewsWithIds.put(R.id.iv_sex, 13);
		sViewsWithIds.put(R.id.iv_syqm, 8);
		sViewsWithIds.put(R.id.iv_zaixian, 16);
		sViewsWithIds.put(R.id.tv_city, 11);
		sViewsWithIds.put(R.id.tv_content, 19);
		sViewsWithIds.put(R.id.tv_name, 7);
		sViewsWithIds.put(R.id.tv_sex, 14);
		sViewsWithIds.put(R.id.tv_vip, 5);
		sViewsWithIds.put(R.id.tv_zaixian, 17);
	}

	public UserProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 slots span indices 0 to 20: the root plus the twenty mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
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
			// Set to 1, then requestRebind schedules executeBindings, which resets it to 0.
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
		// Always true and nothing is stored, since this layout declares no variables.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	private UserProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root (slot 0) is passed as the fifth LinearLayout argument, after ll_all_right,
		// ll_content, ll_position and ll_sex. The avatar, iv_head in slot 3, is cast to
		// CircleImageView, and flexbox_layout in slot 15 is cast to FlexboxLayout.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[2]
			, (FrameLayout) bindings[4]
			, (FlexboxLayout) bindings[15]
			, (CircleImageView) bindings[3]
			, (ImageView) bindings[9]
			, (ImageView) bindings[1]
			, (ImageView) bindings[13]
			, (ImageView) bindings[8]
			, (ImageView) bindings[16]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[18]
			, (LinearLayout) bindings[10]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[20]
			, (TextView) bindings[11]
			, (TextView) bindings[19]
			, (TextView) bindings[7]
			, (TextView) bindings[14]
			, (TextView) bindings[5]
			, (TextView) bindings[17]
			);
		// layoutFive is the parent field that received slot 0, the root. Its plain tag is cleared,
		// setRootTag then ties this binding to root, and invalidateAll comes last so the fields
		// are set first.
		this.layoutFive.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
