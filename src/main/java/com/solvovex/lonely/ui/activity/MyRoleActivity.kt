/*
 * Shows the user's roles in a two-column grid that can be dragged, fetched through
 * DramaPublishPresenter, grown with results returned from AddRoleActivity and shrunk through a
 * confirmation dialog. Three lists (pictures, names and PicBean entries) are shared with the
 * adapter and must stay index-aligned, because every add or remove touches all three at the same
 * position. Presenter replies come back through showSuccessData, keyed by the request tag passed
 * with each call. The confirm button opens AddRoleActivity, does nothing once three roles exist,
 * and its selected state follows the role count.
 */
package com.solvovex.lonely.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UploadBean
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.dialog.DialogFactory
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter
import com.solvovex.lonely.ui.activity.customdrama.AddRoleActivity
import com.solvovex.lonely.ui.adapter.ChatSelectPicAdapter2
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import kotlinx.android.synthetic.main.activity_my_role.*

/**
 * @description 我的角色
 */
class MyRoleActivity : BaseNormalActivity(), NetContract.INetView {

    // Created in initAdapterPics; it reads the three lists below directly, so each change to them
    // must be followed by a notify call.
    var mAdapterSelectPic: ChatSelectPicAdapter2? = null
    private val selectPics = ArrayList<String>()
    private val selectNames = ArrayList<String>()
    // Holds each role's id, which the delete path sends to the presenter.
    private var mRoleList = ArrayList<PicBean>()
    private lateinit var mChatPresenter: PublishPresenter
    private lateinit var mPresenterDrama : DramaPublishPresenter
    // Tags passed to the presenter and echoed back in showSuccessData, which uses them to pick the
    // handler.
    private val REQUEST_UPLOAD = 500
    private val REQUEST_LIST = 501
    private val REQUEST_DELETE = 502
    private fun initAdapterPics() {
        mAdapterSelectPic = ChatSelectPicAdapter2(getHostActivity(), selectPics,selectNames,mRoleList,1)
        // Column settings are passed to the adapter as given.
        mAdapterSelectPic!!.setColumnConfig(3, 2, 41)
        mAdapterSelectPic!!.setOnPicActionListener(object : ChatSelectPicAdapter2.OnPicActionListener {
            override fun onPicClick(position: Int) {

            }

            // getRequestCode returns REQUEST_ADD_ROLE, so the result is handled by
            // onActivityResult in the same way as the confirm button's request.
            override fun onAddClick(position: Int) {
                Analytics.trackEvent("Free_66")
                val intent = Intent(this@MyRoleActivity,AddRoleActivity::class.java)
                startActivityForResult(intent,getRequestCode())
            }

            // Sends the delete request, then removes the item from all three lists locally without
            // waiting for the reply. For example, with roles [A, B, C], deleting position 1 leaves
            // [A, C] and notifies removal at 1.
            override fun onDeleteClick(position: Int) {
                DialogFactory.createLogoutDialog2(this@MyRoleActivity)
                    .setListener {
                        if (mRoleList[position] == null){
                            return@setListener
                        }
                        val id = mRoleList[position].id
                        mPresenterDrama.delArt(1,id,REQUEST_DELETE)
                        selectPics.removeAt(position)
                        selectNames.removeAt(position)
                        mRoleList.removeAt(position)
                        mAdapterSelectPic!!.notifyItemRemoved(position)
                        // After any deletion the count is below three, so the button is selected
                        // again.
                        text_btn_confirm.isSelected = true
                        showEmptyView(mRoleList.size == 0)
                    }
                    .setupWindow()
                    .show()
            }

        })
        recycle_chatmenu_pic_show.layoutManager = GridLayoutManager(getHostActivity(), 2)

        recycle_chatmenu_pic_show.adapter = mAdapterSelectPic
        val dragHelper = ItemDragCallback(mAdapterSelectPic, mAdapterSelectPic)
        val itemTouchHelper = ItemTouchHelper(dragHelper)
        itemTouchHelper.attachToRecyclerView(recycle_chatmenu_pic_show)
    }

    // Switches between the grid and the empty layout; the empty text is set only when the empty
    // layout is shown.
    fun showEmptyView(isShow: Boolean) {
        if (isShow){
            recycle_chatmenu_pic_show.visibility = View.GONE
            layout_empty_view.visibility = View.VISIBLE
            text_empty_content.text = "您还没有角色哦，快去新建吧～"
        }else {
            recycle_chatmenu_pic_show.visibility = View.VISIBLE
            layout_empty_view.visibility = View.GONE
        }
    }

    override fun showSuccessData(resultBean: ResultBean?, tag: Int) {
        if (tag == REQUEST_UPLOAD){
            dismissLoading()
            // For the upload tag, the only visible effect is that the loading indicator is
            // dismissed.
            val isUploadSuccess = resultBean is UploadBean
        } else if (tag == REQUEST_LIST){
            if (resultBean is ArtBean) {
                // Appends rather than replaces, adding each owner_list entry to all three lists at
                // the same index.
                for (datum in resultBean.owner_list) {
                    val picBean = PicBean(false)
                    picBean.img = datum.img
                    picBean.id = datum.id
                    picBean.title = datum.title
                    picBean.type = datum.type
                    mRoleList.add(picBean)
                    selectNames.add(datum.title)
                    selectPics.add(datum.img)
                }
                if (mRoleList.size > 0) {
                    mAdapterSelectPic?.notifyDataSetChanged()
                    showEmptyView(false)
                } else {
                    showEmptyView(true)
                }
                // Selected while fewer than three roles exist: two roles gives true, three gives
                // false.
                text_btn_confirm.isSelected =  mRoleList.size < 3
            }
        }
    }

    override fun progress(percent: Int, tag: Int) {
    }

    // Companion members let the request code be reached through getRequestCode without an
    // instance.
    companion object {
        private val REQUEST_ADD_ROLE = 600

        fun getRequestCode() = REQUEST_ADD_ROLE
    }

    override fun initData(savedInstanceState: Bundle?) {
        text_title.text = "我的角色"
        mChatPresenter = PublishPresenter(this)
        mPresenterDrama = DramaPublishPresenter(this)
        // The list request is sent before the adapter exists; showSuccessData calls the adapter
        // with a safe call.
        mPresenterDrama.getList(1,REQUEST_LIST)
        initAdapterPics()
        text_btn_confirm.setOnClickListener {
            // Three roles is the cap; at the cap, a tap does nothing.
            if (mRoleList.size == 3){
                return@setOnClickListener
            }
            val intent = Intent(this,AddRoleActivity::class.java)
            startActivityForResult(intent, REQUEST_ADD_ROLE)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_my_role
    }

    // Only add-role results are handled. Null data means nothing was saved. The extras img, title
    // and id are expected, and the !! operators throw if img or title is missing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_ROLE){
            if (data == null){
                return
            }
            DialogFactory.createTipToast(this,"保存成功").show()
            var bundle = data.extras!!
            val img = bundle.getString("img")
            val title = bundle.getString("title")
            val id = bundle.getInt("id")
            selectPics.add(img!!)
            selectNames.add(title!!)
            val picBean = PicBean(false)
            picBean.id = id
            picBean.img = img
            picBean.title = title
            mRoleList.add(picBean)
            mAdapterSelectPic?.notifyDataSetChanged()
            // At the cap, the button is deselected, matching the rule in showSuccessData.
            if (mRoleList.size == 3){
                text_btn_confirm.isSelected = false
            }
            showEmptyView(mRoleList.size == 0)
        }
    }
}
