/*
 * A RecyclerView row holder built from a data binding: its root becomes the item view, and the
 * binding stays reachable.
 */
package com.solvovex.lonely.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder2 {

    public final B binding;

    public BaseBindingViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
