/*
 * Decides whether to offer a newer build, shows the upgrade dialog, and then installs or downloads
 * the package. checkUpgrade compares the server version with the installed one and, if it is
 * newer, records forceUpdate and the bean and opens the dialog. The dialog's button asks for
 * storage permission, then installs a matching archive already in the download folder or starts
 * UpdateApkService. onProgress rewrites that same dialog's button from Progress values. Because
 * forceUpdate, upgradeBean, dialog and binding are set by checkUpgrade and showUpgradeDialog,
 * checkUpgrade must run first.
 */
package com.solvovex.lonely.util.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.bean.Progress;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.databinding.UpgradeDialogBinding;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.service.UpdateApkService;

import java.io.File;
import java.util.List;

/**
 * 版本更新管理类
 **/
public class UpgradeManager {
    public static final int UPDATE_TYPE_SOFT  = 1;
    public static final int UPDATE_TYPE_FORCE = 2;

    /**
     * Stores a day string rather than a version; isNewVersion compares it with today.
     */
    private static final String VERSION_KEY = "upgrade_version";

    /**
     * Built once, so the Activity given on later getInstance calls is ignored and the first one is
     * used throughout.
     */
    private static UpgradeManager instance;
    /**
     * When true, the close text is hidden, a storage denial finishes the activity, and the dialog
     * stays open while downloading.
     */
    private boolean forceUpdate;
    private AlertDialog dialog;
    private UpgradeDialogBinding binding;//升级弹框的布局绑定

    private UpgradeBean upgradeBean;
    private Activity activity;
    /**
     * Caller's tag, forwarded unchanged to the service as the where extra.
     */
    private int where;

    public UpgradeManager(Activity activity) {
        this.activity = activity;
    }

    public static UpgradeManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager(activity);
                }
            }
        }
        return instance;
    }

    private void showUpgradeDialog(final Activity activity, final UpgradeBean bean) {
        // An existing visible dialog is kept, so repeated checks don't stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialog);
        View root = View.inflate(activity, R.layout.upgrade_dialog_layout, null);
        binding = DataBindingUtil.bind(root);

        final UpgradeBean.Info info = bean.getInfo();
        // Without info, nothing is shown and the stored day is not touched.
        if (info == null) {
            return;
        }

        if (!info.isUpgrade()) { //不是强制升级
            saveUpgradeVersion(); //记录用户看过该版本升级提示框
        }

        int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 80.0F);
        ViewGroup.LayoutParams lp = binding.rootLayout.getLayoutParams();
        lp.width = width;
        binding.rootLayout.setLayoutParams(lp);

        binding.confirmText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.confirmText.setText(info.getDesc());

        // titleText serves as the close control: it is hidden for forced updates, and otherwise
        // tapping it dismisses the dialog.
        if (forceUpdate) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }

        // This listener is replaced in onProgress once the download reaches 100.
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                requestPermissionAndInstall(activity, bean);
            }
        });

        // Back and outside taps can't close it; it is closed only through titleText,
        // startDownloadService or installExistingApk.
        builder.setCancelable(false);
        builder.setView(root);
        dialog = builder.create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /***
     * 申请读写权限后下载或安装新版本
     */
    private void requestPermissionAndInstall(final Activity activity, final UpgradeBean bean) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The subscriber gets true only when both permissions are granted.
        rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // On Android 8+, without the unknown-sources grant the user is sent to
                        // settings and nothing downloads, so the button must be tapped again
                        // afterwards.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                                ToastUtils.showText("请允许安装未知来源");
                                openUnknownSourceSettings();
                                return;
                            }
                        }
                        startDownloadService(activity, bean);
                    } else {
                        ToastUtils.showText("请开启存储权限!");
                        // A forced update can't continue without storage, so the activity is
                        // closed.
                        if (forceUpdate) {
                            activity.finish();
                        }
                    }
                });
    }

    private void openUnknownSourceSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void startDownloadService(Activity activity, UpgradeBean bean) {
        UpgradeBean.Info info = bean.getInfo();
        if (info == null) {
            return;
        }
        // An archive that is already downloaded and new enough is installed rather than fetched
        // again.
        if (installExistingApk(activity, bean)) return;
        Intent intent = new Intent(activity, UpdateApkService.class);
        intent.putExtra("downurl", info.getUrl());
        intent.putExtra("isFocusUpdate",forceUpdate);
        intent.putExtra("where",where);
        activity.startService(intent);
        // A forced update turns the button into a disabled 0% label and keeps the dialog up; a
        // soft update closes the dialog while the service downloads.
        if (binding != null && forceUpdate) {
            binding.messageText.setClickable(false);
            binding.messageText.setText("升级中...0%");
        }else {
            dialog.dismiss();
        }
    }

    /**
     * 记录用户一天内显示过该新版本提示框
     */
    private void saveUpgradeVersion() {
        // After this, isNewVersion returns false for the rest of the day.
        KvStore.getInstance().putString(VERSION_KEY, DateUtils.currentDay());
    }

    /**
     * 判断是否需要显示更新窗口
     */
    public void checkUpgrade(UpgradeBean bean, int where) {
        this.where = where;
        final UpgradeBean.Info info = bean.getInfo();
        // The version must be a decimal integer string, otherwise NumberFormatException escapes.
        // Example: server 105 against installed 104 opens the dialog, while 104 against 104 does
        // nothing.
        if (info != null && Integer.parseInt(info.getVersion()) > AppUtil.getVersionCode()) {
            forceUpdate = info.isUpgrade();
            upgradeBean = bean;
            showUpgradeDialog(activity, bean);
        }
    }

    /**
     * 安装已存在的
     */
    public boolean installExistingApk(Activity activity, UpgradeBean bean) {
        File wechatDir = new File(AppConstants.APK_DOWNLOAD_DIR);//验证是否有文件目录没有就新建
        if (!wechatDir.exists()) {
            wechatDir.mkdirs();
        }
        // listFiles gives null when the path can't be read as a directory.
        File[] files = wechatDir.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.getName().contains(".apk")) {
                PackageInfo packageInfo = activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    if (activity.getPackageName().equals(packageInfo.packageName)) {
                        UpgradeBean.Info info = bean.getInfo();
                        // With no info the required version is 0, so any archive of this package
                        // qualifies.
                        int version = Integer.valueOf(info == null ? "0" : info.getVersion());
                        // Example: with server version 120, an archive with versionCode 120 or 121
                        // is installed, while 118 is deleted so a fresh download can replace it.
                        if (packageInfo.versionCode >= version) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // From Android 7, a file URI can't be passed to another app, so a
                            // FileProvider content URI is used; setFlags leaves only the read
                            // grant.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri uri = FileProvider.getUriForFile(activity,  App.getInstance().getFileProviderAuthority(), file);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    if (!activity.getPackageManager().canRequestPackageInstalls()) {
                                        ToastUtils.showText("请允许安装未知来源");
                                        openUnknownSourceSettings();
                                        // Returns true so callers don't start a download while the
                                        // user is in settings.
                                        return true;
                                    }
                                }
                            } else {
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
                            // The installer is launched only if some activity resolves the intent,
                            // but the dialog is closed and true is returned either way.
                            if (list.size() > 0) {
                                activity.startActivity(intent);
                            }
                            dialog.dismiss();
                            return true;
                        } else {
                            file.delete();
                        }
                    }
                }
            }
        }
        // No usable archive was found, so callers go on to download.
        return false;
    }

    /**
     * 判断本地是否存在每天显示一次的更新记录
     */
    public boolean isNewVersion() {
        String upgradeDateStr = KvStore.getInstance().getString(VERSION_KEY);
        String currentTime = DateUtils.currentDay();
        // Example: a day saved earlier gives true, and one saved today gives false.
        return TextUtils.isEmpty(upgradeDateStr) || !TextUtils.equals(upgradeDateStr, currentTime);
    }

    public void onProgress(Progress progress) {
        if (binding != null) {
            // On error the button turns into a retry that runs whichever click listener it
            // currently has.
            if (progress.isError) {
                binding.messageText.setText("立即重试");
                binding.messageText.setClickable(true);
            } else {
                binding.messageText.setText("升级中..." + progress.progress + "%");
            }
            // Checked after the error branch, so a progress of 100 always ends with the install
            // label and listener.
            if (progress.progress == 100) {
                binding.messageText.setClickable(true);
                binding.messageText.setText("立即安装");
                binding.messageText.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // Installs the downloaded archive if one is found; otherwise permission and
                    // download start over.
                    Boolean isInstall = installExistingApk(activity, upgradeBean);
                    if (!isInstall) {
                        requestPermissionAndInstall(activity, upgradeBean);
                    }
                });
            }
        }
        // Re-shows a dismissed dialog, so a soft update closed by startDownloadService reappears
        // on the next progress call.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
