/*
 * Shows a paged list of feed notifications about the current user, which FeedViewModel loads into
 * FeedMessageAdapter inside a SmartRefreshLayout. A pull-to-refresh resets the model and reloads,
 * a load-more appends, and the data and state observers decide whether load-more stays on and
 * whether the empty view shows. Follow taps go to the model, while ClassicCaseFollow events write
 * follow status back into matching authors and redraw the list. Item taps are routed by
 * notify_type to a profile, a chat or a post detail, and an EventDispatcher listener marks
 * sessions as judged.
 */
package com.solvovex.lonely.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ClassicCaseFollow
import com.solvovex.lonely.bean.FeedMessageBean
import com.solvovex.lonely.bean.OfficialDramaInfoBean
import com.solvovex.lonely.bean.PrivateChatBean
import com.solvovex.lonely.core.mine.OtherPersonalActivity
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.data.UserManager
import com.solvovex.lonely.drama.EventDispatcher
import com.solvovex.lonely.message.FeedViewModel
import com.solvovex.lonely.ui.activity.chat.ChatActivity
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity
import com.solvovex.lonely.ui.views.EmptyListLayout
import com.solvovex.lonely.ui.views.LayoutToast
import com.solvovex.lonely.ui.views.TitleBarLayout
import com.solvovex.lonely.util.JsonUtils
import com.solvovex.lonely.util.ListUtils
import com.solvovex.lonely.util.NumberUtils
import com.solvovex.lonely.util.ViewModelUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 与我相关
 */
class RelatedMeActivity : BaseNormalActivity() {
    private var followPosition: Int? = 0

    /**
     * Assigned in initData, so every other member here depends on initData having run first.
     */
    private lateinit var adapter: FeedMessageAdapter

    /**
     * Only logs the leaving event; it is called from both the title bar back intercept and
     * onBackPressed.
     */
    private fun back() {
        Analytics.trackEvent("message_34")
    }

    /**
     * Updates every row whose author id matches, because one author can appear in many
     * notifications; a userId of 0 or an empty list changes nothing, and any exception is printed
     * rather than thrown.
     */
    private fun updateAdapterAttentionStatus(userId: Int, isFollow: Int) {
        try {
            val data = adapter.data
            if (userId == 0 || ListUtils.isNullOrEmpty(data)) return
            for (datum in data) {
                datum.author?.let {
                    if (it.id == userId) {
                        it.isfollow = isFollow
                    }
                }
            }
            // The whole range is redrawn, since the matching rows can be anywhere in the list.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_related_me

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("message_33")
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@RelatedMeActivity)
        }
        adapter = FeedMessageAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@RelatedMeActivity.adapter
        }
        findViewById<TitleBarLayout>(R.id.title_bar_layout).apply {
            setListener(object : TitleBarLayout.TitleBarListener {
                override fun onBackIntercepted(): Boolean {
                    back()
                    return false
                }

                override fun onRightClick() {
                }
            })
        }


        val b = ViewModelUtils.createViewModel(this, FeedViewModel::class.java)
        b.apply {

            data.observe(this@RelatedMeActivity) {
                // The empty view is hidden on each delivery and shown again below only if the
                // adapter ends up with no rows.
                findViewById<EmptyListLayout>(R.id.empty_list_layout).visibility = View.GONE
                if (!it.isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
                    adapter.replaceData(it.data)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
                    adapter.appendData(it.data)
                }
                // When a page reports no data, load-more is turned off, so paging stops until the
                // next refresh delivers a non-load-more result.
                if (it.isHasData()) {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
                    if (!adapter.hasData()) {
                        findViewById<EmptyListLayout>(R.id.empty_list_layout).visibility = View.VISIBLE
                    }
                }
            }
            state.observe(this@RelatedMeActivity) {
                // A state change shows its message as a toast, and with no rows loaded the empty
                // view covers the list.
                findViewById<LayoutToast>(R.id.layout_toast).show(it.message)
                if (!adapter.hasData()) {
                    findViewById<EmptyListLayout>(R.id.empty_list_layout).visibility = View.VISIBLE
                }
            }
        }
        adapter.setOnFeedItemClickListener(object : FeedMessageAdapter.OnFeedItemClickListener {
            override fun onFollowClick(data: FeedMessageBean.DataBean?, position: Int) {

                val author = data?.author
                // An isfollow value of 1 means unfollow; any other value, or a missing author,
                // sends a follow request, which for a null author carries id 0.
                if (author != null && author.isfollow == 1) {
                    b.unfollow(author.id)
                } else {
                    Analytics.trackEvent("message_40")
                    b.follow(author?.id ?: 0)
                }
                followPosition = position
            }

            override fun onItemClick(data: FeedMessageBean.DataBean?, position: Int) {
                data ?: return
                // For type 5, the content string is parsed as a user id and opens that user's
                // profile.
                if (data.notify_type == 5) {
                    OtherPersonalActivity.startWithInvite(this@RelatedMeActivity, NumberUtils.parseInt(data.content), false)

                    return
                }

                val userId = UserManager.getInstance().getUserId()
                // Type 6 opens a chat about a script record instead of a post, using a
                // PrivateChatBean filled from data.info.
                if (data.notify_type == 6) {
                    val bean = PrivateChatBean()
                    bean.nt = 0
                    bean.isCanSend = true
                    bean.type = 4
                    val recordInfo = data.info
                    Analytics.trackEventWithParams("message_48"
                            , JsonUtils.createJsonWith("type", if (recordInfo?.status == 6) 1 else 2))
                    // Chooses the other party: with user_id 7, target_id 9 and a current user of
                    // 7, the chat opens with 9; with a current user of 9 it opens with 7. The
                    // elvis applies only to the else branch.
                    bean.userid = if (recordInfo?.user_id == userId) recordInfo.target_id else recordInfo?.user_id ?: 0
                    bean.isRecordSuccess = recordInfo?.status == 6
                    bean.isQueryRecord = true
                    val dramaBean = ListUtils.getOrNull(recordInfo?.script_info, 0)
                    bean.sex = UserManager.getInstance().getGenderCode()
                    if (dramaBean != null) {
                        // judge is read at click time, so a session marked by the dispatcher
                        // listener below opens as scored.
                        bean.isScore = recordInfo?.judge == 1
                        bean.username = dramaBean.title
                        bean.user_img = recordInfo?.portrait
                        val officialDramaInfoBean = OfficialDramaInfoBean()
                        // Male current users get content1 and task1, and all others get content2
                        // and task2.
                        val isPrimaryRole = UserManager.getInstance().isCurrentUserMale()
                        officialDramaInfoBean.content = if (isPrimaryRole) dramaBean.content1 else dramaBean.content2
                        officialDramaInfoBean.task = if (isPrimaryRole) dramaBean.task1 else dramaBean.task2
                        officialDramaInfoBean.title = dramaBean.title
                        bean.officialDramaInfoBean = officialDramaInfoBean
                    }
                    bean.chatid = recordInfo?.session_id ?: 0
                    ChatActivity.startChat(this@RelatedMeActivity, bean)
                    return
                }

                when {
                    data.notify_type == 1 -> {
                        Analytics.trackEvent("message_38")
                    }
                    data.notify_type == 2 -> {
                        Analytics.trackEvent("message_37")

                    }
                    data.notify_type == 3 -> {
                        Analytics.trackEvent("message_39")

                    }
                    data.notify_type == 4 -> {
                        Analytics.trackEvent("message_38")

                    }
                }

                DynamicDetailsActivity.start(this@RelatedMeActivity, NumberUtils.parseInt(data.content))
            }
        })
        // With change animations off, the full-range notifies after follow updates rebind rows in
        // place without a cross-fade.
        val itemAnimator = findViewById<RecyclerView>(R.id.recycler_view).itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).apply {
            setOnRefreshListener {
                Analytics.trackEvent("message_36")
                // Refresh calls reset before loadFeed(true), while load-more calls loadFeed(false)
                // alone; both log the same event.
                b.reset()
                b.loadFeed(true)
            }
            setOnLoadMoreListener {
                Analytics.trackEvent("message_36")
                b.loadFeed(false)
            }
        }
        // Starts the first load by triggering the refresh listener above.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
        // Marks the matching session as judged once a score is submitted
        EventDispatcher.getInstance().addBoundTo(this, object : EventDispatcher.EventListener() {
            // Only the first row with that session_id is changed, and the adapter is not notified,
            // so nothing is redrawn right away.
            override fun onEvent(sessionId: Int) {
                super.onEvent(sessionId)
                for (bean in adapter.data) {
                    val info = bean.info
                    if (info != null && info.session_id == sessionId) {
                        info.judge = 1
                        break
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // The base back handling runs before the leave event is logged.
        super.onBackPressed()
        back()
    }

    /**
     * Adds this screen's leave event after the base class logging.
     */
    override fun logLeftActivity() {
        super.logLeftActivity()
        Analytics.trackEvent("message_35")
    }

    /**
     * The event's position field is compared with author ids, and every matching author takes the
     * new isFollow value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(follow: ClassicCaseFollow) {
        val position = follow.position
        val data = adapter.data
        if (ListUtils.isNullOrEmpty(data)) return
        for (bean in data) {
            bean.author?.let {
                // Each ClassicCaseFollow also reaches onEventMainThread, which applies the same
                // update with an extra guard against id 0.
                if (it.id == position) {
                    it.isfollow = follow.isFollow
                }
            }
        }
        adapter.notifyItemRangeChanged(0, data.size)
    }


    companion object {
        /**
         * A null context returns without starting anything.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, RelatedMeActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Passes the event's position as the user id to updateAdapterAttentionStatus, which skips 0
     * and catches any exception.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(followBean: ClassicCaseFollow) {
        updateAdapterAttentionStatus(followBean.position, followBean.isFollow)
    }
}
