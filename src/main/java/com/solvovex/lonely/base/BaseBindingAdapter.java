/*
 * Base RecyclerView adapter whose rows are data-binding layouts. onCreateViewHolder and
 * onBindViewHolder just pass their calls to the two abstract hooks. Each holder keeps its binding,
 * so subclasses fill rows through binding fields rather than findViewById.
 */
package com.solvovex.lonely.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are data-binding layouts. Subclasses build rows in createItemHolder, usually
 * through inflateBindingHolder, and fill them in onBindItem.
 */
public abstract class BaseBindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingAdapter<B>.BindingViewHolder> {

    protected Context context;

    public BaseBindingAdapter(Context context) {
        this.context = context;
    }

    protected abstract BindingViewHolder createItemHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItem(BindingViewHolder holder, int position);

    protected BindingViewHolder inflateBindingHolder(int layoutId, ViewGroup parent) {
        // Inflating against parent with attach set to false gives the root the parent's layout
        // params while leaving RecyclerView to add the view itself; attaching here would give the
        // view a parent too early.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false, DataBindingUtil.getDefaultComponent());
        return new BindingViewHolder(binding);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    /**
     * A non-static inner class, so its binding shares the adapter's B type.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
