/*
 * Lets a user fill in or edit profile data (nickname, intro, sex, birthday, height, weight, city,
 * ideal type, avatar and voice intro) and sends it to the server through the presenter. initView
 * requests the profile with USER_INFO_REQUEST_CODE. The presenter answers in onResult2 on success
 * or onResult3 on failure, keyed by request code, and onResult2 fills the views and the fields
 * userId, userName, portraitUrl and voiceIntroUrl that the save click later sends. The "from"
 * extra picks between edit mode ("myInfo") and first-fill mode, which changes the title, the
 * visible sections, the back button, sex locking and what happens after a save or a failed upload.
 * An avatar passes through a permission request, the photo picker, cropping, compression and
 * upload, and the option pickers exist only after a background thread has parsed the city JSON.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.ModifyInfoBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.VoiceQianMingEvenBusBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.ProfileEditPresenter;
import com.solvovex.lonely.dialog.DatePickerDialog;
import com.solvovex.lonely.dialog.MessageDialog;
import com.solvovex.lonely.dialog.WheelPickerDialog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.CaptureUtils;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CustomDatePicker;
import com.solvovex.lonely.utils.sajiliandong.JsonBean;
import com.solvovex.lonely.utils.sajiliandong.LevelsListDate;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of ProfileEditPresenter. The four request-code constants tag each presenter call, so
 * onResult2 and onResult3 can tell which response arrived and cast obj to the matching bean type.
 */
public class MyModifyActivity extends BaseActivity<ProfileEditPresenter> implements Contract.ContractPresenter {
    public static final int USER_INFO_REQUEST_CODE = 600;
    public static final int SAVE_REQUEST_CODE = 601;
    private static final int UPLOAD_REQUEST_CODE = 602;
    private static final int LOGOUT_REQUEST_CODE = 603;
    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.ll_all_zhanghao)
    LinearLayout ll_all_zhanghao;
    @BindView(R.id.btn_title_right)
    TextView btn_title_right;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.btn_select_sex)
    LinearLayout btnSelectSex;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.btn_select_data)
    LinearLayout btn_select_data;
    @BindView(R.id.tv_shengao)
    TextView tvShengao;
    @BindView(R.id.tv_tizhong)
    TextView tvTizhong;
    @BindView(R.id.tv_xzjz)
    TextView tvXzjz;
    @BindView(R.id.tv_lxlx)
    TextView tvLxlx;
    @BindView(R.id.tv_syqm_tishi)
    TextView tv_syqm_tishi;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.ll_all_qianming)
    LinearLayout ll_all_qianming;
    @BindView(R.id.txt_name_length)
    TextView txtNameLength;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.txt_introduce_length)
    TextView txtIntroduceLength;
    @BindView(R.id.edit_introduce)
    EditText editIntroduce;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.iv_xingbie)
    ImageView ivXingbie;
    /**
     * Wheel entries for sex: index 0 is male ("男") and index 1 is female ("女"). Built lazily in
     * initView, and again in the sex click handler if it is still null.
     */
    List<String> sexOptions;

    @BindView(R.id.btn_ll_syqm)
    LinearLayout btn_ll_syqm;
    @BindView(R.id.btn_syqm_shanchu)
    ImageView btn_syqm_shanchu;
    @BindView(R.id.tv_syqm_luhzi)
    TextView tv_syqm_luhzi;
    @BindView(R.id.iv_syqm)
    ImageView iv_syqm;
    /**
     * Voice intro URL from the profile fetch. Used as the playback source, cleared to an empty
     * string by the delete button, and passed as it stands to modifyInfo on save.
     */
    String voiceIntroUrl;
    @BindView(R.id.tv_syqm_miao)
    TextView tv_syqm_miao;
    @BindView(R.id.progressbar_wanchengdu)
    ProgressBar progressbar_wanchengdu;
    @BindView(R.id.tv_wanchengdu)
    TextView tv_wanchengdu;
    /**
     * All four pickers stay null until initPickers runs after the city data is parsed, so
     * onViewClicked checks each one for null before calling show.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView heightPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView weightPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView labelPicker;

    /**
     * Opens this screen with a "from" extra. "myInfo" selects edit mode; "welcome" and "register"
     * decide where a save leads, and "welcome" also changes the logout target.
     */
    public static void start4(Context context, String from) {
        Intent intent = new Intent(context, MyModifyActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Filled on the background thread in initView from citys_data.json: cityList is the top level,
     * districtList the second level for each top item, and streetList the third. cityPicker uses
     * only the first two levels.
     */
    private LevelsListDate levelsData;
    private ArrayList<JsonBean> cityList;
    private ArrayList<ArrayList<String>> districtList;
    private ArrayList<ArrayList<ArrayList<String>>> streetList;
    /**
     * Request code for a label-selection screen whose result carries "selectPosition".
     * onActivityResult uses that position only if it indexes into labelBeans.
     */
    final int selectLabelRequestCode = 300;
    /**
     * userName, portraitUrl and userId come from the fetched profile and are written to SpUtils
     * after a successful save. userName is taken again from the nickname field at save time, and
     * portraitUrl also changes when an upload succeeds or fails.
     */
    private String userName;
    private String portraitUrl;
    /**
     * Starts empty and is set only when an ideal type is picked, so a save without a new pick
     * sends an empty labelId even when a label is shown.
     */
    private String labelId = "";
    private int userId;

    /**
     * 构建理想类型的别名列表
     */
    private List<String> buildLabelAliases() {
        // Refills labelAliases in place from labelBeans, so index i in the picker matches
        // labelBeans.get(i). It keeps the same list instance that initPickers hands to
        // labelPicker.
        labelAliases.clear();
        for (int i = 0; i < labelBeans.size(); i++) {
            labelAliases.add(labelBeans.get(i).getAlias());
        }
        return labelAliases;
    }

    DatePickerDialog datePickerDialog;

    /**
     * Hides the soft keyboard from the focused view's window. Does nothing when no view has focus.
     */
    protected void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Required by the contract and left empty. The avatar upload shows its own spinner through
     * ivLoading instead.
     */
    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * Ignores the call while a date dialog is already showing; otherwise opens one starting at
     * today's date.
     */
    public void showDatePicker() {
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年月日
        int moth = cal.get(Calendar.MONTH);//获取年月日
        int day = cal.get(Calendar.DAY_OF_MONTH);//获取年月日
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.DateSelectListener() {
            @Override
            public void onDateSelected(CustomDatePicker datePicker, int year, int month, int day) {
                // The picker's month is 0-based, so one is added. For example, year 1995, month 4,
                // day 7 gives "1995-5-7", and this text is sent as the birthday on save.
                tv_data.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, year, moth, day);
        datePickerDialog.showDialog();
    }


    @Override
    public void onStatusChanged(int code, int requestCode) {

    }

    /**
     * Success callback. Each case casts obj to the bean it expects: UserInfoBean for the profile
     * fetch and UploadBean, checked with instanceof, for uploads.
     */
    @Override
    public void onResult2(ResultBean obj, int requestCode) {
        switch (requestCode) {
            case USER_INFO_REQUEST_CODE: {
                // 获取数据后重新构建选择数组
                UserInfoBean bean = (UserInfoBean) obj;
                // labelBeans is refilled before the aliases are rebuilt, so both lists share
                // indices with the label picker and with selectPosition.
                labelBeans.clear();
                labelBeans.addAll(bean.getOption().getLabel());
                buildLabelAliases();

                // Each field is written only when the server value is not empty, so a blank value
                // leaves the current screen text. The cursor is placed at the end of the text.
                if (!TextUtils.isEmpty(bean.getName())) {
                    editName.setText(bean.getName());
                    editName.setSelection(bean.getName().length());
                }
                if (!TextUtils.isEmpty(bean.getUsername())) {
                    tvZhanghao.setText(bean.getUsername());
                }
                if (!TextUtils.isEmpty(bean.getPortrait())) {
                    com.bumptech.glide.Glide.with(App.instance)
                            .load(bean.getPortrait())
                            .placeholder(R.mipmap.icon_head_default)
                            .error(R.mipmap.icon_head_default)
                            .into(ivHead);
                }
                if (!TextUtils.isEmpty(bean.getIntroduce())) {
                    editIntroduce.setText(bean.getIntroduce());
                    editIntroduce.setSelection(bean.getIntroduce().length());
                }
                // 资料未完善时反显性别：1男 2女
                if (!bean.isProfile()) {
                    // Any sex code other than "1" or "2", or a profile already marked complete,
                    // leaves tv_sex untouched.
                    if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("2")) {
                        tv_sex.setText("女");
                    } else if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("1")) {
                        tv_sex.setText("男");
                    }
                }


                // In edit mode with a sex already shown, the arrow is hidden. btnSelectSex checks
                // this visibility and ignores taps, which makes sex read-only.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo") && !TextUtils.isEmpty(tv_sex.getText().toString())) {
                    ivXingbie.setVisibility(View.GONE);
                } else {
                    ivXingbie.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(bean.getBirthday())) {
                    tv_data.setText(bean.getBirthday());
                }
                // Kept for the save step, which writes them to SpUtils only after the server
                // confirms.
                userId = bean.getId();
                userName = bean.getName();
                portraitUrl = bean.getPortrait();
                LogUtil.info("csssd", bean.getPhone());
                // A height or weight of 0 is shown as "保密", the same text the pickers offer as
                // their last option. Other values get a unit suffix, so 172 becomes "172cm" and 55
                // becomes "55kg".
                if (bean.getHeight() == 0) {
                    tvShengao.setText("保密");
                } else {
                    tvShengao.setText(bean.getHeight() + "cm");
                }
                if (bean.getWeight() == 0) {
                    tvTizhong.setText("保密");
                } else {
                    tvTizhong.setText(bean.getWeight() + "kg");
                }
                // Shows only the user's first label, and only when it and its alias are non-null.
                // labelId is not set here.
                if (bean.getLabel().size() > 0 && bean.getLabel().get(0) != null && bean.getLabel().get(0).getAlias() != null) {
                    tvLxlx.setText(bean.getLabel().get(0).getAlias());
                }
                if (!TextUtils.isEmpty(bean.getLive())) {
                    tvXzjz.setText(bean.getLive());
                }
                // When a voice intro exists, the playback row is shown and the record button reads
                // "重录" in dark text. Otherwise the hint is shown and the button reads "立即录制" in
                // violet.
                if (!TextUtils.isEmpty(bean.getVoice_introduce())) {
                    tv_syqm_tishi.setVisibility(View.GONE);
                    btn_ll_syqm.setVisibility(View.VISIBLE);
                    tv_syqm_luhzi.setText("重录");
                    tv_syqm_luhzi.setTextColor(getResources().getColor(R.color.color_black_333333));
                    // The duration comes from the URL's "t" query parameter with two apostrophes
                    // appended, so t=8 shows 8''.
                    tv_syqm_miao.setText(Uri.parse(bean.getVoice_introduce()).getQueryParameter("t") + "''");
                } else {
                    tv_syqm_tishi.setVisibility(View.VISIBLE);
                    btn_ll_syqm.setVisibility(View.GONE);
                    tv_syqm_luhzi.setText("立即录制");
                    tv_syqm_luhzi.setTextColor(getResources().getColor(R.color.color_violet_716DFF));
                }
                // getComplete is a fraction. Multiplying by 100 and casting truncates it, so 0.756
                // becomes 75 for both the bar and the label text.
                progressbar_wanchengdu.setProgress((int) (bean.getComplete() * 100));
                tv_wanchengdu.setText("完成度" + (int) (bean.getComplete() * 100) + "%");
                // 完成度
                SpUtils.putFloat("wanchengdu_key", bean.getComplete());
                // 声音签名链接
                voiceIntroUrl = bean.getVoice_introduce();
                break;
            }
            // Save succeeded. The stored "profile" flag becomes false and the current id, name and
            // avatar are written to SpUtils. Callers from the welcome or register flow go to the
            // main screen; any other caller receives a ModifyInfoBus event. The screen finishes in
            // every case.
            case SAVE_REQUEST_CODE:
                SpUtils.putBoolean("profile", false);
                SpUtils.putInt("userid", userId);
                SpUtils.putString("name", userName);
                SpUtils.putString("userhead", portraitUrl);
                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    MainActivity.launch(context);
                } else if ("register".equals(getIntent().getStringExtra("from"))) {
                    // 从注册页面过来，进入首页
                    MainActivity.launch(context);
                } else {
                    // 通知资料已修改
                    EventBus.getDefault().post(new ModifyInfoBus());
                }
                finish();
                break;
            // portraitUrl switches to the uploaded URL before the image loads, so a later save
            // sends the new avatar even if displaying it fails.
            case UPLOAD_REQUEST_CODE:
                // The listener stops the spinner when loading fails and returns false, so Glide
                // still applies the error drawable. On success the SimpleTarget stops the spinner
                // and sets the drawable itself.
                if (obj instanceof UploadBean) {
                    UploadBean mUploadBean = (UploadBean) obj;
                    portraitUrl = mUploadBean.getSrc();
                    com.bumptech.glide.Glide.with(getHostActivity())
                            .load(mUploadBean.getSrc())
                            .error(R.mipmap.icon_head_default)
                            .placeholder(R.mipmap.icon_head_default)
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);
                                    ivHead.setVisibility(View.VISIBLE);
                                    ivHead.setImageDrawable(resource);
                                }
                            });

                }
                break;
            // Local login data is cleared before going to login. The welcome flow uses
            // launchAndResetLogin, other flows use launchIfIdle, and this screen finishes either
            // way.
            case LOGOUT_REQUEST_CODE:
                App.instance.clearLoginData();
                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    LoginNewActivity.launchAndResetLogin(context, "welcome");
                } else
                    LoginNewActivity.launchIfIdle(context);
                finish();
                break;
        }
    }

    /**
     * Failure callback. The server's desc is shown as a toast when androidType equals
     * ResultBean.TYPE_SHOW, whatever the request code.
     */
    @Override
    public void onResult3(ResultBean obj, int requestCode) {
        if (obj.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(obj.desc);
        }
        // A failed avatar upload stops the spinner. Outside edit mode, portraitUrl falls back to a
        // default picked by the selected sex, so the save check for an avatar still passes. Any
        // sex other than male, including none, gets the second URL.
        if (requestCode == UPLOAD_REQUEST_CODE) {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                ToastUtils.showText("上传失败，请重新上传");
            } else {
                ToastUtils.showText("头像上传失败");
                // 上传失败时按性别使用默认头像
                if (!TextUtils.isEmpty(tv_sex.getText().toString().trim()) && tv_sex.getText().toString().trim().equals("男")) {
                    portraitUrl = "https://res.example/2/5/b8585515c2ed0eb7781c5240496aeb4aa63b6e68.png";
                } else {
                    portraitUrl = "https://res.example/0/59/275a8b4f6f7f46a02fe9001e7da690911d5cd2e1.png";
                }
            }
        }
    }


    /**
     * One full turn around the view's centre. initView sets it to run linearly, 1000 ms per turn,
     * repeating until cleared. It starts on ivLoading when a cropped image is about to upload and
     * is cancelled in onDestroy.
     */
    RotateAnimation loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Ideal-type options from the profile response. Their order defines the label picker positions
     * and the selectPosition index.
     */
    List<LabelBean> labelBeans = new ArrayList();

    /**
     * Sets up the views for the current mode, requests the profile, adds input limits and click
     * handlers, and starts city parsing. The profile reply comes back through onResult2, and the
     * parsed data through messageHandler.
     */
    @Override
    protected void initView(Bundle bundle) {
        tv_finish.setText("保存");
        tv_finish.setVisibility(View.VISIBLE);
        tv_finish.setBackground(getResources().getDrawable(R.drawable.btn_white_line));
        tv_finish.setTextColor(getResources().getColor(R.color.white));
        if (sexOptions == null) {
            sexOptions = new ArrayList<String>();
            sexOptions.add("男");
            sexOptions.add("女");
        }
        barLeftClick.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
            barTxtTitle.setText("编辑资料");
            ll_all_zhanghao.setVisibility(View.VISIBLE);
            ll_all_qianming.setVisibility(View.VISIBLE);
        } else {
            barTxtTitle.setText("填写资料");
            ll_all_zhanghao.setVisibility(View.GONE);
            ll_all_qianming.setVisibility(View.GONE);

        }
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setRepeatCount(Integer.MAX_VALUE);
        loadingAnimation.setDuration(1000);
        presenter.getUserInfo(USER_INFO_REQUEST_CODE);
        // Enter in the nickname field is consumed and only closes the keyboard.
        editName.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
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
                // Text longer than 10 characters is cut back to 10. The delete calls this watcher
                // again with length 10, which updates the counter. Pasting 13 characters, for
                // example, trims 3 and then shows "10/10".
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
                // Same trimming for the introduction, with a 20-character limit and counter.
                if (s.length() > 20) {
                    s.delete(20, s.length());
                    ToastUtils.showText("字数超过限制");
                } else {
                    txtIntroduceLength.setText(s.length() + "/20");
                }
            }
        });
        // In edit mode the back button only closes the screen. In first-fill mode it logs out
        // through the presenter, and the logout case in onResult2 goes to login.
        barLeftClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                    finish();
                } else {
                    presenter.outLogin(LOGOUT_REQUEST_CODE);
                }
            }
        });
        // Checks run in order and stop at the first failure: nickname present, nickname accepted
        // by NumberUtils.isValidNickname, birthday chosen, avatar URL present, sex chosen. Only
        // then is modifyInfo called.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The current field text replaces the fetched name, and this value is what the
                // save case later stores in SpUtils.
                userName = editName.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showText("请填写昵称");
                } else if (!NumberUtils.isValidNickname(userName)) {
                    ToastUtils.showText("昵称只能包含数字，字母，文字，下划线，且大于两个字符");
                } else if (TextUtils.isEmpty(tv_data.getText().toString().trim())) {
                    ToastUtils.showText("请选择日期");
                } else if (TextUtils.isEmpty(portraitUrl)) {
                    ToastUtils.showText("请上传头像");
                } else if (TextUtils.isEmpty(tv_sex.getText().toString())) {
                    ToastUtils.showText("请选择性别");
                } else {
                    // Height, weight and city are sent as the displayed text, for example "172cm"
                    // or "保密", together with labelId and voiceIntroUrl.
                    presenter.modifyInfo(userName, portraitUrl, editIntroduce.getText().toString(), tv_sex.getText().toString().trim(), tv_data.getText().toString().trim(), tvShengao.getText().toString().trim(), tvTizhong.getText().toString().trim(), tvXzjz.getText().toString().trim(), labelId, voiceIntroUrl, SAVE_REQUEST_CODE);
                }
            }
        });
        fl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                // Both storage permissions are requested. The chosen photo comes back in
                // onActivityResult with request code PhotoPicker.REQUEST_CODE.
                new RxPermissions(getHostActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // If storage permission is refused, only a toast is shown and the
                            // avatar stays as it was.
                            if (aBoolean) {
                                me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(getHostActivity(), me.iwf.photopicker.PhotoPicker.REQUEST_CODE);
                            } else {
                                ToastUtils.showText("请开启存储权限");
                            }
                        });
            }
        });
        btnSelectSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                // Ignored while the arrow is hidden, which means sex is locked in edit mode.
                if (ivXingbie.getVisibility() == View.GONE) {
                    return;
                }
                if (sexOptions == null) {
                    sexOptions = new ArrayList<String>();
                    sexOptions.add("男");
                    sexOptions.add("女");
                }
                // The wheel starts at index 0. The chosen text is written to tv_sex before a
                // notice that sex cannot be changed after registration is shown. Confirming that
                // notice does nothing more.
                new WheelPickerDialog(context, new WheelPickerDialog.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        tv_sex.setText(sexOptions.get(position));
                        new MessageDialog(context,
                                "性别选项，在用户注册成功后是不允许修改的，一定要选择真实性别哦！",
                                "温馨提示", new MessageDialog.MessageDialogListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });

                    }
                }, sexOptions, 0, "选择性别");
            }
        });
        btn_select_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                showDatePicker();
            }
        });
        btn_select_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                showDatePicker();
            }
        });

        //解析省市区
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parsing runs off the main thread. After all three lists are assigned, a message
                // makes initPickers run on the main thread. If parsing throws, no message is sent
                // and all four pickers stay null, so their buttons do nothing.
                try {
                    levelsData = new LevelsListDate(MyModifyActivity.this);
                    cityList = levelsData.initJsonData("citys_data.json");
                    districtList = levelsData.initJsonData1("citys_data.json");   // 解析二级标题
                    streetList = levelsData.initJsonData2("citys_data.json");      // 解析三级标题
                    // 发送消息， 初始化 pickview弹窗

                    messageHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that creates the activity. Any message, whatever its what value, triggers initPickers, whose
     * exceptions are printed and not rethrown.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                initPickers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Builds the four option pickers once the city lists exist. Each select callback maps the
     * first-column index back into the list that fed that picker.
     */
    private void initPickers() {
        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(MyModifyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Only the second-level region name is shown. With options1 = 2 and options2 = 5,
                // the text is the sixth region of the third city. The third column is ignored.
                tvXzjz.setText(cityList.get(options1).getCity().get(options2).getREGION_NAME());
            }
        })
                .setTitleText("请选择城市")
                .build();
        // 需在城市数据解析完成后再设置数据
        cityPicker.setPicker(cityList, districtList);


        heightPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(MyModifyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                tvShengao.setText(heightOptions.get(options1));
            }
        })
                .setTitleText("请选择身高")
                .setCyclic(false, false, false)
                .build();
        // The index the height picker returns points into heightOptions, the same list
        // buildHeightOptions fills, so the lookup in the callback matches what was shown.
        heightPicker.setPicker(buildHeightOptions());

        weightPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(MyModifyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // 返回的分别是三个级别的选中位置
                tvTizhong.setText(weightOptions.get(options1));
            }
        })
                .setTitleText("请选择体重")
                .setCyclic(false, false, false)
                .build();
        weightPicker.setPicker(buildWeightOptions());

        labelPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(MyModifyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // 返回的分别是三个级别的选中位置
                tvLxlx.setText(labelBeans.get(options1).getAlias());
                // Besides the alias, the label id is stored as text for the next save, for example
                // id 7 becomes "7".
                labelId = labelBeans.get(options1).getId() + "";
            }
        })
                .setTitleText("请选择理想类型")
                .setCyclic(false, false, false)
                .build();
        // Receives labelAliases, which buildLabelAliases refills in place when the profile
        // arrives.
        labelPicker.setPicker(labelAliases);
    }


    /**
     * Height entries: 61 values from "140cm" to "200cm", then "保密" at index 61. Rebuilt by
     * clearing, so calling the builder again does not duplicate entries.
     */
    List<String> heightOptions = new ArrayList<>();

    /**
     * 构建身高选择数组
     */
    private List<String> buildHeightOptions() {
        heightOptions.clear();
        for (int i = 140; i <= 200; i++) {
            heightOptions.add(i + "cm");
        }
        heightOptions.add("保密");
        return heightOptions;
    }

    /**
     * Weight entries: 71 values from "30kg" to "100kg", then "保密" at index 71. Also cleared before
     * each rebuild.
     */
    List<String> weightOptions = new ArrayList<>();

    /**
     * 构建体重选择数组
     */
    private List<String> buildWeightOptions() {
        weightOptions.clear();
        for (int i = 30; i <= 100; i++) {
            weightOptions.add(i + "kg");
        }
        weightOptions.add("保密");
        return weightOptions;
    }

    /**
     * Picker texts for labelBeans, index for index. Kept as a field so the same instance can be
     * refilled.
     */
    List<String> labelAliases = new ArrayList<>();

    /**
     * Only RESULT_OK results are handled. The avatar chain is photo picker, then crop, then
     * compress and upload, each step started by the result of the one before.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == me.iwf.photopicker.PhotoPicker.REQUEST_CODE && data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected photo is used. It is sent to cropping with request code
                // ClipActivity.CLIP_REQUEST_CODE.
                String uri = photos.get(0);
                CaptureUtils.startCrop(this, uri, ClipActivity.CLIP_REQUEST_CODE);
            } else if (requestCode == ClipActivity.CLIP_REQUEST_CODE) {
                // The cropped file is read from CaptureUtils, not from the intent. A null file
                // ends the flow with no upload and no spinner.
                File cropFile = CaptureUtils.getCropFile();
                if (cropFile == null) {
                    return;
                }
                String cropImagePath = cropFile.getPath();
                // Compression writes to report.jpg in the external cache directory, reused for
                // every pick. When compression fails, the uncompressed crop file is uploaded
                // instead.
                File reportFile = new File(this.getExternalCacheDir(), "report.jpg");
                boolean compress_success = BitmapCompressor.compressBitmapToFile(this, cropImagePath, reportFile);
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(loadingAnimation);
                // Edit mode uploads without a preview and waits for onResult2 to show the new
                // avatar.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                    if (compress_success) {
                        presenter.uploadPic(reportFile, UPLOAD_REQUEST_CODE);
                    } else {
                        presenter.uploadPic(new File(cropImagePath), UPLOAD_REQUEST_CODE);
                    }
                } else {
                    // First-fill mode shows the local file at once, then uploads it. Glide's
                    // memory and disk caches are skipped because report.jpg keeps the same path
                    // from one pick to the next.
                    if (compress_success) {
                        com.bumptech.glide.Glide.with(getHostActivity())
                                .load(reportFile.getAbsolutePath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.icon_head_default)
                                .error(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(reportFile, UPLOAD_REQUEST_CODE);
                    } else {
                        com.bumptech.glide.Glide.with(getHostActivity())
                                .load(cropImagePath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.icon_head_default)
                                .error(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(new File(cropImagePath), UPLOAD_REQUEST_CODE);
                    }
                }

            } else if (requestCode == selectLabelRequestCode) {
                // Positions outside labelBeans, including the default -1, are ignored.
                int position = data.getIntExtra("selectPosition", -1);
                if (position >= 0 && position < labelBeans.size()) {
                    labelId = labelBeans.get(position).getId() + "";
                    tvLxlx.setText(labelBeans.get(position).getAlias());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_modify;
    }

    @Override
    protected ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    /**
     * Stops the spinner and releases the MediaPlayer before the base class tears down. The player
     * cannot be used after release.
     */
    @Override
    protected void onDestroy() {
        loadingAnimation.cancel();
        voicePlayer.release();

        super.onDestroy();
    }

    /**
     * Runs on the main thread when a VoiceQianMingEvenBusBean is delivered. It requests the
     * profile again, so onResult2 redraws the voice row and updates voiceIntroUrl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceQianMingEvenBusBean messageEvent) {
        presenter.getUserInfo(USER_INFO_REQUEST_CODE);
    }

    /**
     * Leaving the screen stops any playback, resets the player for the next prepare, and returns
     * the speaker animation to its first frame.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            voicePlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
    }

    /**
     * One player reused for every playback: reset before each new data source and released in
     * onDestroy.
     */
    private final MediaPlayer voicePlayer = new MediaPlayer();  // 声音播放

    /**
     * The picker buttons do nothing until initPickers has run. Recording opens
     * VoiceSignatureActivity.
     */
    @OnClick({R.id.btn_tizhong, R.id.btn_xzjz, R.id.btn_lxlx, R.id.btn_shengao, R.id.btn_syqm, R.id.btn_syqm_shanchu, R.id.btn_ll_syqm_dianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tizhong:
                if (weightPicker != null) {
                    weightPicker.show();
                }
                break;
            case R.id.btn_xzjz:
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.btn_lxlx:
                if (labelPicker != null) {
                    labelPicker.show();
                }
                break;
            case R.id.btn_shengao:
                if (heightPicker != null) {
                    heightPicker.show();
                }
                break;
            case R.id.btn_syqm:
                VoiceSignatureActivity.launch(context);
                break;
            // Deleting only clears the URL here and shows the record prompt. The change reaches
            // the server on the next save through voiceIntroUrl.
            case R.id.btn_syqm_shanchu:
                voiceIntroUrl = "";
                tv_syqm_tishi.setVisibility(View.VISIBLE);
                btn_ll_syqm.setVisibility(View.GONE);
                tv_syqm_luhzi.setText("立即录制");
                tv_syqm_luhzi.setTextColor(getResources().getColor(R.color.color_violet_716DFF));
                break;
            // Acts as a toggle. Tapping while playing stops and resets the player and rewinds the
            // animation; otherwise the intro URL is loaded and played.
            case R.id.btn_ll_syqm_dianji:
                if (voicePlayer.isPlaying()) {
                    AnimationDrawable animationDrawable_syqm = (AnimationDrawable) iv_syqm.getDrawable();
                    animationDrawable_syqm.start();
                }
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                    voicePlayer.reset();
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                } else {
                    // The reset clears any earlier source so setDataSource can be called again on
                    // the same player.
                    try {
                        voicePlayer.reset();
                        voicePlayer.setDataSource(context, Uri.parse(voiceIntroUrl));
                        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                if (mp != null)
                                    mp.start();
                                AnimationDrawable animationDrawable_syqm = (AnimationDrawable) iv_syqm.getDrawable();
                                animationDrawable_syqm.start();
                            }
                        });
                        // prepareAsync returns at once, so playback and the animation start in
                        // onPrepared. onCompletion returns the animation to frame 0.
                        voicePlayer.prepareAsync();
                        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                AnimationDrawable animationDrawable_syqm = (AnimationDrawable) iv_syqm.getDrawable();
                                animationDrawable_syqm.selectDrawable(0);
                                animationDrawable_syqm.stop();
                            }
                        });
                    } catch (Exception e) {
                        // Only errors thrown on this thread by setDataSource or prepareAsync reach
                        // this catch, which shows a toast and rewinds the animation.
                        ToastUtils.showText("播放错误，请稍后重试");
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                }

                break;
        }
    }
}
