package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng share's image media (com.umeng.socialize.media.UMImage), which no registry
 * serves. It holds a drawable resource of the app.
 */
public class UMImage {
    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
