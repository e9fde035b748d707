/*
 * Wires a chat message item layout into ItemCustomDramaChatSelfBinding, including an embedded
 * task-complete layout that has its own binding. mapBindings fills an 87-slot array: slot 0 is the
 * root, slot 1 the view holding the include, slot 2 the TaskCompleteBinding for that include, and
 * slots 3 to 86 the ids in the static table. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each also act on containedBinding. A change reported through local field 0
 * sets dirty bit 0. executeBindings writes no value of this class's own into any view; it only
 * clears flags and runs the included binding.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class ChatItemBinding2 extends ItemCustomDramaChatSelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the parent whose children include layout_task_complete, and that include's
        // binding goes into slot 2. The 87 given here is the total slot count and must match the
        // size passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_task_complete"},
            new int[] {2},
            new int[] {R.layout.layout_task_complete});
        viewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 3 to 86, after the root, the include's parent and the include itself.
        viewsWithIds.put(R.id.txt_pchat_time, 3);
        viewsWithIds.put(R.id.select_answer_layout, 4);
        viewsWithIds.put(R.id.drama_info_layout, 5);
        viewsWithIds.put(R.id.unlock_info_layout, 6);
        viewsWithIds.put(R.id.message_tips_layout, 7);
        viewsWithIds.put(R.id.task_fail_layout, 8);
        viewsWithIds.put(R.id.cl_add_drama, 9);
        viewsWithIds.put(R.id.tv_add_drama_content, 10);
        viewsWithIds.put(R.id.tv_add_drama_title, 11);
        viewsWithIds.put(R.id.cl_unlock_greet, 12);
        viewsWithIds.put(R.id.fl_unlock_left, 13);
        viewsWithIds.put(R.id.iv_unlock_head_right, 14);
        viewsWithIds.put(R.id.iv_unlock_head_left, 15);
        viewsWithIds.put(R.id.iv_unlock_right, 16);
        viewsWithIds.put(R.id.tv_unlock_title, 17);
        viewsWithIds.put(R.id.tv_unlock_subtitle, 18);
        viewsWithIds.put(R.id.layout_chat_self_content, 19);
        viewsWithIds.put(R.id.flayout_content_root, 20);
        viewsWithIds.put(R.id.flayout_pchat_pic, 21);
        viewsWithIds.put(R.id.iv_pchat_pic, 22);
        viewsWithIds.put(R.id.txt_longpic, 23);
        viewsWithIds.put(R.id.llayout_link, 24);
        viewsWithIds.put(R.id.txt_link_title, 25);
        viewsWithIds.put(R.id.txt_link_des, 26);
        viewsWithIds.put(R.id.txt_link_link, 27);
        viewsWithIds.put(R.id.flayout_pchat_gif, 28);
        viewsWithIds.put(R.id.iv_pchat_gif, 29);
        viewsWithIds.put(R.id.tv_pchat_txt, 30);
        viewsWithIds.put(R.id.llayout_audio_root, 31);
        viewsWithIds.put(R.id.voice_fl, 32);
        viewsWithIds.put(R.id.msg_content, 33);
        viewsWithIds.put(R.id.voice_iv, 34);
        viewsWithIds.put(R.id.seekBar_chatting_item, 35);
        viewsWithIds.put(R.id.voice_length_tv, 36);
        viewsWithIds.put(R.id.fllayout_video, 37);
        viewsWithIds.put(R.id.iv_chat_videopath, 38);
        viewsWithIds.put(R.id.iv_chat_videopath_preview2, 39);
        viewsWithIds.put(R.id.flayout_pchat_youxi, 40);
        viewsWithIds.put(R.id.iv_shazi_yincang, 41);
        viewsWithIds.put(R.id.iv_shazi, 42);
        viewsWithIds.put(R.id.iv_caiquan, 43);
        viewsWithIds.put(R.id.flayout_pchat_flower, 44);
        viewsWithIds.put(R.id.tv_liwu_content, 45);
        viewsWithIds.put(R.id.iv_flower, 46);
        viewsWithIds.put(R.id.flayout_pchat_liwu_zuanshi, 47);
        viewsWithIds.put(R.id.iv_liwu_zuanshi, 48);
        viewsWithIds.put(R.id.tv_liwu_zuanshi, 49);
        viewsWithIds.put(R.id.flayout_pchat_plp_voice, 50);
        viewsWithIds.put(R.id.iv_voice, 51);
        viewsWithIds.put(R.id.tv_voice, 52);
        viewsWithIds.put(R.id.tv_lianmai, 53);
        viewsWithIds.put(R.id.flayout_custom_drama, 54);
        viewsWithIds.put(R.id.tv_drama_title, 55);
        viewsWithIds.put(R.id.iv_drama_pic, 56);
        viewsWithIds.put(R.id.cl_drama_content, 57);
        viewsWithIds.put(R.id.tv_drama_content, 58);
        viewsWithIds.put(R.id.fl_drama_opener, 59);
        viewsWithIds.put(R.id.tv_drama_opener, 60);
        viewsWithIds.put(R.id.cl_voice, 61);
        viewsWithIds.put(R.id.iv_lock, 62);
        viewsWithIds.put(R.id.iv_drama_voice, 63);
        viewsWithIds.put(R.id.tv_duration, 64);
        viewsWithIds.put(R.id.iv_drama_head, 65);
        viewsWithIds.put(R.id.cl_drama_content2, 66);
        viewsWithIds.put(R.id.tv_drama_content2, 67);
        viewsWithIds.put(R.id.fl_drama_opener2, 68);
        viewsWithIds.put(R.id.tv_drama_opener2, 69);
        viewsWithIds.put(R.id.cl_voice2, 70);
        viewsWithIds.put(R.id.iv_lock2, 71);
        viewsWithIds.put(R.id.iv_drama_voice2, 72);
        viewsWithIds.put(R.id.tv_duration2, 73);
        viewsWithIds.put(R.id.iv_drama_head2, 74);
        viewsWithIds.put(R.id.flayout_official_drama, 75);
        viewsWithIds.put(R.id.tv_official_title, 76);
        viewsWithIds.put(R.id.iv_drama_pic_official, 77);
        viewsWithIds.put(R.id.fl_status, 78);
        viewsWithIds.put(R.id.iv_chat_senderror, 79);
        viewsWithIds.put(R.id.iv_chat_sendloading, 80);
        viewsWithIds.put(R.id.iv_chat_readstatus, 81);
        viewsWithIds.put(R.id.tv_chat_read_status, 82);
        viewsWithIds.put(R.id.space_status, 83);
        viewsWithIds.put(R.id.iv_pchat_head, 84);
        viewsWithIds.put(R.id.view_bottom, 85);
        viewsWithIds.put(R.id.root_view_bottom, 86);
    }

    public ChatItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's hierarchy once and returns the 87 resolved objects, views and the
        // included binding alike, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, includedLayouts, viewsWithIds));
    }
    private ChatItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as localFieldId 0.
        // Slot 2 is cast to TaskCompleteBinding rather than to a view because mapBindings places
        // the include's binding there. Argument order is fixed by the base constructor, and each
        // cast must match what the layout actually holds or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[79]
            , (com.airbnb.lottie.LottieAnimationView) bindings[80]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[65]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[74]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[56]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[77]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[71]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[29]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[84]
            , (com.solvovex.lonely.ui.views.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[15]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.solvovex.lonely.ui.views.anim.ColorLottieAnimView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[86]
            , (android.widget.SeekBar) bindings[35]
            , (com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout) bindings[4]
            , (androidx.legacy.widget.Space) bindings[83]
            , (com.solvovex.lonely.databinding.TaskCompleteBinding) bindings[2]
            , (com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.solvovex.lonely.ui.views.officialdrama.UnlockInfoLayout) bindings[6]
            , (android.view.View) bindings[85]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 goes straight to the base class, so this class has no separate root field. The
        // tags of the two views the base class exposes as bottomSlotFrame and actionRowLayout are
        // reset instead.
        this.bottomSlotFrame.setTag(null);
        this.actionRowLayout.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // containedBinding must already be set by this point, because invalidateAll calls straight
        // into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, and bit 0 is left for change reports from the
                // included binding. Assigning rather than OR-ing drops any bit 0 set earlier, and
                // the next step invalidates the included binding anyway.
                mDirtyFlags = 0x2L;
        }
        // Marks the included layout dirty too, so its own views refresh in the same pass.
        containedBinding.invalidateAll();
        // Schedules a pass that ends in executeBindings instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or the included one has pending
            // work. For example, flags at 0 with a dirty included binding still return true, so
            // callers waiting on this also wait for the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and keeps nothing, since this binding has no variables.
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, filled by the included TaskCompleteBinding, is observed. A report for any
        // other slot returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((com.solvovex.lonely.databinding.TaskCompleteBinding) object, fieldId);
                }
        return false;
    }
    private boolean onChangeChatViewModel(com.solvovex.lonely.databinding.TaskCompleteBinding ChatViewModel, int fieldId) {
        // A fieldId of 0 means the whole observed object changed. It sets bit 0 and returns true
        // so the base class schedules a rebind. With flags at 0, such a report leaves them at 0x1,
        // and hasPendingBindings stays true until executeBindings clears them. Any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the included binding runs. A change reported
            // during that run therefore sets a bit again and is kept for a later pass rather than
            // erased.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, so the item and its include
        // update together.
        executeBindingsOn(containedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding, so LiveData it observes also follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
