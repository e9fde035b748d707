/*
 * Builds the centred privacy-notice dialog at 90% of the screen width. Callers chain create,
 * setTexts, setListener and setTouchCancelable, then configure and show. On first show, onCreate
 * fills the title and buttons from the stored texts. It then builds the body from fixed text that
 * contains two tappable document links, which open WebViewActivity. Disagree notifies the listener
 * before dismissing, while agree dismisses first and then notifies it.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.ui.activity.WebViewActivity;

//隐私政策提醒
public class PrivacyPolicyDialog extends Dialog {

    /**
     * Replaced on every create(); configure() and onCreate() act on it, so set up and show one
     * dialog before creating another.
     */
    private static PrivacyPolicyDialog instance;

    /**
     * Defaults to false, so unless changed before configure(), the user must choose one of the two
     * buttons.
     */
    private Boolean touchCancelable = false;

    private OnPrivacyListener listener;

    private Context context;

    LinearLayout rootLayout;

    public TextView titleView;

    public TextView cancelButton;

    public TextView okButton;

    public TextView contentView;

    String title;

    String cancelText;

    String okText;

    String content;

    private PrivacyPolicyDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static PrivacyPolicyDialog create(Context context) {
        instance = new PrivacyPolicyDialog(context);
        return instance;
    }

    /**
     * Needs an Activity context for the cast. The width factor here is 0.9, so a 1080 px display
     * gives 972.
     */
    public PrivacyPolicyDialog configure() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        window.setAttributes(p);
        if (touchCancelable) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public PrivacyPolicyDialog setTouchCancelable(Boolean cancelable) {
        this.touchCancelable = cancelable;
        return this;
    }

    /**
     * The argument order is title, content, cancelText, okText, while the fields are assigned in a
     * different order. Pass the cancel label third.
     */
    public PrivacyPolicyDialog setTexts(String title, String content, String cancelText, String okText) {
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
        return this;
    }

    public PrivacyPolicyDialog setListener(OnPrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_set_userinfo_zhiyin_item);
        rootLayout = instance.findViewById(R.id.ll_night);
        okButton = instance.findViewById(R.id.btn_ok);
        cancelButton = instance.findViewById(R.id.btn_cannel);
        contentView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Any content given here is overwritten a few lines below, because setText(policy)
        // replaces the whole text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // The body is assembled in order: the intro sentence, the first link, a joining word, the
        // second link, and then the long paragraph.
        String policy = "感谢您使用黑夜漂流瓶，欢迎您点击查看";
        contentView.setText(policy);
        SpannableString spannableString1 = new SpannableString("《服务协议》");
        // Each span covers its whole bracketed title, from 0 to length, so a tap anywhere on it
        // opens the page.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first span opens the URL from WebUrls.getManualUrl(), using the same extra
                // arguments as the second span.
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super keeps the default link styling, such as the underline, and only
                // the colour is forced to black.
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
            }
        };
        spannableString1.setSpan(span1, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(spannableString1);
        SpannableString spannableString2 = new SpannableString("和");
        contentView.append(spannableString2);
        SpannableString spannableString3 = new SpannableString("《隐私政策》");
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The second span opens WebUrls.getAgreementUrl().
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
            }
        };
        spannableString3.setSpan(span2, 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(spannableString3);
        // Reassigning policy reuses the variable. The first string was already appended, so it is
        // not affected.
        policy = "，如您同意，请点击“同意”并接受我们的服务，感谢您的信任！\n" +
                "我们非常重视隐私和个人信息保护。在您使用的过程中，我们可能会对您部分个人信息进行收集、使用和共享。\n" +
                "1、我们可能会申请系统设备权限收集设备信息、日志信息、用户信息推送和安全风控，并申请存储权限用户下载及缓存相关文件。\n" +
                "2、我们可能会申请位置权限、用于帮助你在发布的信息中展示位置或丰富信息推荐维度\n" +
                "3、上述权限以及摄像头、麦克风、相册、存储空间、GPS等敏感权限均不会默认或强制开启收集信息。\n" +
                "4、未经您同意，我们不会出售或出租您的任何信息\n" +
                "5、您可以访问、更正、删除个人信息，我们也提供账号注销、投诉方式。";
        contentView.append(policy);
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpans, and
        // the links would not open.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The disagree callback runs before dismiss.
                if (listener != null) {
                    listener.onDisagree();
                }
                instance.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Agree dismisses first, so onAgree can move on, for example to a new screen,
                // after the dialog has closed.
                instance.dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    public interface OnPrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
