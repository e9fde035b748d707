package com.solvovex.lonely.util;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtils {
    /**
     * 工厂函数：创建GradientDrawable实例
     *
     * @param fillColor          填充颜色
     * @param borderColor        边框颜色
     * @param borderWidthInPixel 边框宽度（像素）
     * @param radiusesInDP       圆角半径数组 [左上, 右上, 右下, 左下]
     * @return 配置好的GradientDrawable
     */
    public static GradientDrawable createRoundedDrawable(
            @ColorInt int fillColor,
            @ColorInt int borderColor,
            int borderWidthInPixel,
            float[] radiusesInDP) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);

            // 设置填充色
            drawable.setColor(fillColor);

            // 设置边框
            drawable.setStroke(borderWidthInPixel, borderColor);

            // 设置圆角（注意：需要扩展成8个值）
            if (radiusesInDP != null && radiusesInDP.length == 4) {
                drawable.setCornerRadii(new float[]{
                        radiusesInDP[0], radiusesInDP[0], // 左上
                        radiusesInDP[1], radiusesInDP[1], // 右上
                        radiusesInDP[2], radiusesInDP[2], // 右下
                        radiusesInDP[3], radiusesInDP[3]  // 左下
                });
            }
            return drawable;
        } catch (Exception e) {
            // 异常处理：返回默认的空Drawable
            return new GradientDrawable();
        }
    }

    /**
     * 为已有Drawable应用样式
     *
     * @param drawable           要设置的GradientDrawable实例
     * @param fillColor          填充颜色
     * @param borderColor        边框颜色
     * @param borderWidthInPixel 边框宽度（像素）
     * @param radiusesInDP       圆角半径数组 [左上, 右上, 右下, 左下]
     */
    public static void applyRoundedStyle(
            GradientDrawable drawable,
            @ColorInt int fillColor,
            @ColorInt int borderColor,
            int borderWidthInPixel,
            float[] radiusesInDP) {
        // A null drawable or any other exception is ignored, and nothing is applied.
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);

            // 设置填充色
            drawable.setColor(fillColor);

            // 设置边框
            drawable.setStroke(borderWidthInPixel, borderColor);

            // 设置圆角
            if (radiusesInDP != null && radiusesInDP.length == 4) {
                drawable.setCornerRadii(new float[]{
                        radiusesInDP[0], radiusesInDP[0], // 左上
                        radiusesInDP[1], radiusesInDP[1], // 右上
                        radiusesInDP[2], radiusesInDP[2], // 右下
                        radiusesInDP[3], radiusesInDP[3]  // 左下
                });
            }
        } catch (Exception e) {
        }
    }
}
