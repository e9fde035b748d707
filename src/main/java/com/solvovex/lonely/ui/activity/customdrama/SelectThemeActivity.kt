/*
 * Lets the user pick a theme from a server-loaded list of grouped themes, add their own themes
 * through an input row that appears with the soft keyboard, and delete their own themes. The
 * chosen theme and the flattened list go back to the caller as the activity result. initData reads
 * the incoming selection, requests the list and wires the adapter, keyboard watcher and buttons.
 * Every presenter reply arrives in showSuccessData, keyed by one of three tags; create and delete
 * both trigger a fresh list load. selectBean, clickBean and mListSystem are shared across these
 * callbacks, and saveData builds the result and finishes, whether reached from confirm or back.
 */
package com.solvovex.lonely.ui.activity.customdrama

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.base.application.App
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.ui.adapter.DramaThemeListAdapter
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher
import com.solvovex.lonely.util.AppUtils
import com.solvovex.lonely.util.LogUtil
import com.solvovex.lonely.dialog.DialogFactory
import org.json.JSONObject

class SelectThemeActivity : BaseNormalActivity(), NetContract.INetView {

    /**
     * The committed selection: taken from the intent, replaced on confirm, and set to null when
     * its item is deleted.
     */
    private var selectBean: PicBean? = null
    /**
     * The long-pressed but not yet confirmed item; when re-marking after a reload and on confirm
     * it takes precedence over selectBean.
     */
    private var clickBean: PicBean? = null
    /**
     * Turns true 500 ms after the first list reply, so refreshLabels runs only on later reloads.
     */
    private var mIsFirst: Boolean = false
    private var selectBeanType = 1
    private lateinit var mAdapter: DramaThemeListAdapter
    private lateinit var mPresenterDrama: DramaPublishPresenter
    /**
     * Each presenter request carries one of these tags so showSuccessData can tell list, create
     * and delete replies apart.
     */
    private val drama_list_TAG = 501
    private val create_theme_TAG = 502
    private val del_theme_TAG = 503
    /**
     * Title given to the synthetic add entry appended to the user's own group; such entries are
     * never marked as selected and are left out of the result list.
     */
    private val addButton = "addButton"
    /**
     * Groups handed to the adapter; the user's own group sits at index 0 whenever the reply has an
     * owner list.
     */
    private val mListSystem = ArrayList<ArtBean.SystemListBean>()
    override fun progress(percent: Int, tag: Int) {}

    override fun getContentViewId() = R.layout.activity_drama_select_theme

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("Free_87")
        findViewById<TextView>(R.id.text_title).text = "选择主题"
        val bundle = intent.extras
        if (bundle?.getSerializable("picBean") != null) {
            selectBean = bundle.getSerializable("picBean") as PicBean
        } else {
            selectBean = PicBean(false)
        }
        mPresenterDrama = DramaPublishPresenter(this)
        mPresenterDrama.getList(3, drama_list_TAG)
        mAdapter = DramaThemeListAdapter()
        findViewById<RecyclerView>(R.id.recycle_theme).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recycle_theme).layoutManager = LinearLayoutManager(this)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            Analytics.trackEvent("Free_88")
            finish()
        }
        mAdapter.setListener(object : DramaThemeListAdapter.ItemClickListener {
            override fun onPicClick(listBean: PicBean) {
                // Delete runs only after the dialog listener fires; first it drops any pending or
                // committed selection that points at the doomed item, so the result cannot return
                // it.
                DialogFactory.createLogoutDialog2(this@SelectThemeActivity).setListener {
                    showLoading()
                    LogUtil.e("数据:${listBean.id}   ${selectBean?.id}   ${listBean.type}   ${selectBean?.type}")
                    // Matches on both id and type, but the nested selectBean check below compares
                    // ids only.
                    if (clickBean != null && clickBean?.id == listBean.id && clickBean != null && clickBean!!.type == listBean.type) {
                        findViewById<TextView>(R.id.text_btn_confirm).isSelected = false
                        if (selectBean != null && selectBean?.id == clickBean?.id) {
                            selectBean = null
                        }
                        clickBean = null
                    }
                    if (selectBean != null && selectBean?.id == listBean.id && selectBean!!.type == listBean.type) {
                        selectBean = null
                    }
                    // The reply comes back under del_theme_TAG, which reloads the list and
                    // dismisses the loading indicator.
                    mPresenterDrama.delArt(3, listBean.id.toInt(), del_theme_TAG)
                }
                        .setupWindow()
                        .setLayoutAndShow(R.layout.layout_select_theme_dialog)
            }

            override fun onPicLongClick(listBean: PicBean) {
                // Marks exactly the items whose id and type match, as in the delete and reload
                // checks.
                for (systemBean in mListSystem) {
                    for (bean in systemBean.list) {
                        if (bean.id == listBean.id && bean.type == listBean.type) {
                            bean.isSelected = true
                        } else {
                            bean.isSelected = false
                        }
                    }
                }
                clickBean = listBean
                mAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.text_btn_confirm).isSelected = true
            }

            override fun onPicSelect(listBean: PicBean) {
                Analytics.trackEvent("Free_91")
                Analytics.trackEvent("Free_92")
                // Opening the keyboard makes EditVisibilityListener show the input row.
                AppUtils.toggleKeyboard(this@SelectThemeActivity, true)
            }
        })
        val keyboardWatcher = SoftKeyboardWatcher()
        keyboardWatcher.bindActivity(this).setListener(EditVisibilityListener(keyboardWatcher, this@SelectThemeActivity))
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The add button is highlighted only while the field holds text.
                findViewById<ImageView>(R.id.image_btn_ok).isSelected = editable.toString().isNotEmpty()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        findViewById<ImageView>(R.id.image_btn_ok).setOnClickListener {
            Analytics.trackEvent("Free_94")
            showLoading()
            // The field is cleared right away; the create reply shows a toast and reloads the
            // list.
            mPresenterDrama.createArt(3, "", findViewById<EditText>(R.id.edit_content).text.toString(), create_theme_TAG)
            findViewById<EditText>(R.id.edit_content).text.clear()
        }
        findViewById<TextView>(R.id.text_btn_confirm).setOnClickListener {
            // With no long-pressed item, the incoming selection is returned unchanged.
            clickBean?.let {
                selectBean = it
            }
            val jsonObject = JSONObject()
            // When selectBean is null, org.json's put with a null value leaves "oc" out of the
            // object.
            jsonObject.put("oc", selectBean?.type)
            jsonObject.put("result", 1)
            Analytics.trackEventWithParams("Free_90", jsonObject)
            saveData()
        }
    }

    /**
     * Flattens every group into one list, skipping add entries, then moves the selection to the
     * front. Example: items with ids 1, 2, 3 and selectBean id 3 give [selectBean, 1, 2]. Only the
     * first id match is removed, ignoring type, and selectBean itself is inserted even if nothing
     * matched.
     */
    fun saveData() {
        val bundle = Bundle()
        val list = ArrayList<PicBean>()
        for (systemBean in mListSystem) {
            for (picBean in systemBean.list) {
                if (picBean.title != addButton) {
                    list.add(picBean)
                }
            }
        }
        bundle.putSerializable("selectBean", selectBean)
        bundle.putBoolean("isSelect", true)
        // The reorder happens only when the selection has an id; otherwise the list keeps group
        // order.
        if (selectBean != null && selectBean?.id != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (bean.id == selectBean?.id) {
                    iterator.remove()
                    break
                }
            }
            list.add(0, selectBean!!)
        }

        bundle.putSerializable("theme", list)
        // The launching intent is reused, so its original extras travel back alongside the new
        // ones.
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResult3(resultBean: ResultBean?, tag: Int) {
        // Beyond the base handling, this path also hides the loading indicator.
        super<BaseNormalActivity>.onResult3(resultBean, tag)
        dismissLoading()
    }

    override fun showSuccessData(resultBean: ResultBean?, tag: Int) {
        if (tag == drama_list_TAG) {
            dismissLoading()
            if (resultBean is ArtBean) {
                // Fewer than three own themes adds an add entry, e.g. 2 themes become 3 items. An
                // empty non-null owner list still gets one, so the own group then shows with only
                // the add entry.
                if (resultBean.owner_list != null && resultBean.owner_list.size < 3) {
                    val addButtonBean = PicBean(false)
                    addButtonBean.title = addButton
                    resultBean.owner_list.add(addButtonBean)
                }
                if (resultBean.owner_list != null && resultBean.owner_list.size > 0) {
                    val systemListBean = ArtBean.SystemListBean()
                    systemListBean.name = "我的主题"
                    systemListBean.list = resultBean.owner_list
                    systemListBean.isOwn = true
                    resultBean.system_list.add(0, systemListBean)
                }
                mListSystem.clear()
                mListSystem.addAll(resultBean.system_list)
                var isClick = false
                // The beans are fresh from the server, so marks are reapplied: to clickBean's item
                // if one is pending, otherwise to selectBean's. isClick also catches beans that
                // arrived already selected.
                for (systemBean in mListSystem) {
                    for (bean in systemBean.list) {
                        if (clickBean != null) {
                            if (bean.id == clickBean?.id && clickBean != null && bean.type == clickBean!!.type) {
                                bean.isSelected = true
                            }
                        } else {
                            if (bean.id == selectBean?.id && selectBean != null && bean.type == selectBean!!.type && bean.title != addButton) {
                                bean.isSelected = true
                            }
                        }
                        if (bean.isSelected) {
                            isClick = true
                        }
                    }
                }
                // Confirm is highlighted if anything is marked or a long-press is pending.
                if (isClick || clickBean != null) {
                    findViewById<TextView>(R.id.text_btn_confirm).isSelected = true
                }
                mAdapter.setNewData(mListSystem)

                App.getInstance().getHandler().postDelayed({ mIsFirst = true }, 500)
                if (mIsFirst) mAdapter.refreshLabels()
            }
        } else if (tag == create_theme_TAG) {
            // Loading started by the add button is dismissed when the reload's list reply arrives.
            DialogFactory.createTipToast(this, "保存成功").show()
            mPresenterDrama.getList(3, drama_list_TAG)
        } else if (tag == del_theme_TAG) {
            mPresenterDrama.getList(3, drama_list_TAG)
        }
    }

    override fun onBackPressed() {
        // Back also returns the current selection; saveData has already called finish before the
        // default handling runs.
        saveData()
        super.onBackPressed()
    }

    private fun updateOwnList() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun logLeftActivity() {
        super.logLeftActivity()
        // Records leaving this screen in addition to the base logging.
        Analytics.trackEvent("Free_89")
    }

    /**
     * While the keyboard is up, the input row is shown and focused, and confirm is hidden and made
     * unclickable so no selection can be confirmed mid-typing. When it hides, the row is removed
     * from layout and confirm comes back.
     */
    class EditVisibilityListener(private val watcher: SoftKeyboardWatcher, private val activity: SelectThemeActivity) : SoftKeyboardWatcher.OnSoftKeyboardListener {

        override fun onKeyboardVisibilityChanged(visible: Boolean) {
            LogUtil.e("高度:${watcher.softKeyboardHeight}")
            if (visible) {
                activity.findViewById<RelativeLayout>(R.id.layout_edit).visibility = View.VISIBLE
                activity.findViewById<EditText>(R.id.edit_content).requestFocus()
                activity.findViewById<TextView>(R.id.text_btn_confirm).visibility = View.INVISIBLE
                activity.findViewById<TextView>(R.id.text_btn_confirm).isClickable = false
            } else {
                Analytics.trackEvent("Free_93")
                activity.apply {
                    activity.findViewById<RelativeLayout>(R.id.layout_edit).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.text_btn_confirm).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.text_btn_confirm).isClickable = true
                }
            }
        }

    }
}
