/*
 * Inflates a dialog layout holding a tab strip, a pager and a close button, then fills the pager
 * with two fragments when setupTabs is called. Only the two-argument constructor inflates the
 * layout and finds those views, so setupTabs needs an instance built that way. The constructor's
 * context is later cast to FragmentActivity to reach the support fragment manager, and the close
 * button passes clicks on to the caller's CloseListener.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.ui.adapter.FragmentTabAdapter;
import com.solvovex.lonely.ui.fragment.PaiDuiMyGuanZhuFragment;
import com.solvovex.lonely.ui.fragment.PaiDuiPrivateZuiJinFragment;

import java.util.ArrayList;
import java.util.List;

public class YaoQingViews extends LinearLayout {
    private Context context;
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView closeButton;
    List<PaiDuiListVoiceBean.DataBean> dataList;
    public YaoQingViews(Context context) {
        super(context);
    }

    public YaoQingViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        dataList = dataList;
        // With a null parent the root's layout attributes from the XML are dropped; the view is
        // attached to this LinearLayout just below via addView.
        View view = LayoutInflater.from(context).inflate(R.layout.paidui_yaoqing_dialog, null);
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewPagers);
        closeButton = view.findViewById(R.id.btn_close);
        if(view!=null){
            this.addView(view);
        }
    }

    public YaoQingViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YaoQingViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Titles and fragments pair by index, so the first title labels the first fragment and the add
     * calls must stay in the same order. Both fragments receive parityId under the key party_id.
     */
    public void setupTabs(Context context,String parityId,CloseListener closeListener) {
        // 设置TabLayout的Tab
        List<String> mTitls = new ArrayList<>();
        List<PaiDuiListVoiceBean.DataBean> datalists = new ArrayList<>();

        List<Fragment> mFragments = new ArrayList<>();
        mTitls.clear();
        mTitls.add("关注");
        mTitls.add("最近聊天");
        datalists.clear();

        mFragments.clear();

        Fragment abtOurSelfFragment=new PaiDuiMyGuanZhuFragment();
        Bundle bundle=new Bundle();
        bundle.putString("party_id",parityId);
        abtOurSelfFragment.setArguments(bundle);
        mFragments.add(abtOurSelfFragment);

        Fragment zuijinFragment=new PaiDuiPrivateZuiJinFragment();
        Bundle bundle_one=new Bundle();
        bundle_one.putString("party_id",parityId);
        zuijinFragment.setArguments(bundle_one);
        mFragments.add(zuijinFragment);

        // 设置ViewPager的适配器


        FragmentTabAdapter mAdapter=new FragmentTabAdapter(((FragmentActivity)YaoQingViews.this.context).getSupportFragmentManager(),YaoQingViews.this.context);
        mAdapter.setData(mTitls,mFragments);
        viewPager.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it runs after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // 设置关闭按钮的点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click with Tracker before the listener decides how to close.
                Tracker.onClick(v);
                closeListener.onClose();
            }
        });
    }

    public interface CloseListener {
        void onClose();
    }

}
