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

    private List<T> mTagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * Shows another list; the list is kept, not copied.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    public List<T> getData() {
        return mTagDatas;
    }

    public void removeAt(int position) {
        if (mTagDatas != null && position >= 0 && position < mTagDatas.size()) {
            mTagDatas.remove(position);
            notifyDataChanged();
        }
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
