package com.solvovex.lonely.ui.activity.customdrama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.CreateArtBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.DramaPublishPresenter;
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter;
import com.solvovex.lonely.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * Creates one of the user's own roles: a picture, uploaded as soon as it is picked, and a name.
 * Saving creates the art on the server and returns its "img", "title" and "id" to the caller.
 */
public class AddRoleActivity extends BaseActivity<DramaPublishPresenter> implements Contract.ContractPresenter {
    private static final int REQUEST_UPLOAD = 701;
    private static final int REQUEST_CREATE = 702;

    private PublishPresenter uploadPresenter;
    private ImageView imagePic;
    private EditText editTitle;
    /**
     * Address of the uploaded picture; empty until the upload has come back.
     */
    private String imgUrl = "";
    /**
     * Request code of the latest upload; each pick gets its own so only its reply sets imgUrl.
     */
    private int uploadRequestCode = REQUEST_UPLOAD;

    /**
     * 1 is a role; AddSceneActivity creates scenes (2) the same way.
     */
    protected int getArtType() {
        return 1;
    }

    protected String getPageTitle() {
        return "添加角色";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_role;
    }

    @Override
    protected DramaPublishPresenter createPresenter() {
        return new DramaPublishPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        uploadPresenter = new PublishPresenter(this);
        imagePic = findViewById(R.id.image_pic);
        editTitle = findViewById(R.id.edit_title);
        ((TextView) findViewById(R.id.text_title)).setText(getPageTitle());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        imagePic.setOnClickListener(v -> PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE));
        findViewById(R.id.text_btn_confirm).setOnClickListener(v -> save());
    }

    private void save() {
        String title = editTitle.getText().toString().trim();
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showText("请先选择图片");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showText("请输入名称");
            return;
        }
        presenter.createArt(getArtType(), imgUrl, title, REQUEST_CREATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PhotoPicker.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        String path = photos.get(0);
        // A new pick replaces the old one, so the old address no longer counts until this upload
        // comes back.
        imgUrl = "";
        Glide.with(this).load(path).into(imagePic);
        uploadPresenter.upLoadPicOne(new File(path), path, --uploadRequestCode);
    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (requestCode == uploadRequestCode && result instanceof UploadBean) {
            imgUrl = ((UploadBean) result).getSrc();
        } else if (requestCode == REQUEST_CREATE && result instanceof CreateArtBean) {
            Intent intent = new Intent();
            intent.putExtra("img", imgUrl);
            intent.putExtra("title", editTitle.getText().toString().trim());
            intent.putExtra("id", ((CreateArtBean) result).getId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        if (result != null && !TextUtils.isEmpty(result.desc)) {
            ToastUtils.showText(result.desc);
        }
    }

    @Override
    public void onStatusChanged(int type, int requestCode) {
    }
}
