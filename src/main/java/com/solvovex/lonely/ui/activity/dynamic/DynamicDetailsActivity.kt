/*
 * Shows one dynamic post as a header above a paged list of its comments, and lets the user reply,
 * like, follow, report, share or delete. The data comes either as a serialized bean in the intent
 * or is fetched by id through ThreadActionViewModel, whose LiveData streams drive the UI changes.
 * init() must run once a bean is known: it inflates the header binding, registers the remaining
 * observers and sets the thread id before the first page load. mDataBean is the shared state;
 * observers patch its like, follow and reply counters in place, re-render header parts from it,
 * and post DynamicCommentBean or PraiseBean on EventBus. The comment list shows a placeholder
 * footer whenever it holds no comments.
 */
package com.solvovex.lonely.ui.activity.dynamic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ClassicCaseBean
import com.solvovex.lonely.bean.ClassicCaseFollow
import com.solvovex.lonely.bean.DramaChatBean
import com.solvovex.lonely.bean.DynamicCommentBean
import com.solvovex.lonely.bean.PraiseBean
import com.solvovex.lonely.bean.ThemeDetailReplyBean
import com.solvovex.lonely.bean.UserInfo
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.data.UserManager
import com.solvovex.lonely.reply.ThreadActionViewModel
import com.solvovex.lonely.core.mine.OtherPersonalActivity
import com.solvovex.lonely.databinding.LayoutHeaderDynamicDetailsBinding
import com.solvovex.lonely.ui.activity.ToReportActivity
import com.solvovex.lonely.ui.activity.image.LargeImageActivity
import com.solvovex.lonely.ui.adapter.ChatPicAdapter
import com.solvovex.lonely.dialog.BottomDialog
import com.solvovex.lonely.dialog.DialogFactory
import com.solvovex.lonely.ui.dialog.dynamic.CommentDialog
import com.solvovex.lonely.ui.views.EmptyListLayout
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher
import com.solvovex.lonely.ui.views.LayoutToast
import com.solvovex.lonely.ui.views.MoreOperationLayout
import com.solvovex.lonely.ui.views.TitleBarLayout
import com.solvovex.lonely.ui.views.dynamic.DynamicBottomEditLayout
import com.solvovex.lonely.ui.views.recycleview.EditPageRecyclerView
import com.solvovex.lonely.util.AppLog
import com.solvovex.lonely.util.ScreenUtils
import com.solvovex.lonely.util.ImageLoader
import com.solvovex.lonely.util.KeyboardUtils2
import com.solvovex.lonely.util.ListUtils
import com.solvovex.lonely.util.NumberUtils
import com.solvovex.lonely.util.ViewModelUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity whose layout holds a refresh wrapper around the comment RecyclerView, an empty-state
 * layout, a bottom edit bar, a title bar and an overlay menu, all looked up and toggled by id.
 */
class DynamicDetailsActivity : BaseNormalActivity() {

    /**
     * Current dynamic; null until it comes from the intent or from classicLiveData. Header
     * rendering, counters and most actions read it, and observers change it in place.
     */
    private var mDataBean: ClassicCaseBean.DataBeanX.DataBean? = null
    private var mInitLoaded = false
    /**
     * Id of the dynamic, taken from the bean or from EXTRA_DYNAMIC_INFO_ID and used for the first
     * loadClassicCase call.
     */
    private var mThemeId: Int = 0
    /**
     * View model behind the requests and LiveData streams of this screen.
     */
    private lateinit var viewModule: ThreadActionViewModel
    private lateinit var adapter: DynamicDetailsAdapter
    /**
     * Reply dialog opened by clickItem; kept so an earlier one can be dismissed and keyboard
     * changes forwarded to it.
     */
    private var commentDialog: CommentDialog? = null
    private var keyboardStatusDetector: SoftKeyboardWatcher? = null
    /**
     * Created in init(). Because it is lateinit, updateHeaderView and the observers that pass it
     * must not run before init(); the headerLayoutCount check in initData keeps that order.
     */
    private lateinit var layoutHeaderDynamicDetailsBinding: LayoutHeaderDynamicDetailsBinding

    override fun getContentViewId(): Int {
        return R.layout.activity_dynamic_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("dynamic_16")
        // Both grid managers are built once here and handed to the header image grid by
        // updateHeaderView; both refuse horizontal scrolling.
        twoLayoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        threeLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // Gives the content frame focus at start so focus does not land on the bottom edit text on
        // entry.
        findViewById<FrameLayout>(R.id.fl_content).let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
        // Optional serialized bean. start and startWithData put only EXTRA_DYNAMIC_INFO_ID, so
        // when launched through them this is null and the id branch below loads the data.
        mDataBean = intent.getSerializableExtra(EXTRA_DYNAMIC_INFO) as ClassicCaseBean.DataBeanX.DataBean?
        adapter = DynamicDetailsAdapter(null, this)
        viewModule = ViewModelUtils.createViewModel(this, ThreadActionViewModel::class.java)

        //初始化error page列表页显示
        viewModule.state?.observe(this) {
            // Each state emission first ends any running refresh or load-more animation.
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                view.finishLoadMore()
                view.finishRefresh()
            }
            // Code 130001 swaps the list and the edit bar for the full-screen EmptyListLayout; any
            // other code keeps the list, shows the message as a toast and adds the no-comment
            // footer if needed.
            if (it.code == 130001) {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                    view.visibility = View.GONE
                }
                findViewById<EmptyListLayout>(R.id.empty_list_layout).let { view ->
                    view.visibility = View.VISIBLE
                }
                findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).let { view ->
                    view.visibility = View.GONE
                }
            } else {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                    view.visibility = View.VISIBLE
                }
                findViewById<EmptyListLayout>(R.id.empty_list_layout).let { view ->
                    view.visibility = View.GONE
                }
                findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).let { view ->
                    view.visibility = View.VISIBLE
                }
                findViewById<LayoutToast>(R.id.layout_toast).show(it.message)

                // Adds the placeholder only when the list holds no comments.
                showEmptyView(adapter)
            }
        }
        // Emits when the dynamic is loaded by id, and again after each pull-to-refresh.
        viewModule.classicLiveData?.observe(this) {
            mDataBean = it
            // No header yet means init() has not run (id-only start), so it runs now; later
            // emissions only re-render the existing header from the new bean.
            if (adapter.headerLayoutCount == 0) {
                init()
            } else {
                updateHeaderView(layoutHeaderDynamicDetailsBinding)
            }
        }
        // Any emission from deleteDramaLiveData, which follows the delete chosen in the menu,
        // closes the screen.
        viewModule.deleteDramaLiveData?.observe(this) {
            finish()
        }
        // With a bean from the intent the screen is built at once; otherwise only the id is read
        // and init() waits for classicLiveData.
        mDataBean?.let {
            mThemeId = it.id
            init()
        } ?: also {
            // Defaults to 0 when the extra is missing, and the load is still sent with 0.
            mThemeId = intent.getIntExtra(EXTRA_DYNAMIC_INFO_ID, 0)
            mInitLoaded = true
            viewModule.loadClassicCase(mThemeId)
        }
    }

    /**
     * Wires adapter, header, title-bar menu, view-model observers, refresh callbacks, bottom edit
     * bar and keyboard watcher for the current mDataBean. Runs once per activity, since the
     * classicLiveData observer sends later loads to updateHeaderView instead.
     */
    private fun init() {
        // Author id handed to the adapter; 0 when the bean is missing.
        adapter.setCurrentUserId(mDataBean?.author_userid ?: 0)
        adapter.setOnCommentActionListener(object : DynamicDetailsAdapter.OnCommentActionListener {
            override fun onHeadClick(item: ThemeDetailReplyBean.DataBean?, position: Int) {
                OtherPersonalActivity.startWithInvite(
                    this@DynamicDetailsActivity, item?.author_userid ?: 0, false
                )
            }

            override fun onItemClick(item: ThemeDetailReplyBean.DataBean?, position: Int) {
                clickItem(position)
            }

            override fun onLikeClick(item: ThemeDetailReplyBean.DataBean?, position: Int) {
                // A null item counts as not liked and sends a like for id 0; the position goes
                // along so likeLiveData can find the row to patch.
                val isLike = item?.let { it.getIslike() == 1 } ?: false
                viewModule.like(item?.id ?: 0, position, !isLike)
            }
        })
        // Deleting from a comment row goes through the view model; postDelLiveData then removes
        // the row by position.
        adapter.setDeleteListener { item, position ->
            viewModule.deletePost(item.id, position)
        }

        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.adapter = adapter
        }

        // Inflated without a parent because the adapter attaches it as the header above the
        // comments.
        layoutHeaderDynamicDetailsBinding = LayoutHeaderDynamicDetailsBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
        // Filled before it is attached so it first appears already populated.
        updateHeaderView(layoutHeaderDynamicDetailsBinding)
        adapter.addHeaderView(layoutHeaderDynamicDetailsBinding.root)
        // The bottom bar starts from the bean's like flag, where 1 means liked.
        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).let {
            it.setLiked(mDataBean?.getIs_like() == 1)
            it.setType(1)
        }


        (findViewById<EditPageRecyclerView>(R.id.recycler_view).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // The title bar's right button opens the overflow menu built for each click.
        findViewById<TitleBarLayout>(R.id.title_bar_layout).setListener(object :
            TitleBarLayout.TitleBarListener {
            // Only logs the back event and returns false.
            override fun onBackIntercepted(): Boolean {
                back()
                return false
            }

            override fun onRightClick() {
                // Own dynamic when the logged-in user id equals the author id; a missing bean
                // counts as someone else's.
                val isSelf = if (mDataBean != null) {
                    UserManager.getInstance().userId == mDataBean?.author_userid
                } else {
                    false
                }
                findViewById<View>(R.id.view_operation).let {
                    it.visibility = View.VISIBLE
                }
                findViewById<MoreOperationLayout>(R.id.more_operation_layout).let {
                    it.visibility = View.VISIBLE
                }
                // Entries by type: 5 always; for another user's dynamic 1, plus 3 only when
                // already following the author; for one's own dynamic 4. The when below maps the
                // same numbers to actions.
                val list = ArrayList<DramaChatBean>()
                val shareDrama = DramaChatBean.buildDramaChatBean("分享", 5)
                list.add(shareDrama)
                if (!isSelf) {
                    val report = DramaChatBean.buildDramaChatBean("举报", 1)
                    list.add(report)
                    if (mDataBean?.author?.isfollow == 1) {
                        val unfollow = DramaChatBean.buildDramaChatBean("取消关注", 3)
                        list.add(unfollow)
                    }
                } else {
                    val deleteDrama = DramaChatBean.buildDramaChatBean("删除", 4)
                    list.add(deleteDrama)
                }
                findViewById<MoreOperationLayout>(R.id.more_operation_layout).setClickListener { bean ->
                    when (bean.type) {
                        1 -> {
                            ToReportActivity.startReportPageWithType(
                                this@DynamicDetailsActivity,
                                4,
                                mDataBean?.author_userid ?: 0
                            )
                        }

                        // Flips the local follow flag first, then calls unfollow or follow to
                        // match; followLiveData later sets the flag from its isFollow.
                        3 -> {
                            if (mDataBean?.author?.isfollow == 1) {
                                mDataBean?.author?.isfollow = 0
                                viewModule.unfollow(mDataBean?.author_userid ?: 0)
                            } else {
                                mDataBean?.author?.isfollow = 1
                                viewModule.follow(mDataBean?.author_userid ?: 0)
                            }
                        }

                        4 -> {
                            // Skips creating a second dialog while one is already on screen.
                            if (bottomPopoverPromptDialog != null && bottomPopoverPromptDialog?.isShowing == true) {
                            } else {
                                // The dialog is built with its listener first: onDelete sends
                                // deleteDrama, whose LiveData closes the activity, while close and
                                // consider only dismiss it.
                                bottomPopoverPromptDialog =
                                    DialogFactory.createBottomDialog(this@DynamicDetailsActivity).setListener(object : BottomDialog.BottomDialogListener {
                                        override fun onDelete() {
                                            viewModule.deleteDrama(mDataBean?.id ?: 0)
                                        }

                                        override fun onClose() {
                                            bottomPopoverPromptDialog?.dismiss()
                                        }

                                        override fun onConsider() {
                                            bottomPopoverPromptDialog?.dismiss()
                                        }
                                    }).layoutWindow()
                                bottomPopoverPromptDialog?.show()
                                // Texts are set after show(); the ?. chain skips them if the
                                // reference is null.
                                bottomPopoverPromptDialog?.setTitle("确定删除本条动态吗？")
                                    ?.setPromptText("删除后动态将永久删除哦～")
                                    ?.setDeleteText("删除")
                                    ?.setConsiderText("我再想想")
                            }
                        }

                        5 -> {
                            // Type 5 reuses the bottom edit layout's action dialog.
                            findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).showActionDialog(false)
                        }
                    }
                }
                findViewById<View>(R.id.view_operation).let {
                    it.visibility = View.VISIBLE
                }
                // Anchors the menu to the title bar's right view with this click's list; the click
                // listener above is replaced on each open.
                findViewById<MoreOperationLayout>(R.id.more_operation_layout).show(
                    findViewById<TitleBarLayout>(R.id.title_bar_layout).getRightView(), list
                )
            }
        })
        // Tapping the dim overlay hides both the overlay and the menu.
        findViewById<View>(R.id.view_operation).let {
            it.setOnClickListener {
                findViewById<View>(R.id.view_operation).let {
                    it.visibility = View.GONE
                }
                findViewById<MoreOperationLayout>(R.id.more_operation_layout).let {
                    it.visibility = View.GONE
                }
            }
        }

        // Set before the first loadMore(false) further down, so the first page request uses this
        // dynamic's id.
        viewModule.setThreadId(mDataBean?.id ?: 0)

        // Each page result first drops the footer placeholder, then appends for load-more or
        // replaces for refresh; showEmptyView adds the placeholder back if the list is still
        // empty.
        viewModule.data?.observe(this) {
            adapter.removeAllFooterView()
            if (it.isLoadMore) {
                adapter.addData(it.data)
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                    view.finishLoadMore()
                }
            } else {
                adapter.replaceData(it.data)
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                    view.finishRefresh()

                }
            }
            // pull == 1 means more pages exist; otherwise the adapter marks its last item and
            // SmartRefreshLayout stops offering load-more.
            val more = it.pull == 1
            if (!more) {
                adapter.setLastItemNoMore()
            }
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setNoMoreData(!more)
            // A positive total replaces the stored reply count, while zero keeps the old one; the
            // header count is then parsed from reply_num through NumberUtils.parseInt.
            if (it.total > 0) {
                mDataBean?.setReplyNumInt(it.total)
            }
            val replyCount = NumberUtils.parseInt(mDataBean?.reply_num)
            updateCommentUi(replyCount, layoutHeaderDynamicDetailsBinding)
            showEmptyView(adapter)
        }

        // A new reply is inserted at index 0 after the placeholder footer is removed, and the
        // local reply count rises by one; for example 7 becomes 8, shown as 评论(8) and posted as
        // DynamicCommentBean(8, id) for EventBus subscribers.
        viewModule.publishLiveData?.observe(this) {
            if (adapter.footerLayoutCount > 0) {
                adapter.removeAllFooterView()
            }
            val dataBean = it.getDataBean()
            adapter.addData(0, dataBean)
            //处理评论+1和通知
            mDataBean?.let {
                it.setReplyNumInt(it.replyNumInt + 1)
            }
            val replyCount = mDataBean?.replyNumInt ?: 0
            updateCommentUi(replyCount, layoutHeaderDynamicDetailsBinding)
            EventBus.getDefault()
                .post(DynamicCommentBean(mDataBean?.replyNumInt ?: 0, mDataBean?.id ?: 0))

        }

        viewModule.likeLiveData?.observe(this) {
            // post_id 0 is handled as a like on the dynamic itself; any other value patches the
            // comment at it.position.
            if (it.post_id == 0) {
                findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).let { view ->
                    view.setLiked(it.isLike)
                }
                // The flag and the count move together, for example liking at 4 gives 5 and
                // unliking at 5 gives 4, then PraiseBean carries the new state to EventBus
                // subscribers.
                mDataBean?.setIs_like(if (it.isLike) 1 else 0)
                mDataBean?.let { bean ->
                    bean.setLikeInt(bean.likeInt + if (it.isLike) 1 else -1)
                }
                EventBus.getDefault()
                    .post(PraiseBean(it.isLike, mDataBean?.id ?: 0))
                //头像更新
                val userIds: MutableList<UserInfo> = mDataBean?.like_users ?: ArrayList()
                // The avatar strip is patched locally instead of reloaded: a like puts an entry
                // with the current user's id and head url at the front.
                val id = UserManager.getInstance().userId
                val url = UserManager.getInstance().headUrl
                if (it.isLike) {
                    val userInfo = UserInfo()
                    userInfo.setId(id)
                    userInfo.setPortrait_thumb(url)
                    userIds.add(0, userInfo)
                } else if (userIds.isNotEmpty()) {
                    // 移除前几位中当前用户的点赞头像
                    val max = minOf(userIds.size, 6)
                    // On unlike, drops the first entry with the current user's id found at indexes
                    // 0 to max; getOrNull turns indexes past the end into skips. For example ids
                    // [8, 3, 5] with current user 3 leave [8, 5].
                    for (index in 0..max) {
                        val userInfo = ListUtils.getOrNull(userIds, index) ?: continue
                        if (userInfo.id != id) continue
                        userIds.remove(userInfo)
                        break
                    }
                }
                // Writing the list back matters when like_users was null and a new list was
                // created above.
                mDataBean?.setLike_users(userIds)
                updateLikeNum(layoutHeaderDynamicDetailsBinding)
            } else if (it.position >= 0 && it.position < adapter.dataSize) {
                val dataBean = adapter.getItem(it.position)
                dataBean?.let { item ->
                    item.setIslike(if (it.isLike) 1 else 0)
                    // likecn is a string: it is parsed, moved by one and stored back, so "9" after
                    // a like becomes "10".
                    item.setLikecn((NumberUtils.parseInt(item.likecn) + if (it.isLike) 1 else -1).toString())
                    adapter.refreshItem(it.position)
                }
            }
        }

        // contentText, whose click calls follow, is hidden while following and shown again after
        // an unfollow.
        viewModule.followLiveData?.observe(this) {
            mDataBean?.author?.isfollow = if (it.isFollow) 1 else 0
            layoutHeaderDynamicDetailsBinding.contentText.visibility =
                if (it.isFollow) View.INVISIBLE else View.VISIBLE
        }
        viewModule.postDelLiveData?.observe(this) {
            // removeItem returns how many entries it dropped, and that whole count comes off the
            // reply total; removing 3 entries takes 10 to 7 before the header and EventBus are
            // updated.
            val removeCount = adapter.removeItem(it.position)
            if (!adapter.hasComments()) {
                showEmptyView(adapter)
            }
            //处理评论删除和通知
            mDataBean?.let {
                it.setReplyNumInt(it.replyNumInt - removeCount)
            }
            val replyCount = mDataBean?.replyNumInt ?: 0
            updateCommentUi(replyCount, layoutHeaderDynamicDetailsBinding)
            EventBus.getDefault()
                .post(DynamicCommentBean(mDataBean?.replyNumInt ?: 0, mDataBean?.id ?: 0))
        }

        findViewById<EditPageRecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
        }

        // Pull-to-refresh clears the no-more flag, reloads the first comment page and reloads the
        // dynamic, whose classicLiveData emission re-renders the existing header.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let {
            it.setOnRefreshListener {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let { view ->
                    view.setNoMoreData(false)
                    viewModule.loadMore(false)
                    viewModule.loadClassicCase(mDataBean?.id ?: 0)
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).let {
            // Requests the next page, which arrives through the data observer and is appended
            // there.
            it.setOnLoadMoreListener {
                viewModule.loadMore(true)
            }
        }

        findViewById<EditPageRecyclerView>(R.id.recycler_view).let {
            // The recycler's listener hides the keyboard and clears the edit focus 50 ms later,
            // after the current event is handled.
            it.setListener {
                findViewById<EditPageRecyclerView>(R.id.recycler_view).postDelayed({
                    KeyboardUtils2.hideSoftInput(
                        context,
                        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText
                    )
                    findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText?.clearFocus()
                }, 50)
            }
        }
        // First comment page; it follows setThreadId and the data observer registered above.
        viewModule.loadMore(false)
        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).let {
            // The bottom bar gets the dynamic id, or 0 when the bean is missing.
            it.setDynamicId(mDataBean?.id ?: 0)
        }
        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).setListener(object :
            DynamicBottomEditLayout.Listener {
            // Clears the input and hides the keyboard before publishing; the new reply appears
            // through publishLiveData.
            override fun onSend(replay: String?) {
                findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).clearInput()
                KeyboardUtils2.hideSoftInput(
                    context,
                    findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText
                )
                viewModule.publishReply(replay)
            }

            override fun onLikeClick(isLiked: Boolean) {
                Analytics.trackEvent("dynamic_19")
                // Asks for the opposite of the bar's current like state; likeLiveData then updates
                // the bar and the counts.
                viewModule.likeThread(!isLiked)
            }

            override fun getActivity(): Activity {
                return this@DynamicDetailsActivity
            }
        })

        // The watcher is bound to this activity; each keyboard visibility change switches the
        // bottom bar's editing mode and is forwarded to an open comment dialog.
        keyboardStatusDetector = SoftKeyboardWatcher()
        keyboardStatusDetector?.bindActivity(this)?.setListener {
            AppLog.debug(
                DynamicDetailsActivity::class.java.name,
                "setVisibilityListener softHeight=" + keyboardStatusDetector?.getSoftKeyboardHeight()
            )
            findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).setEditing(it)
            commentDialog?.onKeyboardStatusChanged(it)
        }

    }

    /**
     * Keyboard height from the watcher, or 0 before init() creates it.
     */
    fun getSoftKeyboardHeight(): Int {
        return keyboardStatusDetector?.getSoftKeyboardHeight() ?: 0
    }


    /**
     * Only logs the back event; called from both the title bar and onBackPressed.
     */
    private fun back() {
        Analytics.trackEvent("dynamic_17")
    }

    /**
     * Renders the header from mDataBean: avatar, name, gender or age, time, text, follow button,
     * attachments, like strip and comment count. It runs from init() and on each later
     * classicLiveData emission, so each run rebinds the click listeners and rebuilds the image
     * grid.
     */
    private fun updateHeaderView(layoutHeaderDynamicDetailsBinding: LayoutHeaderDynamicDetailsBinding) {
        val dataBean = mDataBean
        ImageLoader.loadHeadWithSize(
            layoutHeaderDynamicDetailsBinding.avatarTwo,
            dataBean?.portrait_thumb,
            ScreenUtils.dp2px(this, 54f)
        )
        layoutHeaderDynamicDetailsBinding.commentText.text = dataBean?.author_username
        val isMale = UserManager.getInstance().isMaleSex(dataBean?.author?.sex)
        val age = dataBean?.author?.age ?: 0
        // Age 0 shows only the gender character; any other age shows the number followed by 岁, so
        // 23 gives "23岁".
        layoutHeaderDynamicDetailsBinding.nameText.text = (if (age == 0) {
            if (isMale) '男' else '女'
        } else {
            "$age" + '岁'
        }).toString()

        // Sex chooses the text color, the row background and the badge icon together.
        layoutHeaderDynamicDetailsBinding.nameText.setTextColor(
            ContextCompat.getColor(
                this, if (isMale) R.color.C8 else R.color.C7
            )
        )
        layoutHeaderDynamicDetailsBinding.infoRow.setBackgroundResource(if (isMale) R.drawable.bg_c8_all_8_5_alpha_30 else R.drawable.bg_c7_all_8_5_alpha_30)
        layoutHeaderDynamicDetailsBinding.badgeImage.setImageResource(if (isMale) R.mipmap.icon_nan else R.mipmap.icon_nv)
        layoutHeaderDynamicDetailsBinding.shareText.text = dataBean?.created_at2
        layoutHeaderDynamicDetailsBinding.timeText.text = dataBean?.content
        // The follow button is hidden both when already following and on one's own dynamic.
        val contentVisibility =
            if (dataBean?.author?.isfollow == 1 || dataBean?.author_userid == UserManager.getInstance().userId) View.INVISIBLE else View.VISIBLE
        layoutHeaderDynamicDetailsBinding.contentText.visibility = contentVisibility


        // URL of the first attachment, kept for the single-image tap; empty when there is none.
        val oneAttach = ListUtils.getOrNull(dataBean?.attch, 0)?.url ?: ""
        var timeStr = ""
        var firstImgHeight = 0
        var firstImgWidth = 0

        // The count chooses the layout: 1 shows one sized image, 2 or 4 a two-column grid, and any
        // other count, 0 included, goes to the three-column branch; for 0 the bottom frame is
        // already hidden.
        val attachSize = dataBean?.attch?.size ?: 0
        //没有附件
        if (attachSize == 0) {
            layoutHeaderDynamicDetailsBinding.bottomFrame.visibility = View.GONE
        }

        when (attachSize) {
            //大图（1张）
            1 -> {
                layoutHeaderDynamicDetailsBinding.avatarOne.visibility = View.VISIBLE
                layoutHeaderDynamicDetailsBinding.tagList.visibility = View.GONE
                // Display size comes from the URL query: s chooses a mode, sw and sh give the
                // source size. A missing sw or sh, or any non-numeric value, throws and lands in
                // the catch, which falls back to wrap-content.
                try {
                    val uri: Uri = Uri.parse(dataBean?.attch?.get(0)?.url)
                    timeStr = uri.getQueryParameter("s") ?: ""
                    firstImgWidth = uri.getQueryParameter("sw")!!.toInt()
                    firstImgHeight = uri.getQueryParameter("sh")!!.toInt()

                    // Available width is screen width minus 66 dp; for example a 1080 px screen
                    // where 66 dp is 198 px gives 882.
                    val imgWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 66f)  //单张图片展示的长度

                    if (timeStr.isNotEmpty()) {
                        layoutHeaderDynamicDetailsBinding.statusText.visibility = View.VISIBLE
                        // s = 1 makes the box 882 tall and 882 × 9 / 16 = 496 wide in the 882
                        // example, a 9:16 portrait frame.
                        if (timeStr.toInt() == 1) {
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                imgWidth
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth * 9 / 16
                        } else if (timeStr.toInt() == 4) {
                            // s = 4 keeps full width and scales the height by sh / sw with a floor
                            // of 29 dp; sw 1000 and sh 20 give 882 × 20 / 1000 = 17 px, which is
                            // raised to 29 dp.
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth
                            // Multiplying before dividing keeps integer division from losing the
                            // ratio.
                            val imgHeight = imgWidth * firstImgHeight
                            if (imgHeight / firstImgWidth < ScreenUtils.dp2px(
                                    context, 29f
                                )
                            ) {
                                layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                    ScreenUtils.dp2px(context, 29f)
                            } else {
                                layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                    imgHeight / firstImgWidth
                            }
                        } else {
                            // Any other s value shows a square of the available width.
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                imgWidth
                        }

                    } else {
                        // Without s the box follows the image's own shape: wider images take full
                        // width, taller ones full height, equal sides a square; sw 1200 and sh 900
                        // give 882 × 661.
                        layoutHeaderDynamicDetailsBinding.statusText.visibility = View.GONE
                        if (firstImgWidth > firstImgHeight) {
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                imgWidth * firstImgHeight / firstImgWidth
                        } else if (firstImgWidth < firstImgHeight) {
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                imgWidth
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth * firstImgWidth / firstImgHeight
                        } else {
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width =
                                imgWidth
                            layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height =
                                imgWidth
                        }

                    }
                } catch (e: Exception) {
                    //定义控件宽高
                    layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                // Glide is asked for exactly the box size, with one placeholder for loading and
                // errors; the picture is loaded from url2, while the sizing and the tap use url.
                val options = RequestOptions().override(
                    layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.width, layoutHeaderDynamicDetailsBinding.avatarOne.layoutParams.height
                ).placeholder(R.mipmap.image_dynamic_default_placeholder).error(R.mipmap.image_dynamic_default_placeholder)
                Glide.with(layoutHeaderDynamicDetailsBinding.avatarOne).applyDefaultRequestOptions(options).load(dataBean?.attch?.get(0)?.url2).into(layoutHeaderDynamicDetailsBinding.avatarOne)
            }
            //图片 2 张或 4 张
            2, 4 -> {
                // picsAdapter is built only when null and set back to null at the end of this
                // branch, so each header render builds a new adapter from the current attachments.
                layoutHeaderDynamicDetailsBinding.statusText.visibility = View.GONE
                layoutHeaderDynamicDetailsBinding.tagList.visibility = View.VISIBLE
                layoutHeaderDynamicDetailsBinding.avatarOne.visibility = View.GONE
                if (picsAdapter == null) {
                    val picArrayList = ArrayList<String>()
                    val attach = dataBean?.attch ?: ArrayList()
                    val listOfUrls = attach.map { it.url }
                    picArrayList.addAll(listOfUrls)

                    // Cell size is half of the screen width minus 69 dp; 1080 px with 69 dp as 207
                    // px gives (1080 − 207) / 2 = 436.
                    picsAdapter = ChatPicAdapter(context, picArrayList).let { picsAdapter ->
                        val imageSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(
                            context, 69f
                        )) / 2
                        // The adapter gets 2 for two images and 4 for four, while the grid manager
                        // stays two columns wide.
                        picsAdapter.setColumnCount(if (attachSize == 2) 2 else 4)
                        picsAdapter.setImageSize(imageSize)
                        layoutHeaderDynamicDetailsBinding.tagList.layoutManager =
                            twoLayoutManager
                        // Nested scrolling is off so the grid inside the header does not scroll on
                        // its own within the comment list.
                        layoutHeaderDynamicDetailsBinding.tagList.isNestedScrollingEnabled = false
                        layoutHeaderDynamicDetailsBinding.tagList.setHasFixedSize(true)
                        layoutHeaderDynamicDetailsBinding.tagList.adapter = picsAdapter
                        picsAdapter
                    }
                }
                // The tap handler rebuilds the URL list from mDataBean when tapped and opens the
                // viewer at the tapped position.
                picsAdapter?.setOnItemClickListener { position, _ ->
                    val picArrayList = ArrayList<String>()
                    val attach = mDataBean?.attch ?: ArrayList()
                    val listOfUrls = attach.map { it.url }
                    picArrayList.addAll(listOfUrls)
                    LargeImageActivity.startAt(
                        context,
                        picArrayList,
                        position
                    )
                }
                picsAdapter = null
            }
            //其余数量按三列展示
            else -> {
                layoutHeaderDynamicDetailsBinding.statusText.visibility = View.GONE
                layoutHeaderDynamicDetailsBinding.tagList.visibility = View.VISIBLE
                layoutHeaderDynamicDetailsBinding.avatarOne.visibility = View.GONE
                if (picsAdapter == null) {
                    val picArrayList = ArrayList<String>()
                    val attach = dataBean?.attch ?: ArrayList()
                    val listOfUrls = attach.map { it.url }
                    picArrayList.addAll(listOfUrls)

                    // Three-column cells are the screen width minus 72 dp, divided by 3; 1080 px
                    // with 216 px of margin gives 288.
                    picsAdapter = ChatPicAdapter(context, picArrayList).let { picsAdapter ->
                        picsAdapter.setColumnCount(4)
                        val imageSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(
                            context, 72f
                        )) / 3
                        picsAdapter.setImageSize(imageSize)
                        layoutHeaderDynamicDetailsBinding.tagList.layoutManager =
                            threeLayoutManager
                        layoutHeaderDynamicDetailsBinding.tagList.isNestedScrollingEnabled = false
                        layoutHeaderDynamicDetailsBinding.tagList.setHasFixedSize(true)
                        layoutHeaderDynamicDetailsBinding.tagList.adapter = picsAdapter
                        picsAdapter
                    }
                }
                picsAdapter?.setOnItemClickListener { position, _ ->
                    val picArrayList = ArrayList<String>()
                    val attach = mDataBean?.attch ?: ArrayList()
                    val listOfUrls = attach.map { it.url }
                    picArrayList.addAll(listOfUrls)
                    LargeImageActivity.startAt(
                        context,
                        picArrayList,
                        position
                    )
                }
                picsAdapter = null
            }
        }

        // The like strip and comment count are refreshed from the bean on each render.
        updateLikeNum(layoutHeaderDynamicDetailsBinding)
        updateCommentUi(NumberUtils.parseInt(dataBean?.reply_num), layoutHeaderDynamicDetailsBinding)

        // contentText acts as the follow button; the result comes back through followLiveData.
        layoutHeaderDynamicDetailsBinding.contentText.setOnClickListener {
            viewModule.follow((mDataBean?.author_userid ?: 0))
        }

        layoutHeaderDynamicDetailsBinding.avatarTwo.setOnClickListener {
            OtherPersonalActivity.startWithInvite(this, mDataBean?.author_userid ?: 0, false)
        }
        // Tapping the single image opens the viewer with just the first attachment's url.
        layoutHeaderDynamicDetailsBinding.avatarOne.setOnClickListener {
            val list: ArrayList<String> = ArrayList()
            list.add(oneAttach)
            LargeImageActivity.startAt(this, list, 0)
        }
    }


    /**
     * Both branches give 评论(N): 0 gives 评论(0) and 15 gives 评论(15).
     */
    private fun updateCommentUi(comment: Int, layoutHeaderDynamicDetailsBinding: LayoutHeaderDynamicDetailsBinding) {
        var lookMore = if (comment  == 0) {
           "评论(0)"
        }  else {
            "评论($comment)"
        }
        layoutHeaderDynamicDetailsBinding.countText.text = lookMore


    }

    /**
     * Hides the avatar strip and like text when likeInt is 0 or like_users is null or empty;
     * otherwise shows the avatars and the count, so 3 gives 3名用户觉得很赞～.
     */
    private fun updateLikeNum(layoutHeaderDynamicDetailsBinding: LayoutHeaderDynamicDetailsBinding) {
        //0 个或者空不显示点赞头像
        val likeCount = mDataBean?.likeInt
        val likeUsers = mDataBean?.like_users
        if (likeCount == 0 || ListUtils.isNullOrEmpty(likeUsers)) {
            layoutHeaderDynamicDetailsBinding.avatarGroup.visibility = View.GONE
            layoutHeaderDynamicDetailsBinding.likeText.visibility = View.GONE
        } else {
            layoutHeaderDynamicDetailsBinding.avatarGroup.visibility = View.VISIBLE
            layoutHeaderDynamicDetailsBinding.likeText.visibility = View.VISIBLE
            layoutHeaderDynamicDetailsBinding.avatarGroup.setData(likeUsers)
            layoutHeaderDynamicDetailsBinding.likeText.text = "$likeCount" + "名用户觉得很赞～"
        }
    }

    /**
     * Grid adapter for multi-image attachments; set only during one updateHeaderView call.
     */
    var picsAdapter: ChatPicAdapter? = null

    /**
     * Created in initData and reused by each render that shows 2 or 4 images.
     */
    var twoLayoutManager: GridLayoutManager? = null

    /**
     * Created in initData and reused by each render for the three-column layout.
     */
    var threeLayoutManager: GridLayoutManager? = null

    /**
     * Keyboard hiding here is done by the recycler listener and the comment dialog callbacks.
     */
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    /**
     * Delete confirmation; kept so a second one is not opened while it is showing.
     */
    private var bottomPopoverPromptDialog: BottomDialog? = null

    /**
     * Calls super first, then logs the back event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    /**
     * Opens the reply dialog for the comment at position, ignoring a null or out-of-range row; the
     * callbacks keep this position to refresh or remove that row.
     */
    private fun clickItem(position: Int) {
        val item: ThemeDetailReplyBean.DataBean? = ListUtils.getOrNull(adapter.data, position)
        item ?: return
        // An earlier dialog still showing is dismissed before the reference is replaced.
        commentDialog?.let {
            if (it.showsDialog) {
                it.dismiss()
            }
        }

        commentDialog = CommentDialog(item,mDataBean?.author_userid ?: 0, object : CommentDialog.CommentListener {

            // Close and dismiss both hide the keyboard and clear the edit focus 50 ms later.
            override fun onClose() {
                findViewById<EditPageRecyclerView>(R.id.recycler_view).let {
                    it.postDelayed({
                        KeyboardUtils2.hideSoftInput(
                            context,
                            findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText
                        )
                        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText?.clearFocus()
                    }, 50)
                }
            }

            override fun onDismiss() {
                // Redraws the row at the kept position once the dialog goes away.
                adapter.refreshItem(position)

                findViewById<EditPageRecyclerView>(R.id.recycler_view).let {
                    it.postDelayed({
                        KeyboardUtils2.hideSoftInput(
                            context,
                            findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText
                        )
                        findViewById<DynamicBottomEditLayout>(R.id.bottom_edit_layout).editText?.clearFocus()
                    }, 50)
                }
            }

            // countDelta moves the total, for example +2 on 10 gives 12, which is shown in the
            // header and posted to EventBus.
            override fun onCountChanged(countDelta: Int) {
                adapter.refreshItem(position)
                mDataBean?.let {
                    it.setReplyNumInt(it.replyNumInt + countDelta)
                }
                val replyCount = mDataBean?.replyNumInt ?: 0
                updateCommentUi(replyCount, layoutHeaderDynamicDetailsBinding)
                EventBus.getDefault().post(
                    DynamicCommentBean(
                        mDataBean?.replyNumInt ?: 0,
                        mDataBean?.id ?: 0
                    )
                )
            }

            // Same bookkeeping as postDelLiveData: removeItem's count comes off the total, and the
            // empty footer returns when no comments remain.
            override fun onCommentRemoved(item: ThemeDetailReplyBean.DataBean?) {
                val removedCount = adapter.removeItem(position)
                if (!adapter.hasComments()) {
                    showEmptyView(adapter)
                }
                mDataBean?.let {
                    it.setReplyNumInt(
                        it.replyNumInt - removedCount
                    )
                }
                val replyCount = mDataBean?.replyNumInt ?: 0
                updateCommentUi(replyCount, layoutHeaderDynamicDetailsBinding)
                EventBus.getDefault().post(
                    DynamicCommentBean(
                        mDataBean?.replyNumInt ?: 0,
                        mDataBean?.id ?: 0
                    )
                )
            }
        })
        // Shown through the fragment manager with an empty tag.
        commentDialog?.show(supportFragmentManager, "")
    }

    /**
     * Adds the no-comment placeholder as a footer only when there is none yet and the adapter has
     * no comments, so repeated calls do not stack footers; the data and publish observers remove
     * it before adding comments.
     */
    private fun showEmptyView(adapter: DynamicDetailsAdapter) {
        //添加空白item
        if (adapter.footerLayoutCount == 0 && adapter.hasComments() == false) {
            val emptyLayout = EmptyListLayout(this).apply {
                hide()
                setErrorTextColor(R.color.C3_60)
                setErrorTextSize(14)
                setTitle("暂无评论，快去发表你的看法吧～")
                setErrorIcon(R.mipmap.icon_dynamic_detail_empty)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = ScreenUtils.dp2px(this@DynamicDetailsActivity,40f)
                }
            }
            adapter.addFooterView(emptyLayout)
        }
    }

    companion object {

        /**
         * Intent key for a serialized ClassicCaseBean.DataBeanX.DataBean.
         */
        const val EXTRA_DYNAMIC_INFO = "dynamic_info"

        /**
         * Intent key for the dynamic id, read when the bean is absent.
         */
        const val EXTRA_DYNAMIC_INFO_ID = "dynamic_info_id"

        /**
         * Starts by id; a null context does nothing.
         */
        fun start(context: Context?, id: Int) {
            context ?: return
            val intent = Intent(context, DynamicDetailsActivity::class.java).apply {
                putExtra(EXTRA_DYNAMIC_INFO_ID, id)
            }
            context.startActivity(intent)
        }

        /**
         * Puts only the bean's id, so the screen loads the dynamic by id just as start() does.
         */
        fun startWithData(
            context: Context?,
            dataBean: ClassicCaseBean.DataBeanX.DataBean
        ) {
            context ?: return
            val intent = Intent(context, DynamicDetailsActivity::class.java).apply {
                putExtra(EXTRA_DYNAMIC_INFO_ID, dataBean.id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Adds the leave event on top of the base class logging.
     */
    override fun logLeftActivity() {
        super.logLeftActivity()
        Analytics.trackEvent("dynamic_18")
    }

    //作者关注状态变化时同步关注按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(followBean: ClassicCaseFollow) {
        // ClassicCaseFollow.position is compared with the author's user id; on a match the bean's
        // isfollow takes the event value.
        if (followBean.position == mDataBean?.author_userid) {
            val author = mDataBean?.author
            author?.isfollow = followBean.isFollow
            layoutHeaderDynamicDetailsBinding.contentText.visibility =
                if (author?.isfollow == 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
