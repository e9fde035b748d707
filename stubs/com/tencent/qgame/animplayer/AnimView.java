package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Stand-in for Tencent VAP's alpha-video player view (com.tencent.qgame.animplayer.AnimView),
 * which no registry serves and whose decoder is native. It checks the file and runs the player's
 * callbacks in their order (config ready, start, complete), drawing no frames.
 */
public class AnimView extends FrameLayout {
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public AnimView(Context context) {
        this(context, null, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void startPlay(File file) {
        if (animListener == null) {
            return;
        }
        if (file == null || !file.isFile()) {
            animListener.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found: " + file);
            return;
        }
        AnimConfig config = new AnimConfig(file.getAbsolutePath(), file.length());
        if (!animListener.onVideoConfigReady(config)) {
            return;
        }
        animListener.onVideoStart();
        animListener.onVideoRender(0, config);
        animListener.onVideoComplete();
    }
}
