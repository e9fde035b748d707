/*
 * Collects a user's profile (nickname, short introduction, gender, birth date and avatar), saves
 * it and then caches the saved profile before moving on. initView fills the fields from the
 * "mNickname", "mGender" and "mUserHeader" extras and asks the presenter for the account name. An
 * avatar goes through PhotoPicker, a crop, compression and presenter.uploadPic, and the upload
 * reply sets headUrl. Saving calls modifyInfo; a successful reply triggers getUserInfo, whose
 * result is stored in SpUtils. Presenter replies return through onResult2 or onResult3 keyed by
 * request code, and the "from" extra decides whether the screen simply closes, opens MainActivity
 * or logs out.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ModifyInfoBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.ProfileEditPresenter;
import com.solvovex.lonely.dialog.DatePickerDialog;
import com.solvovex.lonely.dialog.MessageDialog;
import com.solvovex.lonely.dialog.WheelPickerDialog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.CaptureUtils;
import com.solvovex.lonely.util.ImageSaver;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CustomDatePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善资料
 */
public class ModifyWxQqActivity extends BaseActivity<ProfileEditPresenter> implements Contract.ContractPresenter {
    /**
     * Request codes are handed to the presenter and come back in onResult2 and onResult3, so the
     * switch there can tell which call answered.
     */
    public static final int REQUEST_USER_INFO = 600;
    public static final int REQUEST_MODIFY_INFO = 601;
    private static final int REQUEST_UPLOAD_PIC = 602;
    private static final int REQUEST_LOGOUT = 603;

    /**
     * Used only for the profile reload that follows a successful save; its reply caches the
     * profile and leaves the screen.
     */
    private static final int REQUEST_FETCH_PROFILE = 606;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_introduce)
    EditText editIntroduce;
    @BindView(R.id.btn_title_right)
    TextView btn_title_right;

    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @BindView(R.id.btn_select_sex)
    LinearLayout btnSelectSex;

    @BindView(R.id.btn_select_data)
    LinearLayout btn_select_data;

    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;

    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.txt_name_length)
    TextView txtNameLength;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.txt_introduce_length)
    TextView txtIntroduceLength;

    @BindView(R.id.iv_xingbie)
    ImageView ivXingbie;

    /**
     * Holds the typed nickname when saving, then is replaced by the server's name from the profile
     * reload.
     */
    private String nickname;

    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * Server URL of the uploaded avatar, set only by an upload reply or the profile reload. Saving
     * is refused while it is empty, so a local preview alone is not enough.
     */
    private String headUrl;
    /**
     * Order matters: the wheel picker reports an index, and that index is read straight back out
     * of this list.
     */
    List<String> genderOptions;

    private int userId;

    /**
     * Rotates the loading icon about its own centre from 0 to 360 degrees; initView makes it
     * linear, 1000 ms per turn and repeating. It runs while an avatar upload is pending.
     */
    RotateAnimation loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title-bar text view doubles as the save button, wired further down.
        tv_finish.setText("保存");
        tv_finish.setVisibility(View.VISIBLE);
        tv_finish.setBackground(getResources().getDrawable(R.drawable.btn_white_line));
        tv_finish.setTextColor(getResources().getColor(R.color.white));

        // Built lazily; the gender click handler rebuilds it the same way if it is ever null.
        if (genderOptions == null) {
            genderOptions = new ArrayList<>();
            genderOptions.add("男");
            genderOptions.add("女");
        }

        barLeftClick.setVisibility(View.VISIBLE);
        barTxtTitle.setText("完善资料");
        // 设置动画间插器
        loadingAnimation.setInterpolator(new LinearInterpolator());
        // 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
        loadingAnimation.setFillAfter(true);
        // 设置循环次数
        loadingAnimation.setRepeatCount(Integer.MAX_VALUE);
        loadingAnimation.setDuration(1000);

        // Fills only the account label: the REQUEST_USER_INFO branch of onResult2 sets tvZhanghao
        // when the username is non-empty.
        presenter.getUserInfo(REQUEST_USER_INFO);

        // A missing extra gives null and replaces the "" default, so every later check uses
        // TextUtils.isEmpty, which accepts both.
        initialNickname = getIntent().getStringExtra("mNickname");
        initialGender = getIntent().getStringExtra("mGender");
        initialHeader = getIntent().getStringExtra("mUserHeader");
        // This check runs before tv_sex is filled from initialGender further down, so it reads
        // initialGender directly. For the "myInfo" entry the arrow stays visible unless a gender
        // was passed in; every other entry always shows it.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
            if (!TextUtils.isEmpty(initialGender)) {
                ivXingbie.setVisibility(View.INVISIBLE);
            } else {
                ivXingbie.setVisibility(View.VISIBLE);
            }
        } else {
            ivXingbie.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(initialNickname)) {
            editName.setText(initialNickname);
            // Places the cursor after the prefilled nickname.
            editName.setSelection(initialNickname.length());
        }

        if (!TextUtils.isEmpty(initialGender)) {
            tv_sex.setText(initialGender);
        }

        if (!TextUtils.isEmpty(initialHeader)) {
            // A passed-in avatar URL is downloaded, saved locally, shown from disk and uploaded
            // again. headUrl therefore comes from the upload reply, not from the extra.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(initialHeader)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves Glide's default failure handling in place;
                            // nothing is uploaded, so headUrl stays empty and saving is blocked
                            // until an avatar is picked.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            // The bitmap is written under the "report" name, and the returned path
                            // feeds both the preview and the upload.
                            String toSavePath = new ImageSaver(context).saveBitmapToCustomDir(resource, "report");
                            Glide.with(context).load(toSavePath).error(R.mipmap.icon_sethead)
                                    .placeholder(R.mipmap.icon_sethead).into(ivHead);
                            presenter.uploadPic(new File(toSavePath), REQUEST_UPLOAD_PIC);
                            return false;
                        }
                    });

            // submit starts a 300 by 300 load with no view attached, so the listener above is the
            // only consumer of the bitmap.
            builder.submit(300, 300);
        }


        editName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter closes the keyboard and consumes the key, so it never reaches the
                // EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//如果是回车键
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable fires this watcher again. Pasting 13 characters
                // deletes indexes 10 to 13, and the nested call then sees length 10 and shows
                // "10/10".
                if (s.length() > 10) {
                    s.delete(10, s.length());
                    ToastUtils.showText("字数超过限制");
                } else {
                    txtNameLength.setText(s.length() + "/10");
                }
            }
        });

        editIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trimming as the nickname, with a 20-character cap: 25 characters shrink to
                // 20 and the nested call shows "20/20".
                if (s.length() > 20) {
                    s.delete(20, s.length());
                    ToastUtils.showText("字数超过限制");
                } else {
                    txtIntroduceLength.setText(s.length() + "/20");
                }
            }
        });

        barLeftClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Coming from "myInfo", back just closes. Any other entry treats back as
                // abandoning the profile and logs out; the REQUEST_LOGOUT reply clears login data
                // and opens login.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                    finish();
                } else {
                    presenter.outLogin(REQUEST_LOGOUT);
                }
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Checks run in order (nickname empty, nickname format, date, avatar URL, gender),
                // and the first failure shows its toast and stops, so only one message appears per
                // tap.
                nickname = editName.getText().toString();

                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showText("请填写昵称");
                    return;
                }

                if (!NumberUtils.isValidNickname(nickname)) {
                    ToastUtils.showText("昵称只能包含数字，字母，文字，下划线，且大于两个字符");
                    return;
                }

                // The date text is only ever set by the date picker callback, so an empty label
                // means no date was chosen.
                if (TextUtils.isEmpty(tv_data.getText().toString().trim())) {
                    ToastUtils.showText("请选择日期");
                    return;
                }

                if (TextUtils.isEmpty(headUrl)) {
                    ToastUtils.showText("请上传头像");
                    return;
                }

                if (TextUtils.isEmpty(tv_sex.getText().toString())) {
                    ToastUtils.showText("请选择性别");
                    return;
                }


                // Nickname and introduction go as typed, and the other values are trimmed; a
                // success reply arrives as REQUEST_MODIFY_INFO.
                presenter.modifyInfo(nickname, headUrl, editIntroduce.getText().toString(), tv_sex.getText().toString().trim(), tv_data.getText().toString().trim(), tv_yaoqingma.getText().toString().trim(), REQUEST_MODIFY_INFO);

            }
        });

        fl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // Permissions are requested on every tap; RxPermissions emits true only when both
                // are granted.
                new RxPermissions(getHostActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {

                    if (granted) {
                        // One photo with the camera allowed; the choice returns to
                        // onActivityResult under PhotoPicker.REQUEST_CODE.
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setPreviewEnabled(true)
                                .start(getHostActivity(), PhotoPicker.REQUEST_CODE);
                    } else {
                        ToastUtils.showText("请开启存储权限");
                    }

                });

            }
        });
        btnSelectSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The hidden arrow acts as a lock: when the "myInfo" entry supplied a gender,
                // tapping here does nothing.
                if (ivXingbie.getVisibility() == View.INVISIBLE) {
                    return;
                }

                if (genderOptions == null) {
                    genderOptions = new ArrayList<>();
                    genderOptions.add("男");
                    genderOptions.add("女");
                }
                // The wheel starts on index 0. After a pick, a notice warns that gender cannot
                // change after registration; confirming it does nothing further.
                new WheelPickerDialog(context, new WheelPickerDialog.OnSelectListener() {
                    @Override
                    public void onSelected(int index) {
                        tv_sex.setText(genderOptions.get(index));
                        new MessageDialog(context, "性别选项，在用户注册成功后是不允许修改的，一定要选择真实性别哦！", "温馨提示", new MessageDialog.MessageDialogListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                }, genderOptions, 0, "选择性别");
            }
        });

        btn_select_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                showDatePicker();
            }
        });
    }

    /**
     * Uses the focused view's window token; with nothing focused, the keyboard is left alone.
     */
    protected void hideKeyboard() {
        View v = getCurrentFocus();

        if (v != null) {

            // 如果不为空，则隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * No-op; the spinner is driven directly from onActivityResult and the upload callbacks
     * instead.
     */
    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        // The server's message is shown only when androidType equals TYPE_SHOW.
        if (resultBean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(resultBean.desc);
        }
        // For an upload reply the spinner stops and an entry-specific failure toast follows; other
        // request codes get only the optional server message.
        if (requestCode == REQUEST_UPLOAD_PIC) {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);


            if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                ToastUtils.showText("上传失败，请重新上传");
            } else {
                ToastUtils.showText("头像上传失败");
            }
        }
    }

    /**
     * Kept so that a second tap can detect an already-open dialog.
     */
    DatePickerDialog datePickerDialog;

    public void showDatePicker() {
        // Tapping again while the dialog is open is ignored, so no second dialog stacks on top.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            return;
        }

        // The dialog opens on today's date; Calendar.MONTH is zero-based.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(CustomDatePicker customDatePicker, int year, int month, int day) {
                        // The month arrives zero-based: picking 5 March 2001 gives month 2 and
                        // writes "2001-3-5", with no zero padding.
                        tv_data.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, year, month, day);
        datePickerDialog.showDialog();
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        switch (requestCode) {
            case REQUEST_FETCH_PROFILE:

                // The cast assumes the presenter answers this code with a UserInfoBean.
                UserInfoBean profileBean = (UserInfoBean) resultBean;

                userId = profileBean.getId();
                nickname = profileBean.getName();
                headUrl = profileBean.getPortrait();

                // Caches the profile for other screens and sets the "profile" flag to false.
                SpUtils.putBoolean("profile", false);
                SpUtils.putInt("userid", userId);
                SpUtils.putString("name", nickname);
                SpUtils.putString("userhead", headUrl);
                // Entries from "welcome" or "register" continue to the main screen. Any other
                // entry posts ModifyInfoBus so earlier screens can refresh; every path then
                // finishes.
                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    MainActivity.launch(context);
                } else if ("register".equals(getIntent().getStringExtra("from"))) {
                    MainActivity.launch(context);
                } else {
                    EventBus.getDefault().post(new ModifyInfoBus());
                }
                finish();

                break;
            case REQUEST_USER_INFO:
                UserInfoBean userInfoBean = (UserInfoBean) resultBean;
                if (!TextUtils.isEmpty(userInfoBean.getUsername())) {
                    tvZhanghao.setText(userInfoBean.getUsername());
                }
                break;
            case REQUEST_LOGOUT:
                // Login data is cleared before the login screen opens; the "welcome" entry uses
                // the resetting launch.
                App.instance.clearLoginData();
                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    LoginNewActivity.launchAndResetLogin(context, "welcome");
                } else {
                    LoginNewActivity.launchIfIdle(context);
                }
                finish();
                break;
            case REQUEST_MODIFY_INFO:

                // A successful save triggers a profile reload, and the screen closes only when
                // that reply arrives under REQUEST_FETCH_PROFILE.
                presenter.getUserInfo(REQUEST_FETCH_PROFILE);

                break;
            case REQUEST_UPLOAD_PIC:
                // Replies of any other type are ignored, leaving headUrl unchanged.
                if (resultBean instanceof UploadBean) {
                    UploadBean uploadBean = (UploadBean) resultBean;
                    // headUrl is set before the image loads, so saving works even if showing the
                    // new avatar fails.
                    headUrl = uploadBean.getSrc();
                    Glide.with(getHostActivity()).load(uploadBean.getSrc())
                            .placeholder(R.mipmap.icon_head_default)
                            .error(R.mipmap.icon_head_default)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // A failed display only stops the spinner; the uploaded URL
                                    // stays in headUrl.
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<Drawable>() {
                                // Drawing through a custom target lets the spinner stop and the
                                // avatar appear in the same step.
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // 在这里设置Drawable资源到ImageView
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);

                                    ivHead.setVisibility(View.VISIBLE);

                                    ivHead.setImageDrawable(resource);
                                }
                            });
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_wx_qq;
    }

    @Override
    protected ProfileEditPresenter createPresenter() {
        // The presenter receives this activity, which is how its replies reach onResult2 and
        // onResult3.
        return new ProfileEditPresenter(this);
    }

    @Override
    public void onStatusChanged(int what, int status) {

    }

    /**
     * Defaults before initView replaces them with the intent extras, which may be null.
     */
    String initialNickname = "";
    String initialGender = "";
    String initialHeader = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop returns here, leaving the avatar and spinner as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                    // The picker allows one photo, so only the first entry is cropped. Crop
                    // results come back under ClipActivity.CLIP_REQUEST_CODE, handled below.
                    CaptureUtils.startCrop(this, photos.get(0), ClipActivity.CLIP_REQUEST_CODE);
                }
                break;
            // 剪切图片后回调
            case ClipActivity.CLIP_REQUEST_CODE:
                // With no crop file nothing happens: no spinner and no upload.
                File CapturedFile = CaptureUtils.getCropFile();
                if (CapturedFile == null) {
                    return;
                }

                String logoPath = CapturedFile.getPath();
                // Every crop is compressed into the same report.jpg in the external cache,
                // overwriting the previous one.
                File file = new File(getExternalCacheDir(), "report.jpg");
                // When compression fails, the uncompressed crop is uploaded instead.
                boolean result = BitmapCompressor.compressBitmapToFile(this, logoPath, file);
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(loadingAnimation);

                // The "myInfo" entry shows no local preview and waits for the upload reply. Other
                // entries preview at once, skipping Glide's caches because report.jpg reuses one
                // path and a cached copy would show the older image.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                    if (result) {
                        presenter.uploadPic(file, REQUEST_UPLOAD_PIC);
                    } else {
                        presenter.uploadPic(new File(logoPath), REQUEST_UPLOAD_PIC);
                    }
                } else {
                    if (result) {
                        Glide.with(getHostActivity()).load(file.getAbsolutePath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.icon_head_default)
                                .placeholder(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(file, REQUEST_UPLOAD_PIC);
                    } else {
                        Glide.with(getHostActivity()).load(logoPath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.icon_head_default)
                                .placeholder(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(new File(logoPath), REQUEST_UPLOAD_PIC);
                    }
                }


                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the repeating rotation before the activity is torn down.
        loadingAnimation.cancel();
        super.onDestroy();
    }
}
