/*
 * Shows a menu of publish actions and sends each tap to another screen, usually finishing itself.
 * start keeps the launching context in the static mainActivity field, and the voice, text and post
 * handlers launch their screens from that stored activity rather than from this one. Those three
 * handlers first compare the all_jinbi balance from SpUtils against App.publishCost, and two of
 * them also request runtime permissions before launching. The btn_supei path goes through
 * showSuPeiDialog, which checks the balance for the active chargeType before tryStartVoiceChat
 * checks login and two busy flags and opens VoiceChatViewActivity.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.activity.lk.ChattingAddNewActivity;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * BroadcastPresenter supplies the shortage prompts used below; the Contract callbacks at the end
 * of the class do nothing here.
 */
public class FaBuActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {

    @BindView(R.id.btn_plp_yuyin)
    LinearLayout btnPlpYuyin;
    @BindView(R.id.btn_plp_wenzi)
    LinearLayout btnPlpWenzi;
    @BindView(R.id.btn_dongtai)
    LinearLayout btnDongtai;
    @BindView(R.id.btn_fabu_close)
    ImageView btnFabuClose;
    @BindView(R.id.btn_supei)
    LinearLayout btn_supei;
    @BindView(R.id.btn_dalaba)
    LinearLayout btn_dalaba;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    @BindView(R.id.iv_new)
    ImageView iv_new;

    /**
     * Kept so that a second tap while the confirmation is still visible does not stack another
     * dialog.
     */
    private CommonConfirmDialog dialog;

    /**
     * The context must be a MainActivity because it is cast and stored in mainActivity; any other
     * Activity makes this throw ClassCastException before anything starts.
     */
    public static void start(Context context, String isShowSuPei) {
        mainActivity=(MainActivity) context;
        Intent intent = new Intent(context, FaBuActivity.class);
        intent.putExtra("isShowSuPei", isShowSuPei);
        context.startActivity(intent);
        // Called after startActivity so the new screen enters with the slide-from-bottom
        // animation.
        ActivityTransitions.slideInFromBottom((Activity)context);
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void onStatusChanged(int status, int fromWhere) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_bu_new;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Builds a confirmation whose text quotes callPricePerMinute, and on confirm checks that
     * balance against the price for the currency chosen by chargeType.
     */
    public void showSuPeiDialog() {

        String content;
        // chargeType "2" selects the first message text; null, empty or any other value falls back
        // to the second.
        if (!TextUtils.isEmpty(App.getInstance().chargeType) && App.getInstance().chargeType.equals("2")) {
            content = "连麦成功后，每分钟收取您" + App.getInstance().callPricePerMinute + "钻石作为通话费用，是否发起连麦？";
        } else {
            content = "连麦成功后，每分钟收取您" + App.getInstance().callPricePerMinute + "金币作为通话费用，是否发起连麦？";
        }

        // If the kept dialog is still showing, the tap is ignored; otherwise a new dialog replaces
        // the old reference.
        if (dialog != null && dialog.isShowing()) {
        } else {
            dialog = DialogFactory.createCommonConfirmDialog(context)
                    .setTexts("", content, "取消", "立即发起")
                    .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                        @Override
                        public void onOk() {
                            // Balances are read at confirm time, not when the dialog opened.
                            // Example: callPricePerMinute 10 with all_jinbi 8 makes 10 > 8 true,
                            // so showJinBiBuZu runs and no call starts; with all_jinbi 10 the test
                            // is false and tryStartVoiceChat runs, so the balance only has to
                            // cover one minute.
                            int all_jinbi = SpUtils.getInt("all_jinbi", 0);
                            int all_zuanshi = SpUtils.getInt("all_zuanshi", 0);

                            if (!TextUtils.isEmpty(App.getInstance().chargeType) && App.getInstance().chargeType.equals("2")) {
                                if (App.getInstance().callPricePerMinute > all_zuanshi) {
                                    presenter.showZuanShiBuZu(context);
                                    return;
                                }
                                tryStartVoiceChat();
                            } else {
                                if (App.getInstance().callPricePerMinute > all_jinbi) {
                                    presenter.showJinBiBuZu(context);
                                    return;
                                }
                                tryStartVoiceChat();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).setupWindow();
            dialog.show();
        }
    }

    /**
     * Without login the user is sent to login. When logged in, is_voice_zhibo_key is checked
     * before is_live_lianmai_key, so with both set only the first toast shows. Only when neither
     * is set does this screen finish and VoiceChatViewActivity start with the stored userhead URL
     * and type "supei_faqi".
     */
    public void tryStartVoiceChat() {
        if (LoginChecker.isLoggedIn(this)) {
            boolean is_voice_zhibo_key = SpUtils.getBoolean("is_voice_zhibo_key", false);
            if (is_voice_zhibo_key) {
                ToastUtils.showText("现在正在直播中，不可重复点击");
            } else {
                boolean is_live_lianmai_key = SpUtils.getBoolean("is_live_lianmai_key", false);
                if (!is_live_lianmai_key) {
                    // finish() does not destroy the activity until this callback returns, so
                    // context is still usable for the launch that follows.
                    finish();
                    String headImgUrl = SpUtils.getString("userhead", "");
                    VoiceChatViewActivity.startWithType(context,
                            "supei_faqi", headImgUrl, "", "", "", 1);
                } else {
                    ToastUtils.showText("现在正在连麦中，不可重复点击");
                }
            }
        } else {
            LoginChecker.startLogin(this);
        }
    }


    /**
     * Set only by start; the voice, text and post branches launch from it, so start must have run
     * before those buttons are tapped.
     */
    static MainActivity mainActivity;

    @OnClick({R.id.btn_plp_yuyin, R.id.btn_plp_wenzi, R.id.btn_dongtai,
            R.id.btn_supei, R.id.btn_dalaba, R.id.btn_fabu_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_plp_yuyin:

                // Example: all_jinbi 5 with publishCost 5 gives 0, which is not below zero, so an
                // exact balance is enough; all_jinbi 4 gives -1, shows the shortage prompt and
                // stops.
                if (SpUtils.getInt("all_jinbi", 0) - App.getInstance().publishCost < 0) {
                    presenter.showJinBiBuZu(this.context);
                    return;
                } else {
                    // granted is true only when all three permissions are granted. A partial grant
                    // counts as denied and shows tip type 15.
                    new RxPermissions(this)
                            .request(Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // The next screen starts from mainActivity, then
                                    // FaBuFinishTask runs 500 ms later on the looper of the thread
                                    // that created the Handler.
                                    VoiceActivity.start7(mainActivity);
                                    new Handler().postDelayed(new FaBuFinishTask(this), 500);
                                } else {
                                    DialogFactory.createPermissionTipDialog2(this.context).setMessageByCode(15).setupWindow().show();
                                }
                            });
                }
                break;
            case R.id.btn_plp_wenzi:

                // Same balance rule as the voice branch, but no permission request follows.
                if (SpUtils.getInt("all_jinbi", 0) - App.getInstance().publishCost < 0) {
                    presenter.showJinBiBuZu(this.context);
                    return;
                } else {

                    ChattingAddNewActivity
                            .launch(mainActivity);
                    // After 500 ms a BindPhoneWindowBean event goes to the default EventBus and
                    // this screen finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BindPhoneWindowBean());
                            finish();
                        }
                    }, 500);
                }
                break;
            case R.id.btn_dongtai:

                if (SpUtils.getInt("all_jinbi", 0) - App.getInstance().publishCost < 0) {
                    presenter.showJinBiBuZu(this.context);
                    return;
                } else {

                    // Camera takes the place of audio in this request, and a denial shows tip code
                    // 12 instead of 15.
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    ShengHuoJiFaBuActivity.start(mainActivity);
                                    new Handler().postDelayed(new FaBuFinishAfterBindTask(this), 500);
                                } else {
                                    DialogFactory.createPermissionTipDialog2(this.context).setMessageByCode(12).setupWindow().show();
                                }
                            });
                }
                break;
            case R.id.btn_supei:

                // No publishCost check here; this path's balance rule is the per-minute price
                // check inside the dialog.
                showSuPeiDialog();

                break;

            case R.id.btn_dalaba:

                // Unlike the other launches this one starts from this activity's own context and
                // finishes at once, with no delay and no balance check.
                FaBuDaLaBaActivity.start(context);
                finish();

                break;
            // Closing uses the fade transition rather than the slide used on entry.
            case R.id.btn_fabu_close:
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
                break;
            case R.id.rl_fabu_new:
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
                break;
            default:
                break;
        }
    }

    /**
     * Required by the Contract interface; nothing in this screen reacts to loading or results.
     */
    @Override
    public void showLoading(int index) {

    }

    @Override
    public void hideLoading(int index) {

    }

    @Override
    public void onResult3(ResultBean result, int index) {

    }

    @Override
    public void onResult2(ResultBean result, int index) {

    }
}
