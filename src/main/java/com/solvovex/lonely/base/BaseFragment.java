package com.solvovex.lonely.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solvovex.lonely.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for pages. The view comes from getLayoutId and is bound with ButterKnife (a page may build
 * its own in onCreateView); once it exists the presenter is created, initView runs and loadData
 * starts the requests. The host calls onSetVisible / onSetInvisible as its page changes and
 * onDataRefresh / onDataReload as it asks for new data or leaves the page.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public Context context;
    public P presenter;
    protected View contentView;
    /** True until the first onResume has run. */
    protected boolean isFirstResume = true;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /** Runs after onCreateView, so a page that builds its own view has it bound by now. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.destory();
        }
        presenter = createPresenter();
        initView(savedInstanceState);
        loadData();
        // Heard while the view lives, as BaseActivity does; MessageFragment registers itself in initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        }
        if (!isHidden()) {
            onResumeVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onPauseVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) { // MessageFragment unregisters itself first
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }

    /** Lets a page without handlers of its own register, as BaseActivity's does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer action) {
    }

    protected void onFirstResume() {
    }

    protected void onResumeVisible() {
    }

    protected void onPauseVisible() {
    }

    /** The page has become the current one. */
    public void onSetVisible() {
        if (isResumed()) {
            onResumeVisible();
        }
    }

    /** The page is no longer the current one. */
    public void onSetInvisible() {
        if (isResumed()) {
            onPauseVisible();
        }
    }

    /** The host asks for fresh data, e.g. on a second tap of the page's tab. */
    public void onDataRefresh() {
    }

    /** The host leaves the page; it reloads when it comes back. */
    public void onDataReload() {
    }

    /** One loading dialog per page, reused. */
    public void showDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}
