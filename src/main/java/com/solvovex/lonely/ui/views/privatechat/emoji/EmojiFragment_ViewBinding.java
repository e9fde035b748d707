/*
 * Binds EmojiFragment's recyclerView field to the RecyclerView with id recycler_view in the given
 * root view, and clears it again on unbind. The lookup fails if the layout has no such view of
 * that type.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class EmojiFragment_ViewBinding implements Unbinder {
    private EmojiFragment target;

    @UiThread
    public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmojiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field is cleared, so a second unbind sees null and throws
        // IllegalStateException.
        this.target = null;

        target.recyclerView = null;
    }
}
