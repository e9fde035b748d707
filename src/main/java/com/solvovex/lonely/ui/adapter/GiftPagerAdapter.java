/*
 * Builds one pager page per gift category. Each page is a four-column grid backed by its own
 * GiftAdapter over that category's value list. Page titles come from the category titles. A tap in
 * a page's grid is reported to OnGiftPageItemListener as the page index plus the gift index within
 * that page.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {


    private Context context;
    /**
     * Package-private category list. It is read on every call for the page count and titles, and
     * when a page is built for that page's gift list.
     */
    List<AllGiftsBean.AllGiftBean> giftPages;
    private OnGiftPageItemListener listener;

    public interface OnGiftPageItemListener {
        void onGiftItemSelected(int parentPosition, int childPosition);
    }

    public GiftPagerAdapter(Context context, List<AllGiftsBean.AllGiftBean> giftPages, OnGiftPageItemListener listener) {
        this.context = context;
        this.giftPages = giftPages;
        this.listener = listener;
    }

    /**
     * The object is the page view that instantiateItem returned, so removing it undoes the addView
     * made there.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //销毁Item
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        //返回需要的Tab数量
        return giftPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //返回Tab的title
        return giftPages.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //初始化Item布局
        View view = View.inflate(context, R.layout.private_liwu_xin_item, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));//每行4个
        // position is final, so each page's callback passes its own page index together with the
        // tapped child index.
        GiftAdapter mAdapter = new GiftAdapter(context, giftPages.get(position).getValue(), new GiftAdapter.OnGiftSelectListener() {
            @Override
            public void onGiftSelected(int index) {
                listener.onGiftItemSelected(position, index);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // its key object.
        return view == object;
    }


}
