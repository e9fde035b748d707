/*
 * Supplies a fixed list of page fragments to a ViewPager2 inside a parent fragment: the list is
 * filled once from the constructor argument, and each position returns the fragment already stored
 * there rather than building a new one.
 */
package com.solvovex.lonely.ui.fragment.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        // A null or empty argument leaves the adapter with zero pages.
        if (!ListUtils.isNullOrEmpty(fragments)) {
            this.fragments.addAll(fragments);
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
