/*
 * Pages through a list of InnerThemeListBean items, creating a new GuangChangDetailsFragment for
 * each position and passing that position's item as a serializable argument under the key "list".
 * The page count and titles are read from the list the caller passed in, which the adapter holds
 * by reference. Because getItemPosition always returns POSITION_NONE, every page is rebuilt
 * whenever notifyDataSetChanged is called, so changes to the list show up.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.ui.fragment.GuangChangDetailsFragment;

import java.util.List;

public class InnerThemePagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    List<InnerThemeListBean> intrTheme;

    public InnerThemePagerAdapter(FragmentManager fm, Context context, List<InnerThemeListBean> intr) {
        super(fm);
        this.context = context;
        this.intrTheme = intr;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new GuangChangDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", intrTheme.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return intrTheme.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the item's id turned into text by concatenating it with an empty
        // string, e.g. id 12 gives "12".
        return intrTheme.get(position).getId() + "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
