/*
 * Lets the user pick a fixed square region of an image and returns it as a PNG file path. The
 * caller passes the source path in EXTRA_PATH. The image is loaded at up to 600x600 and shown in a
 * ZoomClipImageView whose clip frame is fixed at 150 dp. Pressing OK writes the clip to clip.png
 * in the external cache directory and returns its absolute path under EXTRA_CLIP with RESULT_OK.
 * Views are injected by @BindView, and there is no presenter: the presenter callbacks are empty.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.util.poster.BitmapLoader;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.views.ZoomClipImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ClipActivity extends BaseActivity {
    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_CLIP = "clip";
    /**
     * Every clip is written under this single name, so a later clip overwrites the previous file.
     */
    public String clipFileName = "clip.png";
    @BindView(R.id.zciv_clip)
    ZoomClipImageView zcivClip;
    @BindView(R.id.img_show)
    ImageView imgShow;
    @BindView(R.id.btn_ok)
    Button btnOk;
    public static final int CLIP_REQUEST_CODE = 111;

    /**
     * Returns the smaller of the two rounded size ratios, or 1 when the image already fits:
     * 2400x1800 against 600x600 gives min(round(4.0), round(3.0)) = 3. When only one side exceeds
     * its target, the other ratio can round to 0; for example, 700x100 gives min(1, 0) = 0, which
     * BitmapFactory treats as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options option, int dstWidth, int dstHeight) {
        int inSampleSize = 1;
        int width = option.outWidth;
        int height = option.outHeight;
        if (width > dstWidth || height > dstHeight) {
            int widR = Math.round(width / (float) dstWidth);
            int heightR = Math.round(height / (float) dstHeight);
            inSampleSize = widR < heightR ? widR : heightR;
        }
        return inSampleSize;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The read-storage permission is requested, but the empty subscriber ignores the answer,
        // and loading below does not wait for it.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                });
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra(EXTRA_PATH);
        Bitmap bm = BitmapLoader.loadBitmap(stringExtra, 600, 600);
        // Resizing is switched off and the frame set to 150 dp converted to pixels, so every clip
        // has the same on-screen size.
        zcivClip.setIsCanResize(false);
        zcivClip.setSize(Utils2.dp2px(getHostActivity(), 150.0F));
        zcivClip.setImageBitmap(bm);

        btnOk.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The file sits in the app's external cache directory, and each press replaces the
            // earlier clip.
            File file = new File(getExternalCacheDir(), clipFileName);
            try {
                FileOutputStream out = new FileOutputStream(file);
                Bitmap clipBitmap = zcivClip.getClipBitmap();
                clipBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The result intent is built and returned even when opening the file throws
            // FileNotFoundException, because that exception is only printed.
            Intent data = new Intent();
            data.putExtra(EXTRA_CLIP, file.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip;
    }


    @Override
    public void onResult3(ResultBean o, int taskId) {

    }

    @Override
    public void showLoading(int taskId) {

    }

    @Override
    public void hideLoading(int taskId) {

    }


}
