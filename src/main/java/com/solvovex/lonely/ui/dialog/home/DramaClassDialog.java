/*
 * Bottom sheet that lists drama classes in a four-column grid and passes the chosen class to a
 * listener. initViews sizes the cells from the screen width, creates DramaClassAdapter, observes
 * the view model's data and state, and then requests the classes. The activity given to the
 * constructor is dimmed to half alpha on show and restored on dismiss; with the no-argument
 * constructor, activity is null and dimming is skipped.
 */
package com.solvovex.lonely.ui.dialog.home;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseBottomSheetDialog;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.script.DramaClassViewModel;
import com.solvovex.lonely.databinding.DialogDramaClassBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

public class DramaClassDialog extends BaseBottomSheetDialog<DialogDramaClassBinding> {
    
    /**
     * Set through setClassSelectListener; confirm taps do nothing while it is null.
     */
    private ClassSelectListener listener;
    
    private AppCompatActivity activity;
    
    public DramaClassDialog(AppCompatActivity activity) {
        this.activity = activity;
    }
    
    public interface ClassSelectListener {
        
        void onClassSelected(DramaClassBean.ListBean item);
    }
    
    public DramaClassDialog() {
    }
    
    @Override
    protected boolean isFullHeight() {
        return true;
    }
    
    /**
     * Changes the hosting activity's window alpha, not the sheet's own window.
     */
    private void setWindowDimmed(boolean dimmed) {
        if (this.activity != null) {
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = dimmed ? 0.5f : 1.0f;  // 0.0-1.0
            activity.getWindow().setAttributes(lp);
        }
    }
    
    @Override
    protected int getPeekHeight() {
        return super.getPeekHeight();
    }
    
    @Override
    protected void initViews() {
        Analytics.trackEvent("official_42");
        // Screen width minus 85dp, split over four columns; a 1080px screen at density 3 loses
        // 255px, giving (1080 - 255) / 4 = 206px per cell.
        int size = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 85)) / 4;
        DramaClassAdapter adapter;
        // Starts with no data until the view model delivers a list.
        binding.recyclerView.setAdapter(adapter = new DramaClassAdapter(null, size));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        DramaClassViewModel drama = ViewModelUtils.createViewModel(this, DramaClassViewModel.class);
        drama.getData().observe(this, dramaClassBean -> {
            // Each emission replaces the whole list, while the adapter's selected index is kept.
            adapter.replaceData(dramaClassBean.getList());
        });
        drama.getState().observe(this, state -> {
            // Every state update is shown as a toast with its message.
            ToastUtils.showText(state.getMessage());
        });
        // Starts the load whose result arrives through the two observers above.
        drama.requestDramaClasses();
        binding.imageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            DramaClassBean.ListBean selectedItem = adapter.getSelectedItem();
            Analytics.trackEventWithParams("official_44",
                    JsonUtils.createJsonWith("type", adapter.getSelectedPosition() == 0 ? 0 : 1));
            if (listener != null) {
                // An empty bean stands in when no item exists at the selected index; the sheet
                // stays open after this callback.
                listener.onClassSelected(selectedItem == null ? new DramaClassBean.ListBean() : selectedItem);
            }
        });
        binding.countText.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("official_45");
            // The count text works as the close button.
            dismiss();
        });
    }
    
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        AppLog.debug(DramaClassDialog.class.getSimpleName(), "onDismiss");
        setWindowDimmed(false);
    }
    
    @Override
    protected DialogDramaClassBinding createBinding(LayoutInflater inflater) {
        return DialogDramaClassBinding.inflate(inflater);
    }
    
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Dimming follows super.show, and onDismiss reverses it.
        setWindowDimmed(true);
    }
    
    public void setClassSelectListener(ClassSelectListener listener) {
        this.listener = listener;
    }
}
