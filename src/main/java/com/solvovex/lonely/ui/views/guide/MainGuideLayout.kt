/*
 * A guide overlay that shows one image for a numbered position and reports that position to a
 * listener when the overlay or its divider view is tapped. setImageInfo() sets the position and
 * image, then waits for layout so the spacer height can be derived from the image's measured
 * height. setViewHeight() and the view cache work on their own.
 */
package com.solvovex.lonely.ui.views.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.bytedance.applog.tracker.Tracker
import com.solvovex.lonely.databinding.LayoutMainGuideBinding
import com.solvovex.lonely.util.ScreenUtils

class MainGuideLayout constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = LayoutMainGuideBinding.inflate(LayoutInflater.from(context), this, true);

    /**
     * The position reported to the listener; it stays 0 until setImageInfo() is called.
     */
    private var position: Int = 0

    init {
        binding.root.setOnClickListener(this::onRootClick)
        binding.divider.setOnClickListener(this::onImageClick)
    }

    private fun onRootClick(v: View) {
        Tracker.onClick(v)
        listener?.onPositionSelected(position)
    }

    private fun onImageClick(view: View?) {
        Tracker.onClick(view)
        listener?.onPositionSelected(position)
    }

    /**
     * Heights are in px: percent 0 gives a fixed 10dp spacer; otherwise, for example, a 600px
     * image at 0.5 with 10dp = 30px (density 3) gives 600 * 0.5 - 30 = 270px.
     */
    private fun applyImagePercent(percent: Float){
        val imageHeight = binding.matchImage.height
        val params = binding.spacer.layoutParams
        if (percent == 0f){
            params.height = ScreenUtils.dp2px(context, 10f).toInt()
        }else{
            params.height = (imageHeight * percent - ScreenUtils.dp2px(context, 10f)).toInt()
        }
        binding.spacer.layoutParams = params
    }

    fun setImageInfo(position: Int, @DrawableRes resource: Int, percent: Float) {
        this.position = position
        binding.matchImage.setImageResource(resource)
        // Posted so that matchImage has been laid out with the new image and its height is current
        // before the percent is applied.
        binding.matchImage.post {
            applyImagePercent(percent)
        }
    }

    private var listener: IListener? = null
    fun setListener(listener: IListener?) {
        this.listener = listener
    }

    interface IListener {
        fun onPositionSelected(position: Int)
    }

    /**
     * The height is in pixels and sizes the divider, which is also a click target.
     */
    fun setViewHeight(height: Int) {
        val params = binding.divider.layoutParams
        params.height = height
        binding.divider.layoutParams = params
    }

    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache(){
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
