/*
 * Lottie view that recolors layers whose key path names contain a keyword. Once the composition
 * has loaded, it resolves every key path with the "**" wildcard and attaches a color-filter value
 * callback to each match.
 */
package com.solvovex.lonely.ui.views.anim;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * 可按图层名称关键字修改颜色的lottie动画视图
 */
public class ColorLottieAnimView extends LottieAnimationView {

    private String keyword;

    /**
     * 切换颜色
     * @param color 颜色资源id
     * @param layerKeyWord 可以指定层级
     */
    public void applyLayerColor(@ColorRes int color,String layerKeyWord) {
        // A null or empty keyword falls back to "描边"; setColor relies on this by passing an empty
        // string.
        this.keyword = TextUtils.isEmpty(layerKeyWord) ? "描边" : layerKeyWord;
        // keyword is read when the composition loads, not when this method is called, so a second
        // call before loading changes what every pending listener matches.
        addLottieOnCompositionLoadedListener(composition -> {
            List<KeyPath> colorKeyPaths = this.resolveKeyPath(new KeyPath("**"));
            for (KeyPath keyPath : colorKeyPaths) {
                String name = keyPath.keysToString();
                if (!TextUtils.isEmpty(name) && name.contains(this.keyword)) {
                    // The color resource is resolved again each time Lottie invokes the frame
                    // callback.
                    addValueCallback(keyPath, LottieProperty.COLOR_FILTER, frameInfo -> new SimpleColorFilter(ContextCompat.getColor(getContext(), color)));
                }
            }
        });
    }

    /**
     * 修改某个动画的色值
     */
    public void setColor(@ColorRes int color) {
        applyLayerColor(color,"");
    }

    public ColorLottieAnimView(Context context) {
        super(context);
    }

    public ColorLottieAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorLottieAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
