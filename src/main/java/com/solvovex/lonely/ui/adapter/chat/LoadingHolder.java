/*
 * Binding holder for the loading row at the top of the chat; ChatAdapter starts and stops the
 * animation drawable on its loadingImage.
 */
package com.solvovex.lonely.ui.adapter.chat;

import androidx.annotation.NonNull;

import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.databinding.ItemChattingLoadingBinding;

public class LoadingHolder  extends BaseBindingViewHolder<ItemChattingLoadingBinding> {

    public LoadingHolder(@NonNull ItemChattingLoadingBinding binding) {
        super(binding);
    }
}
