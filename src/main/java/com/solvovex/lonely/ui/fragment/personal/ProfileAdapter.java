/*
 * Lays out a profile page as a RecyclerView with exactly two rows: a header holder supplied by the
 * caller, and a tabbed ViewPager of child fragments. The tab set depends on whether the profile is
 * the current user's own (userId 0 or the current id), which adds a fourth tab holding
 * MatchListFragment. The parent fragment is held weakly and supplies the child fragment manager
 * for the pager. Page changes trigger onDataReload on the page being left and onSetVisible on the
 * page being entered.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.PersonalContentBinding;
import com.solvovex.lonely.databinding.PersonalHeaderBinding;
import com.solvovex.lonely.ui.adapter.FragmentTabAdapter;
import com.solvovex.lonely.util.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    private static final int VIEW_TYPE_HEADER = 1;
    /**
     * This single externally built holder is returned for every header view type, so the header's
     * view and bindings are owned by the caller and reused.
     */
    private final ProfileHeaderHolder headerHolder;
    private final WeakReference<UserProfileFragment2> parentRef;
    /**
     * The content holder reads this only when it is created, so setUserId must be called before
     * the second row is first created; left at 0, the page is built as the user's own profile.
     */
    private int userId = 0;

    public ProfileAdapter(UserProfileFragment2 parent, ProfileHeaderHolder headerHolder) {
        this.parentRef = new WeakReference<>(parent);
        this.headerHolder = headerHolder;
    }

    // Position 0 is the profile header, the rest is the tab content
    public int getItemViewType(int i) {
        // View type 1 marks the header, and position 1 keeps the default type, which selects the
        // tabs holder.
        return i == 0 ? 1 : super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        if (holder instanceof ProfileHeaderHolder) {
            ((ProfileHeaderHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (1 == i) {
            return this.headerHolder;
        }
        return new TabsViewHolder(
                PersonalContentBinding.inflateAttach(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                this.userId,
                this.parentRef.get()
        );
    }

    public void setUserId(int uid) {
        this.userId = uid;
    }

    public int getItemCount() {
        // Fixed at two rows: the header and the tab content.
        return 2;
    }

    public static class ProfileHeaderHolder extends BaseBindingViewHolder<PersonalHeaderBinding> {

        public ProfileHeaderHolder(@NonNull PersonalHeaderBinding ph) {
            super(ph);
        }

        public void setFans(int fans) {
            this.binding.userLayout.setFans(fans);
        }

        public void bind() {
        }


        /**
         * Hides the info list and header bar when viewing someone else's profile and shows them on
         * one's own.
         */
        public void updateProfileMode(boolean isOther, boolean isMainActivity) {
            this.binding.userLayout.setIsOtherPersonal(isOther);
            this.binding.infoList.setVisibility(isOther ? View.GONE : View.VISIBLE);
            this.binding.headerBar.setVisibility(isOther ? View.GONE : View.VISIBLE);
        }

        public void setContentNum(UserContentBean.DataBean dataBean) {
            this.binding.userLayout.setNum(dataBean);
        }

        public void setUserId(int userId) {
            this.binding.userLayout.setUserId(userId);
        }

        public void setLiked(boolean liked) {
            this.binding.userLayout.setLiked(liked);
        }

        public void setDetail(UserDetailBean userDetailBean) {
            this.binding.userLayout.setUserDetail(userDetailBean);
        }

        public void setUserInfo(UserInfoBean userInfoBean) {
            this.binding.userLayout.setUserInfo(userInfoBean);
        }
    }


    /**
     * Builds its titles and fragments in parallel lists at construction, so index i of each refers
     * to the same tab. The tab count is 3 for other users and 4 for one's own profile.
     */
    public static class TabsViewHolder extends BaseBindingViewHolder<PersonalContentBinding> {
        private int currentTab = 0;
        FragmentTabAdapter pagerAdapter;
        List<String> tabTitles = new ArrayList<>();
        List<Fragment> tabFragments = new ArrayList<>();

        public TabsViewHolder(@NonNull PersonalContentBinding contentBinding, int userId, UserProfileFragment2 parent) {
            super(contentBinding);
            tabTitles.clear();
            // Only the first title changes between one's own profile and another user's.
            tabTitles.add(isSelfProfile(userId) ? "关于我" : "关于TA");
            tabTitles.add("演我想演");
            tabTitles.add("  动态");
            if (isSelfProfile(userId)) {
                tabTitles.add("恋爱对手戏");
                binding.tabs.setVisibility(View.VISIBLE);
            }
            tabFragments.clear();
            tabFragments.add(UserProfileFragment.newInstance(userId));
            // A userId of 0 is replaced with the current user's id for these two fragments, while
            // the first fragment gets the raw value.
            tabFragments.add(MineThemeFragment.newInstance(userId == 0 ? UserManager.getInstance().getUserId() : userId));
            tabFragments.add(PersonalDynamicFragment.newInstance(userId == 0 ? UserManager.getInstance().getUserId() : userId));
            // The match list tab is only shown on the current user's own profile
            if (userId == 0 || userId == UserManager.getInstance().getUserId()) {
                MatchListFragment matchListFragment = new MatchListFragment();
                tabFragments.add(matchListFragment);

            }

            pagerAdapter = new FragmentTabAdapter(parent.getChildFragmentManager(), getItemContext());
            pagerAdapter.setData(tabTitles, tabFragments);

            binding.pager.setAdapter(this.pagerAdapter);
            // With at most four pages, a limit of 4 keeps every page's fragment alive while
            // swiping.
            binding.pager.setOffscreenPageLimit(4);
            binding.pager.setCurrentItem(currentTab);
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    try {
                        // The old index is captured before overwriting so the page being left can
                        // be told to reload. If the same index is reselected, only onDataReload
                        // runs, because the first branch wins.
                        int oldTab = currentTab;
                        currentTab = i;
                        TabLayout.Tab tab = binding.tabs.getTabAt(i);
                        if (tab != null) {
                            // Keeps the tab strip in step when the page is changed by swiping.
                            tab.select();
                        }
                        List<Fragment> childFragments = pagerAdapter.getFragments();
                        if (ListUtils.isNullOrEmpty(childFragments)) {
                            return;
                        }
                        for (int a = 0; a < childFragments.size(); a++) {
                            Fragment fragment = childFragments.get(a);
                            if (a == oldTab && fragment instanceof BaseFragment) {
                                ((BaseFragment<?>) fragment).onDataReload();
                            } else if (a == i && fragment instanceof BaseFragment) {
                                ((BaseFragment<?>) fragment).onSetVisible();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // Creates one tab per pager page from the adapter's titles. Custom views are attached
            // afterwards, so the loop below must run after this call.
            this.binding.tabs.setupWithViewPager(this.binding.pager);
            this.binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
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
            for (int i = 0; i < this.binding.tabs.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createTabView(i));
                    if (i == 0) {
                        // Tab 0 is styled by hand because it was selected before its custom view
                        // existed, so the selection listener had nothing to style.
                        updateTabStyle(tab, true);
                    }
                }
            }
            // Zeroes the left and right margins of each tab view.
            setTabMargins(binding.tabs, 0);
            this.binding.pager.setCurrentItem(0);
        }

        private View createTabView(int position) {
            // Every tab starts in the unselected style: hidden decorations, size T1 and colour
            // C3_70. updateTabStyle later switches the selected tab.
            View tabView = LayoutInflater.from(getItemContext()).inflate(R.layout.layout_mine_tab, null);
            TextView titleView = tabView.findViewById(R.id.tv_tab_title);
            titleView.setText(tabTitles.get(position));

            View decorateView = tabView.findViewById(R.id.iv_tab_decorate);
            View rightTabView = tabView.findViewById(R.id.iv_tab_right);

            decorateView.setVisibility(View.INVISIBLE);
            rightTabView.setVisibility(View.GONE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getItemContext().getResources().getDimensionPixelSize(R.dimen.T1));
            titleView.setTextColor(ContextCompat.getColor(tabView.getContext(), R.color.C3_70));

            return tabView;
        }

        private boolean isSelfProfile(int userId) {
            // userId 0 is treated as the current user's own profile.
            return userId == 0 || userId == UserManager.getInstance().getUserId();
        }

        private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
            // Tabs without a custom view are skipped, which covers calls made before createTabView
            // has run.
            View tabView = tab != null ? tab.getCustomView() : null;
            if (tabView == null) {
                return;
            }

            View decorateView = tabView.findViewById(R.id.iv_tab_decorate);
            View rightTabView = tabView.findViewById(R.id.iv_tab_right);
            TextView titleView = tabView.findViewById(R.id.tv_tab_title);

            decorateView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            rightTabView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Selected tabs use size T7, fake bold and colour C3; unselected tabs return to T1,
            // normal weight and C3_70.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getItemContext().getResources().getDimensionPixelSize(isSelected ? R.dimen.T7 : R.dimen.T1));
            titleView.getPaint().setFakeBoldText(isSelected);
            titleView.setTextColor(ContextCompat.getColor(tabView.getContext(), isSelected ? R.color.C3 : R.color.C3_70));
        }

        public FragmentTabAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        public BaseFragment<?> getCurrentFragment() {
            if (this.pagerAdapter == null) {
                return null;
            }
            int position = this.binding.pager.getCurrentItem();
            // Returns null when the pager position has no fragment or that fragment is not a
            // BaseFragment.
            Fragment fragment = ListUtils.getOrNull(this.pagerAdapter.getFragments(), position);
            return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        }

        public List<Fragment> getFragments() {
            return this.pagerAdapter == null ? null : this.pagerAdapter.getFragments();
        }

        public void setTabMargins(TabLayout tabLayout, int horizontalPadding) {
            // Reaches the TabLayout's first child, expected to be the strip holding the tab views;
            // any other child type leaves margins unchanged.
            View child = tabLayout.getChildAt(0);
            if (!(child instanceof ViewGroup)) {
                return;
            }
            ViewGroup tabContainer = (ViewGroup) child;
            for (int a = 0; a < tabContainer.getChildCount(); a++) {
                View tabView = tabContainer.getChildAt(a);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = horizontalPadding;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = horizontalPadding;
                }
            }
            // Forces a relayout so the changed margins take effect.
            tabLayout.requestLayout();
        }

        public void resumeFragments() {
            if (this.pagerAdapter == null) {
                return;
            }
            List<Fragment> fragmentList = this.pagerAdapter.getFragments();
            if (ListUtils.isNullOrEmpty(fragmentList)) {
                return;
            }
            // Calls onSetVisible on every page's fragment, not only the current one, so each
            // visible-time refresh check runs.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onSetVisible();
                }
            }
        }

    }
}
