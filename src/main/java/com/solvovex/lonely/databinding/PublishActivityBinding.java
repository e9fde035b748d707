/*
 * Gathers twenty views into ActivityCustomDramaPublishBinding, from the title bar and scroll area
 * to the voice record, toast and tips layouts. mapBindings fills a 21-slot array from the id
 * table, and each slot is cast to the superclass's declared type. Slot 0 is kept as the root
 * ConstraintLayout. Because the layout binds no variables, rebinding reduces to a lock-guarded
 * dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishOpenerLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishSelectPictureLayout;
import com.solvovex.lonely.ui.views.edit.ScrollEditText;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;

public class PublishActivityBinding extends  ActivityCustomDramaPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * All bits set, so a new binding is pending at once.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put assigns one slot from 1 to 20. Adding a mapped view needs a new slot here, a
        // larger size in the public constructor and a matching superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_scroll, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.tv_title_top, 4);
        sViewsWithIds.put(R.id.tv_example, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.edit_theme_title, 7);
        sViewsWithIds.put(R.id.image_tips, 8);
        sViewsWithIds.put(R.id.select_picture_layout, 9);
        sViewsWithIds.put(R.id.cl_opener, 10);
        sViewsWithIds.put(R.id.tv_title_opener, 11);
        sViewsWithIds.put(R.id.layout_publish_operate, 12);
        sViewsWithIds.put(R.id.cl_label, 13);
        sViewsWithIds.put(R.id.tv_title_label, 14);
        sViewsWithIds.put(R.id.label_layout, 15);
        sViewsWithIds.put(R.id.view_space, 16);
        sViewsWithIds.put(R.id.tv_publish, 17);
        sViewsWithIds.put(R.id.voice_record_layout, 18);
        sViewsWithIds.put(R.id.toast_pic, 19);
        sViewsWithIds.put(R.id.drama_tips_layout, 20);
    }

    public PublishActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = twenty mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PublishActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass, not the table: cl_content (slot 6) first, title_bar
        // (slot 1) twelfth and voice_record_layout (slot 18) last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (CommonDramaTipsLayout) bindings[20]
            , (ScrollEditText) bindings[7]
            , (TagFlowLayout) bindings[15]
            , (PublishOpenerLayout) bindings[12]
            , (ScrollView) bindings[2]
            , (LayoutToast) bindings[19]
            , (PublishSelectPictureLayout) bindings[9]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[16]
            , (VoiceRecordLayout) bindings[18]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock shared with invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks for executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no case and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without keeping the value.
        switch(variableId) {
        }
        return true;
    }

}
