/*
 * Hosts the home screen's two pages, the drama page and the wait list, in a ViewPager2 tied to a
 * two-tab TabLayout, and keeps pager, tabs and page hooks in step. initView wires the click
 * handlers and then builds tabs and pager, ending on the wait-list page. On each page change the
 * matching tab is selected, the page being left is told to reload and the page shown is told it is
 * visible; the parent's own onSetVisible and onDataReload go to whichever page is current. An
 * overlay under text1 turns matching on the drama page on or off and mirrors the choice in text1.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.databinding.FragmentHomeBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ClickThrottle;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.ui.activity.SearchFindActivity;
import com.solvovex.lonely.ui.views.home.SwitchDramaLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseVBFragment<FragmentHomeBinding> {

    /**
     * Set in setupTabs; until then setDramaSwitch only sends its analytics event.
     */
    private HomeFragment2 dramaFragment;
    /**
     * Index last reported by onPageSelected; starts at 0 and is read as the old page on the next
     * change.
     */
    private int currentPosition;
    private FragmentListAdapter pagerAdapter;
    /**
     * Applies the value picked in the overlay, then hides the overlay (INVISIBLE, so it keeps its
     * layout space) and removes the backdrop view2.
     */
    private final SwitchDramaLayout.SwitchListener switchListener = dramaSwitch -> {
        setDramaSwitch(dramaSwitch);
        binding.switchDrama.setVisibility(View.INVISIBLE);
        binding.view2.setVisibility(View.GONE);
    };

    /**
     * 设置匹配开关
     */
    private void setDramaSwitch(boolean dramaSwitch) {
        // The event is sent for every pick, even when the value is unchanged or the drama page
        // does not exist yet.
        Analytics.trackEvent(dramaSwitch ? "home_26" : "home_27");
        if (dramaFragment == null) {
            return;
        }
        // Picking the current value is a no-op, so nothing is saved or redrawn.
        if (dramaFragment.matchingOn == dramaSwitch) {
            return;
        }
        dramaFragment.matchingOn = dramaSwitch;
        // Stored as 1 for on and 2 for off.
        dramaFragment.saveMatchingSwitch(dramaSwitch ? 1 : 2);
        dramaFragment.updateMatchingView(dramaFragment.matchingOn);
        updateSwitchText(dramaFragment.matchingOn);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds a tab in its unselected look: decoration hidden but keeping its space, right icon
     * removed, size T1 and colour C3_70; updateTabStyle switches between this and the selected
     * look.
     */
    private View createTabView(String text) {
        View customView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_mine_tab, null);
        TextView tvText = customView.findViewById(R.id.tv_tab_title);
        tvText.setText(text);
        View ivDecorate = customView.findViewById(R.id.iv_tab_decorate);
        View ivTabRight = customView.findViewById(R.id.iv_tab_right);
        ivDecorate.setVisibility(View.INVISIBLE);
        ivTabRight.setVisibility(View.GONE);

        // Without a context the text keeps the layout's own size.
        if (getContext() != null && getContext().getResources() != null) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext()
                    .getResources().getDimensionPixelSize(R.dimen.T1));
        }
        tvText.setTextColor(ContextCompat.getColor(customView.getContext(), R.color.C3_70));
        return customView;
    }

    /**
     * Tabs get their custom views before any style update, the pager gets its adapter before the
     * page callback, and the final setCurrentItem(1) runs after both listeners are registered so
     * they react to it.
     */
    private void setupTabs() {
        List<Fragment> dataList = new ArrayList<>();
        dramaFragment = new HomeFragment2();
        dataList.add(dramaFragment);
        dataList.add(WaitListFragment.newInstance());

        List<String> titleList = new ArrayList<>();
        titleList.add("首页");
        titleList.add("匹配列表");

        // Exactly two tabs, matching the two entries in dataList and titleList, so
        // titleList.get(i) stays in range.
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab == null) {
                continue;
            }
            tab.setCustomView(createTabView(titleList.get(i)));
            // The wait-list tab starts in the selected look, matching the page chosen at the end
            // of this method.
            if (i == 1) {
                updateTabStyle(tab, true);
            }
        }
        setTabMargin(binding.tabs, 0);

        binding.pager.setCurrentItem(0);
        pagerAdapter = new FragmentListAdapter(this, dataList);
        binding.pager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages created while either one is shown.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                try {
                    // Example: moving from page 1 to page 0 calls onDataReload on the wait list
                    // and onSetVisible on the drama page; when old and new index are equal only
                    // onDataReload runs, because the first branch wins.
                    int oldPosition = currentPosition;
                    currentPosition = position;
                    // Keeps the tab strip in step with swipes as well as with setCurrentItem
                    // calls.
                    TabLayout.Tab tab = binding.tabs.getTabAt(currentPosition);
                    if (tab != null) {
                        tab.select();
                    }

                    List<Fragment> fragments = pagerAdapter.getFragments();
                    if (ListUtils.isNullOrEmpty(fragments)) {
                        return;
                    }
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (i == oldPosition && fragment instanceof BaseFragment) {
                            ((BaseFragment<?>) fragment).onDataReload();
                        } else if (i == position && fragment instanceof BaseFragment) {
                            ((BaseFragment<?>) fragment).onSetVisible();
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while notifying pages is printed and swallowed, so a page change
                    // never crashes here.
                    ex.printStackTrace();
                }
            }
        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override//按钮按下切换Fragment
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab falls back to page 0.
                binding.pager.setCurrentItem(tab == null ? 0 : tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //默认选中匹配列表
        binding.pager.setCurrentItem(1);
    }

    /**
     * 在剧开关文字下面显示操作浮层
     */
    private void showSwitchView() {
        //text1的left值
        int[] location = new int[2];
        // Centres the overlay under text1 using text1's window x as reference; both widths come
        // from the last layout, so they read 0 before the views are measured.
        binding.text1.getLocationInWindow(location);
        int left = location[0];
        //text1的width
        int widthText1 = binding.text1.getWidth();
        AppLog.debug(HomeFragment2.class.getSimpleName(), "showSwitchView left=" + left + ",width=" + widthText1);
        //再算出switchLayout的left
        int widthSwitch = binding.switchDrama.getWidth();
        // Example: text1 at x=100 with width 80 and an overlay 200 wide gives 100 - (200 - 80) / 2
        // = 40, so the overlay spans 40 to 240 and shares text1's centre at 140.
        int leftSwitch = left - (widthSwitch - widthText1) / 2;
        //动态设置switchLayout的left
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) binding.switchDrama.getLayoutParams();
        // The window x is written as a left margin, so the two line up when the overlay's parent
        // starts at the window's left edge.
        marginLayoutParams.leftMargin = leftSwitch;
        binding.switchDrama.setLayoutParams(marginLayoutParams);
        AppLog.debug(HomeFragment2.class.getSimpleName(), "showSwitchView2 widthSwitch=" + widthSwitch);
        //显示switchLayout
        binding.switchDrama.show();
        // view2 acts as a backdrop; tapping it hides the overlay without changing the switch.
        binding.view2.setVisibility(View.VISIBLE);
        binding.switchDrama.setListener(switchListener);
    }

    /**
     * Null tabs or tabs without a custom view are ignored; a selected tab gets bold T7 text in C3
     * with both decorations visible.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        View customView = tab == null ? null : tab.getCustomView();
        if (customView == null) {
            return;
        }
        View ivDecorate = customView.findViewById(R.id.iv_tab_decorate);
        View ivTabRight = customView.findViewById(R.id.iv_tab_right);
        TextView numberText = customView.findViewById(R.id.tv_tab_title);
        ivDecorate.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        ivTabRight.setVisibility(selected ? View.VISIBLE : View.GONE);

        if (getContext() != null && getContext().getResources() != null) {
            numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext()
                    .getResources().getDimensionPixelSize(selected ? R.dimen.T7 : R.dimen.T1));
        }
        numberText.getPaint().setFakeBoldText(selected);
        numberText.setTextColor(ContextCompat.getColor(customView.getContext(),
                selected ? R.color.C3 : R.color.C3_70));
    }

    @Override
    public void onSetVisible() {
        super.onSetVisible();
        // Skips calls that arrive before setupTabs has created the adapter or while binding is
        // null.
        if (pagerAdapter == null || binding == null) {
            return;
        }
        List<Fragment> fragments = pagerAdapter.getFragments();
        if (ListUtils.isNullOrEmpty(fragments)) {
            return;
        }
        // Only the page the pager currently shows is notified; an index with no fragment, or a
        // fragment that is not a BaseFragment, is skipped.
        Fragment fragment = ListUtils.getOrNull(fragments, binding.pager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment<?>) fragment).onSetVisible();
        }
    }

    @Override
    public void onDataReload() {
        super.onDataReload();
        if (pagerAdapter == null || binding == null) {
            return;
        }
        List<Fragment> fragments = pagerAdapter.getFragments();
        if (ListUtils.isNullOrEmpty(fragments)) {
            return;
        }
        // Same lookup as onSetVisible, so only the current page reloads.
        Fragment fragment = ListUtils.getOrNull(fragments, binding.pager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment<?>) fragment).onDataReload();
        }
    }

    @Override
    protected FragmentHomeBinding createBinding(LayoutInflater inflater) {
        return FragmentHomeBinding.inflate(inflater);
    }

    /**
     * MainActivity is current activity
     */
    public boolean isMainActivityAlive(BaseFragment<?> fragment) {
        // False until the pager is built and the binding is present, or for a null argument; the
        // argument is not inspected beyond that.
        if (pagerAdapter == null || fragment == null || binding == null) {
            return false;
        }

        Activity activity = getActivity();
        // Also false when the host is any other activity or is finishing.
        return activity instanceof MainActivity && !activity.isFinishing();
    }

    public void setTabMargin(TabLayout tabLayout, int marginPx) {
        // Relies on the TabLayout's first child being the strip that holds one view per tab; if it
        // is not a ViewGroup nothing changes.
        View mTabStrip = tabLayout.getChildAt(0);
        if (mTabStrip instanceof ViewGroup) {
            ViewGroup tabStrip = (ViewGroup) mTabStrip;
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                if (tabView.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginPx;
                    ((MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginPx;
                }
            }
            // Margins edited in place on existing params take effect only after a new layout pass.
            tabLayout.requestLayout();
        }
    }

    public void setHeaderVisible(boolean visible) {
        // GONE, so view1 also gives up its layout space when hidden.
        binding.view1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarTitle(String text) {
        binding.toast.show(text);
    }

    public void updateSwitchText(boolean drama) {
        // Label and start-side icon follow the same flag; the icon is drawn at its intrinsic size.
        binding.text1.setText(drama ? R.string.drama_switch_open : R.string.drama_switch_close);
        Drawable iconOpen = ContextCompat.getDrawable(binding.text1.getContext(),
                drama ? R.drawable.icon_drama_switch_open : R.drawable.icon_drama_switch_close);
        binding.text1.setCompoundDrawablesRelativeWithIntrinsicBounds(iconOpen, null, null, null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Taps that ClickThrottle rejects are dropped, so quick repeats do not open the search
        // page more than once.
        binding.text2.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickThrottle.isOneSecondPassed()) {
                return;
            }
            startActivity(new Intent(v.getContext(), SearchFindActivity.class));
        });
        binding.view2.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickThrottle.isOneSecondPassed()) {
                return;
            }
            binding.switchDrama.setVisibility(View.INVISIBLE);
            binding.view2.setVisibility(View.GONE);
        });
        binding.text1.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Not throttled; each tap repositions and shows the overlay again.
            showSwitchView();
        });

        // setupTabs creates dramaFragment, which the overlay's switch needs before it can change
        // anything.
        setupTabs();
    }
}
