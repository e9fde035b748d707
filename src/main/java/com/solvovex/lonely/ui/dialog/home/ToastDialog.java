/*
 * Bottom sheet that shows an image and a title from a MatchInfoBean.Toast and lets the user save
 * the image. The value from toast.getNumber() serves as the URL both for displaying the picture
 * and for the download. Tapping the first text asks for storage permissions, then downloads into
 * AppConstants.ROOT_DIR, and SaveImageCallback saves the file to the album and dismisses the
 * sheet. Like DramaClassDialog, it dims the activity window on show and restores it on dismiss.
 */
package com.solvovex.lonely.ui.dialog.home;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseBottomSheetDialog;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.download.DownloadManager;
import com.solvovex.lonely.databinding.DialogAddMatchCountBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.PermissionUtils;
import com.solvovex.lonely.util.ScreenUtils;

public class ToastDialog extends BaseBottomSheetDialog<DialogAddMatchCountBinding> {
    
    private MatchInfoBean.Toast toast;
    
    /**
     * Package-private so SaveImageCallback can check it; null when the no-argument constructor is
     * used.
     */
    AppCompatActivity activity;
    
    public ToastDialog() {
    }
    
    public ToastDialog(AppCompatActivity activity, MatchInfoBean.Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }
    
    @Override
    protected boolean isFullHeight() {
        return true;
    }
    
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
        // Without a toast there is nothing to show, so the sheet closes at once.
        if (toast == null) {
            dismiss();
            return;
        }
        Analytics.trackEvent("official_42");
        Analytics.trackEvent("official_61");
        // The image is loaded as a 170dp square.
        int size = ScreenUtils.dp2px(binding.roundImageView.getContext(), 170);
        ImageLoader.loadSized(binding.roundImageView, toast.getNumber(), size, size);
        binding.textViewSecond.setText(toast.getTitle());
        binding.textViewFirst.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("official_62");
            String url = toast.getNumber();
            // An empty URL closes the sheet without asking for permissions.
            if (TextUtils.isEmpty(url)) {
                dismiss();
                return;
            }
            // If permission is denied nothing happens and the sheet stays open.
            PermissionUtils.requestPermissions(activity, isGrant -> {
                if (isGrant) {
                    String parent = AppConstants.ROOT_DIR;
                    // The saved file takes its name from the URL's last path segment.
                    String name = AppUtils.getLastPathSegment(url);
                    DownloadManager.getInstance().downloadWithListener(url, parent, name, new SaveImageCallback(this));
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        binding.imageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The image view acts as the close button.
            dismiss();
            Analytics.trackEvent("official_63");
        });
    }
    
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        AppLog.debug(ToastDialog.class.getSimpleName(), "onDismiss");
        setWindowDimmed(false);
    }
    
    @Override
    protected DialogAddMatchCountBinding createBinding(LayoutInflater inflater) {
        return DialogAddMatchCountBinding.inflate(inflater);
    }
    
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        setWindowDimmed(true);
    }
    
    public interface ItemClickListener {
        
        void onItemClick(DramaClassBean.ListBean item);
    }
}
