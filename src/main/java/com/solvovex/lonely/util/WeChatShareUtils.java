/*
 * Shares web links and images to WeChat through its Open SDK. Glide loads remote images
 * asynchronously, and its callbacks hand a Bitmap to one of two private senders. Each sender
 * checks that WeChat is installed, builds a WXMediaMessage with a thumbnail, and sends it to a
 * chat or the timeline depending on the type string. Link sharing also works with no thumbnail,
 * and the image path first copies any title text to the clipboard.
 */
package com.solvovex.lonely.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvovex.lonely.base.application.App;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtils {

    /**
     * PNG is lossless, so the quality value of 100 has no effect. When recycle is true the bitmap
     * cannot be drawn afterwards, so pass true only for bitmaps the caller owns.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
        try {
            localByteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayOfByte;
    }

    private static String buildTransaction(String str) {
        // Appends the current epoch millis to the prefix, so "img" yields "img" followed by the
        // digits; a null prefix yields the digits alone.
        return str == null ? String.valueOf(System.currentTimeMillis()) : str + System.currentTimeMillis();
    }

    public static void shareLink(Context context, String link, String title, String description, String thumb, String type) {
        if (TextUtils.isEmpty(thumb)) {
            // Only this no-thumbnail path appends "&share=true"; the Glide callbacks below send
            // the link unchanged.
            WeChatShareUtils.sendWebpageToWeChat(context, link + "&share=true", title, description, null, type);
        } else {
            Glide.with(context).asBitmap().load(thumb).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap goes through the scale and compress helpers before
                    // setThumbImage embeds it in the message.
                    Bitmap tmp = ImageFileUtils.compressBitmapToSize(BitmapFileUtils.scaleBitmap(bitmap, 300, 300), 32);
                    WeChatShareUtils.sendWebpageToWeChat(context, link, title, description, tmp, type);
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed image load still shares the link, only without a thumbnail.
                    WeChatShareUtils.sendWebpageToWeChat(context, link, title, description, null, type);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // The bitmap is handed off synchronously in onResourceReady, so nothing is
                    // held here that would need releasing.
                    super.onLoadCleared(placeholder);
                }
            });
        }
    }

    /**
     * 复制文字并分享
     */
    public static void copyTextAndShareImage(Context context, String imageUrl, String title, String type) {
        // The copy happens right away, before the image load and whether or not the load later
        // succeeds.
        if (!TextUtils.isEmpty(title)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(title);
            ToastUtils.showText("已复制文字内容");
        }
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                WeChatShareUtils.shareBitmapToWeChat(context, bitmap, type);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure nothing is shared, unlike shareLink, which falls back to a share with
                // no thumbnail.
                ToastUtils.showText("图片获取失败啦");
            }
        });
    }

    private static void shareBitmapToWeChat(Context context, Bitmap bitmap, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, App.wxAppId);
        // A new IWXAPI is created for each share with App.wxAppId; if WeChat is missing, the user
        // gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showText("您还没有安装微信");
            return;
        }
        // The full-size bitmap goes into the message as the image itself; only the thumbnail below
        // is reduced.
        WXImageObject wXImageObject = new WXImageObject(bitmap);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        String str = bitmap.getHeight() + "***" + bitmap.getWidth();
        // The source bitmap belongs to the image loader's cache, so only the 120x120 thumbnail made
        // from it is recycled (a 120x120 source may come back as the thumbnail itself).
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        wXMediaMessage.thumbData = bitmapToPngBytes(createScaledBitmap, createScaledBitmap != bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wXMediaMessage;
        // Only "wxq" selects the timeline; any other value, including empty or null, sends to a
        // single chat session.
        if (!TextUtils.isEmpty(type) && type.equals("wxq")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    private static void sendWebpageToWeChat(Context context, String link, String title, String description, Bitmap bitmap, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, App.wxAppId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showText("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // bitmap is null when called from the no-thumbnail and failed-load paths.
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fixed transaction tag, unlike the image path, which timestamps its tag with
        // buildTransaction.
        req.transaction = "webpage";
        req.message = msg;
        if (!TextUtils.isEmpty(type) && type.equals("wxq")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
}
