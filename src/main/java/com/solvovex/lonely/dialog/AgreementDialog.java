/*
 * Shows a centered consent dialog, not cancellable by default, whose text ends with two tappable
 * links that open agreement pages, and reports accept or decline through AgreementListener. A
 * caller builds it with create, an optional setDismissible and setListener, then layoutWindow,
 * then show. onCreate runs on first show, fills the text and wires the buttons. Unlike the other
 * builders here, every call acts on this instance rather than on a static one. The text is
 * assembled in order: fixed body, first link, a joining character, second link, closing sentence.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.ui.activity.WebViewActivity;

public class AgreementDialog extends Dialog {
    private Context context;
    private AgreementListener listener;
    private Button disagreeButton, agreeButton;
    private TextView contentView;
    /**
     * Only layoutWindow reads this, so it must be set before that call.
     */
    private Boolean dismissible = false;

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    private AgreementDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    /**
     * Each call returns a new dialog. layoutWindow and the view lookups in onCreate act on the
     * dialog they are called on.
     */
    public static AgreementDialog create(Context context) {
        return new AgreementDialog(context);
    }

    public AgreementDialog layoutWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        // Requires an Activity context; width is 90% of the display, so a 1080 px display gives
        // 972.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        window.setAttributes(p);
        if (dismissible) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }

    public AgreementDialog setDismissible(Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_dialog);
        disagreeButton = (Button) findViewById(R.id.btn_no_agree);
        agreeButton = (Button) findViewById(R.id.btn_agree);
        contentView = (TextView) findViewById(R.id.tv_content);

        // setText replaces any text from the layout, and every later piece is appended after it,
        // so reordering these calls reorders the sentence.
        contentView.setText("欢迎您使用“缘分杀”软件及相关服务！\n" +
                "为了更好地为您提供服务，“缘分杀”依据最新的监管要求更新了《用户协议》与《隐私政策》。请您审慎阅读并选择接受或不接受本协议。特向您说明如下：\n" +
                "1、您在使用本服务前需要注册一个“缘分杀”帐号。“缘分杀”帐号应当使用手机号码绑定注册，请使用尚未与“缘分杀”帐号绑定的手机号码，以及未被封禁的手机号码注册；\n" +
                "2、基于您的授权，我们可能会获取您的位置权限等信息，您可以拒绝或取消授权。城市、区县位置无需使用位置权限，我们仅基于您的IP地址进行展示，不会获取您的精准地理位置；\n" +
                "3、未经您的同意，我们不会从第三方获取、共享或提供您的信息；\n" +
                "您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。\n" +
                "我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以点击");

        // The span runs from 0 to the string's length, so every character of the link is tappable.
        SpannableString msp = new SpannableString("《用户协议》");
        //设置超链接
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the page from WebUrls.getManualUrl through WebViewActivity.startForReport,
                // using the context given to create.
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling, and the color is then overridden with
                // C4.
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.C4));
            }
        }, 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(msp);
        SpannableString msp1 = new SpannableString("和");
        contentView.append(msp1);

        SpannableString msp2 = new SpannableString("《隐私协议》");
        //设置超链接
        msp2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The second link goes to WebUrls.getAgreementUrl, with the same label arguments
                // as the first.
                WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.C4));
            }
        }, 0, msp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(msp2);
        contentView.append("进行了解。");
        // ClickableSpan taps are delivered only when the TextView has a LinkMovementMethod;
        // without this line the links would render but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onDisagree();
                }
                AgreementDialog.this.dismiss();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Agree dismisses before calling onAgree, whereas disagree calls onDisagree first
                // and then dismisses; both skip the callback when no listener is set.
                AgreementDialog.this.dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }
}
