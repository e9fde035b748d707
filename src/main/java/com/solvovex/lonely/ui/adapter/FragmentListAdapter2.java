/*
 * Pages through a fixed list of fragments with a FragmentPagerAdapter: the page count is the list
 * size and page n is the n-th fragment. The list is kept as passed and must not be null, since
 * getCount reads its size.
 */
package com.solvovex.lonely.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter2 extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter2(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
