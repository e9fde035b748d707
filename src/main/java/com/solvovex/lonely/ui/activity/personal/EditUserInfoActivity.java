/*
 * Lets the user view and edit their profile: avatar, name, birthday, gender display, signature,
 * voice introduction and labels. initView wires three view models: one fetches the profile (again
 * on every onResume), one uploads a cropped avatar, and one commits the profile. It observes their
 * data and error states to update the binding and show toasts. Each edit keeps the profile fields
 * in activity state and sends all of them through commitUserInfo with a type number, so the other
 * fields go out with their current values. Name, signature and voice edits hand a refreshed
 * profile bean to other activities, while a new avatar comes back through picking, cropping,
 * compression and upload in onActivityResult. Sticky event-bus channels carry changes in and out.
 */
package com.solvovex.lonely.ui.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.viewmodel.LabelCache;
import com.solvovex.lonely.viewmodel.EditUserCommitViewModel;
import com.solvovex.lonely.viewmodel.EditUserInfoViewModel;
import com.solvovex.lonely.viewmodel.UploadViewModel;
import com.solvovex.lonely.databinding.ActivityEditUserInfoBinding;
import com.solvovex.lonely.ui.activity.ClipActivity;
import com.solvovex.lonely.ui.activity.EditUserNameActivity;
import com.solvovex.lonely.ui.activity.EditUserSignActivity;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.ui.adapter.LabelAdapter2;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BitmapCompressor;
import com.solvovex.lonely.util.CaptureUtils;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.PermissionUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ViewModelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class EditUserInfoActivity extends BaseViewBindActivity<ActivityEditUserInfoBinding>
        implements View.OnClickListener {

    /**
     * Request codes for the voice-signature and label screens, matched in onActivityResult
     * alongside the photo-picker and crop codes.
     */
    private static final int VOICE_SIGN_REQUEST = 100;
    private static final int LABEL_REQUEST = 101;
    private EditUserInfoViewModel userInfoViewModel;
    private UploadViewModel headUploadViewModel;
    private EditUserCommitViewModel saveUserInfoViewModel;

    private LabelAdapter2 labelAdapter;
    private String avatarUrl;//当前头像地址
    /**
     * Once a successful upload sets this, setUserInfo prefers it over the portrait in fetched
     * profiles, so a refresh in onResume does not put the old avatar back.
     */
    private String uploadedHeadUrl;//上传后的头像地址

    /**
     * Last fetched profile bean. It is null until the first fetch returns, and the name, signature
     * and voice click cases do nothing while it is null. Before one of those screens opens, it is
     * overwritten with the current field values.
     */
    private EditUserInfoBean userInfo;
    private String userName;//用户名
    private String userSex;//用户性别
    private String userBirthday;//用户生日
    private String userIntroduce;//用户自我介绍
    private String voiceIntroduce;//语音介绍
    /**
     * userLabels is the bean's own list, sent with every commit. labelList is a separate list of
     * id/alias copies, rebuilt on each fetch and shown by the adapter.
     */
    private List<LabelBean> userLabels;//用户标签
    private List<LabelBean> labelList;//标签列表

    private TimePickerView birthdayPicker;//生日选择器
    /**
     * True only after a birthday has passed the age check and been committed. The cancel button
     * and the dismiss listener use it to tell a confirmed pick from a cancelled one for analytics.
     */
    private boolean birthdayPicked;

    @Override
    protected ActivityEditUserInfoBinding createBinding(LayoutInflater inflater) {
        return ActivityEditUserInfoBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        Analytics.trackEvent("me_18");
        userInfoViewModel = ViewModelUtils.createViewModel(this,EditUserInfoViewModel.class);
        headUploadViewModel = ViewModelUtils.createViewModel(this,UploadViewModel.class);
        saveUserInfoViewModel = ViewModelUtils.createViewModel(this,EditUserCommitViewModel.class);

        // When the channel delivers true, shows the saved toast and reloads the signature and name
        // from the preferences keys "name_sign" and "name". The signature is shown in cityText.
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").observe(this, (Object value) -> {
            boolean isChange = (boolean) value;
            if (isChange) {
                binding.toastLayout.show("保存成功");
                userIntroduce = SpUtils.getString("name_sign", "");
                userName = SpUtils.getString("name", "");
                binding.cityText.setText(userIntroduce);
                binding.nameText.setText(userName);
            }
        });

        // The adapter starts empty, and setUserInfo fills it after each fetch.
        labelAdapter = new LabelAdapter2(new ArrayList<>());
        binding.tagLayout.setAdapter(labelAdapter);
        userInfoViewModel.getData().observe(this,bean ->{
            setUserInfo(bean);
        });
        userInfoViewModel.getState().observe(this,error->{
            binding.toastLayout.show(error.getMessage());
        });
        // A successful upload goes to setHeader, which also commits the new avatar. A failed
        // upload stops and hides the editImage indicator.
        headUploadViewModel.getData().observe(this,bean->{
            setHeader(bean);
        });
        headUploadViewModel.getState().observe(this,error->{
            binding.toastLayout.show(error.getMessage());
            binding.editImage.clearAnimation();
            binding.editImage.setVisibility(View.GONE);
        });
        // A successful commit only shows a toast, because the local fields already hold the values
        // that were sent.
        saveUserInfoViewModel.getData().observe(this,bean ->{
            binding.toastLayout.show("保存成功");
        });
        saveUserInfoViewModel.getState().observe(this,error->{
            binding.toastLayout.show(error.getMessage());
        });
        // Republishes one changed field on its own sticky channel. Type 1 stores and publishes
        // avatarUrl, 2 rereads the name from preferences, 3 sends userBirthday, 4 rereads the
        // introduction, and 5 sends userLabels. Any other type is ignored.
        StickyEventBus.INSTANCE.getChannel("USER_CHANGE_SUCCESS_TYPE").observeSticky(this,true, value -> {
            int type = (int) value;
            switch (type) {
                case 1:
                    SpUtils.putString("userhead", avatarUrl);
                    StickyEventBus.INSTANCE.getChannel("CHANGE_USER_HEAD").setStickyValue(avatarUrl);
                    break;
                case 2:
                    userName = SpUtils.getString("name", "");
                    StickyEventBus.INSTANCE.getChannel("CHANGE_USER_NAME").setStickyValue(userName);
                    break;
                case 3:
                    StickyEventBus.INSTANCE.getChannel("CHANGE_USER_BIR").setStickyValue(userBirthday);
                    break;
                case 4:
                    userIntroduce = SpUtils.getString("name_sign", "");
                    StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INT").setStickyValue(userIntroduce);
                    break;
                case 5:
                    StickyEventBus.INSTANCE.getChannel("CHANGE_USER_TAG").setStickyValue(userLabels);
                    break;
            }
        });

        // The picker is built before the listeners that open it, and the first fetch starts only
        // after every observer is attached.
        initBirthdayPicker();
        initListeners();
        userInfoViewModel.fetchUserInfo();
    }

    private void initListeners() {
        binding.birthdayLayout.setOnClickListener(this);
        binding.frameLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.nameLayout.setOnClickListener(this);
        binding.signLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.cityLayout.setOnClickListener(this);
        // The title-bar back button records the same analytics event as the system back button.
        binding.titleBar.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackIntercepted() {
                trackBackEvent();
                return false;
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * 初始化生日选择器
     */
    private void initBirthdayPicker() {
        // Starts on today's date. The birthday click replaces it with the stored birthday, or a
        // default, each time the picker opens.
        Calendar selectedDate = Calendar.getInstance();
        // 可选范围：最早1900年，最晚为今天
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 1, 1);

        Calendar maxDate = Calendar.getInstance();
        // The latest selectable date is today. Only year, month and day are set, so the time of
        // day stays as it is now.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));

        birthdayPicker = new TimePickerBuilder(this, (date, v) -> {
            long nowTime = date.getTime();
            long currentTime = System.currentTimeMillis();
            // Eighteen 365-day years in milliseconds: 18 × 365 = 6570 days × 86,400,000 ms =
            // 567,648,000,000 ms.
            long minTime = 18 * 365L * 24L * 60L * 60L * 1000L;//十八岁时间戳
            AppLog.debug(EditUserInfoActivity.class.getSimpleName(), "initCustomTimePicker time=" + nowTime + ",currentTime=" + currentTime + ",minTime=693792000000");
            // If less than that span separates now from the picked date, the pick is refused with
            // a toast and the method returns before dismissing, so the picker stays open. For
            // example, a date 17 × 365 days ago is refused.
            if (System.currentTimeMillis() - nowTime < minTime){//如果当前时间减选择的时间小于18岁时间戳，提示未满十八岁
                binding.toastLayout.show("未满十八岁哦～");
                return;
            }
            // An accepted date is stored, shown in signText (the birthday field), and committed
            // with type 3. The birthday is read back from signText's text, and all other fields
            // are sent with their current values.
            userBirthday = DateUtils.formatDay(date);
            binding.signText.setText(DateUtils.formatDay(date));
            saveUserInfoViewModel.commitUserInfo(userName,avatarUrl,userSex,
                    binding.signText.getText().toString(),userIntroduce,
                    userLabels,3,voiceIntroduce);
            // The flag is set before dismissing, so the dismiss listener treats this as a
            // confirmed pick.
            birthdayPicked = true;
            birthdayPicker.dismiss();
        })
                .setDividerColor(getResources().getColor(R.color.color_282828))
                .setTextColorOut(getResources().getColor(R.color.color_606060))
                .setTextColorCenter(getResources().getColor(R.color.C3))
                .setLineSpacingMultiplier(2.8f)
                .setBgColor(getResources().getColor(R.color.color_282828))
                .setDate(selectedDate) // 初始化时显示的数据
                .setRangDate(minDate, maxDate) // 设置可选择的时间范围
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})// 分别对应年月日时分秒
                .setLayoutRes(R.layout.pickerview_custom_time, customView -> {
                    // The custom layout supplies its own buttons. Finish calls returnData, which
                    // runs the selection callback above. Cancel clears the flag and dismisses.
                    final TextView tvFinish = (TextView) customView.findViewById(R.id.tv_finish);
                    final TextView tvCancle = (TextView) customView.findViewById(R.id.tv_cancle);
                    tvFinish.setOnClickListener(view -> {
                        Tracker.onClick(view);
                        Analytics.trackEvent("me_27");
                        birthdayPicker.returnData();
                    });

                    tvCancle.setOnClickListener(view -> {
                        Tracker.onClick(view);
                        birthdayPicked = false;
                        birthdayPicker.dismiss();
                    });
                })
                .build();

        // Runs for every dismissal and records the cancel event when no birthday was accepted.
        // This includes a refused under-18 pick that is then cancelled.
        birthdayPicker.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object data) {
                if (!birthdayPicked) {
                    Analytics.trackEvent("me_26");
                }
            }
        });
    }

    /**
     * Shared by the title-bar back button and the system back button.
     */
    private void trackBackEvent() {
        Analytics.trackEvent("me_20");
    }

    /**
     * 设置头像
     *
     * @param bean 上传头像bean
     */
    private void setHeader(UploadBean bean) {
        AppLog.debug(EditUserInfoActivity.class.getSimpleName(), "setHeader bean=" + bean);
        // A null upload result is ignored, so the avatar view keeps the local preview set in
        // onActivityResult.
        if (bean == null) {
            return;
        }
        // Both fields take the uploaded URL: avatarUrl for commits and clicks, and uploadedHeadUrl
        // so later fetches keep it.
        avatarUrl = bean.getSrc();
        uploadedHeadUrl = bean.getSrc();
        // Loads at 95dp. setResource skips null or recycled bitmaps and does nothing if the
        // binding is gone.
        ImageLoader.loadHeadBitmap(binding.avatarImage, bean.getSrc(), ScreenUtils.dp2px(this, 95.0F), new ImageViewTarget<Bitmap>(binding.avatarImage) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null && !resource.isRecycled()) {
                    if (binding != null) {
                        binding.avatarImage.setImageBitmap(resource);
                    }
                }
            }
        });
        // Commits type 1 with the new avatar and the current values of every other field.
        saveUserInfoViewModel.commitUserInfo(userName,avatarUrl,userSex,
                userBirthday,userIntroduce,
                userLabels,1,voiceIntroduce);
    }



    private void setUserInfo(EditUserInfoBean bean) {
        // The list is cleared and reused rather than replaced. Only id and alias are copied from
        // each fetched label.
        if (labelList != null) {
            labelList.clear();
        } else {
            labelList = new ArrayList<>();
        }
        if (bean != null && bean.getLabel() != null) {
            for (LabelBean labelBean : bean.getLabel()) {
                labelList.add(new LabelBean(labelBean.getId(), labelBean.getAlias()));
            }
        }
        userInfo = bean;
        // A URL uploaded during this session wins over the server portrait. Otherwise the fetched
        // portrait is used.
        if (TextUtils.isEmpty(uploadedHeadUrl)) {
            avatarUrl = bean.getPortrait();
        }else {
            avatarUrl = uploadedHeadUrl;
        }
        AppLog.debug(EditUserInfoActivity.class.getSimpleName(), "setUserInfo portrait=" + (bean == null ? "" : bean.getPortrait()) + ",uploadHead=" + uploadedHeadUrl);
        userName = bean.getName();
        userSex = bean.getSex();
        userBirthday = bean.getBirthday();
        userIntroduce = bean.getIntroduce();
        voiceIntroduce = bean.getVoice_introduce();
        userLabels = bean.getLabel();
        // With no avatar URL, no load is started and the view keeps whatever it shows.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadHeadBitmap(binding.avatarImage, avatarUrl, ScreenUtils.dp2px(this, 95.0F), new ImageViewTarget<Bitmap>(binding.avatarImage) {
                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    if (resource != null && !resource.isRecycled()) {
                        if (binding != null) {
                            binding.avatarImage.setImageBitmap(resource);
                        }
                    }
                }
            });
        }
        // The name is written only when it is non-empty. An empty introduction shows a hint in
        // cityText instead.
        if (!TextUtils.isEmpty(bean.getName())){
            binding.nameText.setText(bean.getName());
        }

        if (!TextUtils.isEmpty(bean.getIntroduce())){
            binding.cityText.setText(bean.getIntroduce());
        }else {
            binding.cityText.setHint("快点设置你的个性签名吧～");
        }
        // A saved voice introduction is shown with no local path and duration 0, replacing the
        // heightText placeholder. Without one, the placeholder is shown and the player is hidden.
        if (!TextUtils.isEmpty(bean.getVoice_introduce())){
            binding.voiceSignLayout.setVoice(bean.getVoice_introduce(),"",0);
            binding.voiceSignLayout.setSex(bean.getSex());
            binding.heightText.setVisibility(View.GONE);
            binding.voiceSignLayout.setVisibility(View.VISIBLE);
        }else{
            binding.heightText.setVisibility(View.VISIBLE);
            binding.voiceSignLayout.setVisibility(View.GONE);
        }
        // Gender is shown only when isProfile is false. "2" shows female with its icon and "1"
        // shows male. Any other value leaves both views unchanged.
        if (!bean.isProfile()) {
            if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("2")) {
                binding.genderText.setText("女");
                binding.arrowImage.setImageResource(R.mipmap.icon_nv);
            } else if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("1")) {
                binding.genderText.setText("男");
                binding.arrowImage.setImageResource(R.mipmap.icon_nan);
            }
        }
        // signText holds the birthday, and the birthday commit reads its value back from this
        // view.
        binding.signText.setText(bean.getBirthday());
        labelAdapter.setData(labelList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.debug(EditUserInfoActivity.class.getSimpleName(), "onActivityResult resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picker is limited to one photo, so only the first path is sent on to cropping. The
        // crop result returns through the next branch.
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            String imgPath = photos.get(0);
            // The crop result comes back with request code ClipActivity.CLIP_REQUEST_CODE, handled below.
            CaptureUtils.startCrop(this, imgPath, ClipActivity.CLIP_REQUEST_CODE);
        } else if (requestCode == ClipActivity.CLIP_REQUEST_CODE) {
            // The crop output file comes from CaptureUtils, and a null file ends the flow.
            File file = CaptureUtils.getCropFile();
            if (file == null) {
                return;
            }
            String pathName = file.getPath();
            // Compresses into a fixed cache file that each new crop overwrites. If compression
            // fails, the uncompressed crop file is shown and uploaded instead. Both "from"
            // branches do the same preview and upload.
            File resultFile = new File(getExternalCacheDir(), "report.jpg");
            boolean isSucCompress = BitmapCompressor.compressBitmapToFile(this, pathName, resultFile);
            if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("myInfo")) {
                if (isSucCompress) {
                    ImageLoader.loadFileRounded(this, binding.avatarImage, resultFile);
                    headUploadViewModel.upload(resultFile);
                } else {
                    File tempFile = new File(pathName);
                    ImageLoader.loadFileRounded(this, binding.avatarImage, tempFile);
                    headUploadViewModel.upload(new File(pathName));
                }
            } else {
                if (isSucCompress) {
                    ImageLoader.loadFileRounded(this, binding.avatarImage, resultFile);
                    headUploadViewModel.upload(resultFile);
                } else {
                    File tempFile = new File(pathName);
                    ImageLoader.loadFileRounded(this, binding.avatarImage, tempFile);
                    headUploadViewModel.upload(tempFile);
                }
            }
        } else if (requestCode == VOICE_SIGN_REQUEST) {//语音签名成功
            // Uses the URL, local path and duration returned by EditVoiceSignActivity.
            // voiceIntroduce is updated so that later commits carry the new clip.
            if (data == null) {
                return;
            }
            binding.toastLayout.show("语音签名保存成功");
            String voiceUrl = data.getStringExtra("voice_url");
            String voicePath = data.getStringExtra("voice_path");
            int duration = data.getIntExtra("voice_duration", 0);
            binding.heightText.setVisibility(View.GONE);
            binding.voiceSignLayout.setVisibility(View.VISIBLE);
            binding.voiceSignLayout.setVoice(voiceUrl, voicePath, duration);
            binding.voiceSignLayout.setSex(userSex);
            voiceIntroduce = voiceUrl;
        } else if (requestCode == LABEL_REQUEST) {//修改标签成功
            // The label screen saves on its own, so this only shows a toast. The onResume fetch
            // that follows refreshes the labels.
            binding.toastLayout.show("保存成功");
        }
    }

    @Override
    public void onBackPressed() {
        // The analytics event is recorded after the default back handling.
        super.onBackPressed();
        trackBackEvent();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before any case runs.
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.fl_head://点击修改头像
                // Opens the single-photo picker, with camera, only after storage permissions are
                // granted. If they are refused, it shows a toast instead.
                PermissionUtils.requestPermissions(this, granted -> {
                    if (granted) {
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setPreviewEnabled(true)
                                .start(getHostActivity(), PhotoPicker.REQUEST_CODE);
                    } else {
                        binding.toastLayout.show("请开启存储权限");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.rl_user_name://修改姓名
                if (userInfo == null) {
                    return;
                }
                // Copies the current field values into the bean, so the name screen receives the
                // latest edits, including an avatar uploaded in this session.
                userInfo.setName(userName);
                userInfo.setBirthday(userBirthday);
                userInfo.setPortrait(avatarUrl);
                userInfo.setSex(userSex);
                userInfo.setIntroduce(userIntroduce);
                userInfo.setLabel(userLabels);
                userInfo.setVoice_introduce(voiceIntroduce);
                Bundle bundle = new Bundle();
                bundle.putSerializable("USER_NAME", userInfo);
                Intent intent = new Intent(this, EditUserNameActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_sex://修改性别
                // Gender cannot be changed here; the click only shows a toast.
                binding.toastLayout.show("性别不可修改哦～");

                break;
            case R.id.rl_select_birthday://修改生日
                Analytics.trackEvent("me_25");
                // Clears the flag so that an earlier confirmed pick does not hide a cancel event
                // for this opening.
                birthdayPicked = false;
                long birthdayMills = DateUtils.parseDayMillis(userBirthday);
                Calendar calendar = Calendar.getInstance();
                // A non-positive parse result counts as no birthday. The picker then opens at 22 ×
                // 365 days before now, and otherwise at the stored birthday.
                if (birthdayMills <= 0) {
                    // 没有生日时默认显示22年前的日期
                    calendar.setTime(new Date(System.currentTimeMillis() - (22 * 365L * 24L * 60L * 60L * 1000L)));
                    birthdayPicker.setDate(calendar);
                } else {
                    calendar.setTime(new Date(birthdayMills));
                }
                birthdayPicker.setDate(calendar);
                birthdayPicker.show();
                break;
            case R.id.rl_table://修改标签
                // Hands the adapter's current labels to the LabelCache singleton before opening
                // the label screen for a result.
                LabelCache.getInstance().setLabels(labelAdapter.getData());
                LabelActivity.startLabelActivityForResult(this, userName, avatarUrl, userSex, userBirthday, voiceIntroduce, true, LABEL_REQUEST);
                break;
            case R.id.rl_sign: // 修改个人说明
                if (userInfo == null) {
                    return;
                }
                // Syncs the bean with the current fields before passing it to the signature screen
                // under "USER_SIGN".
                userInfo.setName(userName);
                userInfo.setBirthday(userBirthday);
                userInfo.setPortrait(avatarUrl);
                userInfo.setSex(userSex);
                userInfo.setIntroduce(userIntroduce);
                userInfo.setLabel(userLabels);
                userInfo.setVoice_introduce(voiceIntroduce);
                bundle = new Bundle();
                bundle.putSerializable("USER_SIGN", userInfo);
                Intent signIntent = new Intent(this, EditUserSignActivity.class);
                signIntent.putExtras(bundle);
                startActivity(signIntent);
                break;
            case R.id.rl_voice_sign:
                if (userInfo == null) {
                    return;
                }
                userInfo.setName(userName);
                userInfo.setBirthday(userBirthday);
                userInfo.setPortrait(avatarUrl);
                userInfo.setSex(userSex);
                userInfo.setIntroduce(userIntroduce);
                userInfo.setLabel(userLabels);
                userInfo.setVoice_introduce(voiceIntroduce);
                // Also passes the voice player's current duration, which the voice screen uses as
                // its starting duration.
                EditVoiceSignActivity.start(this, VOICE_SIGN_REQUEST, userInfo, binding.voiceSignLayout.getDuration());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile on every resume, so edits saved by other screens show up when the
        // user returns.
        userInfoViewModel.fetchUserInfo();
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // The exit event depends on whether the birthday picker is still open.
        if (birthdayPicker.isShowing()) {
            Analytics.trackEvent("me_28");
        } else {
            Analytics.trackEvent("me_19");
        }
    }
}
