/*
 * Shows a two-column grid of waiting rooms and routes each tap according to the item's status.
 * ScriptWaitManager supplies the list: its listener fills the adapter, and both the first load and
 * pull-to-refresh call refresh(). OfficialDramaManager handles rooms that need a script request.
 * Its listener closes the loading indicator on error, cancel, failed match or a ready session, and
 * onEnterNeeded offers to rejoin a pending room using the session and script ids the manager
 * holds. Analytics events are sent on entry, back, leaving, refresh, create and item taps.
 */
package com.solvovex.lonely.ui.activity.wait

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.CommonDramaTipsBean
import com.solvovex.lonely.bean.ScriptWaitBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.drama.DramaMatchingManager
import com.solvovex.lonely.drama.OfficialDramaManager
import com.solvovex.lonely.data.chat.LianMaiRequestManager
import com.solvovex.lonely.data.script.ScriptWaitManager
import com.solvovex.lonely.ui.activity.chat.ChatActivity
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity
import com.solvovex.lonely.ui.adapter.home.WaitListAdapter
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout
import com.solvovex.lonely.ui.views.TitleBarLayout
import com.solvovex.lonely.util.JsonUtils
import com.solvovex.lonely.util.ScreenUtils

import kotlinx.android.synthetic.main.activity_wait_list.*

import org.json.JSONObject

/**
 * 开房列表
 */
class WaitListActivity : BaseNormalActivity() {


    companion object {
        /**
         * A null context is ignored, so callers can pass a context that may be gone without
         * checking it first.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, WaitListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("official_46")
        // Load-more is turned off because each refresh replaces the whole list and there is no
        // paging.
        smart_refresh_layout.setEnableLoadMore(false)
        title_bar_layout.setListener(object : TitleBarLayout.TitleBarListener {
            // Handling back here only records the back event through back().
            override fun onBackIntercepted(): Boolean {
                back()
                return false
            }

            override fun onRightClick() {
            }
        })
        recycler_view.apply {
            layoutManager = GridLayoutManager(this@WaitListActivity, 2)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With a span count of 2, odd adapter positions fall in the right column and
                    // get a 5dp left gap from the left column. For example, position 3 gets the
                    // gap and position 2 gets 0.
                    if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = ScreenUtils.dp2px(this@WaitListActivity, 5f)
                    } else {
                        outRect.left = 0
                    }
                }
            })
        }
        val homeWaitAdapter = WaitListAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = this.getItem(position) ?: return@setOnItemClickListener
                // Maps the item status to the analytics "type" value: status 2 gives 3, status 0
                // gives 1, and any other status (for example 1) gives 2.
                val m: Int = when {
                    item.status == 2 -> {
                        3
                    }
                    item.status == 0 -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
                val param = JSONObject()
                JsonUtils.putValue(param, "type", m)
                Analytics.trackEventWithParams("official_49", param)

                // For status 2 the checks run in order: a chat jump if the item allows it, then a
                // toast if a match is in progress, then a toast if a connection is active, and
                // otherwise an encouragement toast. No path opens the room itself.
                if (item.status == 2) {
                    if (item.canJumpChat()) {
                        ChatActivity.startChatWithSendFlag(this@WaitListActivity, item.jumpBean)
                        return@setOnItemClickListener
                    }
                    if (DramaMatchingManager.getInstance().isMatching()) {
                        layout_toast.show("马上就匹配成功啦，再等一下下吧～")
                        return@setOnItemClickListener
                    }
                    if (LianMaiRequestManager.getInstance().isConnecting()) {
                        layout_toast.show("正在演绎中，不要三心二意哦～")
                        return@setOnItemClickListener
                    }
                    layout_toast.show("与其苦苦等待，不如自己来一局")
                    return@setOnItemClickListener
                }
                // Status 0 opens the matching screen instead of joining this room.
                if (item.status == 0) {
                    DramaMatchingActivity.start(this@WaitListActivity)
                    return@setOnItemClickListener
                }

                // Every other status stores the item as the pending entry before requesting its
                // script. The outcome comes back through the OfficialDramaManager listener
                // registered below.
                OfficialDramaManager.getInstance().prepareWaitEntry(item)
                OfficialDramaManager.getInstance().requestScript(item.room_id, item.script_id)

            }

        }
        recycler_view.adapter = homeWaitAdapter
        // The listener is attached before the refresh() call below, so a result delivered during
        // that call still reaches this adapter.
        ScriptWaitManager.getInstance().addListener(this, object : ScriptWaitManager.ScriptWaitListener() {
            override fun onError() {
                super.onError()
                // On error the spinner is stopped and the list keeps its previous contents.
                smart_refresh_layout.finishRefresh()
            }

            override fun onListChanged(state: Int, dataBeanList: List<ScriptWaitBean.DataBean>) {
                super.onListChanged(state, dataBeanList)
                // Only state 2 stops the refresh spinner and replaces the adapter data. Any other
                // state is ignored, so the spinner keeps running until state 2 or an error
                // arrives.
                when (state) {
                    2 -> {
                        smart_refresh_layout.finishRefresh()
                        homeWaitAdapter.replaceData(dataBeanList)
                    }
                }

            }
        })
        ScriptWaitManager.getInstance().refresh()

        // Pull-to-refresh repeats the same refresh() call as the initial load.
        smart_refresh_layout.setOnRefreshListener {
            Analytics.trackEvent("official_50")
            ScriptWaitManager.getInstance().refresh()
        }

        tv_create.setOnClickListener {
            Analytics.trackEvent("official_52")
            DramaMatchActivity.start(this)
        }
        OfficialDramaManager.getInstance().addListener(this, object : OfficialDramaManager.DramaListener() {
            override fun onError(err: String?) {
                super.onError(err)
                // dismissLoading() runs in every listener callback except onEnterNeeded. It closes
                // the indicator opened by the dialog's right button.
                dismissLoading()
                layout_toast.show(err)
            }

            override fun onSessionReady(sessionId: String?) {
                super.onSessionReady(sessionId)
                dismissLoading()
            }

            override fun onCancel() {
                super.onCancel()
                dismissLoading()
            }

            override fun onMatchFailed(code: Int, msg: String?) {
                super.onMatchFailed(code, msg)
                dismissLoading()
                layout_toast.show(msg)
            }

            override fun onEnterNeeded() {
                super.onEnterNeeded()
                // The dialog's left button and close both just dismiss it. The right button shows
                // loading and re-requests matching with the manager's current session and script
                // ids.
                val bean = CommonDramaTipsBean.build(
                    "提示",
                    "小缘缘检测到您有正在等待的房间哦～",
                    "我再等等",
                    "我要加入"
                )
                bean.setLeftPadding(37)
                common_drama_tips_layout.setListener(object : CommonDramaTipsLayout.ActionListener {
                    override fun onClose() {
                        common_drama_tips_layout.dismiss()
                    }

                    override fun onWarning(msg: String) {
                    }

                    override fun onLeftClick() {
                        common_drama_tips_layout.dismiss()
                    }

                    override fun onRightClick() {
                        showLoading()
                        // The request runs before the dialog is dismissed. Its result arrives
                        // through the callbacks above, which then close the loading indicator.
                        OfficialDramaManager.getInstance().requestMatchingScript(
                            OfficialDramaManager.getInstance().getSessionId(),
                            OfficialDramaManager.getInstance().getScriptId(),
                            true
                        )
                        common_drama_tips_layout.dismiss()
                    }

                    override fun onDismiss() {

                    }
                })
                common_drama_tips_layout.show(bean)
            }
        })
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_wait_list
    }

    override fun onBackPressed() {
        // The back event is recorded after super.onBackPressed(), so it is logged even though the
        // activity has already begun finishing.
        super.onBackPressed()
        back()
    }

    override fun logLeftActivity() {
        super.logLeftActivity()
        Analytics.trackEvent("official_48")
    }

    /**
     * Only records the back event; it does not close the screen itself.
     */
    private fun back() {
        Analytics.trackEvent("official_47")
    }
}
