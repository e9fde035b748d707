/*
 * Shows a three-page feed screen. initView fills the tab titles, then setupTabs builds one
 * GuangChangFragment per title, each told its "range". It hands titles and fragments to a
 * FansPagerAdapter and ties the ViewPager to the TabLayout. Each tab gets a custom view whose text
 * is enlarged and bolded while selected, coloured from the "yejianmoshi" preference. The bar's
 * right icon checks the "all_jinbi" value against App's postCost and asks for camera and storage
 * permissions before opening ShengHuoJiFaBuActivity. tabTitles and fragments are matched by index,
 * so entry i of each must describe the same page.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.FansPagerAdapter;
import com.solvovex.lonely.ui.fragment.GuangChangFragment;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class ShengHuoJisActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Filled by initView before setupTabs. createTabView reads it by tab index, so it needs at
     * least as many entries as the TabLayout has tabs.
     */
    List<String> tabTitles = new ArrayList<>();
    List<String> extraTitles = new ArrayList<>();
    /**
     * Page fragments in tab order. initView clears it and setupTabs appends three, so a second
     * setupTabs call without clearing would add three more pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    FansPagerAdapter pagerAdapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShengHuoJisActivity.class));
    }
    
    /**
     * Builds the custom view for tab i from layout_tabs, inflated with no parent, with text from
     * tabTitles.get(i). The styling code later only touches it when that inflated root is itself a
     * TextView.
     */
    private View createTabView(int i) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.layout_tabs, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles.get(i));
        return view;
    }
    
    
    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }
    
    /**
     * Order matters here. Fragments are added in the same order as tabTitles, and
     * setupWithViewPager creates the tabs from the adapter. Custom views can only be attached
     * after that call, because it rebuilds the tab list. The three style blocks below set the
     * starting look by hand, because the listener is attached after setCurrentItem(1) and never
     * sees that first selection.
     */
    public void setupTabs() {
        Bundle bundle1 = new Bundle();
        // All three pages use the same fragment class and differ only by this "range" argument:
        // index 0 "new", 1 "recommend", 2 "follow".
        bundle1.putString("range", "new");
        Fragment frgMain1 = new GuangChangFragment();
        frgMain1.setArguments(bundle1);
        fragments.add(frgMain1);
        
        Bundle bundle = new Bundle();
        bundle.putString("range", "recommend");
        Fragment frgMain2 = new GuangChangFragment();
        frgMain2.setArguments(bundle);
        fragments.add(frgMain2);
        
        Bundle bundle3 = new Bundle();
        bundle3.putString("range", "follow");
        Fragment frgMain3 = new GuangChangFragment();
        frgMain3.setArguments(bundle3);
        fragments.add(frgMain3);
        
        pagerAdapter = new FansPagerAdapter(getSupportFragmentManager(), context);
        pagerAdapter.setData(tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 2 and three pages, every page stays alive from any position; from page
        // 0, pages 1 and 2 are both within two steps.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);
        // Opens on the middle page, index 1, which is why the block below styles tab 1 as
        // selected.
        viewPager.setCurrentItem(1);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) tab.setCustomView(createTabView(i));
        }
        {
            // Selected style for tab 1 is 20sp bold; the next two blocks give tabs 0 and 2 the
            // unselected 16sp normal style. getTabAt is not null-checked here and relies on the
            // adapter having produced three tabs.
            View view = tablayout.getTabAt(1).getCustomView();
            if (view != null && view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(20);
                // Colour rule shared by every style block: an empty or "NO" value of "yejianmoshi"
                // gives black, and any other value gives color_C1BBD1. The preference is read on
                // each call, so a change shows on the next tab switch.
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) || SpUtils.getString("yejianmoshi","").equals("NO")) {
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        {
            View view = tablayout.getTabAt(0).getCustomView();
            if (view != null && view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(16);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) || SpUtils.getString("yejianmoshi","").equals("NO")) {
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        {
            View view = tablayout.getTabAt(2).getCustomView();
            if (view != null && view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(16);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) || SpUtils.getString("yejianmoshi","").equals("NO")) {
                    textView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // From here on, selection changes restyle the tabs: the new tab gets 20sp bold and the one
        // left gets 16sp normal. Reselecting a tab does nothing.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(20);
                    if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) || SpUtils.getString("yejianmoshi","").equals("NO")) {
                        textView.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                    }
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(16);
                    if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi","")) || SpUtils.getString("yejianmoshi","").equals("NO")) {
                        textView.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                    }
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            
            }
        });
    }
    
    /**
     * Sets the same left and right margin on each tab view, found as the children of the
     * TabLayout's first child. If that child is not a ViewGroup, or a tab's params carry no
     * margins, that tab is left unchanged.
     */
    public void setTabMargins(TabLayout tabLayout, int margin) {
        View mTabStrip = tabLayout.getChildAt(0);
        if (mTabStrip instanceof ViewGroup) {
            ViewGroup tabGroup = (ViewGroup) mTabStrip;
            for (int i = 0; i < tabGroup.getChildCount(); i++) {
                View tabView = tabGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = margin;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = margin;
                }
            }
            tabLayout.requestLayout();
        }
    }

    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheng_huo_jis;
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("生活记");
        
        // Lists are cleared before filling, so they hold exactly the three titles and, after
        // setupTabs, the three matching fragments.
        tabTitles.clear();
        tabTitles.add("最新");
        tabTitles.add("推荐");
        tabTitles.add("关注");
        
        extraTitles.clear();
        
        fragments.clear();
        setupTabs();

    }
    
    @Override
    public void showLoading(int loadType) {
    
    }
    
    @Override
    public void hideLoading(int loadType) {
    
    }
    
    @OnClick({R.id.bar_left_click, R.id.bar_right_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.bar_right_pic:
                // Blocks posting when the stored value minus App's postCost drops below zero. A
                // value of 5 with a cost of 10 gives -5 and shows the presenter's notice; a value
                // of 10 gives 0 and continues.
                if ((SpUtils.getInt4("all_jinbi",0) - App.getInstance().postCost) < 0) {
                    presenter.showJinBiBuZu(context);
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits a single boolean that is true only when all three
                // permissions are granted.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                ShengHuoJiFaBuActivity.start(context);
                                // ShengHuoJisBindPhoneTask runs 500 ms after the publish screen is
                                // started, on a Handler for the current thread's looper.
                                new Handler().postDelayed(
                                        new ShengHuoJisBindPhoneTask(ShengHuoJisActivity.this),500);
                            } else {
                                // Any refusal shows the permission tip dialog with message code 12
                                // and opens nothing.
                                DialogFactory.createPermissionTipDialog2(context)
                                        .setMessageByCode(12)
                                        .setupWindow()
                                        .show();
                            }
                        });
                break;
        }
    }
    
    @Override
    public void onResult2(ResultBean resultBean, int code) {
    
    }
    
    @Override
    public void onResult3(ResultBean resultBean, int code) {
    
    }
    
    @Override
    public void onStatusChanged(int status, int num) {
    
    }
}
