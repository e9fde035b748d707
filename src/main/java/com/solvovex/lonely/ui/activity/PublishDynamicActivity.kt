/*
 * Lets the user compose a post from text and up to nine pictures, restoring and saving an
 * unfinished draft in SpUtils. Each picked picture is compressed and uploaded one at a time.
 * checkUploadComplete starts the next missing upload, and each upload result in onResult2 triggers
 * it again until every local path has a remote URL in picUrlMap. Publishing sends the text and
 * those URLs through PublishPresenter. On success, the view model loads the new thread, and its
 * LiveData observer posts EventBus events and closes the screen. onDestroy then clears the draft
 * because published is true.
 */
package com.solvovex.lonely.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.base.application.App
import com.solvovex.lonely.bean.ClassicCaseBean
import com.solvovex.lonely.bean.LayoutToastBean
import com.solvovex.lonely.bean.PublishThemeBean
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UploadBean
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.reply.ThreadActionViewModel
import com.solvovex.lonely.contract.Contract
import com.solvovex.lonely.ui.activity.image.LargeImageActivity
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter
import com.solvovex.lonely.ui.adapter.PicSelectAdapter
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import com.solvovex.lonely.ui.views.edit.ScrollEditText
import com.solvovex.lonely.util.AppUtils
import com.solvovex.lonely.util.BitmapCompressor
import com.solvovex.lonely.util.JsonUtils
import com.solvovex.lonely.util.LogUtil
import com.solvovex.lonely.net.RxSchedulers
import com.solvovex.lonely.util.SpUtils
import com.solvovex.lonely.util.ToastUtils
import com.solvovex.lonely.util.ViewClicks
import com.solvovex.lonely.util.ViewModelUtils
import com.solvovex.lonely.util.WordCountHelper
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import me.iwf.photopicker.PhotoPicker
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

class PublishDynamicActivity : BaseNormalActivity(), Contract.ContractPresenter {
    /**
     * Receives results through onResult2 (success) and onResult3, with the request code telling
     * uploads and publishing apart.
     */
    private lateinit var presenter3: PublishPresenter
    private lateinit var viewModel: ThreadActionViewModel
    private var keyboardShown = false
    /**
     * Local paths of the chosen pictures, in display order. It may briefly hold addButtonTag,
     * which launchPhotoPicker and checkUploadComplete skip.
     */
    private val selectedPics = ArrayList<String>()
    var selectPicAdapter: PicSelectAdapter? = null
    /**
     * Set only when a publish result arrives; after that saveDraft clears the stored draft instead
     * of writing it.
     */
    private var published = false
    val addButtonTag = "addbutton"
    private val publishRequestCode = 501
    /**
     * Rebuilt on every publish from picUrlMap in selectedPics order; the publish click handler
     * also reads it for analytics.
     */
    private val uploadedPaths = ArrayList<String>()
    /**
     * Copy of selectedPics taken before opening the picker, restored when the picker returns
     * without RESULT_OK.
     */
    private val backupPics = ArrayList<String>()
    private val uploadRequestCode = 500

    /**
     * Maps a local picture path to the URL returned by its upload; a path with no entry still
     * needs uploading.
     */
    private val picUrlMap: HashMap<String, String> = HashMap<String, String>()
    /**
     * True when the text is non-empty or at least one picture is selected; drives the publish
     * button and decides whether a draft is kept.
     */
    private fun hasContentOrPics(): Boolean {
        return findViewById<ScrollEditText>(R.id.edit_content).getText().toString().length != 0 || selectedPics.size != 0
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDraft() {
        val content = SpUtils.getString("draft_content", "")
        findViewById<ScrollEditText>(R.id.edit_content).setText(content)
        findViewById<ScrollEditText>(R.id.edit_content).setSelection(content.length)
        val pics = SpUtils.getString("draft_images", "")
        if (pics.length > 0) {
            val jsonPics = JsonUtils.fromJsonArray(pics, String::class.java)
            selectedPics.addAll(jsonPics)
            checkUploadComplete(selectedPics, uploadRequestCode)
        }
        selectPicAdapter?.notifyDataSetChanged()
        refreshPublishButton()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pubish_dynamic
    }

    private fun initPicAdapter() {
        val selectPicAdapter1 = PicSelectAdapter(hostActivity, selectedPics)
        selectPicAdapter = selectPicAdapter1
        selectPicAdapter1.setListener(object : PicSelectAdapter.PicSelectListener {
            override fun onItemClick(position: Int) {
                LargeImageActivity.startAt(this@PublishDynamicActivity, selectedPics, position)
            }

            // Both the add tile and the toolbar photo button open the same picker.
            override fun onAddClick(position: Int) {
                launchPhotoPicker()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onDeleteClick(position: Int) {
                val path = selectedPics[position]
                selectedPics.removeAt(position)
                // Dropping the mapping keeps a deleted picture's URL out of publishDynamic.
                if (picUrlMap.size > 0) {
                    picUrlMap.remove(path)
                }
                selectPicAdapter!!.notifyDataSetChanged()
                onPicsChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show)
            .setLayoutManager(GridLayoutManager(hostActivity, 3))
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).setAdapter(selectPicAdapter)
        // The same adapter instance is passed as both arguments of ItemDragCallback.
        val itemTouchHelper = ItemTouchHelper(ItemDragCallback(selectPicAdapter1, selectPicAdapter1))
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show))
    }

    private fun onPicsChanged() {}
    /**
     * Only pictures whose upload finished contribute a URL. For example, with three selected and
     * two uploaded, two URLs are sent in display order. The timestamp argument is the current time
     * in whole seconds, for example 1700000000123 ms becomes "1700000000".
     */
    private fun publishDynamic() {
        uploadedPaths.clear()
        for (s in selectedPics) {
            if (picUrlMap[s] != null) {
                uploadedPaths.add(picUrlMap[s]!!)
            }
        }
        presenter3.publishTheme(
            "2",
            findViewById<ScrollEditText>(R.id.edit_content)
                .getText()
                .toString(), 11, uploadedPaths,
            (System.currentTimeMillis() / 1000).toString() + "", ""
            , publishRequestCode
        )
    }

    override fun onStatusChanged(oldStatus: Int, newStatus: Int) {}
    /**
     * Called from the back button and from onDestroy. If nothing was entered, or the post was
     * published, both keys are reset to empty strings so loadDraft restores nothing.
     */
    private fun saveDraft() {
        if (!published && hasContentOrPics()) {
            SpUtils.putString(
                "draft_content",
                findViewById<ScrollEditText>(R.id.edit_content)
                    .getText()
                    .toString()
            )
            SpUtils.putString("draft_images", JsonUtils.toJson(selectedPics))
        } else {
            SpUtils.putString("draft_content", "")
            SpUtils.putString("draft_images", "")
        }
    }

    /**
     * The add tile marker is removed so it is neither preselected in the picker nor saved in the
     * backup. The picker limit is nine photos, with the current list preselected.
     */
    private fun launchPhotoPicker() {
        selectedPics.remove(addButtonTag)
        backupPics.clear()
        backupPics.addAll(selectedPics)
        val builder = PhotoPicker.builder()
            .setPhotoCount(9)
            .setShowCamera(true)
            .setSelected(selectedPics)
            .setPreviewEnabled(true)
        // PhotoPicker.REQUEST_CODE is matched in onActivityResult.
        builder.start(hostActivity, PhotoPicker.REQUEST_CODE)
    }

    private fun uploadPicFile(file: File, originPath: String, requestCode: Int) {
        presenter3.upLoadPicOne(file, originPath, requestCode)

    }

    /**
     * Uploads at most one picture per call: the first path that is not the add tile and has no URL
     * yet. It returns false while that upload is pending. For example, with [a, b] and only a
     * uploaded, it starts b and returns false. When every path has a URL it returns true and hides
     * the loading indicator; an empty list does this too, without showing it first.
     */
    private fun checkUploadComplete(addedPics: List<String>, requestCode: Int): Boolean {
        var completed = true
        if (!addedPics.isEmpty()) {
            showLoading()
        }
        for (tmpPath in addedPics) {
            if (!addButtonTag.equals(tmpPath) && TextUtils.isEmpty(
                    picUrlMap[tmpPath]
                )
            ) {
                completed = false
                startUploadOne(tmpPath, requestCode)
                break
            }
        }
        if (completed) {
            dismissLoading()
        }
        return completed
    }

    /**
     * The publish button is enabled and shown at full colour only when there is text or a picture.
     */
    private fun refreshPublishButton() {

        //  发表 按钮点亮
        if (!hasContentOrPics()) {
            findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.rectangle_corner_13_color_fce500_20)
            findViewById<TextView>(R.id.tv_right).setEnabled(false)
        } else {
            findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.rectangle_corner_13_color_fce500)
            findViewById<TextView>(R.id.tv_right).setEnabled(true)
        }
    }

    /**
     * 压缩图片后上传
     */
    private fun startUploadOne(originPath: String, requestCode: Int) {
        disposables.add(
            Flowable.just(originPath).map(object : Function<String, File> {
                @Throws(Exception::class)
                override fun apply(path: String): File {
                    // Compress the image using BitmapCompressor
                    val compressedFile =
                        File(getExternalCacheDir(), "theme.jpg")
                    val compressionSuccess: Boolean = BitmapCompressor.compressBitmapToFile(
                        hostActivity, path, compressedFile
                    )
                    if (!compressionSuccess) {
                        val file = File(path)
                        return file
                    }
                    return compressedFile
                }
            }).compose(RxSchedulers.applySchedulers())
                .subscribe(object : Consumer<File> {
                    @Throws(java.lang.Exception::class)
                    override fun accept(
                        file: File
                    ) {
                        uploadPicFile(file, originPath, requestCode)
                    }
                }))
    }

    /**
     * Shows the description carried by the result and hides the loading indicator.
     */
    override fun onResult3(bean: ResultBean?, requestCode: Int) {
        super<BaseNormalActivity>.onResult3(bean, requestCode)
        ToastUtils.showText(bean?.desc)
        dismissLoading()
    }

    /**
     * For uploads, the result is stored under bean.key. The path lookups in checkUploadComplete
     * and publishDynamic find it only when that key equals the local path. Storing it first lets
     * checkUploadComplete move on to the next picture. For a publish result, the new thread is
     * loaded, and classicLiveData's observer finishes the screen.
     */
    override fun onResult2(bean: ResultBean?, requestCode: Int) {
        if (requestCode == uploadRequestCode) {
            if (bean is UploadBean) {
                picUrlMap.put(bean.key, bean.src)
                checkUploadComplete(
                    selectedPics,
                    uploadRequestCode
                )
                LogUtil.e(
                    "上传成功:" + bean.src + "    " + picUrlMap.size + "      " + selectedPics.size
                )
                // With three pictures selected, the indicator is also hidden once the map holds
                // three entries.
                if (picUrlMap.size == selectedPics.size) {
                    dismissLoading()
                }
            }
        } else {
            if (requestCode == publishRequestCode) {
                published = true
                if (bean is PublishThemeBean) {
                    viewModel.loadClassicCase(bean.thread_id)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        Analytics.trackEvent("dynamic_1")
        findViewById<TextView>(R.id.text_title).setText(
            getResources().getString(
                R.string.publish_dynamic
            )
        )
        findViewById<TextView>(R.id.tv_right)
            .setText(getResources().getString(R.string.text_publish))
        // Starts disabled; refreshPublishButton re-enables it once there is content.
        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.rectangle_corner_13_color_fce500_20)
        findViewById<TextView>(R.id.tv_right).setEnabled(false)
        presenter3 = PublishPresenter(this)
        viewModel = ViewModelUtils.createViewModel(
            this,
            ThreadActionViewModel::class.java
        )
        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener { view: View? ->
            Tracker.onClick(view)
            Analytics.trackEvent("dynamic_2")
            saveDraft()
            finish()
        })
        // Taps within 1000 ms are ignored. publishDynamic must run first, because it fills
        // uploadedPaths, which the analytics event then reports.
        ViewClicks.bindDebouncedClick({ view: View? ->
            publishDynamic()
            val publishDopts = JSONObject()
            publishDopts.put(
                "content",
                findViewById<ScrollEditText>(R.id.edit_content).getText().toString()
            )
            publishDopts.put("img", Analytics.joinWithComma(uploadedPaths))
            Analytics.trackEventWithParams("dynamic_6", publishDopts)
        }, disposables, 1000L, findViewById<TextView>(R.id.tv_right))

        // The counter uses a limit of 999 and is refreshed after each text change.
        WordCountHelper.setWordCountText(
            findViewById<TextView>(R.id.title_content_word_count),
            "", 999
        )
        findViewById<ScrollEditText>(R.id.edit_content).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                refreshPublishButton()
                WordCountHelper.setWordCountText(
                    findViewById<TextView>(R.id.title_content_word_count),
                    s.toString(), 999
                )
            }
        })
        // Asks the parent not to intercept touch events, so the edit field can scroll its own
        // text.
        findViewById<ScrollEditText>(R.id.edit_content).getParent()
            .requestDisallowInterceptTouchEvent(true)
        findViewById<ScrollEditText>(R.id.edit_content).setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                Analytics.trackEvent("dynamic_5")
            }
        }
        initPicAdapter()
        findViewById<ImageView>(R.id.image_btn_keyboard).setOnClickListener(View.OnClickListener { view: View? ->
            Tracker.onClick(view)
            AppUtils.toggleKeyboard(this, true)
        })
        findViewById<ImageView>(R.id.image_btn_select_photo)
            .setOnClickListener(View.OnClickListener { view: View? ->
                Tracker.onClick(view)
                launchPhotoPicker()
                Analytics.trackEvent("dynamic_4")
            })
        // After 500 ms, focus moves to the text field. The keyboard is opened only if the layout
        // listener has not already detected it.
        App.getInstance().getHandler().postDelayed(Runnable {
            findViewById<ScrollEditText>(R.id.edit_content).requestFocus()
            if (!keyboardShown) {
                AppUtils.toggleKeyboard(this, true)
            }
        }, 500L)
        findViewById<RelativeLayout>(R.id.layout).getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Compares the root view height with this layout's height. For example, 2400 -
                // 2390 = 10 shows the keyboard button, while 2400 - 1500 = 900 marks the keyboard
                // as shown and hides the button.
                val heightDiff = findViewById<RelativeLayout>(R.id.layout).getRootView().height -
                        findViewById<RelativeLayout>(R.id.layout).getHeight()
                if (heightDiff > 100) { // if more than 100 pixels, it's probably a keyboard...
                    keyboardShown = true
                    findViewById<ImageView>(R.id.image_btn_keyboard).setVisibility(View.GONE)
                } else {
                    keyboardShown = false
                    findViewById<ImageView>(R.id.image_btn_keyboard).setVisibility(View.VISIBLE)
                }
            }
        })
        loadDraft()
        viewModel.classicLiveData.observe(
            this@PublishDynamicActivity,
            object : Observer<ClassicCaseBean.DataBeanX.DataBean> {
                // Forwards the loaded thread and a success toast to EventBus subscribers, then
                // closes; onDestroy then clears the draft.
                override fun onChanged(bean: ClassicCaseBean.DataBeanX.DataBean) {
                    EventBus.getDefault()
                        .post(bean)
                    EventBus.getDefault().post(LayoutToastBean("发布成功"))
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any picker result replaces the whole list. OK takes the photos from the
        // "SELECTED_PHOTOS" extra, and any other result restores backupPics. Newly added paths are
        // then uploaded one by one.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            selectedPics.clear()
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val photos: ArrayList<String>? =
                        data.getStringArrayListExtra("SELECTED_PHOTOS")
                    selectedPics.addAll(photos!!)
                }
            } else {
                selectedPics.addAll(backupPics)
            }
            selectPicAdapter!!.notifyDataSetChanged()
            checkUploadComplete(
                selectedPics,
                uploadRequestCode
            )
            refreshPublishButton()
        }
    }

    override fun onBackPressed() {
        // System back goes straight to finishing. The draft is still written because onDestroy
        // calls saveDraft.
        super.onBackPressed()
        Analytics.trackEvent("dynamic_2")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, so the draft reflects the text and pictures at that moment.
        saveDraft()
    }

    override fun logLeftActivity() {
        super.logLeftActivity()
        // Adds this screen's own event to the base class leave logging.
        Analytics.trackEvent("dynamic_3")
    }
}
