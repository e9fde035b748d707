/*
 * Shows classic cases in a pull-to-refresh RecyclerView, loading them page by page through
 * HomeViewModel and rebuilding the list each time its classicCaseResult observer fires. Pull-down
 * resets the page counter to 1, and the observer then clears the list; pull-up advances the
 * counter, and the observer appends. Tapping an item opens the detail screen with the bean and its
 * position, and tapping the author views opens that user's profile. A main-thread EventBus handler
 * copies a follow change to every row by the same author, and Analytics events mark the user's
 * actions.
 */
package com.solvovex.lonely.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ClassicCaseBean
import com.solvovex.lonely.bean.ClassicCaseFollow
import com.solvovex.lonely.data.viewmodel.HomeViewModel
import com.solvovex.lonely.core.mine.OtherPersonalActivity
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.ui.adapter.ClassicCaseListAdapter
import com.solvovex.lonely.util.ViewModelUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassicCaseListActivity : BaseNormalActivity() {
    private var viewModel: HomeViewModel? = null
    private lateinit var mAdapter: ClassicCaseListAdapter
    /**
     * Current page, shared by the refresh and load-more listeners and the observer, which reads it
     * to choose between clearing and appending. It must be set before loadClassicCases is called.
     */
    private var mPage = 1
    /**
     * Rows gathered across all loaded pages. The item click indexes into this list, so it must
     * stay in step with the adapter's data.
     */
    private val mCaseList: MutableList<ClassicCaseBean.DataBeanX.DataBean> =
        ArrayList<ClassicCaseBean.DataBeanX.DataBean>()

    override fun getContentViewId(): Int {
        return R.layout.activity_classic_case_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("Case_1");
        findViewById<TextView>(R.id.text_title).text =
            resources.getString(R.string.classic_case_drama)
        findViewById<ImageView>(R.id.back).setOnClickListener { v: View? ->
            Tracker.onClick(v);
            Analytics.trackEvent("Case_3");
            finish()
        }

        findViewById<TextView>(R.id.tv_right).text =
            resources.getString(R.string.contribute_title)
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).setOnClickListener { v: View? ->
            Tracker.onClick(v);
            Analytics.trackEvent("Case_5");
            startActivity(
                Intent(
                    this,
                    ContributeActivity::class.java
                )
            )
        }

        viewModel = ViewModelUtils.createViewModel(
            this,
            HomeViewModel::class.java
        )
        mAdapter = ClassicCaseListAdapter()
        findViewById<RecyclerView>(R.id.recycle_case).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_case).adapter = mAdapter

        viewModel?.loadClassicCases(mPage)

        // pull down: reload from the first page
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            mPage = 1
            viewModel?.loadClassicCases(mPage)
        }
        // pull up: load the next page
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            Analytics.trackEvent("Case_4");
            // Pre-increment: after page 1 is shown, this requests page 2 and leaves mPage at 2 for
            // the observer.
            viewModel?.loadClassicCases(++mPage)
        }

        viewModel?.classicCaseResult?.observe(
            this,
            { b: ClassicCaseBean ->
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
                if (b.data == null) return@observe
                val caseList = b.data.data
                // Page 1 means a first load or a refresh, so old rows are dropped. Any other page
                // appends: 20 rows plus a page of 20 gives 40.
                if (mPage == 1) mCaseList.clear()
                mCaseList.addAll(caseList)
                mAdapter.setNewData(mCaseList)
            })

        mAdapter.setOnItemClickListener { _, _, position ->
            Analytics.trackEvent("Case_6");

            val bean = mCaseList[position]
            val bundle = Bundle()
            bundle.putSerializable("caseBean", bean)
            bundle.putInt("position", position)
            startActivity(
                Intent(
                    this,
                    ClassicCaseInfoActivity::class.java
                ).putExtras(bundle)
            )
        }

        findViewById<RecyclerView>(R.id.recycle_case).addOnScrollListener(CaseScrollListener())

        // Only the author layout and the author name open the profile; other child clicks are
        // ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view!!.id == R.id.layout_user || view.id == R.id.text_user) OtherPersonalActivity.startWithInvite(
                this,
                mAdapter.getData().get(position).author.id,
                false
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(p: ClassicCaseFollow) {
        // The position comes from the event, so it must index into the adapter's current data.
        val position = p.position
        val caseBeans = mAdapter.getData()
        val id = caseBeans[position].author.id
        // Every row by the same author gets the new follow state, so repeated authors on other
        // pages stay consistent before the rows are rebound.
        for (caseBean in caseBeans) {
            if (caseBean.author.id == id) {
                caseBean.author.isfollow = p.isFollow
            }
        }
        mAdapter.setNewData(caseBeans)
    }

    internal class CaseScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Logged each time scrolling comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Analytics.trackEvent("Case_7");
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed();
        // Pressing system back logs the same event as the toolbar back arrow.
        Analytics.trackEvent("Case_3");
    }

    /**
     * 记录页面流程
     */
    override fun logLeftActivity() {
        // The base class logs first, then the leave event is recorded.
        super.logLeftActivity()
        Analytics.trackEvent("Case_2");
    }
}
