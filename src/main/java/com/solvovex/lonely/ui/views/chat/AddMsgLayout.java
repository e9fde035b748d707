/*
 * Row of two tappable text areas whose backgrounds are blurred copies of whatever lies behind
 * them. After each global layout, a debounced runnable asks the listener for a window snapshot and
 * crops the regions under titleText and descriptionText by their window coordinates. It blurs
 * those regions off the main thread through ThreadManager and shows them in photoA and photoB.
 * Results are cached by region position, so a later layout at the same place can show them at
 * once. Tapping the title opens an AddDramaDialog that is wired back to this layout through
 * AddMsgCallbackAdapter.
 */
package com.solvovex.lonely.ui.views.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.databinding.LayoutAddMsgBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.drama.dialog.AddDramaDialog;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.BlurBitmapLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.Set;
import java.util.WeakHashMap;

public class AddMsgLayout  extends LinearLayout {

    private final LayoutAddMsgBinding binding;
    /**
     * May stay null; every use is null-checked, and without a listener the runnable never produces
     * backgrounds.
     */
    AddMsgListener listener;
    /**
     * True while a blur task is in flight. It is set before scheduling and cleared in onResult, so
     * layout passes in between do not start a second task.
     */
    private boolean pending = false;
    AddDramaDialog dialog;
    // 截取两个按钮所在区域的快照，模糊后作为按钮背景
    private final Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = listener == null?null:listener.getSnapshot();
            if(bitmap == null){
                return;
            }
            boolean sendMode = listener.isSendMode();
            final int w = bitmap.getWidth(), h = bitmap.getHeight();
            AppLog.debug(AddMsgLayout.class.getSimpleName(),"onGlobalLayout width="+w+",height="+h);
            final Bitmap currentSnapshot = bitmap;
            int[] location1 = new int[2];
            binding.titleText.getLocationInWindow(location1);
            final int height1 = binding.titleText.getHeight();
            final int width1 = binding.titleText.getWidth();
            final int left1 = location1[0];
            final int top1 = location1[1];
            int[] location2 = new int[2];
            binding.descriptionText.getLocationInWindow(location2);
            final int height2 = binding.descriptionText.getHeight();
            final int width2 = binding.descriptionText.getWidth();
            final int left2 = location2[0];
            final int top2 = location2[1];

            // Cache keys are the "left,top" window coordinates of each text view, for example
            // "48,1200". Both halves must hit before anything is shown, and even then the method
            // goes on to schedule a fresh blur unless one is pending.
            Bitmap b1 = bitmapCache.get(left1+","+top1);
            if(b1 != null && !b1.isRecycled()) {
                Bitmap b2 = bitmapCache.get(left2+","+top2);
                if(b2 != null && !b2.isRecycled()) {
                    Bitmap[] bitmaps = new Bitmap[]{b1,b2};
                    showBitmaps(bitmaps,sendMode);
                }
            }
            if(pending){
                return;
            }
            pending = true;
            ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap[]>(){

                @Override
                public Bitmap[] doInBackground() {
                    try{
                        Bitmap bitmapA = null;
                        Bitmap bitmapB = null;
                        if(width1 > 0 && height1 > 0){
                            // Clamps the crop to the snapshot bottom. With a 1000 px snapshot,
                            // top1 950 and height1 100, rh becomes 50. A view that starts at or
                            // below the bottom gives rh <= 0 and is skipped, which leaves bitmapA
                            // null.
                            int rh =  height1+top1<=currentSnapshot.getHeight()?height1:currentSnapshot.getHeight()-top1;
                            if(rh > 0) {
                                 // Bitmap.createBitmap throws IllegalArgumentException when the
                                 // region leaves the source bitmap, including horizontally. The
                                 // catch below turns that into a null result.
                                 bitmapA = Bitmap.createBitmap(currentSnapshot, left1, top1, width1, rh);
                                 bitmapA = BlurBitmapLoader.blurBitmap(bitmapA);
                            }
                        }
                        if(width2 > 0 && height2 > 0){

                            int rh2 =  height2+top2<=currentSnapshot.getHeight()?height2:currentSnapshot.getHeight()-top2;
                            if(rh2 > 0) {
                                bitmapB = Bitmap.createBitmap(currentSnapshot, left2, top2, width2, rh2);
                                bitmapB = BlurBitmapLoader.blurBitmap(bitmapB);
                            }
                        }
                        return new Bitmap[]{bitmapA,bitmapB};
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return null;
                }
                @Override
                public void onResult(Bitmap[] result) {
                    super.onResult(result);
                    pending = false;
                    showBitmaps(result,sendMode);
                    if(result != null && result.length == 2) {
                        // Keys use the coordinates captured when the task was scheduled, not the
                        // views' current ones. A skipped region stores null, which later lookups
                        // treat as a miss.
                        bitmapCache.put(left1+","+top1,result[0]);
                        bitmapCache.put(left2+","+top2,result[1]);
                    }
                }
            });
        }
    };

    /**
     * The weak keys are freshly concatenated strings that nothing else references, so entries can
     * vanish at any garbage collection; a miss only means the blur is computed again.
     */
    private final WeakHashMap<String, Bitmap> bitmapCache;

    public AddMsgLayout(Context context) {
        this(context, null);
    }

    /**
     * Posts to the UI thread so it can be called from the background callback. The overlays photoC
     * and photoD get alpha 0.8 in send mode and 0.6 otherwise. Nothing here changes visibility, so
     * images hidden by resetViews stay hidden.
     */
    private void showBitmaps(Bitmap[] result, boolean isSend) {
        post(()->{
            if(result != null && result.length == 2) {
                Bitmap bitmap1 = result[0];
                if(bitmap1 != null && ! bitmap1.isRecycled()){
                    binding.photoA.setImageBitmap(bitmap1);
                    binding.photoC.setAlpha(isSend?0.8f:0.6f);
                }
                Bitmap bitmap2 = result[1];
                if(bitmap2 != null && ! bitmap2.isRecycled()){
                    binding.photoB.setImageBitmap(bitmap2);
                    binding.photoD.setAlpha(!isSend?0.6f:0.8f);
                }
            }
        });
    }

    /**
     * Blanks photoA and photoB before recycling so they never draw a recycled bitmap. Recycled
     * bitmaps stay in the map, and later lookups check isRecycled and fall through to a new blur.
     */
    public void clearBitmaps(){
        try{
            binding.photoB.setImageBitmap(null);
            binding.photoA.setImageBitmap(null);
            if(bitmapCache != null && !bitmapCache.isEmpty()) {
                Set<String> keys = bitmapCache.keySet();
                for(String key : keys) {
                    Bitmap b = bitmapCache.get(key);
                    if(b != null && !b.isRecycled()) {
                        b.recycle();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void resetViews() {
        binding.container.setBackgroundResource(R.drawable.bg_c3_all_14_5_alpha_16);
        binding.photoA.setVisibility(GONE);
        binding.photoC.setVisibility(GONE);
        binding.contentLayout.setBackgroundResource(R.drawable.bg_c3_all_14_5_alpha_16);
        binding.photoB.setVisibility(GONE);
        binding.photoD.setVisibility(GONE);
    }
    public interface AddMsgListener {
        void onDismiss();
        Bitmap getSnapshot();
        void onTextSubmit(String input);
        void onPhotoClick();
        void onProgress(int imageSize);
        void onLeftClick();
        void onRightClick();
        void onDialogShown();
        boolean isSendMode();
    }

    public void setExpanded(boolean expanded) {
    }

    public void setListener(AddMsgListener listener) {
        this.listener = listener;
    }

    public AddMsgLayout(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AddMsgLayout(final Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Inflates the binding into this view, then sets MATCH_PARENT width and WRAP_CONTENT height,
     * 16 dp horizontal padding and a horizontal orientation.
     */
    public AddMsgLayout(final Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        binding = LayoutAddMsgBinding.inflate(LayoutInflater.from(context), this, true);
        bitmapCache = new WeakHashMap<>();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if(layoutParams == null){
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        int padding16dp = ScreenUtils.dp2px(context,16);
        setPadding(padding16dp,0,padding16dp,0);
        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);
        // The description text reports a left click and the title text reports a right click.
        binding.descriptionText.setOnClickListener(v->{
            Tracker.onClick(v);
            if(listener != null){listener.onLeftClick();}
        });
        binding.titleText.setOnClickListener(v->{
            Tracker.onClick(v);
            if(listener != null){listener.onRightClick();}
            // The listener hears onRightClick before the dialog exists and onDialogShown after
            // show(); each tap replaces the stored dialog.
            AddDramaDialog dialog = DialogFactory.createAddDramaDialog(getContext());
            this.dialog = dialog;
            dialog.setListener(new AddMsgCallbackAdapter(AddMsgLayout.this));
            dialog.show();
            if(listener != null){listener.onDialogShown();}
        });


        // Every layout pass cancels the queued runnable and reposts it 100 ms later, so a burst of
        // passes produces one snapshot and crop.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            AddMsgLayout.this.removeCallbacks(AddMsgLayout.this.layoutRunnable);
            AddMsgLayout.this.postDelayed(AddMsgLayout.this.layoutRunnable, 100);
        });
    }
}
