/*
 * Collects the views of the drama reading screen into the 42 view fields of
 * ActivityDramaReadBinding. The static table maps view ids to slots, and mapBindings walks the
 * inflated tree to fill a 43-slot array from it. The private constructor then casts each slot into
 * the superclass field it feeds. A dirty flag tracks whether a rebind is pending; the layout
 * declares no variables and no observed fields, so rebinding does nothing beyond clearing it.
 */
package com.solvovex.lonely.databinding;

import android.view.View;

import com.solvovex.lonely.R;

public class DramaDetailBindingImpl extends ActivityDramaReadBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 42 follow the order of this table. Slot 0 is kept for the root
        // ConstraintLayout, which is why the array size below is 43.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.count_time_layout, 4);
        sViewsWithIds.put(R.id.tv_read_drama, 5);
        sViewsWithIds.put(R.id.iv_split, 6);
        sViewsWithIds.put(R.id.iv_boy_head, 7);
        sViewsWithIds.put(R.id.fl_boy_head, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.space_head, 10);
        sViewsWithIds.put(R.id.iv_girl_head, 11);
        sViewsWithIds.put(R.id.fl_girl_head, 12);
        sViewsWithIds.put(R.id.view_task, 13);
        sViewsWithIds.put(R.id.tv_task, 14);
        sViewsWithIds.put(R.id.iv_marks, 15);
        sViewsWithIds.put(R.id.tv_task_content, 16);
        sViewsWithIds.put(R.id.cl_drama_content, 17);
        sViewsWithIds.put(R.id.tv_drama_name, 18);
        sViewsWithIds.put(R.id.text_label, 19);
        sViewsWithIds.put(R.id.tv_drama_content, 20);
        sViewsWithIds.put(R.id.text_next_group_boy, 21);
        sViewsWithIds.put(R.id.cl_drama_content_girl, 22);
        sViewsWithIds.put(R.id.tv_drama_name_girl, 23);
        sViewsWithIds.put(R.id.text_label_girl, 24);
        sViewsWithIds.put(R.id.tv_drama_content_girl, 25);
        sViewsWithIds.put(R.id.text_next_group_girl, 26);
        sViewsWithIds.put(R.id.space_opener, 27);
        sViewsWithIds.put(R.id.cl_opener, 28);
        sViewsWithIds.put(R.id.tv_opener_title, 29);
        sViewsWithIds.put(R.id.et_opener, 30);
        // Keys written as plain integers are matched the same way as the R.id keys, by the id
        // value a view carries in the inflated tree.
        sViewsWithIds.put(2131232506, 31);
        sViewsWithIds.put(R.id.tv_open_girl, 32);
        sViewsWithIds.put(R.id.ll_music_select_girl, 33);
        sViewsWithIds.put(R.id.iv_girl_select, 34);
        sViewsWithIds.put(R.id.tv_open, 35);
        sViewsWithIds.put(R.id.ll_music_select_boy, 36);
        sViewsWithIds.put(R.id.iv_boy_select, 37);
        sViewsWithIds.put(R.id.tv_count_time, 38);
        sViewsWithIds.put(2131232505, 39);
        sViewsWithIds.put(2131231091, 40);
        sViewsWithIds.put(2131231852, 41);
        sViewsWithIds.put(R.id.iv_load_thumb, 42);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DramaDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The public constructor lets mapBindings build the array first and then hands it to the
        // private constructor, because a constructor must pass everything to this(...) in a single
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DramaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 17 and the next is slot 22. Adding a view means
        // adding a table entry, raising the array size, and inserting its cast at the matching
        // parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.solvovex.lonely.ui.views.CommonDramaTipsLayout) bindings[40]
            , (com.solvovex.lonely.ui.views.CountTimeLayout) bindings[4]
            , (android.widget.EditText) bindings[30]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (com.solvovex.lonely.ui.views.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.solvovex.lonely.ui.views.LayoutToast) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (com.solvovex.lonely.ui.views.MyScrollView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            );
        // The root is read from slot 0, the one slot the id table never assigns.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding as the root view's tag, so code holding only the view can get
        // this object back.
        setRootTag(root);
        // Calling this in the constructor marks the binding dirty and queues its first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps the answer
            // consistent when another thread changes the flag.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses. requestRebind is called after the lock is
            // released, so scheduling never happens while this object is held.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // No variables exist for this layout. Every id is accepted, nothing is stored, and the
        // caller always gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since there are no expressions to
            // evaluate. After this, hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
