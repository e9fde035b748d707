/*
 * Builds a reusable title bar. The constructors chain into the four-argument one, which inflates
 * the bar into this layout, fills the title, optional icon and optional extra text from XML
 * attributes, and wires the clicks. The back icon asks an optional TitleBarListener before
 * finishing the hosting Activity, and both the icon and the extra text report to that listener's
 * onRightClick. Two more right-side areas get their visibility and callbacks through
 * setRightButton and setSecondaryRightButton. Every click handler first reports the view to the
 * Tracker.
 */
package com.solvovex.lonely.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FollowUiBean;
import com.solvovex.lonely.databinding.TitleBarBinding;

public class TitleBarLayout extends FrameLayout {

    private final TitleBarBinding binding;
    /**
     * Stays null until setListener is called; while null, back is never intercepted and icon or
     * extra-text clicks do nothing.
     */
    private  TitleBarListener listener;
    private OnRightClickListener rightListener;
    public interface OnSecondaryClickListener{
      void onClick();
    }
    public interface OnRightClickListener{
        void onClick();
    }
    public interface TitleBarListener{
        /**
         * Returning true consumes the back press and keeps the Activity open.
         */
        boolean onBackIntercepted();
        void onRightClick();
    }

    public TitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }


    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the bar's views become children of this FrameLayout.
        binding = TitleBarBinding.inflate(inflater,this,true);

        // Indexes 2, 0 and 1 of the TitleBarLayout styleable give the title, icon resource and
        // extra text; a missing icon reads as 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        String title = typedArray.getString(2);
        int icon = typedArray.getResourceId(0, 0);
        String text = typedArray.getString(1);

        binding.titleText.setText(title);
        // The icon is made visible only when a resource was supplied; otherwise it keeps the
        // visibility from its inflated layout.
        if(icon!=0){
            binding.searchIcon.setVisibility(VISIBLE);
            binding.searchIcon.setImageResource(icon);
        }

        if(!TextUtils.isEmpty(text)){
            binding.extraText.setVisibility(VISIBLE);
            binding.extraText.setText(text);
        }else {
            binding.extraText.setVisibility(GONE);
        }

        typedArray.recycle();



        binding.leftIcon.setOnClickListener(v->{
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if(listener!=null){
              if(listener.onBackIntercepted()){
                return;
              }
            }


            // Only a context that is itself an Activity is finished; a bar created with any other
            // context does nothing further.
            if (context instanceof Activity){
                ((Activity) context).finish();
            }
        });

        binding.searchIcon.setOnClickListener(v->{
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if(listener!=null){
                listener.onRightClick();
            }
        });

        binding.extraText.setOnClickListener(v->{
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if(listener!=null){
                listener.onRightClick();
            }
        });
    }

    /**
     * Shows or hides the follow area from a FollowUiBean: its text colour resource, background and
     * text are applied, and isShowBold decides whether the right icon appears. Passing false or a
     * null bean hides the area. The click callback is replaced on every call, even when hiding.
     */
    public void setRightButton(boolean isVisible,FollowUiBean followUiBean,OnRightClickListener listener){
        if(binding!=null){
            if(binding.subtitleText==null) return;
            if(isVisible&&followUiBean!=null){
                binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(),
                        followUiBean.getTextColor()));
                binding.tabLayout.setBackgroundResource(followUiBean.getBackground());
                binding.subtitleText.setText(followUiBean.getText());
                binding.tabLayout.setVisibility(VISIBLE);
                binding.rightIcon.setVisibility(followUiBean.isShowBold()?VISIBLE:GONE);
            }else {
                binding.tabLayout.setVisibility(GONE);
            }

            binding.tabLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.tracker.Tracker.onClick(view);
                    if(listener!=null){
                        listener.onClick();
                    }

                }
            });
        }
    }

    public void setRightTextVisible(boolean isVisible){
       if(binding.extraText!=null){
           binding.extraText.setVisibility(isVisible?VISIBLE:GONE);
       }
    }

    /**
     * Visibility and the click callback are set together; a null listener still installs a handler
     * that only reports the click.
     */
    public void setSecondaryRightButton(boolean isVisible,OnSecondaryClickListener listener){
        binding.actionLayout.setVisibility(isVisible?VISIBLE:GONE);
        binding.actionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.tracker.Tracker.onClick(view);
                if(listener!=null){
                    listener.onClick();
                }
            }
        });
    }

    public ImageView getRightView(){
        return binding.searchIcon;
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setRightText(String str){
        binding.extraText.setText(str);
    }

    public void setTitle(String str){
        binding.titleText.setText(str);
    }
}
