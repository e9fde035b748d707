/*
 * Shows a profile tab with signature, roles and tags, filling the same views either from the
 * viewer's own UserInfoBean or from another user's UserDetailBean. Data arrives in three ways: it
 * is pulled from the parent UserProfileFragment2 in initViews, pushed later through setUserInfo or
 * setUserDetail, or handed to onResult2 with a flag that picks the bean type. The branch taken
 * depends on the shared companion userId compared with the logged-in id. The own-profile branch
 * also turns the role list into parallel lists for a three-column picture grid, with an add
 * placeholder.
 */
package com.solvovex.lonely.ui.fragment.personal

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseVBFragment
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UserDetailBean
import com.solvovex.lonely.bean.UserInfoBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.data.UserManager
import com.solvovex.lonely.databinding.FragmentMineAboutBinding
import com.solvovex.lonely.contract.Contract.ContractPresenter
import com.solvovex.lonely.presenter.PrivateChatPresenter
import com.solvovex.lonely.ui.activity.customdrama.AddRoleActivity
import com.solvovex.lonely.ui.activity.customdrama.SelectRoleActivity
import com.solvovex.lonely.ui.adapter.DialogLabelAdapter
import com.solvovex.lonely.ui.adapter.SelectPicAdapter
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import java.util.ArrayList

/**
 * 个人主页中的资料子页，展示签名、角色和标签，数据来自父页面 UserProfileFragment2。
 */
class UserProfileFragment : BaseVBFragment<FragmentMineAboutBinding>(), ContractPresenter {

    private var userInfo: UserInfoBean? = null
    private var userDetail: UserDetailBean? = null
    /**
     * Created in onCreate with this fragment passed in as its result receiver.
     */
    private var presenter6: PrivateChatPresenter? = null

    private var picAdapter: SelectPicAdapter? = null
    private var tagAdapter: DialogLabelAdapter? = null

    /**
     * imageUrls, titles and picBeans are parallel lists given to SelectPicAdapter; bindUserInfo
     * refills them in place, and imageUrls can hold one extra addButtonTag entry beyond the other
     * two.
     */
    private val imageUrls = ArrayList<String>()
    private val titles = ArrayList<String>()
    private var picBeans = ArrayList<PicBean>()
    private val addButtonTag = "addbutton"

    /**
     * Null when the parent is not a UserProfileFragment2, so initViews then passes null to the
     * setters and the views keep their layout text.
     */
    private val parentHost: UserProfileFragment2?
        get() = parentFragment as? UserProfileFragment2

    override fun initViews() {
        super.initViews()

        // The grid setup calls requireView(), so it relies on the view already existing when
        // initViews runs.
        initPicAdapter()

        tagAdapter = DialogLabelAdapter(null)
        binding!!.tagLayout.setAdapter(tagAdapter)

        // The check reads the companion userId, which newInstance or onCreate sets.
        if (isSelfProfile()) {
            binding!!.copyrightText.setText("我的签名")
            binding!!.phoneText.setText("我的角色")
            binding!!.versionText.setText("我的标签")
            // Only the own profile makes contentLayout visible; for other users its layout
            // visibility is left as is.
            binding!!.contentLayout.visibility = View.VISIBLE
            setUserInfo(parentHost?.getUserInfo())
        } else {
            binding!!.copyrightText.setText("TA的签名")
            binding!!.phoneText.setText("TA的角色")
            binding!!.versionText.setText("TA的标签")
            setUserDetail(parentHost?.getUserDetail())
        }
    }


    private fun initPicAdapter() {
        picAdapter = SelectPicAdapter(hostActivity, imageUrls, titles, picBeans, 1)
        picAdapter?.setShowDelete(false)
        picAdapter?.configure(3, 3, 48)
        picAdapter?.setSelectPicListener(object : SelectPicAdapter.SelectPicListener {
            override fun onItemClick(i: Int) {
            }

            override fun onAddClick(i: Int) {
                Analytics.trackEvent("Free_66")
                // 只剩添加按钮时才跳转去创建角色
                if (imageUrls.size == 1) {
                    startActivityForResult(Intent(requireContext(), AddRoleActivity::class.java), SelectRoleActivity.getRequestCode())
                }
            }

            override fun onDeleteClick(i: Int) {
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).layoutManager =
            GridLayoutManager(hostActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).adapter = picAdapter
        ItemTouchHelper(ItemDragCallback(picAdapter!!, picAdapter!!)).attachToRecyclerView(requireView().findViewById(R.id.recycle_chatmenu_pic_show))
    }

    fun setUserDetail(userDetail: UserDetailBean?) {
        this.userDetail = userDetail
        // A null argument keeps whatever text was bound before; before the tab's view exists,
        // initViews binds what was stored here.
        if (userDetail == null || view == null) return
        bindUserDetail()
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
        // The bean is stored before the guard, so the latest value is kept even when binding is
        // skipped.
        if (userInfo == null || view == null) return
        bindUserInfo()
    }

    /**
     * Used for other users: an empty introduce shows a fallback line, and the label list goes to
     * the tag adapter.
     */
    private fun bindUserDetail() {
        binding!!.titleText.setText(userDetail!!.user.script_label)
        binding!!.emailText.setText(userDetail!!.user.script_likes)
        binding!!.addressText.setText(if (TextUtils.isEmpty(userDetail!!.user.introduce)) "Ta什么都没有写~" else userDetail!!.user.introduce)
        tagAdapter!!.setData(userDetail!!.user.label)
    }

    private fun bindUserInfo() {
        binding!!.titleText.setText(userInfo!!.script_label)
        binding!!.emailText.setText(userInfo!!.script_likes)
        binding!!.addressText.setText(if (TextUtils.isEmpty(userInfo!!.introduce)) "快去设置签名，让更多人认识你吧～" else userInfo!!.introduce)

        // The lists are cleared and refilled rather than replaced, and notifyDataSetChanged then
        // tells the adapter to redraw.
        picBeans.clear()
        titles.clear()
        imageUrls.clear()
        // Each role yields one PicBean plus a matching title and image; a null role_list leaves
        // all three lists empty.
        userInfo?.role_list?.forEach {
            val pic = PicBean(false)
            pic.img = it.img
            pic.id = it.id
            pic.title = it.title
            pic.type = it.type
            picBeans.add(pic)
            titles.add(it.title)
            imageUrls.add(it.img)
        }
        // 本人资料且角色不足 3 个时追加添加按钮
        if (picBeans.size < 3 && isSelfProfile()) {
            imageUrls.add(addButtonTag)
        }
        picAdapter?.notifyDataSetChanged()
        tagAdapter!!.setData(userInfo!!.label)
    }

    private fun isSelfProfile(): Boolean {
        // A userId of 0 counts as the own profile, as does a match with the logged-in user's id.
        return userId == 0 || userId == UserManager.getInstance().userId
    }

    override fun createBinding(inflater: LayoutInflater): FragmentMineAboutBinding {
        return FragmentMineAboutBinding.inflateView(inflater)
    }

    /**
     * The flag selects the expected bean type; a bean of another type or an unknown flag is
     * ignored, and these binds skip the view check that the setters make.
     */
    override fun onResult2(resultBean: ResultBean, flags: Int) {
        when (flags) {
            TYPE_USER_DETAIL -> {
                if (resultBean is UserDetailBean) {
                    userDetail = resultBean
                    bindUserDetail()
                }
            }
            TYPE_USER_INFO -> {
                if (resultBean is UserInfoBean) {
                    userInfo = resultBean
                    bindUserInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the logged-in id is used, which makes the tab an own profile; this
        // write replaces what newInstance stored in the shared field.
        userId = arguments?.getInt(ARG_USER_ID) ?: UserManager.getInstance().userId
        presenter6 = PrivateChatPresenter(this)
    }

    override fun onStatusChanged(errorCode: Int, flags: Int) {
    }

    companion object {

        private const val ARG_USER_ID = "user_id"

        /**
         * It lives in the companion, so every instance shares one value, and the latest
         * newInstance or onCreate decides isSelfProfile for all of them.
         */
        private var userId = 0

        /**
         * Flag values matched in onResult2 to send a result to the info or detail binder.
         */
        private const val TYPE_USER_INFO = 0x6d
        private const val TYPE_USER_DETAIL = 0x12c

        @JvmStatic
        fun newInstance(userId: Int): UserProfileFragment {
            return UserProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ID, userId)
                }
                // Also written straight to the shared field, so the value reflects this id even
                // before onCreate reads the arguments.
                Companion.userId = userId
            }
        }
    }

}
