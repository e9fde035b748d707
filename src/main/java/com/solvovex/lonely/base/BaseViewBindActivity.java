/*
 * Base for data-binding screens. With usesLayoutId off, BaseActivity.onCreate calls
 * setupContentView, which builds the binding from createBinding, sets its root as content and
 * paints it C1 by default; no presenter or ButterKnife binding is made. releaseBinding runs once:
 * in onPause when finishing, otherwise in onDestroy.
 */
package com.solvovex.lonely.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.solvovex.lonely.R;

public abstract class BaseViewBindActivity<VB extends ViewDataBinding> extends BaseNormalActivity {
    public VB binding;

    /**
     * Set when onPause has already released, so onDestroy does not release a second time.
     */
    private boolean bindingReleased;

    protected int getDefaultBackgroundColor() {
        return androidx.core.content.ContextCompat.getColor(this, R.color.C1);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Empty, so BaseNormalActivity's initData is not called for these screens.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    protected abstract VB createBinding(LayoutInflater inflater);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!bindingReleased) {
            releaseBinding();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            bindingReleased = true;
            releaseBinding();
        }
    }

    @Override
    protected void setupContentView() {
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        if (useBackgroundColor()) {
            this.binding.getRoot().setBackgroundColor(getDefaultBackgroundColor());
        }
    }

    protected void releaseBinding() {

    }

    protected boolean useBackgroundColor() {
        return true;
    }

    @Override
    protected boolean usesLayoutId() {
        return false;
    }
}
