/*
 * Splits the library's default emoji array into pages of 21 (7 columns by 3 rows). Each page gets
 * a RecyclerView grid whose click handler writes the emoji over the input's selection. The grids
 * are built once and served to the pager through a PagerAdapter that adds and removes them. One
 * dot per page is rebuilt on each setup and recoloured by markDot whenever the pager selects a
 * page; startPage is clamped to the page range before the first page and its dot are shown.
 */
package com.solvovex.lonely.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sj.emoji.DefEmoticons;
import com.sj.emoji.EmojiBean;
import com.solvovex.lonely.ui.views.privatechat.emoji.EmojiAdapter;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The voice room's emoji pages: the default emoji in grids of PAGE_SIZE, one page each in the
 * pager, with one dot per page. A tapped emoji is inserted into the input at its cursor.
 */
public class EmojiPanel {
    private static final int COLUMNS = 7;
    private static final int PAGE_SIZE = COLUMNS * 3;

    /**
     * startPage is the page shown first.
     */
    public void setup(Context context, ViewPager pager, LinearLayout dots, EditText input, int startPage) {
        List<EmojiBean> all = Arrays.asList(DefEmoticons.sEmojiArray);
        List<View> pages = new ArrayList<>();
        // With 100 emoji, for example, pages start at 0, 21, 42, 63 and 84, and the last holds 16
        // because subList stops at all.size().
        for (int from = 0; from < all.size(); from += PAGE_SIZE) {
            RecyclerView grid = new RecyclerView(context);
            grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
            EmojiAdapter adapter = new EmojiAdapter(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
            adapter.setOnItemClickListener((view, emoji, position) -> {
                if (emoji == null) return;
                // Selection indices are -1 when the field has none, hence the clamp to 0. Taking
                // min and max orders them, so a backwards selection still replaces the right span.
                int start = Math.max(input.getSelectionStart(), 0);
                int end = Math.max(input.getSelectionEnd(), 0);
                input.getText().replace(Math.min(start, end), Math.max(start, end), emoji.emoji);
            });
            grid.setAdapter(adapter);
            pages.add(grid);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Returns the same view it adds, so isViewFromObject can compare by identity and
                // each prebuilt grid is reused.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Cleared first so a repeated setup does not leave old dots beside the new ones.
        dots.removeAllViews();
        int size = ScreenUtils.dp2px(context, 6);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            dots.addView(dot, params);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(dots, position);
            }
        });
        // Clamps startPage 9 with 5 pages to 4, and -1 to 0; with no pages the min gives -1 and
        // the max brings it back to 0.
        int first = Math.max(0, Math.min(startPage, pages.size() - 1));
        pager.setCurrentItem(first);
        markDot(dots, first);
    }

    private static void markDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            dots.getChildAt(i).setBackground(shape);
        }
    }
}
