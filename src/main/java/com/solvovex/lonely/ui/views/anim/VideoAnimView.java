/*
 * Container view that plays a video animation from an app asset by way of a child AnimView. It
 * reads the asset name and an optional width:height ratio from XML attributes. On playback it
 * copies the asset into the app's external files directory and then starts the child player on the
 * copied file. The constructor sizes the child, sets center-crop scaling and installs listeners
 * that log player events and hide this view when the video completes; setupListeners also starts a
 * copy right away without playing.
 */
package com.solvovex.lonely.ui.views.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.FileUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;

public class VideoAnimView extends AnimView {

    /**
     * True while an asset copy is running. A prepareResource call during that time returns without
     * ever invoking its callback, so a startPlayback made then does not start the player.
     */
    private boolean loading;
    private String assetName;
    /**
     * This child player drives playback, while this view only hosts it and controls visibility.
     */
    private final AnimView animView;

    public VideoAnimView(@NonNull Context context) {
        this(context,null);
    }

    private void setupListeners() {
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onFailed(int i, @Nullable String s) {
                AppLog.error(ChatActivity.class.getSimpleName(), "onFailed i=" + i + ",s=" + s);
            }

            @Override
            public void onVideoComplete() {
                AppLog.error(ChatActivity.class.getSimpleName(), "onVideoComplete " );
                // Posted so that the change to GONE runs on the UI thread through this view's
                // message queue.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                    }
                });
            }


            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
                AppLog.error(ChatActivity.class.getSimpleName(), "onVideoConfigReady " );
                return true;
            }

            @Override
            public void onVideoDestroy() {
                AppLog.error(ChatActivity.class.getSimpleName(), "onVideoDestroy " );
            }

            @Override
            public void onVideoRender(int i, @Nullable AnimConfig animConfig) {
                AppLog.error(ChatActivity.class.getSimpleName(), "onVideoRender " );
            }

            @Override
            public void onVideoStart() {
                AppLog.error(ChatActivity.class.getSimpleName(), "onVideoStart ");
            }
        });

        animView.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(@NonNull Resource resource, @NonNull Function1<? super Bitmap, Unit> result) {
                AppLog.error(ChatActivity.class.getSimpleName(), "fetchImage");
            }

            @Override
            public void fetchText(@NonNull Resource resource, @NonNull Function1<? super String, Unit> result) {
                AppLog.error(ChatActivity.class.getSimpleName(), "fetchText");
            }

            @Override
            public void releaseResource(@NonNull List<Resource> list) {
                AppLog.error(ChatActivity.class.getSimpleName(), "releaseResource");
            }
        });

        // Copies the XML-configured asset ahead of playback, with no callback.
        prepareResource(null);
    }

    private void prepareResource(SuccessCallback<File> onReady){
        // With no asset name the callback gets null at once, and no copy or loading flag is
        // involved.
        if (TextUtils.isEmpty(assetName)) {
            if (onReady != null) onReady.onSuccess(null);
            return;
        }
        if(loading){
            return;
        }
        loading = true;

        String absPath = getContext().getExternalFilesDir(null).getAbsolutePath();

        // The copy runs asynchronously. The completion lambda rebuilds the target path from the
        // same directory and asset name, clears loading and hands the file to the callback, and
        // its null return satisfies the Kotlin Unit function type.
        FileUtils.INSTANCE.copyAssetsAsync(App.getAppContext(),absPath,new String[]{assetName},() -> {
            File fileAnim = new File(absPath + File.separator + assetName);
            loading = false;
            if(onReady != null){
                onReady.onSuccess(fileAnim);
            }
            return null;
        });
    }

    public void startPlayback(){
        // Visibility is restored first because completion hides the view with GONE, so every
        // replay has to undo that.
        setVisibility(VISIBLE);
        prepareResource(animView::startPlay);
    }

    /**
     * 开始播放指定的动画资源
     * @param assetName
     */
    public void playAsset(String assetName) {
        // Replaces any asset name read from XML before the copy and playback start.
        this.assetName = assetName;
        startPlayback();
    }

    public VideoAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public VideoAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animView = new AnimView(context);
        // Height wraps unless an aspect ratio overrides it.
        animView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(animView);

        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoAnimView);
            // Positional indices: 1 is read as the aspect ratio and 0 as the asset name, following
            // the styleable's attribute order.
            String aspectRatio = typedArray.getString(1);
            assetName = typedArray.getString(0);

            if(!TextUtils.isEmpty(aspectRatio)){
                // For "16:9" on a 1080 px wide screen the child height becomes 1080 * 9 / 16 = 607
                // px. A value without exactly two parts, or one with a part parsing to zero or
                // less, leaves the height as wrap_content.
                String[] rsArr = aspectRatio.split(":");
                if (rsArr.length == 2) {
                    int x = NumberUtils.toInt(rsArr[0]);
                    int y = NumberUtils.toInt(rsArr[1]);
                    if (x > 0 && y > 0) {
                        ViewGroup.LayoutParams lp = animView.getLayoutParams();
                        // The height is derived from the full screen width, not from this view's
                        // measured width.
                        lp.height = ScreenUtils.getScreenWidth(context) * y / x;
                        animView.setLayoutParams(lp);
                    }
                }
            }

            typedArray.recycle();
        }
        animView.setScaleType(ScaleType.CENTER_CROP);
        // This must run after assetName is read from the attributes, because its prepareResource
        // call copies that asset.
        setupListeners();
    }


}
