package com.solvovex.lonely.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvovex.lonely.base.application.App;

public class AppMarketLauncher {

    /**
     * mContext is used only to start the intent; the package name in every URL comes from the App
     * singleton, not from this context.
     */
    public static void openAppMarket(Context mContext) {
        // A null channel skips all the string comparisons and goes straight to the generic market
        // intent at the bottom.
        if (App.getInstance().channel != null) {
            if (App.getInstance().channel.equals("华为") || App.getInstance().channel.equals("应用宝") || App.getInstance().channel.equals("小米") || App.getInstance().channel.equals("oppo") || App.getInstance().channel.equals("vivo") || App.getInstance().channel.equals("百度") || App.getInstance().channel.equals("360") || App.getInstance().channel.equals("魅族") || App.getInstance().channel.equals("安智")) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (App.getInstance().channel.equals("华为")) {
                        intent.setPackage("com.huawei.appmarket");
                    } else if (App.getInstance().channel.equals("应用宝")) {
                        intent.setPackage("com.tencent.android.qqdownloader");
                    } else if (App.getInstance().channel.equals("小米")) {
                        intent.setPackage("com.xiaomi.market");
                    } else if (App.getInstance().channel.equals("oppo")) {
                        intent.setPackage("com.oppo.market");
                    } else if (App.getInstance().channel.equals("vivo")) {
                        intent.setPackage("com.bbk.appstore");
                    } else if (App.getInstance().channel.equals("百度")) {
                        intent.setPackage("com.baidu.appsearch");
                    } else if (App.getInstance().channel.equals("360")) {
                        intent.setPackage("com.qihoo.appstore");
                    } else if (App.getInstance().channel.equals("魅族")) {
                        intent.setPackage("com.meizu.mstore");
                    } else if (App.getInstance().channel.equals("安智")) {
                        intent.setPackage("com.hiapk.marketpho");
                    }
                    // With a package set, startActivity throws when that store is not installed
                    // instead of falling back to another market, and the catch below turns this
                    // into the toast. NEW_TASK lets a non-activity context start the intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showText("不好意思，没有找到Android应用市场，请您自己去打开市场评分");
                    e.printStackTrace();
                }
            } else if (App.getInstance().channel.equals("三星")) {
                try {

                    Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + App.getInstance().getPackageName());
                    Intent intent = new Intent();

                    intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                    intent.setData(uri);
                    mContext.startActivity(intent);

                } catch (Exception e) {
                    ToastUtils.showText("不好意思，没有找到Android应用市场，请您自己去打开市场评分");
                    e.printStackTrace();
                }
            } else {
                try {
                    Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showText("不好意思，没有找到Android应用市场，请您自己去打开市场评分");
                    e.printStackTrace();
                }
            }
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showText("不好意思，没有找到Android应用市场，请您自己去打开市场评分");
                e.printStackTrace();
            }
        }
    }


}
