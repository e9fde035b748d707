/*
 * Shares a web link to QQ, QZone, WeChat, WeChat moments or Weibo through the Umeng share SDK,
 * tagging the link with a tracking code first. The first getInstance call configures each
 * platform's keys and the file provider authority. shareToPlatform runs in two passes. With no
 * code, it fetches one from TrackerManager and calls itself again on the UI thread with a non-null
 * code; that second pass builds the web media and launches a ShareAction for the chosen platform.
 * Share outcomes go only to a logging listener and are never passed back to callers.
 */
package com.solvovex.lonely.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.tracker.TrackerManager;
import com.umeng.socialize.tracker.TrackerResultHandler;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.sdk.UmengManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ToastUtils;

public class ShareHelper {

    private static ShareHelper instance;

    public static ShareHelper getInstance() {
        synchronized (ShareHelper.class) {
            if (instance == null) {
                synchronized (ShareHelper.class) {
                    if (instance == null) {
                        instance = new ShareHelper();
                        return instance;
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Platform configuration happens once, in the constructor, so it is in place before this
     * instance runs any ShareAction; each platform gets the app's file provider authority for
     * shared files.
     */
    private ShareHelper() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "");
        PlatformConfig.setWXFileProvider(App.getInstance().getFileProviderAuthority());

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(App.getInstance().getFileProviderAuthority());

        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider(App.getInstance().getFileProviderAuthority());
    }

    /**
     * 构建 web 资源格式的媒体
     */
    private UMWeb buildWebMedia(String url) {
        // Every share uses the same title (the app name), a fixed description and the logo
        // thumbnail; only the link differs.
        UMWeb media = new UMWeb(url);
        media.setTitle(App.getInstance().getString(R.string.app_name));
        media.setDescription("告别尬聊，尽情演绎");
        media.setThumb(new UMImage(App.getInstance(), R.mipmap.logo_117));
        return media;
    }

    /**
     * 获取统计码
     */
    private void fetchTrackerCode(Context context, String url, ResultCallback<String> callback) {

        // 获取用户唯一 id 码
        String umid = TrackerManager.getUMID(context);
        // Without a device id, no request is made and the callback receives onError, which
        // shareToPlatform treats as sharing without a code. Otherwise the request sends the app
        // key, that id, the url and the user id as a string.
        if (TextUtils.isEmpty(umid)) {
            if (callback!= null) {
                callback.onError("友盟id获取失败，请稍后重试");
            }
            return;
        }

        // 获取统计码
        TrackerManager.requestTrackerCode(context, UmengManager.APP_KEY,
                umid, url, String.valueOf(UserManager.getInstance().getUserId()), null,
                new TrackerResultHandler() {
                    @Override
                    public void codeGenerateFailed(Throwable throwable) {
                        AppLog.debug(ShareHelper.class.getSimpleName(), "codeGenerateFailed");
                        throwable.printStackTrace();

                        if (callback != null) {
                            callback.onError("生成code失败");
                        }
                    }

                    @Override
                    public void codeGenerateSuccess(String content) {
                        AppLog.debug(ShareHelper.class.getSimpleName(), "codeGenerateSuccess content=" + content);

                        if (callback != null) {
                            callback.onSuccess(content);
                        }
                    }
                });
    }

    /**
     * Passing a null code makes the first pass fetch a tracking code before anything is shared.
     */
    public void share(Activity activity, int shareTo, String url) {
        shareToPlatform(activity, shareTo, url, null);
    }

    public void shareToPlatform(Activity activity, int shareTo, String url, String trackerCode) {
        // This check runs on both passes, so if the activity finishes while the code is being
        // fetched, nothing is shared.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (trackerCode == null) {  // 未获取到统计码，则获取之后，做参数拼接
            fetchTrackerCode(activity, url, new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    activity.runOnUiThread(() -> {
                        String newUrl = url;
                        newUrl = AppUtils.appendQueryParam(newUrl, "um_rtc", result);
                        // A null result is passed on as an empty string, which still ends the
                        // recursion because only a null code triggers a fetch. For example, code c
                        // turns the url into one carrying um_rtc=c.
                        shareToPlatform(activity, shareTo, newUrl, result == null ? "" : result);
                    });
                }
                @Override
                public void onError(String error) {
                    // On failure the unchanged url is shared with an empty code, so a tracking
                    // error never blocks the share.
                    activity.runOnUiThread(() ->
                            shareToPlatform(activity, shareTo, url, ""));
                }
            });
            return;
        }

        UMWeb media = buildWebMedia(url);
        // shareTo values are 1 QQ, 2 QZone, 3 WeChat, 4 WeChat moments and 5 Weibo; any other
        // value shares nothing. Cases 1 to 4 first check that the client app is installed and show
        // a toast instead of sharing when it is missing.
        switch (shareTo) {
            case 1:
                boolean qqInstall = UMShareAPI.get(App.getInstance()).isInstall(activity, SHARE_MEDIA.QQ);
                if (!qqInstall) {
                    ToastUtils.showText("未安装QQ客户端");
                    return;
                }

                // Marks permission as granted in the Tencent SDK before handing the share to QQ;
                // case 2 does the same for QZone.
                Tencent.setIsPermissionGranted(true);
                new ShareAction(activity)
                        .withMedia(media)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();
                break;

            case 2:
                boolean qZoneInstall = UMShareAPI.get(App.getInstance()).isInstall(activity, SHARE_MEDIA.QZONE);
                if (!qZoneInstall) {
                    ToastUtils.showText("未安装QQ客户端");
                    return;
                }

                Tencent.setIsPermissionGranted(true);
                new ShareAction(activity)
                        .withMedia(media)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener)
                        .share();
                break;

            case 3:
                boolean weiXinInstall = UMShareAPI.get(App.getInstance()).isInstall(activity, SHARE_MEDIA.WEIXIN);
                if (!weiXinInstall) {
                    ToastUtils.showText("未安装微信客户端");
                    return;
                }
                new ShareAction(activity)
                        .withMedia(media)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;

            case 4:
                boolean weiBoInstall = UMShareAPI.get(App.getInstance()).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
                if (!weiBoInstall) {
                    ToastUtils.showText("未安装微信客户端");
                    return;
                }
                new ShareAction(activity)
                        .withMedia(media)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                break;

            case 5:
                // Weibo has no install check, so the share goes straight to the SDK.
                new ShareAction(activity)
                        .withMedia(media)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
                break;

            default:
                break;
        }
    }

    /**
     * 分享监听器
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLog.debug(ShareHelper.class.getSimpleName(),
                    "onStart share_media=" + share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AppLog.debug(ShareHelper.class.getSimpleName(),
                    "onResult share_media=" + share_media.getName());
        }

        // Errors are logged with their stack trace, but nothing reaches the caller or the user.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            AppLog.debug(ShareHelper.class.getSimpleName(),
                    "onError share_media=" + share_media.getName());

            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AppLog.debug(ShareHelper.class.getSimpleName(),
                    "onCancel share_media=" + share_media.getName());
        }
    };

}
