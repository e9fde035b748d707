/*
 * Static helpers that pass a pair of animation resources to overridePendingTransition: the first
 * plays on the activity being shown and the second on the one being hidden. They are meant to be
 * called right after startActivity or finish. Every "In" helper animates only the incoming screen
 * and gives the outgoing one no_anim. Every "Out" helper, and zoomOut, does the reverse. Each
 * Compat or Fragment variant has the same body as its plain twin and differs only in accepting a
 * narrower activity type.
 */
package com.solvovex.lonely.util;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.solvovex.lonely.R;

public class ActivityTransitions {

    //右到左
    public static void slideInFromRight(Activity activity) {
        // Example: called just after startActivity, the new screen slides in from the right while
        // the old one stays still under it.
        activity.overridePendingTransition(R.anim.translate_right_enter, R.anim.no_anim);
    }

    public static void slideInFromRightCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_enter, R.anim.no_anim);
    }

    public static void slideOutToRight(Activity activity) {
        // Pairs with slideInFromRight: call it after finish so the closing screen slides back out
        // to the right over an unmoving screen beneath.
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_exit);
    }

    public static void slideOutToRightCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_exit);
    }

    //右上到左下
    public static void slideInFromRightTop(Activity activity) {
        // Enter animation starts at the right-top corner; its matching exit helper is
        // slideOutToRightTop.
        activity.overridePendingTransition(R.anim.translate_right_top_enter, R.anim.no_anim);
    }

    public static void slideInFromRightTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_top_enter, R.anim.no_anim);
    }

    public static void slideOutToRightTop(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_top_exit);
    }

    public static void slideOutToRightTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_top_exit);
    }

    //顶到下
    public static void slideInFromTop(Activity activity) {
        // The top-entry pair is the only one with a FragmentActivity variant,
        // slideInFromTopFragment.
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }

    public static void slideInFromTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }
    public static void slideInFromTopFragment(FragmentActivity activity) {
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }

    public static void slideOutToTop(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_top_exit);
    }

    public static void slideOutToTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_top_exit);
    }

    //淡入淡出
    public static void fadeTransition(Activity activity) {
        // Unlike the other pairs, both animations come from the platform resources and both
        // screens animate: the incoming one fades in while the outgoing one fades out.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void fadeTransitionCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //底到上
    public static void slideInFromBottom(Activity activity) {
        // Incoming screen rises from the bottom; slideOutToBottom sends a closing screen back
        // down.
        activity.overridePendingTransition(R.anim.translate_bottom_enter, R.anim.no_anim);
    }

    public static void slideInFromBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_bottom_enter, R.anim.no_anim);
    }

    public static void slideOutToBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_bottom_exit);
    }

    public static void slideOutToBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_bottom_exit);
    }

    //中心渐变
    public static void zoomIn(Activity activity) {
        // Enter animation grows the new screen from the center; zoomOut is the matching exit.
        activity.overridePendingTransition(R.anim.zoom_center_normal_enter, R.anim.no_anim);
    }

    public static void zoomInCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.zoom_center_normal_enter, R.anim.no_anim);
    }

    //左下到右上
    public static void slideInFromLeftBottom(Activity activity) {
        // Enter from the left-bottom corner; paired with slideOutToLeftBottom.
        activity.overridePendingTransition(R.anim.translate_left_bottom_enter, R.anim.no_anim);
    }

    public static void slideInFromLeftBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_left_bottom_enter, R.anim.no_anim);
    }

    public static void slideOutToLeftBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_bottom_exit);
    }

    public static void slideOutToLeftBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_bottom_exit);
    }

    //左到右
    public static void slideInFromLeft(Activity activity) {
        // Mirror of the right-to-left pair: the new screen enters from the left edge.
        activity.overridePendingTransition(R.anim.translate_left_enter, R.anim.no_anim);
    }

    public static void slideInFromLeftCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_left_enter, R.anim.no_anim);
    }

    public static void slideOutToLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_exit);
    }

    public static void slideOutToLeftCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_exit);
    }

    //左上到右下
    public static void slideInFromLeftTop(Activity activity) {
        // Enter from the left-top corner; paired with slideOutToLeftTop.
        activity.overridePendingTransition(R.anim.translate_left_top_enter, R.anim.no_anim);
    }

    public static void slideInFromLeftTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_left_top_enter, R.anim.no_anim);
    }

    public static void slideOutToLeftTop(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_top_exit);
    }

    public static void slideOutToLeftTopCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_top_exit);
    }

    //缩小到中心
    public static void zoomOut(Activity activity) {
        // Exit-only zoom: the closing screen shrinks toward the center and the screen beneath gets
        // no_anim.
        activity.overridePendingTransition(R.anim.no_anim, R.anim.zoom_normal_center_exit);
    }

    public static void zoomOutCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.zoom_normal_center_exit);
    }

    //右下到左上
    public static void slideInFromRightBottom(Activity activity) {
        // Enter from the right-bottom corner; paired with slideOutToRightBottom, the last pair in
        // the class.
        activity.overridePendingTransition(R.anim.translate_right_bottom_enter, R.anim.no_anim);
    }

    public static void slideInFromRightBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_bottom_enter, R.anim.no_anim);
    }

    public static void slideOutToRightBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_bottom_exit);
    }

    public static void slideOutToRightBottomCompat(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_bottom_exit);
    }
}
