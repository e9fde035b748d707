/*
 * ViewPager2 adapter that serves a fixed list of prebuilt EmojiFragment pages, copied at
 * construction and hosted in the given activity.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends FragmentStateAdapter {

    private final List<EmojiFragment> fragments = new ArrayList<>();

    public EmojiPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<EmojiFragment> fragments) {
        super(fragmentActivity);
        // A null or empty list gives a pager with no pages.
        if (!ListUtils.isNullOrEmpty(fragments)) {
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance for the position, so listeners set on the instances before
        // they were passed in stay in effect.
        return fragments.get(position);
    }

}
