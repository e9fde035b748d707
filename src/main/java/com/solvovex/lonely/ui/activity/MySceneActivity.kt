/*
 * Shows the user's scenes in a two-column grid, loads them through DramaPublishPresenter, adds new
 * ones through AddSceneActivity and deletes them after a confirmation dialog. Each scene's image,
 * title and bean sit at the same index in three parallel lists. Every load, add and delete changes
 * all three lists and then notifies the adapter. Presenter replies arrive in showSuccessData and
 * are told apart by integer tag. The confirm button's selected state tracks whether fewer than
 * three scenes exist.
 */
package com.solvovex.lonely.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UploadBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.ui.activity.customdrama.AddSceneActivity
import com.solvovex.lonely.ui.adapter.ChatSelectPicAdapter2
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import com.solvovex.lonely.dialog.DialogFactory
import kotlinx.android.synthetic.main.activity_my_role.*

class MySceneActivity : BaseNormalActivity(), NetContract.INetView {
    private lateinit var mChatPresenter: PublishPresenter
    private lateinit var mPresenterDrama: DramaPublishPresenter
    var mAdapterSelectPic : ChatSelectPicAdapter2?=null
    // Parallel to selectNames and mRoleList: index i in all three lists describes the same scene,
    // so an insert or removal in one must be repeated in the others.
    private val selectPics = ArrayList<String>()
    private val selectNames = ArrayList<String>()
    private var mRoleList = ArrayList<PicBean>()
    // Tags passed to presenter calls and matched in showSuccessData to tell the responses apart.
    private val uploadPicTag = 500
    private val dramaListTag = 501
    private val dramaDelTag = 502

    private fun initAdapterPics() {

        // The three lists are handed to the adapter here and later mutated by this activity, which
        // then calls notify methods on the adapter.
        mAdapterSelectPic = ChatSelectPicAdapter2(getHostActivity(), selectPics, selectNames, mRoleList, 2)
        val adapter=mAdapterSelectPic
        adapter?.setColumnConfig(3,2,41)
        adapter?.updateItemHeight()

        adapter?.setOnPicActionListener(object : ChatSelectPicAdapter2.OnPicActionListener{
            override fun onAddClick(position: Int) {
                Analytics.trackEvent("Free_66")
                // Uses the same request code as the confirm button, so onActivityResult handles
                // both entry points alike.
                startActivityForResult(Intent(this@MySceneActivity, AddSceneActivity::class.java), MySceneActivity.getRequestCode())
            }

            override fun onDeleteClick(position: Int) {
                DialogFactory.createLogoutDialog2(this@MySceneActivity).setListener {
                    if (mRoleList[position] == null) return@setListener
                    val id = mRoleList[position].id.toInt()
                    // The server delete is requested and the item is removed locally straight
                    // away, without waiting for the reply.
                    mPresenterDrama.delArt(2,id,dramaDelTag)

                    // The removal runs on all three lists at the same position to keep them
                    // index-aligned before notifyItemRemoved.
                    selectPics.removeAt(position)
                    selectNames.removeAt(position)
                    mRoleList.removeAt(position)

                    mAdapterSelectPic!!.notifyItemRemoved(position)
                    // After a removal there are at most two scenes, so the button goes back to the
                    // below-limit state.
                    text_btn_confirm.isSelected = true
                    showEmptyView(mRoleList.size == 0)
                }.setupWindow().setLayoutAndShow(R.layout.layout_select_scene_dialog)

            }

            override fun onPicClick(position: Int) {
            }
        })

        recycle_chatmenu_pic_show.layoutManager = GridLayoutManager(getHostActivity(), 2)
        recycle_chatmenu_pic_show.adapter = adapter

        // Attaches drag handling to the grid through a callback built on the adapter.
        val swipeHelper = ItemTouchHelper(ItemDragCallback(adapter, adapter))
        swipeHelper.attachToRecyclerView(recycle_chatmenu_pic_show)//绑定RecyclerView

    }

    // Toggles between the grid and the empty placeholder; exactly one of the two is visible after
    // each call.
    fun showEmptyView(isShow: Boolean) {
        if(isShow){
            recycle_chatmenu_pic_show.visibility = View.GONE
            layout_empty_view.visibility = View.VISIBLE
            text_empty_content.setText("您还没有场景哦，快去新建吧～")
        }else{
            recycle_chatmenu_pic_show.visibility = View.VISIBLE
            layout_empty_view.visibility = View.GONE
        }
    }


    companion object {
        private const val REQUEST_ADD_SCENE = 600
        /**
         * Exposed so the anonymous listener in initAdapterPics reuses the request code
         * onActivityResult checks.
         */
        fun getRequestCode() = REQUEST_ADD_SCENE
    }

    override fun progress(percent: Int, tag: Int) {
    }


    override fun getContentViewId(): Int {
        return R.layout.activity_my_role
    }

    override fun showSuccessData(resultBean: ResultBean?, tag: Int) {
        if(tag == uploadPicTag){
            dismissLoading()
            if(resultBean is UploadBean){
            }
        }else if(tag == dramaListTag){
            if(resultBean is ArtBean){
                // Each owner_list entry is appended to the current lists, which are not cleared
                // first.
                resultBean.owner_list.forEach {
                    val role = PicBean(false)
                    role.img = it.img
                    role.id = it.id
                    role.title = it.title
                    role.type = it.type
                    mRoleList.add(role)
                    selectNames.add(it.title)
                    selectPics.add(it.img)
                }
                if (mRoleList.size > 0) {
                    mAdapterSelectPic?.notifyDataSetChanged()
                    showEmptyView(false)
                } else {
                    showEmptyView(true)
                }
                // For example, two loaded scenes give true and three give false, matching the
                // limit of three checked by the confirm button.
                text_btn_confirm.isSelected = mRoleList.size < 3
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        text_title.text = "我的场景"
        text_btn_confirm.text = "创建场景"

        mChatPresenter = PublishPresenter(this)
        mPresenterDrama = DramaPublishPresenter(this@MySceneActivity)
        // Only the list request is sent here; its result fills the lists through showSuccessData
        // with dramaListTag.
        mPresenterDrama.getList(2,dramaListTag)

        initAdapterPics()
        text_btn_confirm.setOnClickListener {
            // Caps the user at three scenes: at three the click does nothing.
            if(mRoleList.size == 3){
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, AddSceneActivity::class.java), REQUEST_ADD_SCENE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Any returned Intent counts as a saved scene.
        if (requestCode == REQUEST_ADD_SCENE) {
            if (data == null) return
            DialogFactory.createTipToast(this, "保存成功").show()
            // The extras must be present and must hold non-null img and title, or the !! operators
            // throw. A missing id reads as 0 through Bundle.getInt.
            val bundle = data.extras!!
            val img = bundle.getString("img")
            val title = bundle.getString("title")
            val id = bundle.getInt("id")
            selectPics.add(img!!)
            selectNames.add(title!!)
            mRoleList.add(PicBean(false).apply {
                this.id = id
                this.img = img
                this.title = title
            })
            mAdapterSelectPic?.notifyDataSetChanged()
            // Reaching three scenes switches the button to the at-limit state, the same rule that
            // showSuccessData applies after loading.
            if (mRoleList.size == 3) {
                text_btn_confirm.isSelected = false
            }
            showEmptyView(mRoleList.size == 0)
        }
    }


}
