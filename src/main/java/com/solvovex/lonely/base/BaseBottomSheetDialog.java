/*
 * Base bottom sheet fragment whose subclasses supply a data binding and fill it in initViews once
 * the view exists. onCreate applies the MyBottomDialog style, onCreateView builds the binding, and
 * onStart sizes the sheet to getPeekHeight, expands it and caches its BottomSheetBehavior.
 * getBehavior later returns that cached behavior or looks it up once the dialog exists.
 */
package com.solvovex.lonely.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvovex.lonely.R;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.util.ScreenUtils;

/**
 * Page start is tracked in show and page end in dismiss() or onCancel().
 */
public abstract class BaseBottomSheetDialog<VB extends ViewDataBinding> extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView runs.
     */
    protected VB binding;
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Returns the behavior cached in onStart; before the dialog or its sheet view exists it
     * returns null and caches nothing. The cast relies on BottomSheetDialogFragment creating a
     * BottomSheetDialog.
     */
    protected BottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior != null) {
            return behavior;
        }
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return null;
        }
        final FrameLayout bottomSheet =
                ((BottomSheetDialog) dialog)
                        .getDelegate()
                        .findViewById(R.id.design_bottom_sheet);

        if (bottomSheet == null) {
            return null;
        }

        behavior = BottomSheetBehavior.from(bottomSheet);
        return behavior;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Analytics.trackPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Analytics.trackPageEnd(this.getClass().getSimpleName());
    }

    protected abstract VB createBinding(LayoutInflater inflater);

    protected int getContentHeight() {
        // Fallback in pixels when the fragment is not attached. Otherwise the real screen height
        // minus the navigation bar, if any: 2400 with a 126 bar gives 2274.
        int contentHeight = 1920;
        final Context context = getContext();
        if (context != null) {
            boolean hasNavigationBar = ScreenUtils.hasNavigationBar(getActivity());
            contentHeight = ScreenUtils.getScreenRealHeight(context)
                    - (hasNavigationBar ? ScreenUtils.getNavigationBarHeight() : 0);
        }
        return contentHeight;
    }

    /**
     * Override to shorten the sheet; the value serves as both the sheet's height and its peek
     * height.
     */
    protected int getPeekHeight() {
        return getContentHeight();
    }

    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the style is in place before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomDialog);
        setCancelable(true);
    }

    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater);
        final View view = binding.getRoot();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the keyboard hidden on open and stops it from resizing or shifting the
                // sheet.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }

        if (dialog instanceof BottomSheetDialog) {
            dialog.setCanceledOnTouchOutside(true);
            final FrameLayout bottomSheet =
                    ((BottomSheetDialog) dialog)
                            .getDelegate()
                            .findViewById(R.id.design_bottom_sheet);

            if (bottomSheet == null) {
                return;
            }

            final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                final int peekHeight = getPeekHeight();

                // Full-height sheets keep their own layout height; others are fixed to the peek
                // height.
                if (!isFullHeight()) {
                    layoutParams.height = peekHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                }

                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // Peek equals the sheet's height, so the collapsed position still shows the whole
                // sheet.
                if (!isFullHeight()) {
                    behavior.setPeekHeight(peekHeight);
                }
            }
        }

    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected boolean isFullHeight() {
        return false;
    }

    @Override
    public int show(@NonNull androidx.fragment.app.FragmentTransaction transaction, @Nullable String tag) {
        Analytics.trackPageStart(getClass().getSimpleName());
        return super.show(transaction, tag);
    }

    @Override
    public void show(@NonNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        // Skips showing once the manager's state is saved, which avoids a commit after
        // onSaveInstanceState; no page start is tracked then. The transaction overload above has
        // no such check.
        if (manager.isStateSaved()) return;

        Analytics.trackPageStart(getClass().getSimpleName());
        super.show(manager, tag);
    }

    protected abstract void initViews();
}
