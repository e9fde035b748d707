/*
 * A RecyclerView row holder with a public itemPosition field, which nothing here sets, and
 * shortcuts to the item view's context and to formatted strings.
 */
package com.solvovex.lonely.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public int itemPosition;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public Context getItemContext() {
        return itemView.getContext();
    }

    public String getString2(int resId, Object... formatArgs) {
        return itemView.getContext().getString(resId, formatArgs);
    }
}
