/*
 * Centered dialog for entering story text. create builds it, applyWindowStyle sizes and places its
 * window, setListener attaches the callbacks, and show focuses the input and opens the keyboard.
 * onCreate inflates the layout, keeps a live counter and the send button background in step with
 * the text, and forwards send, cancel and dismiss to the listener.
 */
package com.solvovex.lonely.drama.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.WordCountHelper;

/**
 * 创建剧情弹窗
 */
public class AddDramaDialog extends Dialog {
    public interface AddDramaListener {
        void onSubmit(String value);

        void onCancel();

        void onDismissed();
    }

    private EditText input;
    private TextView sendView;
    private TextView tipsView;

    /**
     * Set only when the constructing context is an Activity and used to open the keyboard;
     * otherwise null.
     */
    private Activity activity;
    private AddDramaListener listener;

    private AddDramaDialog(Context context) {
        super(context, R.style.PictureDialog);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public static AddDramaDialog create(Context context) {
        return new AddDramaDialog(context);
    }

    /**
     * Width is 84% of the screen width, truncated: a 1080 px screen gives 907 px. Outside touches
     * do not close the dialog but back does; returns this so calls can be chained after create.
     */
    public AddDramaDialog applyWindowStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        int w = ScreenUtils.getScreenWidth(getContext());
        params.width = (int) (w * 0.84f);
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        return this;
    }

    public void setListener(AddDramaListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_drama);

        input = findViewById(R.id.et_content);
        tipsView = findViewById(R.id.tv_count_tips);
        WordCountHelper.setWordCountText(tipsView, "", 300);

        sendView = findViewById(R.id.tv_send);
        // Empty text shows a toast and keeps focus; otherwise the text goes to onSubmit and the
        // keyboard closes, but the dialog is not dismissed here.
        sendView.setOnClickListener(view -> {
            Tracker.onClick(view);
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showText("剧情内容不可为空哦～");
            } else {
                if (listener != null) {
                    listener.onSubmit(text);
                }
                KeyboardUtils2.hideSoftKeyboard(getContext(), input);
                input.clearFocus();
            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the same 300 as at setup; the background only signals emptiness, while
                // the click handler is what rejects empty text.
                WordCountHelper.setWordCountText(tipsView, s.toString(), 300);
                // 更新按钮样式
                if (TextUtils.isEmpty(s)) {
                    sendView.setBackgroundResource(R.drawable.bg_c19_all_22);
                } else {
                    sendView.setBackgroundResource(R.drawable.bg_c4_all_22);
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) {
                listener.onCancel();
            }
            // Cancel reports onCancel and then dismisses, which also fires onDismissed; a back
            // press also dismisses, firing onDismissed without onCancel.
            dismiss();
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

    }

    @Override
    public void show() {
        // The first super.show runs onCreate, so input exists here; the 100 ms delay gives the
        // window time to attach before focus is requested and the keyboard shown.
        super.show();
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);

                KeyboardUtils2.showSoftKeyboard(activity, input);
            }
        }, 100);
    }
}
