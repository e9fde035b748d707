/*
 * Central entry point that returns a new dialog or toast for each kind of popup the app shows.
 * Most methods delegate to that type's static create(context) and return the result without
 * configuring or showing it. For ConfirmDialog, ClosableDialog, LogoutConfirmDialog and
 * PrivacyPolicyDialog, create() replaces a static instance that configure() and onCreate() use.
 * With those, finish one dialog's setup and call show before asking the factory for another of the
 * same type.
 */
package com.solvovex.lonely.dialog;

import android.content.Context;

import com.solvovex.lonely.drama.dialog.AddDramaDialog;

/**
 * 弹窗工厂类，用于创建各个弹窗。
 */
public class DialogFactory {

    public static BottomDialog createBottomDialog(Context context){
        return BottomDialog.create(context);
    }

    public static SingleButtonDialog createSingleButtonDialog(Context context){
        return SingleButtonDialog.create(context);
    }

    public static AdDialog createAdDialog(Context context){
        return AdDialog.create(context);
    }

    public static GoldSupplementDialog createGoldSupplementDialog(Context context){
        return GoldSupplementDialog.create(context);
    }

    public static PaySelectDialog createPaySelectDialog(Context context){
        return PaySelectDialog.create(context);
    }

    public static PermissionTipDialog2 createPermissionTipDialog2(Context context){
        return PermissionTipDialog2.create(context);
    }

    public static CommonConfirmDialog createCommonConfirmDialog(Context context){
        return CommonConfirmDialog.create(context);
    }

    /**
     * Returns an unconfigured dialog; callers still need setTexts, configure and show.
     */
    public static ConfirmDialog createConfirmDialog(Context context){
        return ConfirmDialog.create(context);
    }

    /**
     * With no listener set, the confirm button of this dialog opens the app market.
     */
    public static ClosableDialog createClosableDialog(Context context){
        return ClosableDialog.create(context);
    }

    /**
     * The result must still be configured with an Activity context, because its configure() casts
     * the context.
     */
    public static PrivacyPolicyDialog createPrivacyPolicyDialog(Context context){
        return PrivacyPolicyDialog.create(context);
    }

    public static PermissionTipDialog createPermissionTipDialog(Context context){
        return PermissionTipDialog.create(context);
    }

    public static ShareDialog createShareDialog(Context context){
        return ShareDialog.create(context);
    }

    public static AddDramaDialog createAddDramaDialog(Context context){
        return AddDramaDialog.create(context);
    }

    public static LogoutConfirmDialog createLogoutConfirmDialog(Context context){
        return LogoutConfirmDialog.create(context);
    }

    public static DramaScreenDialog createDramaScreenDialog(Context context){
        return DramaScreenDialog.create(context);
    }

    public static LogoutDialog2 createLogoutDialog2(Context context){
        return LogoutDialog2.create(context);
    }

    public static LogoutDialog createLogoutDialog(Context context){
        return LogoutDialog.create(context);
    }

    public static AgreementDialog createAgreementDialog(Context context){
        return AgreementDialog.create(context);
    }

    public static TeenagerModeDialog createTeenagerModeDialog(Context context){
        return TeenagerModeDialog.create(context);
    }

    /**
     * Unlike the dialog factories, this also takes the content, which it passes straight to
     * TipToast.create.
     */
    public static TipToast createTipToast(Context context, String content){
        return TipToast.create(context, content);
    }

    /**
     * Shows the message at once, with an OK button that only closes it.
     */
    public static MessageDialog showMessageDialog(Context context, String content) {
        // This one calls a constructor directly instead of a static create, and it passes a no-op
        // callback, so closing runs no caller code.
        return new MessageDialog(context, content, "", () -> {
        });
    }
}
