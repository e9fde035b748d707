/*
 * Binds a title bar layout to eight views held by CustomDramaChatTitleBinding: several images, a
 * Lottie animation view, two text views and the root. Unlike most bindings, the root is passed
 * into the superclass as a ConstraintLayout rather than kept in a field here. mapBindings fills
 * eight slots; the private constructor casts and forwards them, then clears the tag on the
 * inherited container view, sets the root tag and calls invalidateAll. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;

public class MusicCardBinding extends CustomDramaChatTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The first key is a literal integer rather than an R.id constant; the view it finds fills
        // slot 1 and is cast to ImageView.
        viewsWithIds.put(2131230822, 1);
        viewsWithIds.put(R.id.tv_nickname, 2);
        viewsWithIds.put(R.id.iv_music, 3);
        viewsWithIds.put(R.id.tv_follow, 4);
        viewsWithIds.put(R.id.iv_close, 5);
        viewsWithIds.put(R.id.image_question, 6);
        viewsWithIds.put(R.id.right, 7);
    }

    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public MusicCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root at 0 and seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MusicCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to the superclass as its second argument. Slot 3 must be a
        // LottieAnimationView or this cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The tag is cleared on the inherited container field; setRootTag then links this binding
        // to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * No observable fields are tracked, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
