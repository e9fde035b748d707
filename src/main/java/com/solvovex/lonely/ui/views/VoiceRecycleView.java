/*
 * Lets a RecyclerView announce the start of each touch. dispatchTouchEvent calls the registered
 * RecycleLoadingListener's onLoading when a gesture begins. It then passes the event on unchanged,
 * so scrolling and child clicks behave as usual.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VoiceRecycleView extends RecyclerView {


    private RecycleLoadingListener loadingListener;

    public VoiceRecycleView(@NonNull Context context) {
        super(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger down matches ACTION_DOWN; extra fingers report ACTION_POINTER_DOWN
        // and do not fire the callback.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            if(loadingListener!=null){
                loadingListener.onLoading();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnLoadingLisening(RecycleLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public interface RecycleLoadingListener{
       void onLoading();
    }

    public VoiceRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
