/*
 * A LinearLayout that inflates the dalaba_yaoqing_dialog layout and, once initTabs is called,
 * fills its ViewPager with three fragment tabs linked to the TabLayout and wires the close button
 * to a caller's listener. The child views are looked up only in the two-argument constructor, so
 * initTabs needs an instance built that way. The saved context must be a FragmentActivity, because
 * the adapter takes its fragment manager from it.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.ui.adapter.FragmentTabAdapter;
import com.solvovex.lonely.ui.fragment.DaLaBaMyGuanZhuFragment;
import com.solvovex.lonely.ui.fragment.DaLaBaMyLookFragment;
import com.solvovex.lonely.ui.fragment.DaLaBaPrivateZuiJinFragment;

import java.util.ArrayList;
import java.util.List;

public class YaoQingLaBaViews extends LinearLayout {
    private Context context;
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView closeButton;
    List<PaiDuiListVoiceBean.DataBean> dataList;

    public void initTabs(Context context, String str, CloseListener closeListener) {
        // Titles and fragments are filled in the same order, since the adapter pairs them by
        // index: tab 0 gets the first title and the first fragment.
        final List<String> titleList = new ArrayList<>();
        List<String> umengEventList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        titleList.clear();
        titleList.add("关注");
        titleList.add("我看过的");
        titleList.add("最近聊天");

        umengEventList.clear();

        fragmentList.clear();

        // Each fragment gets its own Bundle with a party_id key, set before it reaches the
        // adapter.
        DaLaBaMyGuanZhuFragment fragment1 = new DaLaBaMyGuanZhuFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putString("party_id", "");
        fragment1.setArguments(arguments1);
        fragmentList.add(fragment1);

        DaLaBaMyLookFragment fragment2 = new DaLaBaMyLookFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putString("party_id", "");
        fragment2.setArguments(arguments2);
        fragmentList.add(fragment2);

        DaLaBaPrivateZuiJinFragment fragment3 = new DaLaBaPrivateZuiJinFragment();
        Bundle arguments3 = new Bundle();
        arguments3.putString("party_id", "");
        fragment3.setArguments(arguments3);
        fragmentList.add(fragment3);

        // ViewPager 控制 Fragment 布局
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(((FragmentActivity) this.context).getSupportFragmentManager(), this.context);
        tabAdapter.setData(titleList, fragmentList);

        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager takes the tab labels from the adapter's page titles, so the adapter
        // has to be set first.
        tabLayout.setupWithViewPager(viewPager);

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports the click to the tracker, then calls the close listener captured by this
                // initTabs call.
                Tracker.onClick(v);
                closeListener.onClose();
            }
        });
    }

    public YaoQingLaBaViews(final Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.dataList = dataList;
        // Inflated with a null parent and then added, so layout_ attributes on the XML root are
        // not applied against this layout.
        View rooytView = LayoutInflater.from(context).inflate(R.layout.dalaba_yaoqing_dialog, null);

        tabLayout = rooytView.findViewById(R.id.tablayout);
        viewPager = rooytView.findViewById(R.id.viewPagers);
        closeButton = rooytView.findViewById(R.id.btn_close);
        if (rooytView != null) addView(rooytView);
    }

    public interface CloseListener {
        void onClose();
    }

    public YaoQingLaBaViews(Context context) {
        super(context);
    }

    public YaoQingLaBaViews(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YaoQingLaBaViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
