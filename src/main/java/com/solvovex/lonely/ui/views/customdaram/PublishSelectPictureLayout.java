/*
 * Lets the user pick one picture, crop it, compress it and upload it, then shows a preview and
 * keeps the uploaded URL. Tapping the content area or dayLayout requests storage permission and
 * opens a one-photo picker. The host activity must forward its results to handleActivityResult,
 * which starts the crop, then compresses and uploads the cropped file and reports each stage
 * through PictureListener. monthLayout returns to the empty state and clears the URL.
 */
package com.solvovex.lonely.ui.views.customdaram;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.data.upload.UploadManager;
import com.solvovex.lonely.databinding.LayoutPublishSelectPictureBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.CaptureUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.PermissionUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class PublishSelectPictureLayout extends FrameLayout {
    /**
     * Request code for the crop step; the picker step uses 233.
     */
    private static final int REQUEST_CROP = 111;
    private final LayoutPublishSelectPictureBinding binding;
    /**
     * Null or empty until an upload succeeds or setPictureUrl supplies a value.
     */
    private String pictureUrl;
    /**
     * Only set when the inflating context is an Activity; while it is null, handleActivityResult
     * does nothing beyond reporting failures.
     */
    private Activity activity;
    private PictureListener listener;

    public PublishSelectPictureLayout(@NonNull Context context) {
        this(context, null);
    }

    public PublishSelectPictureLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishSelectPictureLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PublishSelectPictureLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutPublishSelectPictureBinding.inflate(LayoutInflater.from(context), this, true);
        if(context instanceof Activity){
            this.activity = (Activity) context;
        }
        binding.contentLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            pickPicture();
        });
        binding.dayLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            pickPicture();
        });
        binding.monthLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Returns to the empty picker state and forgets the URL; the preview image itself is
            // not cleared.
            binding.headerLayout.setVisibility(GONE);
            binding.contentLayout.setVisibility(VISIBLE);
            pictureUrl = "";
        });
    }

    private void pickPicture() {
        // Both storage permissions must be granted. The picker then allows a single photo with
        // camera and preview, and returns under request code 233.
        PermissionUtils.requestPermissions(activity, result -> {
                    if(result){
                        me.iwf.photopicker.PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setPreviewEnabled(true)
                                .start(activity, 233);
                    }else{
                        ToastUtils.showText("请开启存储权限");
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A non-OK result from either step reports onPictureSelected(false), for example when the
        // user backs out of the cropper.
        if(resultCode != Activity.RESULT_OK && (requestCode == 233 || requestCode == REQUEST_CROP) && listener != null){
            listener.onPictureSelected(false);
        }
        if(resultCode == Activity.RESULT_OK && activity != null && !activity.isFinishing()){
            if(requestCode == 233 && data != null){
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The first selected photo is passed on to the cropper, whose result returns under
                // REQUEST_CROP.
                CaptureUtils.startCrop(activity, ListUtils.getOrNull(list, 0), REQUEST_CROP);
            }else if(requestCode == REQUEST_CROP){
                File file = CaptureUtils.getCropFile();
                // A missing crop file ends here without any listener callback.
                if (null == file) {
                    return;
                }
                String path = file.getPath();
                // Every crop is compressed into the same file name in the app's external cache.
                File destFile = new File(activity.getExternalCacheDir(), "drama_cut.jpg");
                boolean result = BitmapCompressor.compressBitmapToFile(activity, path, destFile);
                if(this.listener != null){
                    // Selection is reported before the upload starts; onUploadResult follows
                    // later.
                    this.listener.onPictureSelected(true);
                }
                // Fall back to the uncompressed picture when compression failed
                File finalFile = result ? destFile : new File(path);
                // The preview appears at once, but pictureUrl keeps its previous value until
                // onSuccess replaces it, and keeps it if the upload fails.
                binding.contentLayout.setVisibility(GONE);
                binding.headerLayout.setVisibility(VISIBLE);
                UploadManager.getInstance().uploadPicture(finalFile, new UploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        AppLog.debug(PublishSelectPictureLayout.class.getSimpleName(),
                                "onSuccess url=" + url + ",path=" + finalFile.getAbsolutePath());
                        pictureUrl = url;
                        if(listener != null){
                            listener.onUploadResult(true);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        AppLog.debug(PublishSelectPictureLayout.class.getSimpleName(),
                                "onFail reason=" + msg + ",path=" + finalFile.getAbsolutePath());
                        if(listener != null){
                            listener.onUploadResult(false);
                        }
                    }
                });
                // The preview is loaded from the local file, not from the uploaded URL.
                ImageLoader.loadFileRounded(activity, binding.avatarImage, finalFile);
            }
        }
    }

    public String getPictureUrl() {
        // Never returns null, so callers can test for "".
        return TextUtils.isEmpty(pictureUrl) ? "" : pictureUrl;
    }

    public void setListener(PictureListener listener) {
        this.listener = listener;
    }

    public void setPictureUrl(String pictureUrl) {
        // An empty value is stored but returns before any view changes, so the current display
        // stays as it is.
        this.pictureUrl = pictureUrl;
        if(TextUtils.isEmpty(pictureUrl)){
            return;
        }
        binding.contentLayout.setVisibility(GONE);
        binding.headerLayout.setVisibility(VISIBLE);
        ImageLoader.loadBitmapOrDefault(binding.avatarImage, pictureUrl, null);
    }

    public interface PictureListener{
        /**
         * false when a step was cancelled, true once a cropped picture exists.
         */
        void onPictureSelected(boolean selected);
        void onUploadResult(boolean success);
    }
}
