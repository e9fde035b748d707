/*
 * Lets the user pick up to nine screenshots, write a text and an optional id, and publish them
 * through PublishPresenter. The chosen local paths live in selectPics, with the addButton marker
 * kept last as the grid's add tile while fewer than nine are chosen. Pictures upload one at a
 * time: updataPicMap finds the first path with no address in picMap, uploadPicOne compresses it
 * off the calling thread and hands it to the presenter, and showSuccessData stores the returned
 * address and calls updataPicMap again. Publishing goes ahead only once that chain reports nothing
 * left, and it sends the addresses in selection order.
 */
package com.solvovex.lonely.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.bean.ResultBean
import com.solvovex.lonely.bean.UploadBean
import com.solvovex.lonely.config.ConfigManager
import com.solvovex.lonely.mvp.contract.NetContract
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.dialog.ContributeTipDialog
import com.solvovex.lonely.ui.adapter.SelectPicAdapter2
import com.solvovex.lonely.ui.activity.broadcast.PublishPresenter
import com.solvovex.lonely.ui.adapter.drag.ItemDragCallback
import com.solvovex.lonely.util.BitmapCompressor
import com.solvovex.lonely.net.RxSchedulers
import com.solvovex.lonely.util.ToastUtils
import com.solvovex.lonely.util.WordCountHelper
import io.reactivex.Flowable
import me.iwf.photopicker.PhotoPicker
import org.json.JSONObject
import java.io.File

class ContributeActivity :BaseNormalActivity(),NetContract.INetView{
    /**
     * Local paths in display order, possibly ending with the addButton marker, which checkPic and
     * updataPicMap both treat as no picture.
     */
    private val selectPics = ArrayList<String>()
    var chatSelectPicAdapter: SelectPicAdapter2? = null
    /**
     * Marker stored in selectPics in place of a path to stand for the add tile.
     */
    val addButton = "addbutton"
    /**
     * Tags sent with presenter calls and read back in showSuccessData to tell a publish result
     * from an upload result.
     */
    private val fabu_TAG = 501
    private lateinit var mChatPresenter: PublishPresenter
    /**
     * Copy of the selection taken before opening the picker and restored if the picker is
     * cancelled.
     */
    private val backupSelectPics = ArrayList<String>()
    private val uploadpicone_TAG = 500
    /**
     * Addresses sent with one publish, rebuilt from picMap on each attempt.
     */
    private val upDatePics: ArrayList<String> = ArrayList()

    /**
     * Local path to uploaded address; an absent or empty value means the path still needs
     * uploading. Entries are keyed by UploadBean.key, so that key must equal the local path given
     * to upLoadPicOne, or updataPicMap keeps picking the same path.
     */
    private val picMap: HashMap<String, String> = HashMap()

    override fun getContentViewId(): Int {
        return R.layout.activity_contribute
    }

    override fun initData(savedInstanceState: Bundle?) {
        Analytics.trackEvent("Case_14")
        mChatPresenter = PublishPresenter(this)

        findViewById<TextView>(R.id.text_title).text = resources.getString(R.string.contribute_title)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            Analytics.trackEvent("Case_16")
            finish()
        }
        initAdapterPics()
        // Falls back to empty rule text when no config is loaded.
        val rule = ConfigManager.getInstance().config?.contribute_rule ?: ""
        findViewById<TextView>(R.id.text_rule).text = rule
        // Both counters start from an empty string with limits of 50 and 20 and are refreshed
        // after every edit below.
        WordCountHelper.setWordCountText(findViewById<TextView>(R.id.title_content_word_count), "", 50)
        WordCountHelper.setWordCountText(findViewById<TextView>(R.id.text_id_count), "", 20)
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                WordCountHelper.setWordCountText(findViewById<TextView>(R.id.title_content_word_count), s.toString(), 50)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        findViewById<EditText>(R.id.edit_id).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                WordCountHelper.setWordCountText(findViewById<TextView>(R.id.text_id_count), s.toString(), 20)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        findViewById<EditText>(R.id.edit_id).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Analytics.trackEvent("Case_18")
            }
        }
        findViewById<TextView>(R.id.text_btn_find).setOnClickListener {
            ContributeTipDialog.create(this).setupWindow().show()
        }
        findViewById<TextView>(R.id.text_btn_publish).setOnClickListener {
            // checkPic runs first, so with no picture only its toast shows, even if the text is
            // empty too.
            if (checkPic()&&checkContent()){
                publishContribute()
            }
        }
    }

    /**
     * Only an empty string is rejected; whitespace-only text passes.
     */
    private fun checkContent():Boolean{
        val content = findViewById<EditText>(R.id.et_content).text.toString()
        if (content.isNotEmpty()){
            return true
        }
        ToastUtils.showText("请填写演绎心得")
        return false
    }

    private fun checkPic():Boolean{
        // Because the marker is always kept last, a first entry other than it means at least one
        // real picture is chosen.
        if (selectPics.isNotEmpty()&&selectPics[0]!=addButton){
            return true
        }
        ToastUtils.showText("请上传演绎截图")
        return false
    }

    private fun initAdapterPics() {
        // The list starts with only the marker, so the grid first shows just the add tile.
        selectPics.add(addButton)
        chatSelectPicAdapter = SelectPicAdapter2(hostActivity, selectPics)
        chatSelectPicAdapter!!.setOnPicActionListener(object :
            SelectPicAdapter2.OnPicActionListener {
            override fun onItemClick(position: Int) {}
            override fun onAddClick(position: Int) {
                selectPicsFromPhotos()
            }
            override fun onDeleteClick(position: Int) {
                try {
                    // After removal the last entry is a path only when the list was full with nine
                    // pictures; then the marker is appended again and the whole grid refreshed.
                    // Example: nine paths, delete one, eight paths remain with no marker, so it is
                    // added back. Any exception, such as a bad index, is caught and printed.
                    selectPics.removeAt(position)
                    if (addButton == selectPics[selectPics.size - 1])
                        chatSelectPicAdapter!!.notifyItemRemoved(position)
                    else {
                        selectPics.add(addButton)
                        chatSelectPicAdapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).layoutManager =
            GridLayoutManager(hostActivity, 4)
        findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show).adapter =
            chatSelectPicAdapter
        val helper = chatSelectPicAdapter
        // The same adapter is passed as both arguments of ItemDragCallback, which is attached to
        // the grid for drag gestures.
        ItemTouchHelper(ItemDragCallback(helper, helper))
            .attachToRecyclerView(findViewById<RecyclerView>(R.id.recycle_chatmenu_pic_show))
    }


    private fun publishContribute(){
        // A picture left without an address (its upload failed) is uploaded again first, and the
        // publish waits for the next tap.
        if (!updataPicMap(selectPics, uploadpicone_TAG)) {
            ToastUtils.showText("图片上传中，请稍候")
            return
        }
        // Paths without an address are skipped; the marker never has one, so it is never sent.
        upDatePics.clear()
        for (it in selectPics) {
            if (picMap[it] != null)
                upDatePics.add(picMap[it]!!)
        }
        val params = JSONObject()
        params.put("content", findViewById<EditText>(R.id.et_content).text.toString())
        params.put("img", upDatePics)
        params.put("id", findViewById<EditText>(R.id.edit_id).text.toString())
        Analytics.trackEventWithParams("Case_17", params)
        // The timestamp is whole seconds since the epoch, as a string.
        mChatPresenter.publishTheme(
            "3", findViewById<EditText>(R.id.et_content).text.toString(),
            11, upDatePics,
            "" + System.currentTimeMillis() / 1000,
            findViewById<EditText>(R.id.edit_id).text.toString(), fabu_TAG
        )
    }

    private fun selectPicsFromPhotos() {
        // The marker is removed so the picker's preselection holds only real paths;
        // onActivityResult adds it back.
        selectPics.remove(addButton)
        backupSelectPics.clear()
        backupSelectPics.addAll(selectPics)
        // The limit of nine matches the check in onActivityResult that adds the marker only below
        // nine.
        PhotoPicker.builder()
            .setPhotoCount(9)
            .setShowCamera(false)
            .setSelected(selectPics)
            .setPreviewEnabled(true)
            .start(hostActivity, PhotoPicker.REQUEST_CODE)
    }

    override fun progress(percent: Int, tag: Int) {

    }

    override fun showSuccessData(resultBean: ResultBean?, tag: Int) {
        // Each upload result stores one address and starts the next pending upload, so pictures go
        // up one after another.
        if (tag == uploadpicone_TAG) {
            dismissLoading()
            if (resultBean is UploadBean) {
                picMap[resultBean.key] = resultBean.src
                updataPicMap(selectPics, uploadpicone_TAG)
            }
        } else if (tag == fabu_TAG) {
            // A successful publish closes the screen.
            ToastUtils.showText("发布成功！")
            finish()
        }
    }

    private fun startUploadOne(file: File, localPath: String, type: Int) {
        mChatPresenter.upLoadPicOne(file, localPath, type)
    }

    // Starts uploading the first picture that has no uploaded address yet; returns true when none is left
    private fun updataPicMap(localPaths: List<String>, type: Int): Boolean {
        // Loading is shown on every pass and hidden once no picture is left to upload. When an
        // upload is started, it stays up until that result arrives.
        showLoading()
        for (localPath in localPaths) {
            if (addButton == localPath) {
                continue
            }
            if (TextUtils.isEmpty(picMap[localPath])) {//还没上传过
                uploadPicOne(localPath, type)
                return false
            }
        }

        dismissLoading()
        return true
    }

    private fun uploadPicOne(localPath: String, type: Int) {
        disposables.add(Flowable.just(localPath)
            .map { localPath ->
                val outputFile = File(externalCacheDir, "theme.jpg")
                if (BitmapCompressor.compressBitmapToFile(
                        hostActivity,
                        localPath,
                        outputFile
                    )
                ) {
                    outputFile
                } else File(localPath)
            }
            .compose(RxSchedulers.applySchedulers()).subscribe { file ->
                startUploadOne(file, localPath, type)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // The picker's result replaces the whole selection, and a cancel restores the backup.
            // With nine pictures no marker is added, which hides the add tile.
            selectPics.clear()
            if (resultCode == Activity.RESULT_OK) {
                if (data != null)
                    selectPics.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS")!!)
                else
                    dismissLoading()
            } else
                selectPics.addAll(backupSelectPics)
            if (selectPics.size < 9)
                selectPics.add(addButton)
            chatSelectPicAdapter!!.notifyDataSetChanged()

            // Starts uploading newly picked pictures at once; a true result means every picture
            // already has an address.
            if (updataPicMap(selectPics, uploadpicone_TAG))
                dismissLoading()
        }
    }

    /**
     * Tracks the same event as the back icon's click.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.trackEvent("Case_16")
    }

    override fun logLeftActivity() {
        super.logLeftActivity()
        // Tracked after the base class's own handling of leaving the screen.
        Analytics.trackEvent("Case_15")
    }

}
