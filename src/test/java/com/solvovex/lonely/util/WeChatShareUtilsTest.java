/*
 * Runs copyTextAndShareImage against a WeChat package installed in Robolectric's package manager
 * and checks that WeChat's activity is started. It then loads the same file again through Glide
 * and checks that the bitmap handed back is not recycled. Both steps finish on later passes of the
 * main looper, so await keeps draining the looper until its condition holds. Native graphics mode
 * makes the PNG encoding and decoding work on real pixels.
 */
package com.solvovex.lonely.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Sharing a picture to WeChat: the picture is sent, and the image loader's copy of it stays usable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeChatShareUtilsTest {

    @Test
    public void aSharedPictureStaysUsableForTheNextLoad() throws Exception {
        // Writes a 400 by 200 px PNG to a temporary file to serve as the shared picture; its
        // pixels are never checked.
        File picture = File.createTempFile("share", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The field is private and static, hence setAccessible and get(null) to read its value.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo(); // WeChat installed, signed as its SDK checks
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(weChat);

        WeChatShareUtils.copyTextAndShareImage(activity, picture.getPath(), null, "wx");
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        Bitmap[] again = new Bitmap[1]; // the same picture loaded again, as the share loaded it
        // Glide calls onResourceReady on the main thread, so the await below idles the main looper
        // until the bitmap has been stored.
        Glide.with(activity).asBitmap().load(picture.getPath()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                again[0] = bitmap;
            }
        });
        await(() -> again[0] != null);
        assertFalse(again[0].isRecycled());
    }

    /**
     * Polls at most 1000 times, idling the main looper and sleeping 10 ms between checks, so it
     * waits a little over 10 s. On timeout it returns quietly and leaves the following line to
     * fail.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
