/*
 * Lets a subclass supply its view through createBinding while BaseFragment drives the rest. Its
 * onViewCreated gets a null presenter, runs initView (here initViews, then initData), calls
 * loadData and registers with EventBus.
 */
package com.solvovex.lonely.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Page built from a data-binding class instead of a layout id and ButterKnife. initViews runs once
 * the view exists, then initData.
 */
public abstract class BaseVBFragment<VB extends ViewDataBinding> extends BaseFragment<BasePresenter> {

    protected VB binding;

    protected abstract VB createBinding(LayoutInflater inflater);

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        // Never read, because onCreateView is overridden and does not use the inflate path.
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initViews();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater);
        // Sets contentView as the base class would. No ButterKnife binder is created, so
        // onDestroyView skips unbinding.
        contentView = binding.getRoot();
        return contentView;
    }
}
