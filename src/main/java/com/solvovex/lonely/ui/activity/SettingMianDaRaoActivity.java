/*
 * Edits the begin and end times of a matching bean with an hour-and-minute picker. initView shows
 * the bean's times, or "00:00" where one is empty, and each pick rewrites the tapped label and
 * copies both labels into matching. Nothing is saved here. onDestroy wraps matching in a
 * SettingsBean and posts it on EventBus, and SettingLaiDianSuPeiActivity.onEventMainThread
 * subscribes to that type and saves it. The presenter's result callbacks are left empty.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SettingPresenter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettingMianDaRaoActivity extends BaseActivity<SettingPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_miandarao_time_start)
    TextView tv_miandarao_time_start;
    @BindView(R.id.tv_miandarao_time_end)
    TextView tvMiandaraoTimeEnd;

    /**
     * Replaced in initView by the bean from the intent. If that extra is missing, it becomes null
     * and onDestroy posts a SettingsBean holding null.
     */
    SetShowPositionBean.MatchingBean matching = new SetShowPositionBean.MatchingBean();
    /**
     * Rebuilt on each tap, so the picker opens at the tapped label's time.
     */
    private TimePickerView timePicker;


    /**
     * 免打扰
     */
    public static void start(Context context, SetShowPositionBean.MatchingBean matchingBean) {
        // The bean is put as given; a null bean makes initView finish the screen at once.
        Intent intent = new Intent(context, SettingMianDaRaoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("matching", matchingBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Formats 24-hour text in the default locale, so 9:05 pm becomes "21:05". This is the same
     * pattern showTimePicker parses back.
     */
    private String formatTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    private void showTimePicker(TextView tv_time, String title) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM ");
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd ");
        int y = (int) Double.parseDouble(formatter.format(date));
        int m = (int) Double.parseDouble(formatter2.format(date));
        int d = (int) Double.parseDouble(formatter3.format(date));

        Calendar time = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(y, m - 1, d);
        SimpleDateFormat formatter4 = new SimpleDateFormat("HH:mm");
        try {
            // Parsing the label makes the picker open at the shown hour and minute. If the label
            // is not in HH:mm form, the exception is swallowed and time stays at the current
            // moment.
            Date date2 = formatter4.parse(tv_time.getText().toString());
            time = Calendar.getInstance();
            time.setTime(date2);
        } catch (Exception e) {
            // 解析失败时使用当前时间
        }
        //时间选择器
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            // Both labels are copied, not just the tapped one, so matching gets a begin-end pair
            // even when only one side was picked. For example, picking 23:30 as the start while
            // the end shows "07:00" stores 23:30 and 07:00; "00:00" placeholders are stored the
            // same way.
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_time.setText(formatTime(date));
                matching.setBegin_time(tv_miandarao_time_start.getText().toString());
                matching.setEnd_time(tvMiandaraoTimeEnd.getText().toString());
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText(title)
                .setTitleSize(20)
                .isCenterLabel(true)
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setTextColorOut(0xFF888888)
                .setContentTextSize(21)
                .setDate(time)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setDecorView(null)
                .build();

        // matching changes only when onTimeSelect runs after the user picks a time.
        timePicker.show();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {

    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("免打扰时间设置");
        SetShowPositionBean.MatchingBean matchingBean = (SetShowPositionBean.MatchingBean) getIntent().getSerializableExtra("matching");
        // matching is assigned before the null check, so a missing extra leaves it null when
        // onDestroy runs after finish.
        matching = matchingBean;
        if (matchingBean == null) {
            finish();
            return;
        }
        // An empty time is shown as "00:00" but not written into matching; it is stored only after
        // a pick on either side.
        if (!TextUtils.isEmpty(matching.getBegin_time())) {
            tv_miandarao_time_start.setText(matching.getBegin_time());
        } else {
            tv_miandarao_time_start.setText("00:00");
        }

        if (!TextUtils.isEmpty(matching.getEnd_time())) {
            tvMiandaraoTimeEnd.setText(matching.getEnd_time());
        } else {
            tvMiandaraoTimeEnd.setText("00:00");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_mian_da_rao;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        // Posts on every destroy, whether or not anything changed, and also after the early finish
        // in initView. Each post leads the subscribing settings screen to save again.
        super.onDestroy();
        SetShowPositionBean.SettingsBean settingsBean = new SetShowPositionBean.SettingsBean();
        settingsBean.setMatching(matching);
        //发送消息
        EventBus.getDefault().post(settingsBean);
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int asrServiceStarting, int asrListening) {

    }

    /**
     * The back button only finishes the screen; the times still go out through onDestroy.
     */
    @OnClick({R.id.bar_left_click, R.id.ll_miandarao_time_start, R.id.ll_miandarao_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.ll_miandarao_time_start:
                showTimePicker(tv_miandarao_time_start, "开始时间");
                break;
            case R.id.ll_miandarao_time_end:
                showTimePicker(tvMiandaraoTimeEnd, "结束时间");
                break;
        }
    }
}
