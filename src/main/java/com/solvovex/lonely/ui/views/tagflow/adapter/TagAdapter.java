package com.solvovex.lonely.ui.views.tagflow.adapter;

import android.view.View;

import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. notifyDataChanged rebuilds every tag view.
 */
public abstract class TagAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * Null for a position outside the list.
     */
    public T getItem(int position) {
        if (mTagDatas == null || position < 0 || position >= mTagDatas.size()) {
            return null;
        }
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * The three flags say whether the tag views take taps. When all are false the tags only
     * show, and the layout passes taps on to its parent.
     */
    public boolean isSelectable() {
        return false;
    }

    public boolean isCheckable() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
