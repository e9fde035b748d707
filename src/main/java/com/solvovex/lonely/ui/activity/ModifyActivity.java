/*
 * Collects and edits a user's profile during sign-up: nickname, avatar, sex, and birthday. The
 * presenter sends each async reply to onResult2 on success or onResult3 on failure, keyed by the
 * REQUEST_* flags. When the info reply arrives it fills the form and caches id, name and avatar
 * URL, which later replies reuse. An avatar comes from either a picked, cropped and uploaded photo
 * or a default image tied to the chosen sex. Once an upload succeeds, the sex buttons no longer
 * replace it. The next-step button checks the form, reports analytics, and hands the values on to
 * LabelActivity.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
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
import com.solvovex.lonely.bean.ActivityAllClose;
import com.solvovex.lonely.bean.CheckNickNameBean;
import com.solvovex.lonely.bean.CloseModifyActivity;
import com.solvovex.lonely.bean.ModifyInfoBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.presenter.ProfileEditPresenter;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.CaptureUtils;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.ClearEditText;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the presenter's view callback. All state lives in fields shared between the presenter
 * replies, the view listeners and the activity-result handler.
 */
public class ModifyActivity extends BaseActivity<ProfileEditPresenter> implements Contract.ContractPresenter {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.edit_introduce)
    EditText editIntroduce;
    @BindView(R.id.iv_xingbie)
    ImageView ivXingbie;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.txt_introduce_length)
    TextView txtIntroduceLength;
    @BindView(R.id.txt_name_length)
    TextView txtNameLength;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.image_del)
    ImageView ivDel;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_birthday_time)
    TextView tvBirthdayTime;
    @BindView(R.id.rl_select_birthday)
    RelativeLayout rlSelectBirthday;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.btn_select_sex)
    LinearLayout btnSelectSex;
    @BindView(R.id.layout_add)
    LinearLayout mLayoutAddHead;
    @BindView(R.id.btn_title_right)
    TextView btn_title_right;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    @BindView(R.id.button_send)
    Button buttonSend;
    /**
     * Cached from the info reply; the save reply writes it to SpUtils under "userid".
     */
    private int userId;
    private String nickName;
    /**
     * The avatar URL that gates the next-step button. It is set by the info reply, by a successful
     * upload, or by showSexHead's default image.
     */
    private String headUrl;
    @BindView(R.id.ll_all_zhanghao)
    LinearLayout ll_all_zhanghao;
    @BindView(R.id.ll_all_qianming)
    LinearLayout ll_all_qianming;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    /**
     * Compared on every keystroke to set nameChanged; stays null if the profile came back without
     * a name.
     */
    private String originalName; // 原来的昵称
    /**
     * Holds "1" for male and "2" for female; empty until a sex icon is tapped, which keeps the
     * name watcher from enabling the next-step button.
     */
    private String sex = "";
    private int headChanged = 0; // 后台汇报需要
    private int nameChanged = 0; // 后台汇报需要
    /**
     * While true, the sex buttons keep the uploaded avatar instead of swapping in a default image.
     */
    private boolean headUploaded = false; // 上传头像成功

    /**
     * Request flags are passed to the presenter and come back in onResult2 and onResult3; each
     * must stay distinct to select the right branch.
     */
    public static final int REQUEST_GET_INFO = 600; // 获取个人资料
    public static final int REQUEST_SAVE_INFO = 601; // 保存个人资料

    private static final int REQUEST_UPLOAD_HEAD = 602;// 上传头像
    private static final int REQUEST_LOGOUT = 603;//退出账号
    private static final int REQUEST_CHECK_NICKNAME = 604;//检查昵称

    @BindView(R.id.btn_select_data)
    LinearLayout btn_select_data;

    /**
     * Built once by showBirthdayPicker; both the info reply and the birthday row use this same
     * instance.
     */
    private TimePickerView birthdayPicker;
    /**
     * Null until the info reply arrives; showSexHead does nothing until then because it reads the
     * default images from here.
     */
    private UserInfoBean userInfo;

    @Override
    protected ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
    }

    @Override
    public void onStatusChanged(int flag, int resultCode) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify;
    }

    /**
     * Needs a focused view for its window token; with nothing focused, the keyboard is left alone.
     */
    protected void hideKeyboard() {
        //隐藏软键盘
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Handles failure replies for every request. The server text is shown only when androidType
     * marks it for display; String.equals would throw if androidType were null.
     */
    @Override
    public void onResult3(ResultBean datas, int requestFlag) {
        if (datas.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(datas.desc);
        }
        // A failed upload must stop the spinner started in onActivityResult, or it would rotate
        // forever. The wording depends on whether the screen was opened with from = "myInfo".
        if (requestFlag == REQUEST_UPLOAD_HEAD) {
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
     * Dispatches success replies by the flag that issued the request. Each branch casts the result
     * to the bean type its request returns.
     */
    @Override
    public void onResult2(ResultBean result, int requestFlag) {
        switch (requestFlag) {
            case REQUEST_UPLOAD_HEAD:
                // The instanceof check means a reply of another type leaves headUrl, headUploaded
                // and headChanged untouched.
                if (result instanceof UploadBean) {
                    UploadBean uplopadBean = (UploadBean) result;
                    headUrl = uplopadBean.getSrc();
                    // Set before the image loads, so a sex tap made during the load still leaves
                    // the uploaded avatar in place.
                    headUploaded = true;

                    Glide.with(getHostActivity())
                            .load(uplopadBean.getSrc())
                            .placeholder(R.mipmap.icon_head_default)
                            .error(R.mipmap.icon_head_default)
                            .listener(new RequestListener<Drawable>() {
                                // Stops the spinner when the download fails; returning false lets
                                // Glide go on to show the error placeholder.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

                                // On success the spinner stops and the avatar and delete icon
                                // become visible. The drawable is set by hand because the target
                                // is a SimpleTarget, not ivHead.
                                @Override
                                public void onResourceReady(Drawable result, Transition<? super Drawable> transition) {
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);
                                    ivHead.setVisibility(View.VISIBLE);
                                    ivDel.setVisibility(View.VISIBLE);
                                    ivHead.setImageDrawable(result);

                                }
                            });
                    // Reported as "head" by reportEnrollStep.
                    headChanged = 1;
                }
                break;
            case REQUEST_GET_INFO:


                // The cast assumes the info request always replies with a UserInfoBean.
                userInfo =(UserInfoBean) result;
                if (!TextUtils.isEmpty(userInfo.getPortrait())) {
                    Glide.with(App.instance)
                            .load(userInfo.getPortrait())
                            .placeholder(R.mipmap.icon_head_default)
                            .into(ivHead);
                }

                if (!TextUtils.isEmpty(userInfo.getName())) {
                    // Setting the text fires the TextWatcher. Because originalName is assigned
                    // first, the watcher sees an equal string and sets nameChanged back to 0.
                    originalName = userInfo.getName();
                    etName.setText(userInfo.getName());
                    // Puts the cursor after the last character of the loaded name.
                    etName.setSelection(userInfo.getName().length());
                }

                if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                    tvBirthdayTime.setText(userInfo.getBirthday());
                    // The picker is only moved when the text parses to a positive time. An
                    // unparsable birthday stays as text while the picker keeps its default.
                    long birthdayMillis = DateUtils.parseDayMillis(tvBirthdayTime.getText().toString());
                    if (birthdayMillis > 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(birthdayMillis));
                        // birthdayPicker is built in initView just after getUserInfo is issued, so
                        // this branch relies on the reply arriving after initView has finished.
                        birthdayPicker.setDate(calendar);
                    }
                } else {
                    // Default of 22 × 365 days back: 22*365*24*60*60 = 693,792,000 s fits in an
                    // int, and the final 1000L makes the product 693,792,000,000 ms in long
                    // arithmetic. Without the L the result would overflow an int.
                    long defaultBirthday = System.currentTimeMillis() - (22 * 365 * 24 * 60 * 60 * 1000L); // 默认一个比较符合的日期
                    tvBirthdayTime.setText(DateUtils.formatDay(new Date(defaultBirthday)));
                }

                userId = (userInfo.getId());
                nickName = (userInfo.getName());

                headUrl = userInfo.getPortrait();
                break;
            // Saves the cached id, name and avatar locally and clears the "profile" flag. Sign-up
            // entry points ("welcome", "register") open the main screen; others post ModifyInfoBus
            // so listening screens can refresh.
            case REQUEST_SAVE_INFO:
                SpUtils.putBoolean("profile", false);
                SpUtils.putInt("userid", userId);
                SpUtils.putString("name", nickName);
                SpUtils.putString("userhead", headUrl);

                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    MainActivity.launch(context);
                } else if ("register".equals(getIntent().getStringExtra("from"))) {
                    MainActivity.launch(context);

                } else {

                    EventBus.getDefault().post(new ModifyInfoBus());

                }
                finish();
                break;
            // Logging out clears local login data before opening the login screen. Entry from
            // "welcome" uses the resetting launch; others use launchIfIdle.
            case REQUEST_LOGOUT:
                App.instance.clearLoginData();
                if ("welcome".equals(getIntent().getStringExtra("from"))) {
                    LoginNewActivity.launchAndResetLogin(context, "welcome");
                } else {
                    LoginNewActivity.launchIfIdle(context);
                }
                finish();
                break;
            case REQUEST_CHECK_NICKNAME:
                CheckNickNameBean checkNickNameBean = (CheckNickNameBean) result;
                // A check value of 0 means the nickname is rejected, and the server message is
                // shown in a dialog. Any other value is silent.
                if (checkNickNameBean.getCheck() == 0) {
                    DialogFactory.showMessageDialog(this, checkNickNameBean.getMsg());
                }
                break;
        }
    }

    /**
     * One flag drives both icons so they can never both look selected: true selects boy and
     * deselects girl, false the reverse.
     */
    private void updateSexIcons(boolean isMale) {//男选中的标志
        ivGirl.setImageResource(isMale ? R.mipmap.icon_girl_normal : R.mipmap.icon_girl_selected);
        ivBoy.setImageResource(isMale ? R.mipmap.icon_boy_selected : R.mipmap.icon_boy_normal);
    }

    /**
     * pos 0 takes the male default image and any other value the female one. visible is passed as
     * !headUploaded, so an uploaded avatar is never overwritten.
     */
    private void showSexHead(boolean visible, int pos) {
        if (userInfo == null) return;
        if (visible) {
            if (pos == 0) {
                headUrl = userInfo.getSex_img().getMale().getUrl();
            } else {
                headUrl = userInfo.getSex_img().getFemale().getUrl();
            }
            // Hides the add-photo prompt, since a default avatar now fills the slot.
            mLayoutAddHead.setVisibility(View.GONE);
            Glide.with(getHostActivity())
                    .load(headUrl)
                    .placeholder(R.mipmap.icon_head_default)
                    .into(ivHead);

            ivHead.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the button only when name, avatar URL and birthday are set and the birthday is not
     * the "选择生日" placeholder text.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(headUrl) || TextUtils.isEmpty(tvBirthdayTime.getText()) || tvBirthdayTime.getText().equals("选择生日")) {
            btnNextStep.setEnabled(false);
        } else {
            btnNextStep.setEnabled(true);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One full turn per 1000 ms about the view's centre, repeated Integer.MAX_VALUE times. It
        // runs while an avatar is uploading.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Integer.MAX_VALUE);//设置无限次
        rotateAnimation.setDuration(1000);

        Analytics.trackEvent("enroll_1");

        // Run before any data arrives, so the button starts disabled because the name is still
        // empty.
        updateNextButton();

        // Issued before the picker is built; the info reply later writes into that picker.
        presenter.getUserInfo(REQUEST_GET_INFO);
        //生日选择器

        showBirthdayPicker();

        // 失去焦点时检查昵称
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.e("焦点:" + hasFocus);
                // The nickname is checked on the server only when the field loses focus with text
                // in it; an empty field is not sent.
                if (!hasFocus && !TextUtils.isEmpty(etName.getText().toString())) {
                    presenter.checkNickName(etName.getText().toString(), REQUEST_CHECK_NICKNAME);
                }
            }
        });

        // 键盘监听回车键
        etName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes Enter, so the single-line name field only closes the
                // keyboard.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });


        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: with originalName "abc", typing "abcd" sets nameChanged to 1, and
                // deleting back to "abc" sets it to 0 again.
                if (charSequence.toString().equals(originalName)) {
                    nameChanged = 0;
                } else {
                    nameChanged = 1;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike updateNextButton, this check also needs a sex, so typing a name alone
                // cannot enable the button.
                if (TextUtils.isEmpty(editable.toString()) || TextUtils.isEmpty(headUrl) || TextUtils.isEmpty(tvBirthdayTime.getText()) || TextUtils.isEmpty(sex) || tvBirthdayTime.getText().equals("选择生日")) {
                    btnNextStep.setEnabled(false);
                } else {
                    btnNextStep.setEnabled(true);
                }
            }
        });

        fl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs storage access; the request code PhotoPicker.REQUEST_CODE must match the check in
                // onActivityResult.
                new RxPermissions(getHostActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // Only one photo can be picked. The result arrives in onActivityResult
                            // under PhotoPicker.REQUEST_CODE.
                            if (granted) {
                                PhotoPicker.builder()
                                        .setPhotoCount(1)// 最大图片选择数量
                                        .setShowCamera(true)
                                        .setPreviewEnabled(true)
                                        .start(getHostActivity(), PhotoPicker.REQUEST_CODE);
                                // 允许权限
                            } else {
                                // 拒绝权限
                                ToastUtils.showText("请开启存储权限");
                            }
                        });


            }
        });

        // 返回 signs out; the result clears the session and opens the login screen.
        barLeftClick.setOnClickListener(v -> presenter.outLogin(REQUEST_LOGOUT));
        // Each sex tap records the value, updates both icons, maybe swaps in the default avatar,
        // then rechecks the button, since the avatar may just have been filled.
        ivBoy.setOnClickListener(v -> {
            sex = "1";
            updateSexIcons(true);
            showSexHead(!headUploaded, 0);
            updateNextButton();

        });
        ivGirl.setOnClickListener(v -> {
            sex = "2";
            updateSexIcons(false);
            showSexHead(!headUploaded, 1);
            updateNextButton();
        });
        rlSelectBirthday.setOnClickListener(v -> {
            // 选择生日
            birthdayPicker.show();
        });

        // Checks run in a fixed order and the first failure shows its toast and stops: name,
        // nickname format, birthday, avatar, then sex label.
        btnNextStep.setOnClickListener(v -> {
            nickName = etName.getText().toString();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showText("请填写昵称");
                return;
            }
            if (!NumberUtils.isValidNickname(nickName)) {
                ToastUtils.showText("昵称只能包含数字，字母，文字，下划线，且大于两个字符");
                return;
            }

            if (TextUtils.isEmpty(tvBirthdayTime.getText().toString().trim())) {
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

            // Analytics are sent before navigation so the current flags are reported.
            // LabelActivity then receives the collected values plus an empty string and false.
            reportEnrollStep("enroll_2");
            LabelActivity.startLabelActivity(this,
                    nickName,
                    headUrl,
                    sex,
                    tvBirthdayTime.getText().toString(),
                    "", false);
        });


    }

    /**
     * Sends the name and head change flags (0 or 1) and the sex string. A JSON error only prints a
     * stack trace, so reporting never blocks the flow.
     */
    private void reportEnrollStep(String eventId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", nameChanged);
            jsonObject.put("head", headChanged);
            jsonObject.put("sex", sex);
            Analytics.trackEventWithParams(eventId, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the date-only picker (year, month, day) with its own finish and cancel buttons. The
     * confirmed date is written to tvBirthdayTime.
     */
    private void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 here is February; this is the earliest
        // selectable day.
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();

        // The upper bound is the current day, so no future birthday can be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        selectedDate.setTime(new Date(System.currentTimeMillis() - (22 * 365 * 24 * 60 * 60 * 1000L)));

        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Age in milliseconds between now and the chosen date.
                long currentTime = System.currentTimeMillis() - date.getTime();

                // 不满18岁不允许选择
                if (currentTime < 18 * 365 * 24 * 60 * 60 * 1000L)
                {
                    ToastUtils.showText("未满十八岁哦～");
                    return;
                }

                birthdayPicker.dismiss();
                tvBirthdayTime.setText(DateUtils.formatDay(date));
                // Requires name, avatar and sex; the birthday needs no check because it was just
                // set.
                btnNextStep.setEnabled(!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(headUrl) && !TextUtils.isEmpty(sex));
            }
        })
                .setDividerColor(getResources().getColor(R.color.color_282828))
                .setTextColorOut(getResources().getColor(R.color.color_606060))
                .setTextColorCenter(getResources().getColor(R.color.C3))
                .setLineSpacingMultiplier(2.8f)
                .setBgColor(getResources().getColor(R.color.color_282828))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button calls returnData, which sends the
                        // wheel's date to onTimeSelect above; cancel just closes the picker.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancle);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.returnData();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.dismiss();
                            }
                        });
                    }
                })
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the first selected photo is used, since the picker allows one; crop request
            // code ClipActivity.CLIP_REQUEST_CODE must match the branch below.
            if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                CaptureUtils.startCrop(this, data.getStringArrayListExtra("SELECTED_PHOTOS").get(0), ClipActivity.CLIP_REQUEST_CODE);
            } else if (requestCode == ClipActivity.CLIP_REQUEST_CODE) {
                File croppedFile = CaptureUtils.getCropFile();
                // Without a crop file, nothing is shown or uploaded and the spinner is never
                // started.
                if (croppedFile == null) {
                    return;
                }
                String oldPath = croppedFile.getPath();
                // Every crop is compressed into the same report.jpg in the external cache,
                // replacing the earlier one.
                File reportFile = new File(getExternalCacheDir(), "report.jpg");
                boolean compressSuccess = BitmapCompressor.compressBitmapToFile(this, oldPath, reportFile);

                // The spinner starts here and is stopped by the upload's success or failure
                // callbacks.
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(rotateAnimation);
                // For "myInfo" the new image appears only after a successful upload. Other entry
                // points preview the local file first.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                    if (compressSuccess) {
                        presenter.uploadPic(reportFile, REQUEST_UPLOAD_HEAD);
                    } else {
                        // When compression fails, the uncompressed crop is uploaded instead.
                        presenter.uploadPic(new File(oldPath), REQUEST_UPLOAD_HEAD);
                    }
                } else {
                    if (compressSuccess) {
                        // 先展示并上传压缩好的图片：reportFile
                        Glide.with(getHostActivity())
                                .load(reportFile.getAbsolutePath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(reportFile, REQUEST_UPLOAD_HEAD);
                    } else {
                        // 压缩失败则展示并上传原图：oldPath
                        Glide.with(getHostActivity())
                                .load(oldPath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.icon_head_default)
                                .into(ivHead);
                        presenter.uploadPic(new File(oldPath), REQUEST_UPLOAD_HEAD);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new ActivityAllClose(false));
        super.onBackPressed();

    }

    /**
     * A field initializer, so it is built with the instance and is ready when initView configures
     * it.
     */
    RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    @Override
    protected void onDestroy() {
        // Stops a spinner that may still be running from an upload.
        rotateAnimation.cancel();
        super.onDestroy();
    }

    /**
     * Lets other components close this screen through a CloseModifyActivity event; delivered on
     * the main thread so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseModifyActivity event) {
        finish();
    }


    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        reportEnrollStep("enroll_3");
    }

}
