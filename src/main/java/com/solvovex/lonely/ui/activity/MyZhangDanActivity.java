/*
 * Shows a two-tab bill screen with the tabs 收入 and 支出. The pages are all ZuanShiJiLuFragment when
 * the launching intent carries the extra "name" equal to "zuanshi", and JinBiFragment otherwise.
 * initView fills titles, clears the fragment list and then calls initViewPager. That method builds
 * one fragment per title, gives each its tab index as the string argument "num", and hands both
 * lists to a FansPagerAdapter that the TabLayout follows. No presenter is created, and the result
 * and loading callbacks do nothing.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.ui.adapter.FansPagerAdapter;
import com.solvovex.lonely.ui.fragment.JinBiFragment;
import com.solvovex.lonely.ui.fragment.ZuanShiJiLuFragment;

import java.util.ArrayList;
import java.util.List;

public class MyZhangDanActivity extends BaseActivity {

    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    FansPagerAdapter pagerAdapter;
    /**
     * Tab labels; initViewPager builds one page per entry, so the order here fixes which index
     * each page receives.
     */
    List<String> titles = new ArrayList<>();
    List<String> subTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Opens the screen without the "name" extra, which makes initViewPager choose JinBiFragment
     * pages.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,MyZhangDanActivity.class);
        context.startActivity(intent);
    }
    /**
     * Stores the argument as the "name" extra; only the value "zuanshi" switches the pages to
     * ZuanShiJiLuFragment.
     */
    public static void startWithName(Context context,String shouruzhichu){
        Intent intent = new Intent(context,MyZhangDanActivity.class);
        intent.putExtra("name",shouruzhichu);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zhang_dan;
    }

    /**
     * Must run after titles is filled, because both loops count over it; with an empty titles list
     * no fragment is created and the pager stays empty.
     */
    public void initViewPager() {

        // isEmpty is checked first, so a missing extra (null) never reaches equals.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))&&getIntent().getStringExtra("name").equals("zuanshi")){
            for (int i = 0; i < titles.size(); i++) {
                //添加Fragment对象到集合中
                Bundle bundle = new Bundle();
                // The index goes in as a string: "0" for the first tab (收入) and "1" for the second
                // (支出).
                bundle.putString("num", i + "");
                ZuanShiJiLuFragment fragment = new ZuanShiJiLuFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }else {
            for (int i = 0; i < titles.size(); i++) {
                //添加Fragment对象到集合中
                Bundle bundle = new Bundle();
                bundle.putString("num", i + "");
                JinBiFragment fragment = new JinBiFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        pagerAdapter = new FansPagerAdapter(getSupportFragmentManager(), context);
        pagerAdapter.setData(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of two pages on each side keeps both pages of this two-tab pager alive when
        // switching between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("我的账单");
        titles.clear();
        titles.add("收入");
        titles.add("支出");
        subTitles.clear();
        // fragments is cleared before initViewPager appends to it, so the adapter gets exactly one
        // fragment per title.
        fragments.clear();
        initViewPager();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * A tap on the back area of the bar closes the screen.
     */
    @OnClick({R.id.bar_left_click})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_left_click) {
            finish();
        }
    }
}
