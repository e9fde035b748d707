/*
 * Shows the user's gifts as two tabs, "收入" and "送出", each a LiWuFragment in a ViewPager that is
 * linked to a TabLayout. initView fills the titles and then calls setupViewPager, which makes one
 * fragment per title and attaches the pager adapter. No presenter is created, so this screen sends
 * no requests of its own.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solvovex.lonely.ui.fragment.LiWuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼物
 */

public class MyLiWuActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyLiWuActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.bar_txt_title)
    TextView navTitle;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * subTitles is cleared in initView but never filled or read here.
     */
    List<String> titles = new ArrayList<>();
    List<String> subTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    FansPagerAdapter adapter;

    public void setupViewPager() {
        // Each fragment receives its tab index as a string under "num", so "收入" gets "0" and "送出"
        // gets "1".
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("num", i + "");
            LiWuFragment fragment = new LiWuFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        adapter = new FansPagerAdapter(getSupportFragmentManager(), context);
        adapter.setData(titles, fragments);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Tab labels come from the adapter's page titles, which setData fed from titles.
        tablayout.setupWithViewPager(viewPager);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_li_wu;

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter field is set for this screen.
        return null;
    }

    @OnClick({R.id.bar_left_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
               finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("我的礼物");
        // The lists are cleared before filling so setupViewPager starts with exactly the two
        // titles and no old fragments.
        titles.clear();
        titles.add("收入");
        titles.add("送出");
        subTitles.clear();
        fragments.clear();
        setupViewPager();
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {

    }
}
