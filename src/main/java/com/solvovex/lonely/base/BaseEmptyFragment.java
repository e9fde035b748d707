/*
 * Inflates the layout from getLayoutId, binds its fields with ButterKnife, then passes the saved
 * state to initView once the view exists.
 */
package com.solvovex.lonely.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Page with a layout bound by ButterKnife and no presenter. */
public abstract class BaseEmptyFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view out of container; the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs from onViewCreated, so the ButterKnife fields are already bound when it
        // reads them.
        initView(savedInstanceState);
    }
}
