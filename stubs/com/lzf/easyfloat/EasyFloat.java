// Stand-in for com.lzf.easyfloat.EasyFloat (EasyFloat 1.3.x, not served): builds floating views
// with with(activity)...show() and dismisses, queries and moves them by tag.
package com.lzf.easyfloat;

import android.content.Context;
import android.view.View;

import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EasyFloat {

    public static Builder with(Context activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        dismiss(tag, false);
    }

    public static void dismiss(String tag, boolean force) {
        FloatingWindowManager.dismiss(tag, force);
    }

    public static boolean isShow(String tag) {
        FloatingWindowHelper helper = FloatingWindowManager.getHelper(tag);
        return helper != null && helper.config.needShow;
    }

    public static void updateFloat(String tag, int x, int y) {
        FloatingWindowHelper helper = FloatingWindowManager.getHelper(tag);
        if (helper != null) {
            helper.updateFloat(x, y);
        }
    }

    public static class Builder {

        private final Context activity;
        private final FloatConfig config = new FloatConfig();

        public Builder(Context activity) {
            this.activity = activity;
        }

        public Builder setLayout(View layoutView) {
            config.layoutView = layoutView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            config.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            config.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String floatTag) {
            config.floatTag = floatTag;
            return this;
        }

        public Builder setAnimator(OnFloatAnimator floatAnimator) {
            config.floatAnimator = floatAnimator;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            config.dragEnable = dragEnable;
            return this;
        }

        public Builder hasEditText(boolean hasEditText) {
            config.hasEditText = hasEditText;
            return this;
        }

        public Builder setLocation(int x, int y) {
            config.locationX = x;
            config.locationY = y;
            return this;
        }

        public Builder registerCallback(Function1<FloatCallbacks.Builder, Unit> builder) {
            FloatCallbacks callbacks = new FloatCallbacks();
            builder.invoke(callbacks.new Builder());
            config.callbacks = callbacks;
            return this;
        }

        public void show() {
            if (config.layoutView == null) {
                if (config.callbacks != null && config.callbacks.createdAction != null) {
                    config.callbacks.createdAction.invoke(false, "No layout exception. You need to set up the layout file.", null);
                }
                return;
            }
            FloatingWindowManager.create(activity, config);
        }
    }
}
