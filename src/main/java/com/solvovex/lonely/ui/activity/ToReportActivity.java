/*
 * Lets a user report another user. A fixed list of seven categories is shown in a RecyclerView,
 * the adapter's selection callback records the chosen row index, and the confirm button checks
 * that choice before sending it through the presenter. An optional picture is picked once storage
 * permissions are granted, compressed into the external cache and uploaded. The returned URL is
 * kept in uploadedPicUrl, previewed on the picture button and sent with the report. Presenter
 * replies arrive in onResult2 and are told apart by the request code passed with each call, while
 * the static start helpers open the report web page in WebViewActivity rather than this screen.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ToReportListBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.ReportPresenter;
import com.solvovex.lonely.ui.adapter.ToReportAdapter;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the screen and as the ContractPresenter callback handed to ReportPresenter in
 * createPresenter, so presenter replies land in the onResult methods below.
 */
public class ToReportActivity extends BaseActivity<ReportPresenter> implements ContractPresenter {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Backing list shared with ToReportAdapter; positions in it are the values stored in
     * selectedType, and each entry's num is what gets sent to the presenter.
     */
    List<ToReportListBean> reportItems = new ArrayList<>();

    ToReportAdapter adapter;
    @BindView(R.id.iv_select_pic_del)
    ImageView iv_select_pic_del;
    @BindView(R.id.btn_select_pic)
    ImageView btn_select_pic;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * These two distinct request codes let onResult2 tell a report reply from an upload reply;
     * each is passed with the presenter call and checked when the reply returns.
     */
    private final int REPORT_REQUEST_CODE = 0xb5;
    private final static int UPLOAD_REQUEST_CODE = 0xb6;

    // 10 means no report type has been selected yet
    int selectedType = 10;
    /**
     * Null until an upload succeeds, and null again after the delete icon is tapped; it is sent as
     * it is with the report, so a report without a picture carries null.
     */
    private String uploadedPicUrl;
    /**
     * Id of the user being reported, read from the "userid" extra; it is 0 when the extra is
     * absent.
     */
    private int userId;
    @Override
    protected void initView(Bundle bundle) {
        userId = getIntent().getIntExtra("userid",0);
        navTitle.setText("举报");

        // Clearing first keeps the list at seven entries even if initView runs again on the same
        // instance.
        reportItems.clear();
        // Row order matters: position p carries num p+1, so position 2 sends "3". The last row
        // (position 6) is the free-text category that requires etContent.
        ToReportListBean toReportListBean = new ToReportListBean();
        toReportListBean.setName("色情低俗");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("1");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("政治敏感");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("2");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("违法暴力");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("3");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("欺诈骗钱");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("4");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("恐怖血腥");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("5");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("广告");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("6");
        reportItems.add(toReportListBean);
        toReportListBean = new ToReportListBean();
        toReportListBean.setName("其他");
        toReportListBean.setSelect(false);
        toReportListBean.setNum("7");
        reportItems.add(toReportListBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The callback stores the adapter position directly, so selectedType indexes reportItems;
        // nothing here resets it to 10 once a row has been chosen.
        adapter = new ToReportAdapter(context, reportItems, new ToReportAdapter.OnReportItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
               selectedType = position;
            }
        });
        mRecyclerView .setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_report;
    }

    /**
     * Despite the class name, this opens WebViewActivity with the report URL and the user id as a
     * string. It returns without doing anything when context is null or is an Activity that is
     * already finishing.
     */
    public static void startReportPage(Context context, int userId) {
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            WebViewActivity.startForReport(context, "ToReportActivity",userId+"", WebUrls.getReportUrl());
        }
    }
    /**
     * Same guards as startReportPage, and it also forwards classType to
     * WebViewActivity.startForClassType.
     */
    public static void startReportPageWithType(Context context,int classType ,int userId) {
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            WebViewActivity.startForClassType(context, "ToReportActivity",classType,userId+"", WebUrls.getReportUrl());
        }
    }

    @Override
    protected ReportPresenter createPresenter() {
        // Passing this makes the activity the place where the presenter delivers its results.
        return new ReportPresenter(this);
    }

    /**
     * Single handler for all four bound views, dispatched on the view id.
     */
    @OnClick({R.id.btn_left, R.id.iv_select_pic_del, R.id.btn_select_pic,R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.button_ok://确定
                // This guard keeps reportItems.get(selectedType) below from receiving the value
                // 10, which would be out of range for the seven entries.
                if(selectedType == 10){
                    ToastUtils.showText("请至少选择一种类型");
                    return;
                }
                // Only the last row requires text: with seven items, position 6 triggers this
                // check while positions 0 to 5 skip it.
                if(selectedType == (reportItems.size()-1)){
                    String content = etContent.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.showText("请填写内容");
                        return;
                    }
                }
                // Text typed while another category is selected is discarded, so only the last
                // category sends user input; the others send an empty string.
                String inputString = "";//用户输入
                if(selectedType == (reportItems.size()-1)){
                    inputString = etContent.getText().toString();
                }

                // The picture URL may be null here; REPORT_REQUEST_CODE routes the reply to the
                // first branch of onResult2.
                presenter.ToReportCommit("" + userId, "user", "2", reportItems.get(selectedType).getNum(), inputString, uploadedPicUrl, REPORT_REQUEST_CODE);
                break;
            case R.id.btn_select_pic:
                // The picker opens only after both storage permissions are granted. Its request
                // code must match the one checked in onActivityResult.
                new RxPermissions(getHostActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Limiting the picker to one photo matches onActivityResult, which
                                // reads only the first selected path.
                                me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(getHostActivity(), me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
                            } else {
                                ToastUtils.showText("请开启存储权限");
                            }
                        });
                break;

            case R.id.iv_select_pic_del:
                // Resets to the no-picture state: hiding the delete icon and nulling the URL means
                // the next report is sent without an image.
                iv_select_pic_del.setVisibility(View.GONE);
                uploadedPicUrl = null;
                btn_select_pic.setImageDrawable(getResources().getDrawable(R.drawable.add_picture));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == me.iwf.photopicker.PhotoPicker.REQUEST_CODE && data != null) {
                // Only index 0 is used, matching setPhotoCount(1).
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The same cache file name is reused, so each new pick overwrites the previous
                // compressed copy; if compression reports failure, the original file is uploaded
                // instead.
                File file = new File(getExternalCacheDir(), "toReport.jpg");
                boolean compressed = BitmapCompressor.compressBitmapToFile(this, photos.get(0), file);
                // The loading indicator started here is dismissed in onResult2's Glide callbacks
                // once the uploaded image loads or fails to load.
                showLoading();
                if (compressed) {
                    presenter.uploadPic(file, UPLOAD_REQUEST_CODE);
                } else {
                    presenter.uploadPic(new File(photos.get(0)), UPLOAD_REQUEST_CODE);
                }
            } else if (requestCode == ClipActivity.CLIP_REQUEST_CODE) {
                // The ClipActivity result carries the cropped image path under "clip" and goes
                // through the same compress-then-upload steps.
                String path = data.getStringExtra("clip");
                File file = new File(getExternalCacheDir(), "toReport.jpg");
                boolean compressed = BitmapCompressor.compressBitmapToFile(this, path, file);
                showLoading();
                if (compressed) {
                    presenter.uploadPic(file, UPLOAD_REQUEST_CODE);
                } else {
                    presenter.uploadPic(new File(path), UPLOAD_REQUEST_CODE);
                }
            }
        }
    }

    /**
     * Left empty because this screen drives its indicator through the no-argument showLoading and
     * dismissLoading instead.
     */
    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        // A report reply closes the screen after a toast; the content of resultBean is not
        // inspected.
        if(requestCode == REPORT_REQUEST_CODE){
            ToastUtils.showText("举报成功");
            finish();
        }else if (requestCode == UPLOAD_REQUEST_CODE && resultBean instanceof UploadBean){
            UploadBean uploadBean = (UploadBean) resultBean;
            // The URL is stored before the preview loads, so it is sent with the report even if
            // Glide fails to display it.
            uploadedPicUrl = uploadBean.getSrc();
            com.bumptech.glide.Glide.with(getHostActivity())
                    .load(uploadBean.getSrc())
                    .error(R.mipmap.icon_head_default)
                    .placeholder(R.mipmap.icon_head_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            dismissLoading();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Replaces the add-picture image with the uploaded one and shows the
                            // delete icon, which is the reverse of the iv_select_pic_del branch.
                            dismissLoading();
                            btn_select_pic.setImageDrawable(resource);
                            iv_select_pic_del.invalidate();
                            iv_select_pic_del.setVisibility(View.VISIBLE);
                        }
                    });

        }
    }

    /**
     * Not used by this screen; both of its replies come through onResult2.
     */
    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {

    }

}
