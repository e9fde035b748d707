/*
 * Maps a large chat or post item layout, with header, media, audio, video, comment and reaction
 * areas, into typed fields that other code fills by hand. The public constructor has mapBindings
 * walk the inflated root into a fifty-slot array. In that array, slot 0 is the root LinearLayout
 * and slots 1 to 49 are the views listed in sViewsWithIds. The private constructor casts those
 * slots into the parent's many fields. No variables or observables are declared, so the dirty flag
 * only records whether a rebind has run since the last invalidation.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ThemeChatItemBinding extends ItemChattingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	/**
	 * -1 marks the binding as pending from creation until executeBindings first clears it.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id gets the next slot in listing order, 1 up to 49; the constructor reads the array
		// by these exact numbers, so adding or removing an id means renumbering here and in the
		// casts.
		sViewsWithIds.put(R.id.cardViewHeadPic, 1);
		sViewsWithIds.put(R.id.iv_advertising, 2);
		sViewsWithIds.put(R.id.rl_all, 3);
		sViewsWithIds.put(R.id.iv_hot_theme, 4);
		sViewsWithIds.put(R.id.llayout_chat_root, 5);
		sViewsWithIds.put(R.id.iv_head, 6);
		sViewsWithIds.put(R.id.tv_dian, 7);
		sViewsWithIds.put(R.id.txt_name, 8);
		sViewsWithIds.put(R.id.iv_sex, 9);
		sViewsWithIds.put(R.id.iv_position, 10);
		sViewsWithIds.put(R.id.tv_distance, 11);
		sViewsWithIds.put(R.id.iv_chat_senderror, 12);
		sViewsWithIds.put(R.id.iv_chat_sendloading, 13);
		sViewsWithIds.put(R.id.txt_time, 14);
		sViewsWithIds.put(R.id.llayout_theme_readnum, 15);
		sViewsWithIds.put(R.id.txt_theme_readnum, 16);
		sViewsWithIds.put(R.id.txt_theme_content, 17);
		sViewsWithIds.put(R.id.flayout_theme_pics, 18);
		sViewsWithIds.put(R.id.recycle_theme_pics, 19);
		sViewsWithIds.put(R.id.flayout_one_parent, 20);
		sViewsWithIds.put(R.id.iv_theme_onepic, 21);
		sViewsWithIds.put(R.id.txt_longpic, 22);
		sViewsWithIds.put(R.id.llayout_audio_root, 23);
		sViewsWithIds.put(R.id.voice_fl, 24);
		sViewsWithIds.put(R.id.msg_content, 25);
		sViewsWithIds.put(R.id.voice_iv, 26);
		sViewsWithIds.put(R.id.seekBar_chatting_item, 27);
		sViewsWithIds.put(R.id.voice_length_tv, 28);
		sViewsWithIds.put(R.id.iv_voice_transform_text, 29);
		sViewsWithIds.put(R.id.voice_readnew, 30);
		sViewsWithIds.put(R.id.fllayout_theme_video, 31);
		sViewsWithIds.put(R.id.iv_theme_videopath, 32);
		sViewsWithIds.put(R.id.iv_theme_videopath_preview, 33);
		sViewsWithIds.put(R.id.txt_video_duration, 34);
		sViewsWithIds.put(R.id.llayout_theme_comments, 35);
		sViewsWithIds.put(R.id.txt_theme_comment_first, 36);
		sViewsWithIds.put(R.id.txt_theme_comment_second, 37);
		sViewsWithIds.put(R.id.txt_theme_comment_more, 38);
		sViewsWithIds.put(R.id.flayout_chat_collect, 39);
		sViewsWithIds.put(R.id.iv_chat_collect, 40);
		sViewsWithIds.put(R.id.flayout_chat_reply, 41);
		sViewsWithIds.put(R.id.iv_chat_replay, 42);
		sViewsWithIds.put(R.id.llayout_chat_zan, 43);
		sViewsWithIds.put(R.id.iv_theme_zan, 44);
		sViewsWithIds.put(R.id.txt_theme_zan_num, 45);
		sViewsWithIds.put(R.id.txt_zan_num, 46);
		sViewsWithIds.put(R.id.layout_add_reply_circle_view, 47);
		sViewsWithIds.put(R.id.recycle_chat_last_user, 48);
		sViewsWithIds.put(R.id.txt_reply_num, 49);
	}

	public ThemeChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 50 slots: the root at index 0 plus the 49 mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock pairs with the writes in invalidateAll and executeBindings, so this read sees
		// the latest value.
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
			// 1 is the only bit used; requestRebind then schedules executeBindings.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, which matches the 0 passed to the parent constructor.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns true for every id without keeping the value, because the layout declares no
		// variables.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flag is reset; there are no expressions to apply to the views.
			mDirtyFlags = 0;
		}
	}

	private ThemeChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. The first is
		// cardViewHeadPic (slot 1) as CardView, then flayout_chat_collect (slot 39) as
		// FrameLayout. Each cast must match the view class in the layout, or construction throws
		// ClassCastException.
		super(bindingComponent, root, 0
			, (CardView) bindings[1]
			, (FrameLayout) bindings[39]
			, (FrameLayout) bindings[41]
			, (FrameLayout) bindings[20]
			, (FrameLayout) bindings[18]
			, (CardView) bindings[31]
			, (ImageView) bindings[2]
			, (ImageView) bindings[40]
			, (ImageView) bindings[42]
			, (ImageView) bindings[12]
			, (ImageView) bindings[13]
			, (CircleImageView) bindings[6]
			, (ImageView) bindings[4]
			, (ImageView) bindings[10]
			, (ImageView) bindings[9]
			, (ImageView) bindings[21]
			, (ImageView) bindings[32]
			, (ImageView) bindings[33]
			, (ImageView) bindings[44]
			, (ImageView) bindings[29]
			, (LinearLayout) bindings[47]
			, (RelativeLayout) bindings[23]
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[43]
			, (LinearLayout) bindings[35]
			, (LinearLayout) bindings[15]
			, (TextView) bindings[25]
			, (RecyclerView) bindings[48]
			, (RecyclerView) bindings[19]
			, (RelativeLayout) bindings[3]
			, (SeekBar) bindings[27]
			, (TextView) bindings[7]
			, (TextView) bindings[11]
			, (TextView) bindings[22]
			, (TextView) bindings[8]
			, (TextView) bindings[49]
			, (TextView) bindings[36]
			, (TextView) bindings[38]
			, (TextView) bindings[37]
			, (TextView) bindings[17]
			, (TextView) bindings[16]
			, (TextView) bindings[45]
			, (TextView) bindings[14]
			, (TextView) bindings[34]
			, (TextView) bindings[46]
			, (RelativeLayout) bindings[24]
			, (ImageView) bindings[26]
			, (TextView) bindings[28]
			, (TextView) bindings[30]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// rootLayout is slot 0. Its plain tag is cleared before setRootTag attaches this binding
		// to root, and invalidateAll runs last so the flag is set once all fields exist.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
