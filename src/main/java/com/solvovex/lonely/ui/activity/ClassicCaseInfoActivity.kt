/*
 * Shows one classic case passed in through the intent extras: the author and target avatars, the
 * author's name and sex, scrollable text, and a horizontal pager of attached images with a
 * current/total counter. initData reads the serialized bean, then fills the views and wires every
 * click handler. The follow button sends a request through presenter2 tagged with
 * followRequestCode, and showSuccessData matches that tag to confirm it and hide the button.
 * Tapping an image slides the bottom bar in or out, with bottomVisible holding which state it is
 * in.
 */
package com.solvovex.lonely.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.base.IBasePresenter
import com.solvovex.lonely.bean.ClassicCaseBean
import com.solvovex.lonely.bean.PrivateChatBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.core.mine.OtherPersonalActivity
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.mvp.presenter.MyPresenter
import com.solvovex.lonely.ui.activity.chat.ChatActivity
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity
import com.solvovex.lonely.ui.adapter.DynamicImageAdapter
import com.solvovex.lonely.util.SpUtils
import com.solvovex.lonely.util.ToastUtils
import kotlinx.android.synthetic.main.activity_classic_case_info.*

/**
 * 经典案例详情
 */
class ClassicCaseInfoActivity : BaseNormalActivity(), NetContract.INetView {

    // Set only in initData from the "caseBean" extra; the handlers wired there all read it.
    private lateinit var caseBean: ClassicCaseBean.DataBeanX.DataBean

    private lateinit var presenter2: MyPresenter
    private lateinit var adapter: DynamicImageAdapter
    private var position: Int = 0
    private lateinit var layoutManager: LinearLayoutManager

    // Tags the follow request so showSuccessData can pick its reply out of other presenter
    // results.
    private val followRequestCode = 309
    // Mirrors layout_bottom's visibility; toggleBottomBar reads it to choose the slide direction
    // and then flips it.
    private var bottomVisible = true
    // One-based page number shown in right_text_left; it starts at 1 to match the first image.
    private var currentPosition = 1


    /**
     * 发起私聊
     */
    private fun startChat() {
        val bean1 = PrivateChatBean()
        val dataBean = caseBean.author
        bean1.setType(1)
        bean1.setUserid(dataBean.getId())
        bean1.setUsername(dataBean.getName())
        if (caseBean.session_id.isNullOrEmpty()) {
            caseBean.session_id = "0"
        }
        bean1.setChatid(caseBean.session_id.toInt())
        bean1.setNt(0)
        bean1.setGuandianId(0)
        bean1.setGuandianContent("")
        bean1.setSex(dataBean.getSex())
        bean1.setUser_img(dataBean.getPortrait_thumb())
        bean1.setThread_content_type("")
        bean1.setContentVoiceUrl("")
        bean1.setContentVoiceTime(0)
        bean1.setOnline(dataBean.getOnline().toString())
        bean1.setVip(dataBean.getVip().toString())
        bean1.setIs_vip(dataBean.getIs_vip().toString() + "")
        bean1.setPendant_id(0)
        Analytics.trackEvent("he_4")
        ChatActivity.startChat(this, bean1)
    }


    //隐藏/打开 底部布局
    private fun toggleBottomBar() {

        if (bottomVisible) {
            layout_bottom.setVisibility(View.GONE)
        } else {
            layout_bottom.setVisibility(View.VISIBLE)
        }
        // When hiding, the bar moves from 0 to one full own height down; when showing, from one
        // height back to 0, so it slides out of and into view over 500 ms.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, if (bottomVisible) 0.0f else 1.0f, Animation.RELATIVE_TO_SELF, if (bottomVisible) 1.0f else 0.0f)
        animation.duration = 500
        layout_bottom.animation = animation
        layout_bottom.startAnimation(animation)
        // The flip comes last because the visibility change and the animation's from/to values
        // above both read the old state.
        bottomVisible = !bottomVisible
    }


    override fun showSuccessData(resultBean: ResultBean?, tag: Int) {

        // Only the follow reply acts here; results with other tags are ignored.
        if (tag == followRequestCode) {
            ToastUtils.showText("关注成功")
            ll_allow.visibility = View.GONE
        }
    }


    override fun progress(percent: Int, tag: Int) {

    }


    override fun creatPresenter(): IBasePresenter {
        return MyPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_classic_case_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("Case_8")

        // The follow click uses this presenter, which reports back to this activity through
        // showSuccessData.
        presenter2 = MyPresenter(this)

        val bundle = intent.extras
        // Without the extra, the method returns before any view is filled or any listener is set,
        // so the screen keeps its layout defaults.
        if (bundle?.getSerializable("caseBean") == null) {
            return
        }
        caseBean = bundle.getSerializable("caseBean") as ClassicCaseBean.DataBeanX.DataBean

        if (caseBean.attch != null) {
            // The counter appears only for two or more images; with 3 it shows "1" and "/3".
            if (caseBean.attch.size > 1) {
                layout_right_title.visibility = View.VISIBLE
                right_text_right.text = "/${caseBean.attch.size}"
                right_text_left.text = "1"
            }
        }
        position = bundle.getInt("position", 0)

        back.setOnClickListener {
            Analytics.trackEvent("Case_10")
            finish()
        }


        Glide.with(context).load(caseBean.author.portrait).error(R.mipmap.icon_head_default).circleCrop().into(iv_head_left)
        Glide.with(context).load(caseBean.author.portrait).error(R.mipmap.icon_head_default).circleCrop().into(image_user_head)
        Glide.with(context).load(caseBean.target_user.portrait).error(R.mipmap.icon_head_default).circleCrop().into(iv_head_right)

        if (caseBean.author.sex == "1") {
            image_user_sex.setImageResource(R.mipmap.image_case_boy)
        } else {
            image_user_sex.setImageResource(R.mipmap.image_case_girl)
        }
        text_user_name.text = caseBean.author_username



        // The follow button shows only when the author isn't followed yet (isfollow other than 1)
        // and isn't the logged-in user stored under "userid".
        if (caseBean.author.isfollow != 1) {

            if (caseBean.author_userid != SpUtils.getInt("userid", 0)) {
                ll_allow.visibility = View.VISIBLE
            } else {
                ll_allow.visibility = View.GONE
            }
        } else {
            ll_allow.visibility = View.GONE
        }


        text_content.text = caseBean.content
        // Lets text longer than the view scroll inside it.
        text_content.movementMethod = ScrollingMovementMethod.getInstance()
        text_btn_find.setOnClickListener {
            Analytics.trackEvent("Case_11")
            OtherPersonalActivity.startWithInvite(this, caseBean.author.id,false)

        }

        text_invite.setOnClickListener {
            Analytics.trackEvent("Case_12")

            DramaMatchActivity.start(this)


        }

        ll_allow.setOnClickListener {
            Analytics.trackEvent("Case_13")
            presenter2.followAction(1, caseBean.author_userid, followRequestCode)
        }

        adapter = DynamicImageAdapter(R.layout.item_classic_case_info, null)
        layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recycle_case.layoutManager = layoutManager
        recycle_case.setHasFixedSize(true)
        recycle_case.adapter = adapter
        // Snaps to one image per swipe, so the first visible item is the current page.
        PagerSnapHelper().attachToRecyclerView(recycle_case)
        recycle_case.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // On each scroll state change the first visible index plus one becomes the page;
                // swiping to the third image gives index 2 and shows "3". The label changes only
                // when the page does, after a 100 ms delay.
                if (currentPosition != layoutManager.findFirstVisibleItemPosition() + 1) {
                    currentPosition = layoutManager.findFirstVisibleItemPosition() + 1
                    right_text_left.postDelayed({ right_text_left.text = currentPosition.toString() }, 100)

                }
            }
        })


        // The list starts at the first image before the attachments are handed to the adapter.
        recycle_case.scrollToPosition(0)
        adapter.setNewData(caseBean.attch)
        adapter.setOnItemClickListener { _, _, _ ->
            toggleBottomBar()
        }

        // An empty listener makes the bar take taps itself, so they don't fall through to the
        // images under it.
        layout_bottom.setOnClickListener { }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The event is recorded after super has handled the back press.
        Analytics.trackEvent("Case_10")
    }

    override fun logLeftActivity() {
        super.logLeftActivity()

        Analytics.trackEvent("Case_9")
    }

}
