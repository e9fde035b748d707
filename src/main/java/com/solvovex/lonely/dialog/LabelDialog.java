/*
 * Shows a full-screen sheet that lists a user's labels in a flow layout. For the user's own labels
 * it also shows an edit link, which hands the labels over to LabelActivity. Each factory method
 * builds a new dialog and copies the labels, the own-labels flag and, for createForUser, the user
 * info into static fields, so every instance reads the data of the most recent factory call.
 * onCreate binds the views and then applies the window layout, which reads the cancel flag, so
 * setCancelFlag must be called before the dialog is shown. Every dismissal records an analytics
 * event.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.viewmodel.LabelCache;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.ui.adapter.LabelFlowAdapter;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelDialog extends Dialog {
    /**
     * Holds the dialog from the latest factory call; applyWindowLayout configures this one rather
     * than the receiver.
     */
    private static LabelDialog instance = null;
    /**
     * Shared by all instances; each factory call clears it and then refills it.
     */
    private static List<LabelBean> labels = new ArrayList<>();

    /**
     * Set only by createForUser; createWithLabels leaves the previous value in place, and the edit
     * link reads it.
     */
    private static UserInfoBean userInfo;
    /**
     * Read in applyWindowLayout; the default false stops back presses and outside touches from
     * closing the dialog.
     */
    private Boolean cancelFlag = false;
    private Context context;

    private static boolean ownLabels = false;


    private LabelDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
    }

    /**
     * A null or empty list leaves the shared list empty instead of failing.
     */
    public static LabelDialog createWithLabels(Context context, List<LabelBean> labels, Boolean ownLabels) {
        instance = new LabelDialog(context);
        LabelDialog.labels.clear();
        if(!ListUtils.isNullOrEmpty(labels)) {
            LabelDialog.labels.addAll(labels);
        }
        LabelDialog.ownLabels = ownLabels;
        return instance;
    }

    public static LabelDialog createForUser(Context context, List<LabelBean> labels, Boolean ownLabels, UserInfoBean userInfoBean) {
        instance = new LabelDialog(context);
        LabelDialog.labels.clear();
        // Unlike createWithLabels, there is no null check here, so labels must not be null.
        LabelDialog.labels.addAll(labels);
        LabelDialog.ownLabels = ownLabels;
        userInfo = userInfoBean;
        return instance;
    }

    private void setStatusBarTransparent() {
        Window window = ((Activity) context).getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(context.getResources().getColor(R.color.light_blue));
        window.getDecorView().setSystemUiVisibility(0);

        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            androidx.core.view.ViewCompat.setFitsSystemWindows(mChildView, false);
            androidx.core.view.ViewCompat.requestApplyInsets(mChildView);
        }
    }

    private LabelFlowAdapter labelAdapter;

    @Override
    public void dismiss() {
        // "me_53" is logged on every dismissal, including the one the edit link triggers.
        super.dismiss();
        Analytics.trackEvent("me_53");
    }
    /**
     * Fills the screen with a transparent background, anchored to the bottom with the bottom
     * animation, and returns this for chaining.
     */
    public LabelDialog applyWindowLayout() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Below KitKat the window goes fullscreen. From KitKat on, translucent status and
        // navigation bars let the content draw behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            instance.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            instance.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    , WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            instance.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    , WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        if (cancelFlag) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }

        return this;
    }

    public LabelDialog setCancelFlag(Boolean cancel) {
        cancelFlag = cancel;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_user_label);
        TagFlowLayout labelLayout;
        // The adapter starts with null and is then filled from the shared label list.
        labelAdapter = new LabelFlowAdapter(null);
        labelLayout = findViewById(R.id.label_layout);
        labelLayout.setAdapter(labelAdapter);
        labelAdapter.setData(labels);

        TextView labelTitle = findViewById(R.id.label_title);
        TextView editLabelText = findViewById(R.id.text_edit_label);

        // Own labels get the own-label title and a visible edit link; anyone else's labels get the
        // other-user title and no edit link.
        if(ownLabels) {
            labelTitle.setText("我的标签");
            editLabelText.setVisibility(View.VISIBLE);
        } else {
            labelTitle.setText("TA的标签");
            editLabelText.setVisibility(View.GONE);
        }

        ImageView closeButton = findViewById(R.id.image_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        editLabelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Analytics.trackEvent("me_54");
                // Dismissing here logs "me_53" after "me_54". The labels are put into LabelCache
                // before LabelActivity starts. userInfo must be non-null at this point, or the
                // getters throw.
                dismiss();
                LabelCache.getInstance().setLabels(labels);
                LabelActivity.startLabelActivity(context, userInfo.getName(), userInfo.getPortrait(), userInfo.getSex(), userInfo.getBirthday(), userInfo.getVoice_introduce(), true);
            }
        });

        // Runs after the content is set; this is where the cancel flag takes effect.
        applyWindowLayout();
    }
}
