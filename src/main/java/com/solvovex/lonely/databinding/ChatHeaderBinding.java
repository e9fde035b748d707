/*
 * Builds a data-free binding for a chat header layout. The static table gives fifteen view ids the
 * slots 1 to 15, and the public constructor has mapBindings walk the root into a 16-slot array.
 * The private constructor casts each slot and passes them to the superclass in that class's
 * parameter order. The other methods share one long of dirty bits under the object's monitor:
 * invalidateAll sets it to 0x1, executeBindings clears it and hasPendingBindings reads it. No
 * method writes a value to any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ChatHeaderBinding extends ChattingListHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers here must match the indices the private constructor reads; a mismatch puts
        // a view in the wrong field or fails its cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_chatting_head_info, 1);
        viewsWithIds.put(R.id.chatting_header_pic, 2);
        viewsWithIds.put(R.id.tv_chatting_header_title, 3);
        viewsWithIds.put(R.id.iv_chatting_header_members_count, 4);
        viewsWithIds.put(R.id.tv_chatting_header_members_count, 5);
        viewsWithIds.put(R.id.iv_chatting_header_speak_count, 6);
        viewsWithIds.put(R.id.tv_chatting_header_speak_count, 7);
        viewsWithIds.put(R.id.layout_chatting_header_notice, 8);
        viewsWithIds.put(R.id.iv_chatting_header_notice, 9);
        viewsWithIds.put(R.id.tv_header_topic_introduce, 10);
        viewsWithIds.put(R.id.layout_recycler, 11);
        viewsWithIds.put(R.id.recycle_chat_member, 12);
        viewsWithIds.put(R.id.flayout_chat_unread_up, 13);
        viewsWithIds.put(R.id.txt_chat_unread_up, 14);
        viewsWithIds.put(R.id.layout_close_theme_tip, 15);
    }

    public ChatHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 covers the fifteen ids above plus slot 0, which no id maps to and which is later cast
        // to LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    /**
     * Returns true while any dirty bit is set. The read is locked so it sees writes that invalidateAll and executeBindings
     * make under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the bits only ever hold 0x1 or 0, since the -1 start value is
            // overwritten by the constructor's call here.
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // True is returned for every id and the value is dropped, so a caller sees success while
        // nothing is bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
    // dirty flag
    private long dirtyBits = -1L;

    private ChatHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 2
        // comes first as CircleImageView and slot 0 is eighth as LinearLayout.
        super(bindingComponent, root, 0
                , (com.solvovex.lonely.ui.views.CircleImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
        );
        // Inherited secondRow has to be set by the time super returns; here only its plain tag is
        // cleared.
        this.secondRow.setTag(null);
        // setRootTag keys this binding onto root so it can later be fetched from the view;
        // invalidateAll then asks for the first rebind after every field is set.
        setRootTag(root);
        invalidateAll();
    }

}
