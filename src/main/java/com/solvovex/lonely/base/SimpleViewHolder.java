package com.solvovex.lonely.base;

import android.view.View;

import androidx.annotation.NonNull;

/** A row with nothing to bind, such as a spacer. */
public class SimpleViewHolder extends BaseViewHolder2 {

    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
