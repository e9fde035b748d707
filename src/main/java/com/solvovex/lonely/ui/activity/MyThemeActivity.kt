/*
 * Shows the user's own themes in a list fetched through DramaPublishPresenter with type 3, and
 * lets the user add a theme from a keyboard-driven input bar or delete one after a confirmation
 * dialog. Each presenter call carries a request code, and showSuccessData uses that code to tell
 * the list, save and delete responses apart. Every save or delete response starts a new list
 * request, so the list is always rebuilt from the server. A soft keyboard watcher switches between
 * the input bar and the confirm button.
 */
package com.solvovex.lonely.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.dialog.DialogFactory
import com.solvovex.lonely.ui.adapter.MineThemeListAdapter
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher
import com.solvovex.lonely.util.AppUtils
import kotlinx.android.synthetic.main.activity_my_theme.*

class MyThemeActivity : BaseNormalActivity(), NetContract.INetView {

    // These codes are passed to the presenter and returned in showSuccessData to identify which
    // request finished.
    private val listRequest = 0x1F5
    private val saveRequest = 0x1F6
    private val deleteRequest = 0x1F7

    private val addButtonTag = "addButton"

    private lateinit var artPresenter: DramaPublishPresenter

    // This holds the grouped data the adapter displays, and it is replaced in full on each list
    // response.
    private val systemList = ArrayList<ArtBean.SystemListBean>()

    private lateinit var themeAdapter: MineThemeListAdapter

    override fun getContentViewId(): Int {
        // A window feature only takes effect if it is requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_my_theme
    }

    override fun initData(savedInstanceState: Bundle?) {
        text_title.text = "我的主题"

        artPresenter = DramaPublishPresenter(this)

        artPresenter.getList(3, listRequest)

        themeAdapter = MineThemeListAdapter()
        recycle_theme.adapter = themeAdapter
        recycle_theme.layoutManager = LinearLayoutManager(this)

        back.setOnClickListener {
            finish()
        }

        themeAdapter.setListener(object : MineThemeListAdapter.ItemClickListener{
            override fun onPicSelect(listBean: PicBean) {
                // Opening the keyboard here also reveals the input bar, through the keyboard
                // watcher set up below.
                AppUtils.toggleKeyboard(this@MyThemeActivity, true)
            }

            override fun onPicClick(listBean: PicBean) {
                DialogFactory.createLogoutDialog2(this@MyThemeActivity)
                    .setListener{
                        showLoading()
                        // After the delete response arrives, showSuccessData requests the list
                        // again.
                        artPresenter.delArt(3, listBean.id.toInt(), deleteRequest)
                    }
                    .setupWindow()
                    .setLayoutAndShow(R.layout.layout_select_theme_dialog)
            }

            override fun onPicLongClick(listBean: PicBean) {

            }

        })

        SoftKeyboardWatcher()
            .bindActivity(this)
            .setListener(object: SoftKeyboardWatcher.OnSoftKeyboardListener{

                // When the keyboard is visible, the input bar is shown and the confirm button is
                // hidden and cannot be clicked; when it is hidden, the reverse applies.
                override fun onKeyboardVisibilityChanged(visible: Boolean) {
                    if (visible) {
                        layout_edit.visibility = View.VISIBLE
                        edit_content.requestFocus()
                        text_btn_confirm.visibility = View.INVISIBLE
                        text_btn_confirm.isClickable = false
                    } else {
                        layout_edit.visibility = View.GONE
                        text_btn_confirm.visibility = View.VISIBLE
                        text_btn_confirm.isClickable = true
                    }
                }
            })

        edit_content.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // The ok button shows as selected only while the field holds text.
                image_btn_ok.isSelected = editable.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        image_btn_ok.setOnClickListener {
            if (edit_content.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            // Because empty text returns early above, only non-empty content reaches the
            // presenter, and the title argument is empty.
            showLoading()

            artPresenter.createArt(
                3,
                "",
                edit_content.text.toString(),
                saveRequest
            )

            // The field is cleared as soon as the request is sent, not when it succeeds.
            edit_content.text.clear()
        }

        text_btn_confirm.setOnClickListener {
            // If any group holds exactly three items, the tap does nothing and the keyboard stays
            // closed.
            for (listBean in systemList) {
                if (listBean.list.size == 3) {
                    return@setOnClickListener
                }
            }

            AppUtils.toggleKeyboard(this, true)
        }

    }

    override fun progress(percent: Int, tag: Int) {

    }

    override fun showSuccessData(bean: ResultBean?, requestCode: Int) {
        if (requestCode == listRequest) {
            dismissLoading()
            if (bean is ArtBean) {
                val artBean = bean
                // The button shows as selected only when the owner has fewer than three themes,
                // and a null owner list leaves it unselected.
                text_btn_confirm.isSelected = artBean.owner_list != null && artBean.owner_list.size < 3

                // Because system_list is cleared here, the displayed data is at most one group
                // built from the owner's themes. For example, two owned themes give one group with
                // two items and isOwn set to true, and no owned themes give an empty list.
                artBean.system_list.clear()
                if (artBean.owner_list != null && artBean.owner_list.size > 0) {
                    val systemListBean = ArtBean.SystemListBean()
                    systemListBean.name = ""
                    systemListBean.list = artBean.owner_list
                    systemListBean.isOwn = true

                    artBean.system_list.add(0, systemListBean)
                }

                systemList.clear()
                systemList.addAll(artBean.system_list)

                themeAdapter.setNewData(systemList)
            }
        } else if (requestCode == saveRequest) {
            // After a successful save, a toast appears and the list is reloaded so the new theme
            // is shown.
            DialogFactory.createTipToast(this, "保存成功").show()

            artPresenter.getList(3, listRequest)
        } else if (requestCode == deleteRequest) {
            artPresenter.getList(3, listRequest)
        }
    }

}
