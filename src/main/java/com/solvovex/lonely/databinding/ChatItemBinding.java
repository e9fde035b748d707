/*
 * Turns the views of a layout with a ConstraintLayout root into typed references for the parent
 * binding. The static table gives each of 84 view ids a slot from 1 to 84. mapBindings walks the
 * inflated tree once and fills an 85-entry array, with slot 0 holding the root. The private
 * constructor casts each slot and passes it to the parent. No variables or observed fields are
 * bound, so the dirty flag only records that a rebind was asked for, and executeBindings clears it
 * without changing any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * The parent constructor takes the views in its own parameter order, not in slot order, so the
 * constructor below has to reorder them.
 */
public class ChatItemBinding extends ItemCustomDramaChatBinding  {

    /**
     * No include tags are resolved here, so mapBindings gets null and fills every slot with a
     * plain view found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. mapBindings looks up each child's id here,
     * so a view whose id is missing from this table gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is kept for the root view. The highest slot, 84, is why
        // the public constructor asks mapBindings for 85 entries.
        sViewsWithIds.put(R.id.llayout_root, 1);
        sViewsWithIds.put(R.id.txt_pchat_time, 2);
        sViewsWithIds.put(R.id.select_answer_layout, 3);
        sViewsWithIds.put(R.id.message_tips_layout, 4);
        sViewsWithIds.put(R.id.task_fail_layout, 5);
        sViewsWithIds.put(R.id.drama_info_layout, 6);
        sViewsWithIds.put(R.id.cl_add_drama, 7);
        sViewsWithIds.put(R.id.tv_add_drama_content, 8);
        sViewsWithIds.put(R.id.tv_add_drama_title, 9);
        sViewsWithIds.put(R.id.cl_unlock_greet, 10);
        sViewsWithIds.put(R.id.fl_unlock_left, 11);
        sViewsWithIds.put(R.id.iv_unlock_head_right, 12);
        sViewsWithIds.put(R.id.iv_unlock_head_left, 13);
        sViewsWithIds.put(R.id.iv_unlock_right, 14);
        sViewsWithIds.put(R.id.tv_unlock_title, 15);
        sViewsWithIds.put(R.id.tv_unlock_subtitle, 16);
        sViewsWithIds.put(R.id.cl_root, 17);
        sViewsWithIds.put(R.id.flayout_content_root, 18);
        sViewsWithIds.put(R.id.flayout_content, 19);
        sViewsWithIds.put(R.id.flayout_pchat_pic, 20);
        sViewsWithIds.put(R.id.iv_pchat_pic, 21);
        sViewsWithIds.put(R.id.txt_longpic, 22);
        sViewsWithIds.put(R.id.flayout_pchat_gif, 23);
        sViewsWithIds.put(R.id.iv_pchat_gif, 24);
        sViewsWithIds.put(R.id.tv_pchat_txt, 25);
        sViewsWithIds.put(R.id.llayout_audio_root, 26);
        sViewsWithIds.put(R.id.voice_fl, 27);
        sViewsWithIds.put(R.id.msg_content, 28);
        sViewsWithIds.put(R.id.voice_iv, 29);
        sViewsWithIds.put(R.id.seekBar_chatting_item, 30);
        sViewsWithIds.put(R.id.voice_length_tv, 31);
        sViewsWithIds.put(R.id.llayout_link, 32);
        sViewsWithIds.put(R.id.txt_link_title, 33);
        sViewsWithIds.put(R.id.txt_link_des, 34);
        sViewsWithIds.put(R.id.txt_link_link, 35);
        sViewsWithIds.put(R.id.fllayout_video, 36);
        sViewsWithIds.put(R.id.iv_chat_videopath, 37);
        sViewsWithIds.put(R.id.iv_chat_videopath_preview2, 38);
        sViewsWithIds.put(R.id.flayout_pchat_youxi, 39);
        sViewsWithIds.put(R.id.iv_shazi_yincang, 40);
        sViewsWithIds.put(R.id.iv_shazi, 41);
        sViewsWithIds.put(R.id.iv_caiquan, 42);
        sViewsWithIds.put(R.id.flayout_pchat_flower, 43);
        sViewsWithIds.put(R.id.tv_liwu_content, 44);
        sViewsWithIds.put(R.id.iv_flower, 45);
        sViewsWithIds.put(R.id.flayout_pchat_liwu_zuanshi, 46);
        sViewsWithIds.put(R.id.iv_liwu_zuanshi, 47);
        sViewsWithIds.put(R.id.tv_liwu_zuanshi, 48);
        sViewsWithIds.put(R.id.flayout_pchat_plp_voice, 49);
        sViewsWithIds.put(R.id.iv_voice, 50);
        sViewsWithIds.put(R.id.tv_voice, 51);
        sViewsWithIds.put(R.id.tv_lianmai, 52);
        sViewsWithIds.put(R.id.cl_custom_input_ing, 53);
        sViewsWithIds.put(R.id.tv_input_txt, 54);
        sViewsWithIds.put(R.id.iv_custom_drama_input, 55);
        sViewsWithIds.put(R.id.flayout_custom_drama, 56);
        sViewsWithIds.put(R.id.tv_drama_title, 57);
        sViewsWithIds.put(R.id.iv_drama_pic, 58);
        sViewsWithIds.put(R.id.cl_drama_content, 59);
        sViewsWithIds.put(R.id.tv_drama_content, 60);
        sViewsWithIds.put(R.id.fl_drama_content, 61);
        sViewsWithIds.put(R.id.tv_drama_opener, 62);
        sViewsWithIds.put(R.id.cl_voice, 63);
        sViewsWithIds.put(R.id.iv_lock, 64);
        sViewsWithIds.put(R.id.iv_drama_voice, 65);
        sViewsWithIds.put(R.id.tv_duration, 66);
        sViewsWithIds.put(R.id.iv_drama_head, 67);
        sViewsWithIds.put(R.id.cl_drama_content2, 68);
        sViewsWithIds.put(R.id.tv_drama_content2, 69);
        sViewsWithIds.put(R.id.fl_drama_opener2, 70);
        sViewsWithIds.put(R.id.tv_drama_opener2, 71);
        sViewsWithIds.put(R.id.cl_voice2, 72);
        sViewsWithIds.put(R.id.iv_lock2, 73);
        sViewsWithIds.put(R.id.iv_drama_voice2, 74);
        sViewsWithIds.put(R.id.tv_duration2, 75);
        sViewsWithIds.put(R.id.iv_drama_head2, 76);
        sViewsWithIds.put(R.id.tv_join, 77);
        sViewsWithIds.put(R.id.flayout_official_drama, 78);
        sViewsWithIds.put(R.id.tv_official_title, 79);
        sViewsWithIds.put(R.id.iv_drama_pic_official, 80);
        sViewsWithIds.put(R.id.tv_join_official, 81);
        sViewsWithIds.put(R.id.iv_pchat_head, 82);
        sViewsWithIds.put(R.id.view_bottom, 83);
        // Adding an id here also needs a larger count in the mapBindings call and a matching cast
        // in the constructor call. A slot at or beyond the count would fall outside the array.
        sViewsWithIds.put(R.id.root_view_bottom, 84);
    }
    /**
     * The root view from slot 0. It is kept so its tag can be cleared, and it is not passed to the
     * parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Builds the slot array from root and hands it to the private constructor. For example,
     * cl_add_drama is mapped to 7, so bindings[7] is that view, or null if the inflated tree has
     * no view with that id.
     */
    public ChatItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, so the slots appear out of sequence: the
     * first two are 7 and 53. Swapping two arguments of the same view type still compiles, but it
     * points a field at the wrong view.
     */
    private ChatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[67]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[76]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[58]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[80]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[73]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[24]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[82]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[13]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[50]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[84]
            , (android.widget.SeekBar) bindings[30]
            , (com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout) bindings[3]
            , (com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[83]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 always holds the root passed to mapBindings. The cast throws ClassCastException
        // if the layout's root is some other class.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping, so the tag no longer holds a mapping
        // marker.
        this.mRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags in this class happens under this
        // instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once, so
        // several invalidations made before that point lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings. Zero
            // means there is no pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no expression binds a view property, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
