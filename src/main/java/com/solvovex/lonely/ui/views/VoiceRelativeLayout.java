/*
 * Gives a RelativeLayout a hook at the start of every gesture. Before the event reaches the
 * children, a DOWN event triggers the registered RelativeLoadingListener's onLoading. Normal
 * handling of the event is left unchanged.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoiceRelativeLayout extends RelativeLayout {


    private RelativeLoadingListener loadingListener;

    public VoiceRelativeLayout(@NonNull Context context) {
        super(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fires once per gesture, because later moves, ups and extra-finger downs carry other
        // action codes.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            if(loadingListener!=null){
                loadingListener.onLoading();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Holds one listener at a time; passing null stops the callback.
     */
    public void setOnLoadingLisening(RelativeLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public interface RelativeLoadingListener{
       void onLoading();
    }

    public VoiceRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
