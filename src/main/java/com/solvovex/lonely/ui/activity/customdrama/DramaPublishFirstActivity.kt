/*
 * Collects the four choices for a new drama (left role, right role, scene and theme) and then
 * opens DramaPublishActivity with them. At start it reads a saved draft from KvStore and asks
 * DramaPublishPresenter for the scene list (type 2) and theme list (type 3). Responses come back
 * through showSuccessData, keyed by tag. Picker activities return new choices through
 * onActivityResult, keyed by request code. Every change ends in checkContent, which updates the
 * confirm button, and onBackPressed either saves the choices as a draft or clears it.
 */
package com.solvovex.lonely.ui.activity.customdrama

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.dialog.DialogFactory
import com.solvovex.lonely.dialog.LogoutConfirmDialog
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.storage.KvStore
import com.solvovex.lonely.ui.adapter.SceneListAdapter
import com.solvovex.lonely.ui.adapter.ThemeLabelAdapter
import com.solvovex.lonely.ui.views.CircleImageView
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout
import com.solvovex.lonely.util.ImageLoader
import com.solvovex.lonely.util.JsonUtils

class DramaPublishFirstActivity : BaseNormalActivity(), NetContract.INetView {
    /**
     * The four current choices: both roles must be non-null to pass checkContent, as must the
     * scene and theme.
     */
    private var leftRole: PicBean? = null
    private var rightRole: PicBean? = null
    private var selectedScene: PicBean? = null
    private var selectedTheme: PicBean? = null
    /**
     * Values read from the stored draft at start. The list builders in showSuccessData use them to
     * put the draft item first and to skip its id among the fetched items.
     */
    private var saveLeftRole: PicBean? = null
    private var saveRightRole: PicBean? = null
    private var saveSelectScene: PicBean? = null
    private var saveSelectTheme: PicBean? = null

    private lateinit var dramaPresenter: DramaPublishPresenter
    private lateinit var sceneAdapter: SceneListAdapter
    private lateinit var themeAdapter: ThemeLabelAdapter

    /**
     * Request codes let onActivityResult tell which picker answered.
     */
    private val leftRequestCode = 100
    private val rightRequestCode = 101
    private val sceneRequestCode = 102
    private val themeRequestCode = 103

    /**
     * Tags are passed to getList and handed back to showSuccessData, so the scene and theme
     * responses can be told apart.
     */
    private val sceneListTag = 501
    private val themeListTag = 502

    /**
     * Backing data for the theme tag layout and the scene grid. Both fill paths for sceneList stop
     * at three entries.
     */
    private val themeList = ArrayList<PicBean>()
    private val sceneList = arrayListOf<PicBean>()

    override fun getContentViewId(): Int {
        return R.layout.activity_drama_publish_first
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs before the getList calls, so the save* fields are already set when a list response
        // is built.
        restoreDraft()
        Analytics.trackEvent("Free_47")
        findViewById<TextView>(R.id.text_title).text = "发布演我想演"
        dramaPresenter = DramaPublishPresenter(this)
        dramaPresenter.getList(2, sceneListTag);
        dramaPresenter.getList(3, themeListTag);
        // The adapter wraps themeList itself, so items added or replaced later show up after a
        // notifyDataChanged call.
        themeAdapter = ThemeLabelAdapter(themeList, false)
        findViewById<FrameLayout>(R.id.layout_select_role_left).setOnClickListener { view: View? -> openLeftRoleSelect(view) }
        findViewById<CircleImageView>(R.id.image_left_role).setOnClickListener { view: View? -> onLeftAvatarClick(view) }
        findViewById<FrameLayout>(R.id.layout_select_role_right).setOnClickListener { view: View? -> openRightRoleSelect(view) }
        findViewById<CircleImageView>(R.id.image_right_role).setOnClickListener { view: View? -> onRightAvatarClick(view) }
        findViewById<TextView>(R.id.text_btn_scene_more).setOnClickListener { view: View? -> openSceneSelect(view) }
        findViewById<TextView>(R.id.text_btn_theme_more).setOnClickListener { view: View? -> openThemeSelect(view) }
        setupSceneRecycler()
        findViewById<ImageView>(R.id.back).setOnClickListener { view: View? -> onBackClick(view) }
        findViewById<TextView>(R.id.text_btn_confirm).setOnClickListener({ view: View? -> onConfirmClick(view) })
    }

    /**
     * Passes the current left role under "picBean" so the picker can start from it. The answer
     * arrives in onActivityResult under leftRequestCode.
     */
    private fun openLeftRoleSelect(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_55")
        val intent = Intent(this, SelectRoleActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", leftRole)
        intent.putExtras(bundle)
        startActivityForResult(intent, leftRequestCode)
    }

    /**
     * Once a left role is set, its select frame is hidden (GONE), so the avatar becomes the tap
     * target for choosing again. That is why it opens the same picker with the same request code.
     */
    private fun onLeftAvatarClick(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_55")
        val intent = Intent(this, SelectRoleActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", leftRole)
        intent.putExtras(bundle)
        startActivityForResult(intent, leftRequestCode)
    }

    /**
     * Same as the left picker, but it reads and answers rightRole under rightRequestCode.
     */
    private fun openRightRoleSelect(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_56")
        val intent = Intent(this, SelectRoleActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", rightRole)
        intent.putExtras(bundle)
        startActivityForResult(intent, rightRequestCode)
    }

    private fun onRightAvatarClick(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_56")
        val intent = Intent(this, SelectRoleActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", rightRole)
        intent.putExtras(bundle)
        startActivityForResult(intent, rightRequestCode)
    }

    /**
     * The picker also returns the full scene list under "scenes", which replaces sceneList in
     * onActivityResult.
     */
    private fun openSceneSelect(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_58")
        val intent = Intent(this, SelectSceneActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", selectedScene)
        intent.putExtras(bundle)
        startActivityForResult(intent, sceneRequestCode)
    }

    private fun openThemeSelect(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_60")
        val intent = Intent(this, SelectThemeActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("picBean", selectedTheme)
        intent.putExtras(bundle)
        startActivityForResult(intent, themeRequestCode)
    }

    /**
     * The top back button shares the save-or-discard flow in onBackPressed.
     */
    private fun onBackClick(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_48")
        onBackPressed()
    }

    /**
     * checkContent(true) shows a tip toast for the first missing choice only. This activity stays
     * on the stack, so returning from DramaPublishActivity lands here with the choices kept.
     */
    private fun onConfirmClick(view: View?) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_61")
        if (checkContent(true)) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("leftRole", leftRole)
            bundle.putSerializable("rightRole", rightRole)
            bundle.putSerializable("scene", selectedScene)
            bundle.putSerializable("theme", selectedTheme)
            intent.putExtras(bundle)
            intent.setClass(this@DramaPublishFirstActivity, DramaPublishActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Each key is parsed as PicBean JSON only when its stored string is non-empty. A key cleared
     * with null by onLogout is therefore skipped.
     */
    private fun restoreDraft() {
        if (!TextUtils.isEmpty(KvStore.getInstance().getString("leftRole"))) {
            leftRole = JsonUtils.fromJson(
                KvStore.getInstance().getString("leftRole"),
                PicBean::class.java
            )
            saveLeftRole = leftRole
            // Roles update the UI at once. The restored scene and theme only set fields here and
            // are placed into the lists when the responses arrive.
            findViewById<FrameLayout>(R.id.layout_select_role_left).visibility = View.GONE
            findViewById<TextView>(R.id.text_left_name).text = leftRole?.title
            ImageLoader.loadHeadToViewSize(findViewById<CircleImageView>(R.id.image_left_role), leftRole?.img)
        }
        if (!TextUtils.isEmpty(KvStore.getInstance().getString("rightRole"))) {
            rightRole = JsonUtils.fromJson(
                KvStore.getInstance().getString("rightRole"),
                PicBean::class.java
            )
            saveRightRole = rightRole
            findViewById<FrameLayout>(R.id.layout_select_role_right).visibility = View.GONE
            findViewById<TextView>(R.id.text_right_name).text = rightRole?.title
            ImageLoader.loadHeadToViewSize(findViewById<CircleImageView>(R.id.image_right_role), rightRole?.img)
        }
        if (!TextUtils.isEmpty(KvStore.getInstance().getString("scene"))) {
            selectedScene = JsonUtils.fromJson(
                KvStore.getInstance().getString("scene"),
                PicBean::class.java
            )
            saveSelectScene = selectedScene
        }
        if (!TextUtils.isEmpty(KvStore.getInstance().getString("theme"))) {
            selectedTheme = JsonUtils.fromJson(
                KvStore.getInstance().getString("theme"),
                PicBean::class.java
            )
            saveSelectTheme = selectedTheme
        }

        // No toast here: this only sets the confirm button's state for the restored choices.
        checkContent(false)
    }

    /**
     * The grid has three columns, matching the three-scene cap used when sceneList is filled.
     */
    private fun setupSceneRecycler() {
        sceneAdapter = SceneListAdapter()
        findViewById<RecyclerView>(R.id.recycle_scene).adapter = sceneAdapter
        findViewById<RecyclerView>(R.id.recycle_scene).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.recycle_scene).layoutManager
        sceneAdapter.setOnItemClickListener ({ adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int -> this.onSceneItemClick(adapter, view, i) })
    }

    /**
     * Single selection: every flag is cleared, then the item at i is marked. This relies on
     * adapter positions matching sceneList indexes, since the adapter was given sceneList through
     * setNewData.
     */
    private fun onSceneItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        Analytics.trackEvent("Free_57")
        for (bean in sceneList) {
            bean.isSelected = false
        }
        selectedScene = sceneList[i]
        sceneList[i].isSelected = true
        sceneAdapter.notifyDataSetChanged()

        checkContent(false)
    }

    /**
     * The button's selected state is reset first and set again only after all checks pass. A
     * failed check leaves it unselected. The checks run in order: roles, then scene, then theme.
     */
    fun checkContent(toast: Boolean): Boolean {
        findViewById<TextView>(R.id.text_btn_confirm).isSelected = false
        if (leftRole == null || rightRole == null) {
            if (toast) DialogFactory.createTipToast(this, "角色不可为空").show()
            return false
        }
        if (selectedScene == null) {
            if (toast) DialogFactory.createTipToast(this, "场景不可为空").show()
            return false
        }
        if (selectedTheme == null) {
            if (toast) DialogFactory.createTipToast(this, "主题不可为空").show()
        return false
        }
        findViewById<TextView>(R.id.text_btn_confirm).isSelected = true
        return true
    }

    override fun progress(percent: Int, tag: Int) {

    }

    override fun showSuccessData(bean: ResultBean?, tag: Int) {
        // Scene list: the draft scene comes first, then owner_list items, then every system_list
        // group, stopping at three. For example, with draft id 7 and owner ids 7, 9, 12, 15, the
        // list is 7, 9, 12: the second 7 is skipped and 15 falls past the cap.
        if (tag == sceneListTag) {
            // the restored draft scene comes first and is not listed twice
            var saveId = 0
            if (saveSelectScene != null) {
                saveId = saveSelectScene!!.id
                sceneList.add(saveSelectScene!!)
            }
            if (bean is ArtBean) {
                val owners = bean.owner_list;
                if (owners != null) {
                    for (bean2 in owners) {
                        if (sceneList.size < 3) {
                            if (bean2.id == null || bean2.id != saveId) {
                                sceneList.add(bean2)
                            }
                        }
                    }
                }
                val systems = bean.system_list;
                // The system groups are read only when the owner items left room below three.
                if (sceneList.size < 3 && systems != null) {
                    for (system in systems){
                        for (bean2 in system.list) {
                            if (sceneList.size < 3) {
                                if (bean2.id == null || bean2.id != saveId) {
                                    sceneList.add(bean2)
                                }
                            }
                        }
                    }
                }
                sceneAdapter.setNewData(sceneList)
            }
        } else if (tag == themeListTag) {
            if (bean is ArtBean) {
                // Theme list: with no draft, saveId stays 0. A draft theme is inserted at index 0
                // of themeList ahead of the fetched ones.
                val myOwnList = ArtBean.SystemListBean();
                var saveId = 0
                if (saveSelectTheme != null) {
                    saveId = saveSelectTheme!!.id
                    themeList.add(0, saveSelectTheme!!)
                }

                val owners = bean.owner_list
                // The owner themes, minus the draft id, are wrapped in a new group flagged isOwn.
                // That group is inserted at the front of the response's system_list, so the
                // flattening loop below lists them before the system themes.
                if (owners != null && owners.size > 0) {
                    myOwnList.name = "我的主题"
                    for (bean2 in owners) {
                        if (bean2.id == null || bean2.id != saveId) {
                            myOwnList.list.add(bean2)
                        }
                    }
                    myOwnList.isOwn = true;
                    bean.system_list.add(0, myOwnList);
                }
                // Flattens every group into themeList with no count cap. For example, with draft
                // 4, owners 4 and 6, and a system group of 8 and 4, the result is 4, 6, 8.
                for (system in bean.system_list) {
                    for (bean2 in system.list) {
                        if (bean2.id == null || saveId != bean2.id) {
                            themeList.add(bean2)
                        }
                    }
                }

                // The tag layout is bound only when a theme response arrives and is limited to
                // three lines of tags. The cap is on display, not on themeList.
                findViewById<TagFlowLayout>(R.id.tag_mine).adapter = themeAdapter
                findViewById<TagFlowLayout>(R.id.tag_mine).setmMaxLines(3)

                themeAdapter.setListener(object : ThemeLabelAdapter.ThemeLabelListener {
                    override fun onAddClick(listBean: PicBean) {

                    }

                    override fun onDeleteClick(listBean: PicBean) {

                    }

                    // Marks every theme whose id equals the tapped one. selectedTheme ends as the
                    // last match in list order.
                    override fun onContentClick(listBean: PicBean) {
                        Analytics.trackEvent("Free_59")
                        for (bean in themeList) {
                            bean.isSelected = bean.id == listBean.id
                            if (bean.isSelected) {
                                selectedTheme = bean
                            }
                        }
                        themeAdapter.notifyDataChanged()
                        checkContent(false)
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, and checkContent does not run for them.
        if (resultCode == RESULT_OK) {
            if (requestCode == leftRequestCode) {
                if (data != null) {
                    if (data.extras?.getSerializable("role") != null) {
                        // The role is assigned before the id check. With a null id the method
                        // returns early, skipping the view update and checkContent.
                        leftRole = data.extras?.getSerializable("role") as PicBean
                        if (leftRole == null || leftRole?.id == null) {
                            return
                        }
                        findViewById<FrameLayout>(R.id.layout_select_role_left).visibility = View.GONE
                        findViewById<TextView>(R.id.text_left_name).text = leftRole!!.title
                        ImageLoader.loadHeadToViewSize(findViewById<CircleImageView>(R.id.image_left_role), leftRole!!.img)
                    }
                }
            } else if (requestCode == rightRequestCode) {
                if (data != null) {
                    if (data.extras?.getSerializable("role") != null) {
                        rightRole = data.extras?.getSerializable("role") as PicBean
                        if (rightRole == null || rightRole?.id == null) {
                            return
                        }
                        findViewById<FrameLayout>(R.id.layout_select_role_right).visibility = View.GONE
                        findViewById<TextView>(R.id.text_right_name).text = rightRole?.title
                        ImageLoader.loadHeadToViewSize(findViewById<CircleImageView>(R.id.image_right_role), rightRole!!.img)
                    }
                }
            } else if (requestCode == sceneRequestCode) {
                if (data != null) {
                    // A missing "scene" extra clears the scene choice, but the list is still
                    // replaced from "scenes".
                    if (data.extras?.getSerializable("scene") != null) {
                        selectedScene = data.extras!!.getSerializable("scene") as PicBean
                        if (selectedScene == null || selectedScene?.id == null) return
                    } else {
                        selectedScene = null
                    }

                    // only the first three scenes are shown
                    val list: List<PicBean> = data.extras!!.getSerializable("scenes") as List<PicBean>
                    // The list is cut to the first three returned scenes. For example, five
                    // returned scenes with the second chosen leave three items, with the second
                    // flagged.
                    sceneList.clear()
                    for (bean in list) {
                        if (sceneList.size >= 3) break
                        sceneList.add(bean)
                    }

                    // A scene is flagged only when both id and type match the choice. When no
                    // scene is chosen, the flags keep the values the picker sent.
                    if (selectedScene != null) {
                        data.extras?.getBoolean("isSelect", false)
                        for (bean in sceneList) {
                            if (bean.id == selectedScene?.id && selectedScene != null && bean.type == selectedScene!!.type) {
                                bean.isSelected = true
                            } else {
                                bean.isSelected = false
                            }
                        }
                    }
                    sceneAdapter.notifyDataSetChanged()
                }
            } else if (requestCode == themeRequestCode) {
                if (data != null) {
                    // "selectBean" is read only when the "theme" list extra is present. Otherwise
                    // selectedTheme keeps its old value.
                    if (data.extras?.getSerializable("theme") != null) {
                        if (data.extras?.getSerializable("selectBean") != null) {
                            selectedTheme = data.extras?.getSerializable("selectBean") as PicBean
                        }
                    }
                    val list = data.extras?.getSerializable("theme") as List<PicBean>
                    // The returned themes replace themeList wholesale, and flags are matched by id
                    // alone.
                    themeList.clear()
                    themeList.addAll(list)
                    if (selectedTheme != null) {
                        for (bean in themeList) {
                            if (bean.id == selectedTheme?.id) {
                                bean.isSelected = true
                            } else {
                                bean.isSelected = false
                            }
                        }
                    }
                    themeAdapter.notifyDataChanged()
                    // This return skips the final checkContent call when no valid theme is chosen.
                    if (selectedTheme == null || selectedTheme?.id == null) return
                }
            }

            // Refreshes the confirm button after a left-role, right-role or scene result, and
            // after a theme result that has a theme id.
            checkContent(false)
        }
    }

    override fun onBackPressed() {
        // With nothing chosen, the screen closes without the dialog.
        if (selectedScene == null && selectedTheme == null && leftRole == null && rightRole == null) {
            super.onBackPressed()
            return
        }
        // The dialog decides what happens to the draft. onThink stores all four choices as JSON
        // for restoreDraft to read next time. onLogout clears the keys and also empties
        // "custom_drama_publish_draft". Both close the screen.
        DialogFactory.createLogoutConfirmDialog(this).setListener(object : LogoutConfirmDialog.OnExitListener {
            override fun onThink() {
                Analytics.trackEvent("Free_51")
                KvStore.getInstance().putString("leftRole", JsonUtils.toJson(leftRole))
                KvStore.getInstance().putString("rightRole", JsonUtils.toJson(rightRole))
                KvStore.getInstance().putString("scene", JsonUtils.toJson(selectedScene))
                KvStore.getInstance().putString("theme", JsonUtils.toJson(selectedTheme))
                finish()
            }

            override fun onLogout() {
                Analytics.trackEvent("Free_52")
                KvStore.getInstance().putString("leftRole", null)
                KvStore.getInstance().putString("rightRole", null)
                KvStore.getInstance().putString("scene", null)
                KvStore.getInstance().putString("theme", null)
                KvStore.getInstance().putString("custom_drama_publish_draft", "")
                finish()
            }

        }).configure().show()
        // Logged when the dialog is shown, before the user answers.
        Analytics.trackEvent("Free_50")
    }

    /**
     * Keeps the base behaviour and adds one analytics event.
     */
    override fun logLeftActivity() {
        super.logLeftActivity()
        Analytics.trackEvent("Free_49")
    }
}
