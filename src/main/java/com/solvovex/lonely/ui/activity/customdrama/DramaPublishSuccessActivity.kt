/*
 * Shows a screen after a drama is published, letting the user either close it or open a share
 * dialog that posts a link to the drama on one of five platforms. start() passes the drama id as
 * an intent extra, and initData() reads it and wires the two buttons. Each platform callback first
 * records a "Free_45" analytics event with a platform type and the id, then hands the link to
 * ShareHelper.
 */
package com.solvovex.lonely.ui.activity.customdrama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.solvovex.lonely.R
import com.solvovex.lonely.base.BaseNormalActivity
import com.solvovex.lonely.base.WebUrls
import com.solvovex.lonely.base.application.App
import com.solvovex.lonely.data.Analytics
import com.solvovex.lonely.share.ShareHelper
import com.solvovex.lonely.dialog.DialogFactory
import com.solvovex.lonely.dialog.ShareDialog
import com.solvovex.lonely.util.JsonUtils

import org.json.JSONObject

class DramaPublishSuccessActivity : BaseNormalActivity() {

    /**
     * Created on the first invite tap and reused afterwards, so its listener keeps the sid and
     * shareUrl captured on that first tap.
     */
    private var dialog: ShareDialog? = null

    override fun getContentViewId(): Int = R.layout.activity_drama_publish_success

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is absent, and that 0 then ends up in both the share link
        // and the analytics payload.
        val sid = intent.getIntExtra(EXTRA_DRAMA_ID, 0)
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            this@DramaPublishSuccessActivity.finish()
        }
        findViewById<TextView>(R.id.tv_invite).setOnClickListener {
            // The id is appended directly after the base share URL, followed by the app's channel
            // as a query parameter; for example, id 12 gives base + "12&channel=" + channel.
            val shareUrl = WebUrls.getFreeBookShareUrl() + sid + "&channel=" + App.getInstance().channel
            if (dialog == null) {
                // The second argument of share() is the target channel code expected by ShareHelper
                dialog = DialogFactory.createShareDialog(this)
                    .setShareListener(object : ShareDialog.ShareListener {
                        // The analytics "type" and the share code use separate numberings: this
                        // callback logs type "1" but shares with code 3.
                        override fun onWechat() {
                            val data = JSONObject()
                            JsonUtils.putValue(data, "type", "1")
                            JsonUtils.putValue(data, "script_id", sid)
                            Analytics.trackEventWithParams("Free_45", data)
                            ShareHelper.getInstance()
                                .share(this@DramaPublishSuccessActivity, 3, shareUrl)
                        }

                        override fun onQqZone() {
                            val data = JSONObject()
                            JsonUtils.putValue(data, "type", "4")
                            JsonUtils.putValue(data, "script_id", sid)
                            Analytics.trackEventWithParams("Free_45", data)
                            ShareHelper.getInstance()
                                .share(this@DramaPublishSuccessActivity, 2, shareUrl)
                        }

                        override fun onQq() {
                            val data = JSONObject()
                            JsonUtils.putValue(data, "type", "2")
                            JsonUtils.putValue(data, "script_id", sid)
                            Analytics.trackEventWithParams("Free_45", data)
                            ShareHelper.getInstance()
                                .share(this@DramaPublishSuccessActivity, 1, shareUrl)
                        }

                        override fun onSina() {
                            val data = JSONObject()
                            JsonUtils.putValue(data, "type", "5")
                            JsonUtils.putValue(data, "script_id", sid)
                            Analytics.trackEventWithParams("Free_45", data)
                            ShareHelper.getInstance()
                                .share(this@DramaPublishSuccessActivity, 5, shareUrl)
                        }

                        override fun onFriend() {
                            val data = JSONObject()
                            JsonUtils.putValue(data, "type", "3")
                            JsonUtils.putValue(data, "script_id", sid)
                            Analytics.trackEventWithParams("Free_45", data)
                            ShareHelper.getInstance().share(
                                this@DramaPublishSuccessActivity,
                                4,
                                shareUrl
                            )
                        }

                        // Cancel logs "Free_46" without an id and dismisses the dialog, but the
                        // dialog object is kept, so the next invite tap shows the same instance
                        // again.
                        override fun onCancel() {
                            Analytics.trackEvent("Free_46")
                            dialog?.dismiss()
                        }
                    })
                    .applyWindowLayout()
            }
            // Runs on every invite tap, whether the dialog was just built or is being reused.
            dialog?.show()
        }
    }

    companion object {
        const val EXTRA_DRAMA_ID = "drama_id"

        /**
         * Returns silently when the caller is null or already finishing, so no screen is started
         * in that case.
         */
        fun start(activity: Activity?, dramaId: Int) {
            if (activity == null || activity.isFinishing) return
            val intent = Intent(activity, DramaPublishSuccessActivity::class.java)
            intent.putExtra(EXTRA_DRAMA_ID, dramaId)
            activity.startActivity(intent)
        }
    }
}
