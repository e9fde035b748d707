/*
 * Supplies titled fragment pages to a pager through a FragmentStatePagerAdapter. Both the fragment
 * list and the title list start out null and are set together by setData, which must run before
 * the pager asks for a count, an item or a title. Titles are read by the same index as fragments,
 * so the title list needs at least as many entries.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    Context context;
    List<Fragment> fragments;
    List<String> titles;
    public FragmentTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Stores both lists without notifying; a pager already showing this adapter needs
     * notifyDataSetChanged to pick them up.
     */
    public void setData(List<String> titles,List<Fragment> fragments){
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
