/*
 * Shows a fixed list of prebuilt MainGuideLayout pages in a ViewPager, using each page view itself
 * as its key object. setListener should run before pages are instantiated, since instantiateItem
 * passes the stored listener to a page only when it adds that page.
 */
package com.solvovex.lonely.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solvovex.lonely.ui.views.guide.MainGuideLayout

class GuidePagerAdapter(mList: List<MainGuideLayout>, mContext: Context) : PagerAdapter() {

    private var context:Context?=null
    private var guideViews:List<MainGuideLayout> = mList
    private var listener:MainGuideLayout.IListener?=null

    init {
        this.context=mContext
    }

    fun setListener(listener:MainGuideLayout.IListener){
        this.listener=listener
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the page view that instantiateItem returned, so this cast holds.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return guideViews.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view:View=guideViews[position]
        container.addView(view)
        (view as MainGuideLayout).setListener(listener)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }


}
