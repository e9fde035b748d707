package com.solvovex.lonely.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;

import java.util.List;

/**
 * Pager adapter over the list passed in. The list is kept by reference, not copied.
 */
public class FragmentListAdapter2 extends k_2 {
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
