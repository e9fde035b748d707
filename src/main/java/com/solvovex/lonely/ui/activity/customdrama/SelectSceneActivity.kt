/*
 * Lets the user pick one scene, either from a grid of the user's own scenes or from sectioned
 * system scenes, and hands the choice back to the caller together with up to three scenes.
 * initData reads any incoming selection and asks the drama presenter for the list, and
 * showSuccessData fills the system sections plus three parallel lists (images, names, PicBeans)
 * behind the grid. Clicks in either list write into the shared selectBean and set the mIsSelected
 * and mIsUpdate flags. The back button, system back and confirm all end in saveData, which builds
 * the result bundle. A photo-picker path also uploads chosen pictures one at a time, keeping
 * picMap from local path to uploaded src.
 */
package com.solvovex.lonely.ui.activity.customdrama

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.base.application.App
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UploadBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.presenter.DramaPublishPresenter
import com.solvovex.lonely.ui.adapter.ChatSelectPicAdapter2
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter
import com.solvovex.lonely.ui.adapter.SelectSceneAdapter
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import com.solvovex.lonely.util.BitmapCompressor
import com.solvovex.lonely.net.RxSchedulers
import com.solvovex.lonely.dialog.DialogFactory
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import me.iwf.photopicker.PhotoPicker
import org.json.JSONObject
import java.io.File

class SelectSceneActivity : BaseNormalActivity(), NetContract.INetView {
    /**
     * Used only to upload single pictures; results come back through showSuccessData under
     * uploadpicone_TAG.
     */
    private lateinit var mChatPresenter: PublishPresenter
    //场景选择
    private lateinit var mPresenterDrama: DramaPublishPresenter
    /**
     * Current selection, shared by both lists; updateSelectBean edits it in place, and an own-grid
     * click first replaces it with a fresh PicBean.
     */
    private lateinit var selectBean: PicBean
    /**
     * Decides whether saveData puts selectBean first in the result and sets "isSelect" to true.
     */
    private var mIsSelected = false
    /**
     * Separate copy of the selection passed in, so that in-place edits to selectBean never reach
     * it; initSelectBean restores from it on back.
     */
    private var mInitSelectBean: PicBean? = null
    /**
     * Stays false until a click, add or delete happens; while false, saveData finishes without
     * setting a result.
     */
    private var mIsUpdate = false
    private lateinit var mAdapterSelectScene: SelectSceneAdapter
    /**
     * Source of the current pick, 1 for the system list and 2 for the own grid; sent as "oc" when
     * confirm is pressed.
     */
    private var selectBeanType = 1
    /**
     * Maps a local picture path to its uploaded src; a key with an empty value is what makes
     * updataPicMap start an upload.
     */
    private val picMap: HashMap<String, String> = HashMap()
    /**
     * Grid images, index-aligned with selectNames and mSceneList; it may end with the addButton
     * marker, which has no entry in the other two lists.
     */
    private val selectPics = ArrayList<String>()
    private val selectNames = ArrayList<String>()
    private var mSceneList: ArrayList<PicBean> = ArrayList()

    /**
     * System sections from the last list response; saveData draws from them to fill the result up
     * to three scenes.
     */
    private var systemList: List<ArtBean.SystemListBean> = ArrayList()
    var mAdapterSelectPic: ChatSelectPicAdapter2? = null

    override fun getContentViewId(): Int = R.layout.activity_select_role

    /**
     * Binds the three parallel lists to a three-column grid adapter and enables drag reordering,
     * with the adapter serving as both arguments of the drag callback.
     */
    private fun initAdapterPics() {
        var adapter: ChatSelectPicAdapter2 = ChatSelectPicAdapter2(
            hostActivity,
            selectPics,
            selectNames,
            mSceneList,
            2
        )
        mAdapterSelectPic = adapter
        adapter.setColumnConfig(3, 3, 48)
        adapter.updateItemHeight()
        adapter.setOnPicActionListener(object : ChatSelectPicAdapter2.OnPicActionListener {
            // Selects the own scene at index and clears the flag on every other own scene and
            // every system scene, so that only one item across both lists shows as selected.
            override fun onPicClick(index: Int) {

                mIsUpdate = true
                mIsSelected = true
                selectBean = PicBean(false)
                for (picBean: PicBean? in mSceneList) {
                    picBean?.isSelected = false
                }
                mSceneList[index].isSelected = true

                updateSelectBean(
                    true,
                    mSceneList[index].id.toInt(),
                    mSceneList[index].title,
                    mSceneList[index].img,
                    2
                )
                mAdapterSelectPic?.notifyDataSetChanged()
                for (sec: ArtBean.SystemListBean in mAdapterSelectScene.getData()) for (picBean: PicBean in sec.list) picBean.isSelected =
                    false
                mAdapterSelectScene.notifySceneAdapters()
                selectBeanType = 2
            }

            override fun onAddClick(index: Int) {
                mIsUpdate = true
                Analytics.trackEvent("Free_77")
                this@SelectSceneActivity.startActivityForResult(
                    Intent(
                        this@SelectSceneActivity,
                        AddSceneActivity::class.java
                    ), addSceneRequestCode
                )
            }

            // Runs only after the dialog is confirmed: it asks the server to delete the scene,
            // then removes the same index from all three parallel lists to keep them aligned.
            override fun onDeleteClick(index: Int) {
                DialogFactory.createLogoutDialog2(this@SelectSceneActivity).setListener {
                    mIsUpdate = true
                    // The confirm state is dropped only when both id and type match, because an
                    // own scene and a system scene can share an id.
                    if (mSceneList[index].id == selectBean.id) {
                        if (mSceneList[index].type == selectBean.type) {
                            findViewById<TextView>(R.id.text_btn_confirm)
                                .isSelected = false
                            mIsSelected = false
                        }
                    }
                    mPresenterDrama.delArt(2, mSceneList[index].id.toInt(), drama_del_TAG)
                    selectPics.removeAt(index)
                    selectNames.removeAt(index)
                    mSceneList.removeAt(index)
                    // If the marker is still last, only the removed row is animated; otherwise the
                    // grid was full and had no add tile, so the tile comes back. Example:
                    // [a,b,add] minus a gives [b,add]; [a,b,c] minus b gives [a,c], then
                    // [a,c,add].
                    if (addButton == selectPics[selectPics.size - 1]) {
                        mAdapterSelectPic!!.notifyItemRemoved(index)
                    } else {
                        selectPics.add(addButton)
                        mAdapterSelectPic!!.notifyDataSetChanged()
                    }
                }.setupWindow()
                    .setLayoutAndShow(R.layout.layout_select_scene_dialog)
            }
        })
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
            .setLayoutManager(GridLayoutManager(hostActivity, 3))
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
            .setAdapter(adapter)
        val layoutParams =
            findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
                .getLayoutParams()
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
            .setLayoutParams(layoutParams)
        ItemTouchHelper(ItemDragCallback(adapter, adapter)).attachToRecyclerView(
            findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
        )
    }

    /**
     * Called before saveData on both back paths. A selection passed in is restored over any pick
     * made here; with none passed in, the pick is discarded by clearing mIsSelected.
     */
    fun initSelectBean() {
        if (mInitSelectBean != null) {
            selectBean = mInitSelectBean as PicBean
        } else {
            mIsSelected = false
        }
    }

    /**
     * Builds "scenes", capped at three: the selection first (if any), then own scenes, skipping
     * the add marker and the selected id, then system scenes whose id differs from selectBean.id.
     * Example: a selected system scene 7 and own scenes 3 and 9 give [7,3,9].
     */
    fun saveData() {
        if (!mIsUpdate) {
            finish()
            return
        }
        val venueBean = Bundle()
        val scenes: ArrayList<PicBean> = ArrayList()
        if (mIsSelected) {
            scenes.add(selectBean)
        }
        var i = 0
        while (i < mSceneList.size) {
            if (mIsSelected) {
                // Only the id is compared here, so an own scene is skipped whenever its id equals
                // the selected one, whatever its type.
                if (selectBean.id == mSceneList[i].id || mSceneList[i].title == addButton) {
                    i++
                    continue
                }
                scenes.add(mSceneList[i])
                if (scenes.size == 3) {
                    break
                }
            } else {
                if (mSceneList[i].title == addButton) {
                    i++
                    continue
                }
                scenes.add(mSceneList[i])
                if (scenes.size == 3) {
                    break
                }
            }
            i++
        }
        if (scenes.size < 3) {
            // The labelled break leaves both loops as soon as the third scene is added.
            sections@ for (section: ArtBean.SystemListBean in systemList) {
                for (obj: PicBean in section.list) {
                    if (obj.id != selectBean.id) {
                        scenes.add(obj)
                        if (scenes.size == 3) {
                            break@sections
                        }
                    }
                }
            }
        }
        val s = scenes.size
        if (mIsSelected) {
            venueBean.putSerializable("scene", selectBean)
            venueBean.putBoolean("isSelect", true)
        } else {
            venueBean.putBoolean("isSelect", false)
        }
        venueBean.putSerializable("scenes", scenes)
        // The result travels in this activity's own launch intent, with the new extras merged into
        // it.
        intent.putExtras(venueBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onBackClicked(view: View) {
        Tracker.onClick(view)
        Analytics.trackEvent("Free_72")
        initSelectBean()
        saveData()
    }

    /**
     * Caps the picker at three photos and pre-checks the current paths.
     */
    private fun selectPicsFromPhotos() {
        selectPics.remove(addButton)
        backupSelectPics.clear()
        backupSelectPics.addAll(selectPics)
        // The add tile is removed before the list goes to the photo picker, and the backup lets a
        // cancelled pick restore the previous list. Request code PhotoPicker.REQUEST_CODE is handled in
        // onActivityResult.
        PhotoPicker.builder().setPhotoCount(3).setShowCamera(true)
            .setSelected(selectPics)
            .setPreviewEnabled(true)
            .start(this@SelectSceneActivity.hostActivity, PhotoPicker.REQUEST_CODE)
    }

    /**
     * The local path is passed as the key, so the response can be stored in picMap under that
     * path.
     */
    private fun startUploadOne(file: File, key: String, requestCode: Int) {
        mChatPresenter.upLoadPicOne(file, key, requestCode)
    }

    /**
     * 更新
     *
     * @param upList
     * @return true 为信息均完成赋值
     */
    private fun updataPicMap(upList: List<String>, requestCode: Int): Boolean {
        // Starts an upload for the first path that has no picMap value and returns false.
        // showSuccessData calls this again after each upload, so paths are uploaded one by one in
        // list order; it returns true only once every path, apart from the marker, has a value.
        showLoading()
        for (key: String in upList) {
            if (addButton == key) continue
            if (TextUtils.isEmpty(picMap[key])) {
                uploadPicOne(key, requestCode)
                return false
            } else {
                dismissLoading()
            }
        }
        return true
    }

    /**
     * Writes the pick into selectBean in place and mirrors isSelect on the confirm button; it does
     * not touch the list flags.
     */
    private fun updateSelectBean(isSelect: Boolean, id: Int, title: String, img: String, type: Int) {
        selectBean.isSelected = isSelect //  设定选择角色为选中状态
        selectBean.id = id
        selectBean.title = title
        selectBean.img = img
        selectBean.type = type
        findViewById<TextView>(R.id.text_btn_confirm)
            .setSelected(isSelect)
    }

    /**
     * Marker string kept in selectPics to stand for the add tile; saveData also compares scene
     * titles against it.
     */
    val addButton: String = "addbutton"
    /**
     * Snapshot taken before opening the picker, restored when the pick is cancelled.
     */
    private val backupSelectPics = ArrayList<String>()
    /**
     * Compresses into the fixed cache file "theme.jpg", so every call overwrites that same file,
     * and uploads the original file if compression reports failure. The subscription is held in
     * disposables.
     */
    private fun uploadPicOne(path: String, requestCode: Int) {
        disposables.add(Flowable.just(path)
            .map(object : Function<String, File> {
                @Throws(Exception::class)
                override fun apply(path: String): File {
                    val file =
                        File(externalCacheDir, "theme.jpg")
                    return if (!BitmapCompressor.compressBitmapToFile(
                            hostActivity,
                            path,
                            file
                        )
                    ) {
                        File(path)
                    } else {
                        file
                    }
                }
            })
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Consumer<File> {
                @Throws(Exception::class)
                override fun accept(file: File) {
                    startUploadOne(file, path, requestCode)
                }
            }))
    }

    /**
     * 存储
     *
     * @param requestCode
     */
    override fun showSuccessData(`object`: ResultBean?, requestCode: Int) {
        // An upload result stores src under the original path, then continues the upload chain
        // with the next missing path.
        if (requestCode == uploadpicone_TAG) {
            dismissLoading()
            if (`object` is UploadBean) {
                picMap[`object`.key] = `object`.src
                updataPicMap(selectPics, uploadpicone_TAG)
            }
        } else if (requestCode == drama_list_TAG) {
            // The owner scenes are copied into fresh PicBeans and the three parallel lists. The
            // add tile is appended only below three scenes, so two owner scenes give
            // [img1,img2,add].
            if (`object` is ArtBean) {
                systemList = `object`.system_list
                mAdapterSelectScene.setNewData(systemList)

                for (optionsListBean: PicBean in `object`.owner_list) {

                    val picBean = PicBean(false)
                    picBean.img = optionsListBean.img
                    picBean.id = optionsListBean.id
                    picBean.title = optionsListBean.title
                    picBean.type = optionsListBean.type
                    mSceneList!!.add(picBean)
                    selectNames.add(optionsListBean.title)
                    selectPics.add(optionsListBean.img)
                }

                if (mSceneList!!.size < 3) {
                    selectPics.add(addButton)
                }
                updateSelectAdapter()
            }
        }
    }

    /**
     * When selectBean has an id, every item matching both id and type is flagged in both lists and
     * confirm is shown as selected; both adapters are then redrawn.
     */
    fun updateSelectAdapter() {
        if (selectBean.id != null) {
            findViewById<TextView>(R.id.text_btn_confirm).setSelected(true)
            for (picBean: PicBean? in mSceneList!!) {
                if (picBean!!.id == selectBean.id) {
                    if (picBean!!.type == selectBean.type) {
                        picBean.isSelected = true
                    }
                }
            }
            for (sec: ArtBean.SystemListBean in systemList!!) {
                for (picBean: PicBean in sec.list) {
                    if (picBean.id == selectBean.id) {
                        if (picBean.type == selectBean.type) {
                            picBean.isSelected = true
                        }
                    }
                }
            }
        }
        if (mAdapterSelectPic != null) mAdapterSelectPic!!.notifyDataSetChanged()
        mAdapterSelectScene.notifyDataSetChanged()
        mAdapterSelectScene.notifySceneAdapters()

        // Queues runDelayedRefresh five seconds later on the application's shared handler.
        App.getInstance().getHandler().postDelayed({ runDelayedRefresh() }, 5000L)
    }


    private fun runDelayedRefresh() {

    }
    /**
     * getList is sent before either adapter exists, and showSuccessData uses both of them, so this
     * relies on the response arriving after initData has returned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("Free_71")
        findViewById<TextView>(R.id.text_name).setText("我的场景")

        val bundle: Bundle? = intent.extras
        // Without an incoming "picBean", selectBean starts empty and mIsSelected keeps its default
        // of false.
        if (bundle == null || bundle.getSerializable("picBean") == null) {
            selectBean = PicBean(false)
        } else {
            selectBean = bundle.getSerializable("picBean") as PicBean
            mInitSelectBean =
                PicBean(true)
            mInitSelectBean!!.id = selectBean.id
            mInitSelectBean!!.type = selectBean.type
            mInitSelectBean!!.img = selectBean.img
            mInitSelectBean!!.title = selectBean.title
            mIsSelected = true
        }
        findViewById<TextView>(R.id.text_title).setText("选择场景")
        mChatPresenter = PublishPresenter(this)
        mPresenterDrama = DramaPublishPresenter(this)
        mPresenterDrama.getList(2, drama_list_TAG)

        initAdapterPics()

        //滚动推荐列表

        mAdapterSelectScene = SelectSceneAdapter()
        mAdapterSelectScene.setClickListener(object : SelectSceneAdapter.PicClickListener {


            // Clears own-scene flags and updates selectBean and the confirm button at once.
            override fun onClick(picBean: PicBean) {
                mIsUpdate = true
                mIsSelected = true
                for (`object`: PicBean? in mSceneList!!) {
                    `object`!!.isSelected = false
                }
                // Hands the grid the same list again, now with every flag cleared.
                if (mAdapterSelectPic != null) mAdapterSelectPic!!.setPicList(
                    mSceneList
                )
                updateSelectBean(
                    true, picBean.id.toInt(),
                    picBean.title,
                    picBean.img, picBean.type
                )
                selectBeanType = 1
            }
        })
        findViewById<RecyclerView>(R.id.recycle_role_recommend).setAdapter(mAdapterSelectScene)
        findViewById<RecyclerView>(R.id.recycle_role_recommend).setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        findViewById<TextView>(R.id.text_btn_confirm)
            .setOnClickListener { view -> onConfirmClicked(view) }
        findViewById<ImageView>(R.id.back).setOnClickListener { view -> onBackClicked(view) }
    }

    /**
     * Logs the pick source and a fixed result of 1, then returns through saveData without
     * restoring the initial selection, unlike the back paths.
     */
    private fun onConfirmClicked(view: View) {
        Tracker.onClick(view)
        val json = JSONObject()
        json.put("oc", selectBeanType)
        json.put("result", 1)
        Analytics.trackEventWithParams("Free_74", json)
        saveData()
    }

    override fun progress(percent: Int, tag: Int) {}
    override fun onBackPressed() {
        initSelectBean()
        saveData()
        super.onBackPressed()
    }

    /**
     * For the photo picker, selectPics is rebuilt from the returned paths, or from the backup on
     * cancel. The add tile is re-added when the count is below the adapter's maxCount, then
     * uploads start for paths that have no picMap value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            selectPics.clear()
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val allData =
                        data.getStringArrayListExtra("SELECTED_PHOTOS")
                    selectPics.addAll(allData!!)
                } else {
                    dismissLoading()
                }
            } else {
                selectPics.addAll(backupSelectPics)
            }
            val size = selectPics.size
            if (size < mAdapterSelectPic!!.maxCount) {
                selectPics.add(addButton)
            }
            mAdapterSelectPic!!.notifyDataSetChanged()
            if (updataPicMap(selectPics, uploadpicone_TAG)) {
                dismissLoading()
            }
        } else if (requestCode == REQUEST_ADD_SCENE) {
            if (data == null) {
                return
            }
            DialogFactory.createTipToast(this, "保存成功").show()
            val bundle = data.extras
            val img = bundle!!.getString("img")
            val title = bundle.getString("title")
            val id: Int = bundle.getInt("id")
            // Guards the last-index lookup below when selectPics is empty.
            if (selectPics.size - 1 < 0) {
                return
            }
            if (addButton == selectPics[selectPics.size - 1]) {
                selectPics.removeAt(selectPics.size - 1)
            }
            selectPics.add(img!!)
            if (selectPics.size != 3) {
                selectPics.add(addButton)
            }
            this.selectNames.add(title!!)
            val picBean = PicBean(false)
            picBean.id = id
            picBean.img = img
            picBean.title = title
            picBean.type = 2
            mSceneList!!.add(picBean)
            if (mAdapterSelectPic != null) mAdapterSelectPic!!.notifyDataSetChanged()
        }
    }

    override fun logLeftActivity() {
        super.logLeftActivity()
        Analytics.trackEvent("Free_73")
    }

    /**
     * addSceneRequestCode exposes the same value 600 that onActivityResult compares against
     * REQUEST_ADD_SCENE.
     */
    companion object {
        private const val REQUEST_ADD_SCENE = 600

        val addSceneRequestCode: Int
            get() = REQUEST_ADD_SCENE // 添加场景
    }
    /**
     * Request tags that showSuccessData uses to tell presenter responses apart; the delete tag has
     * no branch there.
     */
    private val uploadpicone_TAG = 500
    private val drama_list_TAG = 501
    private val drama_del_TAG = 502
}
