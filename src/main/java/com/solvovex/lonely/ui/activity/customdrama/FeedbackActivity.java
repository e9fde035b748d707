/*
 * Feedback form limited to 300 characters, sent through SettingPresenter, which answers in
 * onResult2 with the request code as its flag. A TextWatcher keeps a live count and cuts any
 * excess just before the cursor. Submitting sends type 1, the trimmed text and uploadedSrc. A
 * feedback result confirms and closes the screen, and an upload result stores the returned src for
 * later submits.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.util.ToastUtils;

public class FeedbackActivity extends BaseActivity<SettingPresenter> implements ContractPresenter {

    /**
     * Filled by FeedbackActivity_ViewBinding from these layout ids.
     */
    @BindView(R.id.et_complaint_content)
    EditText etComplaintContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_opinion)
    Button btnOpinion;

    /**
     * Passed to the presenter and returned as the flag, so onResult2 can tell which request
     * finished.
     */
    private static final int REQUEST_CODE_FEEDBACK = 500;//提交反馈
    private static final int REQUEST_CODE_UPLOAD = 501;//上传
    private int cursorPosition;//光标的当前位置
    /**
     * Holds the text after the last cut; only the TextWatcher writes it.
     */
    private String truncatedText;//截断后的字符串
    private CharSequence lastText;//输入框的当前内容

    /**
     * Empty until an upload result arrives, and sent as it is with every submit.
     */
    private String uploadedSrc = "";

    /**
     * The context is used directly, without a null check.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_mine;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //输入字符串变化监听
        etComplaintContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the live CharSequence, which afterTextChanged measures to detect overflow.
                lastText = s;//用于当字符串长度到300则不允许后面再输入
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count shows the length before any cut. The setText below re-enters this
                // watcher, which then shows the shortened count.
                tvContent.setText(s.length() + "/300");//动态更新数字
                //到达字符限制后，阻止后面继续输入字符
                cursorPosition = etComplaintContent.getSelectionEnd();
                // For example, 5 characters pasted at the end of 298 give length 303 with the
                // cursor at 303. So num is 3, characters 300 to 303 are deleted, and the cursor is
                // put back at 303. On re-entry the length is 300, so no further cut happens.
                if (lastText.toString().length() > 300) {//当输入字符个数超过限制的大小时，进行截断操作
                    //计算超出
                    int num = lastText.toString().length() - 300;
                    //删除光标前超出的字符
                    s.delete(cursorPosition - num, cursorPosition);
                    //保留原始光标位置
                    int selection = cursorPosition;
                    //重新设置原始光标位置
                    etComplaintContent.setText(s);
                    etComplaintContent.setSelection(selection);
                    truncatedText = s.toString();
                }
            }
        });
        btnOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Trimmed text must be non-empty, so input of only spaces shows the prompt instead
                // of submitting.
                if (!TextUtils.isEmpty(etComplaintContent.getText().toString().trim())) {
                    presenter.pushFeedback(
                            1,
                            etComplaintContent.getText().toString().trim(),
                            uploadedSrc,
                            REQUEST_CODE_FEEDBACK);
                } else {
                    ToastUtils.showText("请输入反馈内容");
                }
            }
        });
    }

    @Override
    public void onResult2(ResultBean resultBean, int flag) {
        // A taken feedback is confirmed and closes the form; an upload records its src.
        if (flag == REQUEST_CODE_FEEDBACK) {
            ToastUtils.showText("提交成功");
            finish();
        } else if (flag == REQUEST_CODE_UPLOAD) {
            // Only an UploadBean carries a src; any other result with the upload flag changes
            // nothing.
            if (resultBean instanceof UploadBean) {
                uploadedSrc = ((UploadBean) resultBean).getSrc();
            }
        }
    }

    /**
     * These callbacks are empty, so loading and status changes show nothing on this screen.
     */
    @Override
    public void showLoading(int i) {
    }

    @Override
    public void hideLoading(int i) {
    }

    @Override
    public void onStatusChanged(int i, int i1) {
    }

    @Override
    public void onResult3(ResultBean resultBean, int flag) {
    }
}
