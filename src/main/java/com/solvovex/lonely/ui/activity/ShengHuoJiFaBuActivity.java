/*
 * Screen for composing a post with up to nine photos, at most four lines of text and one filter
 * tag. Each picker result starts a chain that compresses and uploads one photo at a time. Each
 * successful upload result from the presenter triggers the next upload through uploadMissing and
 * stores the URL in uploadedUrls. Publishing collects those URLs in the grid's order and sends
 * them with the text and selectedAlias. The presenter replies through onResult2 and onResult3, and
 * the request code tells those methods which request finished.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ShengHuoJiShaiXuanBean;
import com.solvovex.lonely.bean.ShuaXinShengHuojiBus;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter;
import com.solvovex.lonely.ui.adapter.ChatSelectPicAdapter;
import com.solvovex.lonely.ui.adapter.ShaiXuanAdapter;
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.TimeUtils;
import com.solvovex.lonely.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShengHuoJiFaBuActivity extends BaseActivity<PublishPresenter> implements ContractPresenter {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShengHuoJiFaBuActivity.class));
    }

    @BindView(R.id.recycle_chatmenu_pic_show)
    RecyclerView recycleChatmenuPicShow;
    @BindView(R.id.iv_chatmenu_pic_emptyadd)
    ImageView ivChatmenuPicEmptyadd;
    @BindView(R.id.txt_chatmenu_pic_point)
    TextView txtChatmenuPicPoint;
    @BindView(R.id.llayout_chatmenu_pic_show)
    LinearLayout llayoutChatmenuPicShow;
    /**
     * Sentinel entry at the end of picPaths that renders the add cell; it is never uploaded or
     * published.
     */
    public static final String ADD_BUTTON_TAG = "addbutton";
    /**
     * Local photo paths in display order, optionally followed by ADD_BUTTON_TAG. The adapter shows
     * this same list, so every change needs a notify call.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    ChatSelectPicAdapter picAdapter;
    /**
     * Request codes are passed to the presenter and come back as TAG.
     */
    private final int REQUEST_UPLOAD = 500;
    private final int REQUEST_PUBLISH = 501;
    private final int REQUEST_FILTER = 502;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recycle_shaixuan)
    RecyclerView recycle_shaixuan;
    List<ShengHuoJiShaiXuanBean.DataBean> filterList = new ArrayList<>();
    ShaiXuanAdapter shaiXuanAdapter;
    /**
     * Alias sent with the post; it is set to the first tag's alias when the list loads and
     * replaced on each tag tap.
     */
    String selectedAlias = "";

    private void initRecyclers() {
        picPaths.add(ADD_BUTTON_TAG);
        picAdapter = new ChatSelectPicAdapter(getHostActivity(), picPaths);
        picAdapter.setListener(new ChatSelectPicAdapter.OnSelectPicListener() {
            @Override
            public void onAdd(int position) {
                openPicker();
            }

            @Override
            public void onDelete(int position) {
                // After a removal the add cell is restored if it was missing. With nine photos and
                // no add cell, deleting one leaves eight, so the tag is appended and the whole
                // list is refreshed; otherwise only the removed item is animated out.
                picPaths.remove(position);
                if (ADD_BUTTON_TAG.equals(picPaths.get(picPaths.size() - 1))) {
                    picAdapter.notifyItemRemoved(position);
                } else {
                    picPaths.add(ADD_BUTTON_TAG);
                    picAdapter.notifyDataSetChanged();
                }
                refreshPicCount();
            }

            @Override
            public void onPreview(int position) {
            }
        });
        recycleChatmenuPicShow.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        recycleChatmenuPicShow.setAdapter(picAdapter);
        // The adapter fills both roles of the drag callback. Dragging reorders picPaths, and
        // publishing uses that order.
        ItemDragCallback travelCallback = new ItemDragCallback(picAdapter, picAdapter);
        ItemTouchHelper travelTouchHelper = new ItemTouchHelper(travelCallback);
        travelTouchHelper.attachToRecyclerView(recycleChatmenuPicShow);

        GridLayoutManager built = new GridLayoutManager(getHostActivity(), 4);
        recycle_shaixuan.setLayoutManager(built);
        shaiXuanAdapter = new ShaiXuanAdapter(context, filterList, new ShaiXuanAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String lable, String name) {
                // Only tags whose alias equals the tapped label become selected; a tag with a null
                // alias is always deselected.
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getAlias() != null && filterList.get(i).getAlias().equals(lable)) {
                        filterList.get(i).setSelect(true);
                    } else {
                        filterList.get(i).setSelect(false);
                    }
                }
                shaiXuanAdapter.notifyDataSetChanged();
                selectedAlias = lable;
            }
        });
        recycle_shaixuan.setAdapter(shaiXuanAdapter);
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this);
    }

    private void doPublish(String content_type, String content, int topic_id, List<String> images, String id, String title,
                           int max_forward, List<String> channel, int enable_type, int enable_day, int TAG) {
        if (presenter == null)
            return;
        // selectedAlias is added to the caller's arguments, so the tag always comes from the
        // current selection.
        presenter.publishTheme(content_type, content, topic_id, images, id, title,
                max_forward, channel, enable_type, enable_day, selectedAlias, TAG);
    }

    private InnerThemeListBean buildThemeBean(String content, String title,
                                              ArrayList<String> images, ArrayList<String> webImages,
                                              ArrayList<String> images2, ArrayList<String> webImages2,
                                              int topicId, int max_forward, int enable_type, int enable_day) {
        // Fills an entry for the current user from saved preferences. selfStatus is 2 when
        // App.reviewMode is 2 and 1 otherwise, times come from the current epoch second, and all
        // image lists start empty.
        InnerThemeListBean bean = new InnerThemeListBean(0);
        bean.setSelf(true);
        if (App.reviewMode == 2) {
            bean.setSelfStatus(2);
        } else {
            bean.setSelfStatus(1);
        }

        bean.setTopic_id(0);
        bean.setAuthor_userid(SpUtils.getInt("userid", 0));
        bean.setAuthor_username(SpUtils.getString("name", ""));
        bean.setPortrait_thumb(SpUtils.getString("userhead", ""));
        bean.setCreated_at2(TimeUtils.formatFullDateTime(System.currentTimeMillis() / 1000 + ""));
        bean.setContent(content);
        bean.setTerminal_id(System.currentTimeMillis() / 1000);
        bean.setThumb(new ArrayList<>());
        bean.setWebPhotos(new ArrayList<>());
        bean.setContent2(title);
        bean.setThumb2(new ArrayList<>());
        bean.setWebPhotos2(new ArrayList<>());
        bean.setEnable_day(enable_day);
        bean.setEnable_type(enable_type);

        return bean;
    }

    @Override
    public void showLoading(int TAG) {

    }

    @Override
    public void hideLoading(int TAG) {

    }

    @Override
    public void onResult3(ResultBean result, int TAG) {
        if (result.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(result.desc);
        }
        // A failed upload only dismisses the loading indicator. uploadMissing is not called again,
        // so the remaining photos stay without URLs until the next picker result restarts the
        // chain.
        if (TAG == REQUEST_UPLOAD) {
            dismissLoading();
        }
    }

    @Override
    public void onResult2(ResultBean result, int TAG) {
        switch (TAG) {
            case REQUEST_UPLOAD:
                dismissLoading();
                if (result instanceof UploadBean) {
                    UploadBean bean = (UploadBean) result;
                    // uploadMissing looks up URLs by local path, so the chain moves on only when
                    // result.key is that path.
                    uploadedUrls.put(result.key, bean.getSrc());
                    uploadMissing(picPaths, TAG);
                }
                break;
            case REQUEST_PUBLISH:
                ToastUtils.showText("发布成功！");
                // Announces the new post on the default EventBus, then closes the screen.
                EventBus.getDefault().post(new ShuaXinShengHuojiBus());
                finish();
                break;
            case REQUEST_FILTER:
                if (result instanceof ShengHuoJiShaiXuanBean) {
                    ShengHuoJiShaiXuanBean bean = (ShengHuoJiShaiXuanBean) result;
                    // A null list keeps the previous tags. A non-empty list gets its first tag
                    // preselected, so a post made without tapping a tag carries the first alias.
                    if (bean.getData() != null) {
                        filterList.clear();
                        filterList.addAll(bean.getData());
                        if (filterList.size() > 0) {
                            filterList.get(0).setSelect(true);
                            selectedAlias = filterList.get(0).getAlias();
                        }
                        shaiXuanAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onStatusChanged(int status, int TAG) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheng_huo_ji_fabu;
    }

    @Override
    protected void initView(Bundle bundle) {
        et_content.addTextChangedListener(new TextWatcher() {
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When an edit goes past four displayed lines, the last accepted text is restored
                // with the cursor at its end; otherwise the new text becomes the accepted one.
                int line = et_content.getLineCount();
                if (line > 4) {
                    et_content.setText(lastText);
                    et_content.setSelection(lastText.length());
                    ToastUtils.showText("最大行数不能超过4行！");
                } else if (line <= 4) {
                    lastText = editable != null ? editable.toString() : "";
                }
            }
        });

        // The adapters must exist before the picker opens, because its result notifies picAdapter.
        initRecyclers();
        openPicker();
        presenter.getShjTypeList(REQUEST_FILTER);
    }

    private ArrayList<String> selectedPicsBackup = new ArrayList<>();

    /**
     * Removes the add cell so that only real paths are preselected; the backup allows a cancel to
     * restore the current selection.
     */
    private void openPicker() {
        picPaths.remove(ADD_BUTTON_TAG);
        selectedPicsBackup.clear();
        selectedPicsBackup.addAll(picPaths);
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(9)// 9 张
                .setShowCamera(true)
                .setSelected(picPaths)
                .setPreviewEnabled(true)
                .start(getHostActivity(), me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
    }

    /**
     * Uploads the first path in files that has no stored URL, then stops and returns false. It
     * returns true once every photo has a URL. For example, with [a, b, add], a is uploaded; a's
     * success uploads b; the next call returns true.
     */
    private boolean uploadMissing(List<String> files, int TAG) {
        boolean flag = true;
        for (String path : files) {
            if (ADD_BUTTON_TAG.equals(path)) {
                continue;
            }
            String src = uploadedUrls.get(path);
            if (TextUtils.isEmpty(src)) {
                flag = false;
                compressAndUpload(path, TAG);
                break;
            }
        }
        return flag;
    }


    // 本地图片路径 -> 上传后的地址
    private HashMap<String, String> uploadedUrls = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.REQUEST_CODE must match the request code passed in openPicker.
        if (requestCode == me.iwf.photopicker.PhotoPicker.REQUEST_CODE) {
            // The result replaces the whole list: the selected paths on success (none if data is
            // null), or the backup on cancel. The add cell is appended only below nine photos, so
            // three picks give four entries.
            picPaths.clear();
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    picPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
            } else {
                picPaths.addAll(selectedPicsBackup);
            }
            if (picPaths.size() < 9) {
                picPaths.add(ADD_BUTTON_TAG);
            }
            picAdapter.notifyDataSetChanged();
            refreshPicCount();
            uploadMissing(this.picPaths, REQUEST_UPLOAD);
        }
    }


    /**
     * More than one entry means at least one photo. The counter leaves out the add cell: [a, b, c,
     * add] shows 3/9, and nine photos with no cell show 9/9.
     */
    private void refreshPicCount() {
        if (picPaths.size() > 1) {
            ivChatmenuPicEmptyadd.setVisibility(View.GONE);
            llayoutChatmenuPicShow.setVisibility(View.VISIBLE);
        } else {
            ivChatmenuPicEmptyadd.setVisibility(View.VISIBLE);
        }
        if (ADD_BUTTON_TAG.equals(picPaths.get(picPaths.size() - 1))) {
            txtChatmenuPicPoint.setText("长按图片拖动可以调整排序 (" + (picPaths.size() - 1) + "/9)");
        } else {
            txtChatmenuPicPoint.setText("长按图片拖动可以调整排序 (" + (picPaths.size()) + "/9)");
        }
    }

    /**
     * 压缩同时调用上传
     */
    private void compressAndUpload(final String localPath, final int TAG) {
        // The compressed copy is written to one fixed cache file, theme.jpg; if compression fails,
        // the original file is sent. localPath travels with the upload so that the result can be
        // matched to it.
        disposables.add(
                Flowable.just(localPath)
                        .map(new io.reactivex.functions.Function<String, File>() {
                            @Override
                            public File apply(String s) throws Exception {
                                File newFile = new File(getExternalCacheDir(), "theme.jpg");
                                if (BitmapCompressor.compressBitmapToFile(getHostActivity(), localPath, newFile)) {
                                    return newFile;
                                } else {
                                    return new File(localPath);
                                }
                            }
                        })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                uploadFile(file, localPath, TAG);
                            }
                        }));
    }

    private void uploadFile(File file, String localPath, int TAG) {
        // The indicator is dismissed by onResult2 or onResult3 for REQUEST_UPLOAD.
        showLoading();
        presenter.upLoadPicOne(file, localPath, TAG);
    }

    @OnClick({R.id.iv_chatmenu_pic_emptyadd, R.id.publish_left_click, R.id.btn_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chatmenu_pic_emptyadd:
                openPicker();
                break;
            case R.id.btn_title_right:
                // URLs are gathered in grid order. Paths without a stored URL, including the add
                // cell, are skipped, so photos that are still uploading or that failed are left
                // out.
                publishUrls.clear();
                for (String str : picPaths) {
                    if (uploadedUrls.get(str) != null) {
                        publishUrls.add(uploadedUrls.get(str));
                    }
                }
                if (publishUrls == null || publishUrls.size() == 0) {
                    ToastUtils.showText("照片不能为空！");
                    return;
                }
                // This screen always sends content type "2", topic 0, the current epoch second as
                // id, an empty title, no channels, enable type 1 and day 0.
                doPublish("2", et_content.getText().toString().trim(), 0, this.publishUrls,
                        System.currentTimeMillis() / 1000 + "", "", 0, null, 1, 0, REQUEST_PUBLISH);
                break;
            case R.id.publish_left_click:
                finish();
                break;
        }
    }

    private ArrayList<String> publishUrls = new ArrayList<>();
}
