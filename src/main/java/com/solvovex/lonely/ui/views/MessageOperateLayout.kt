/*
 * A bottom-anchored action panel: show() makes it visible with a listener and an optional top
 * action, and each of the three text actions calls that listener before hiding the panel again. A
 * tap anywhere else on the panel only hides it. The listener is replaced on every show() and is
 * kept after dismiss(), so a later click reaches the most recent one. Beside this sits a small
 * id-to-view cache that fills on demand.
 */
package com.solvovex.lonely.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bytedance.applog.tracker.Tracker
import com.solvovex.lonely.databinding.LayoutMessageOperateBinding
import com.solvovex.lonely.util.ScreenUtils

class MessageOperateLayout constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

   private val binding = LayoutMessageOperateBinding.inflate(LayoutInflater.from(context), this, true)

   init {
       // operateRoot is a direct child of this FrameLayout, so its params are
       // FrameLayout.LayoutParams, and bottom gravity pins the action block to the bottom edge.
       val params = binding.operateRoot.layoutParams as LayoutParams
       params.gravity = Gravity.BOTTOM
       binding.operateRoot.layoutParams = params

       // A click on the panel outside the action texts closes it without calling the listener.
       setOnClickListener(this::onRootClick)
       binding.operateThirdText.setOnClickListener(this::onConfirmClick)
       binding.operateSecondText.setOnClickListener(this::onDeleteClick)
       binding.operateFirstText.setOnClickListener(this::onCancelClick)
   }

    private fun onRootClick(view: View?) {
        Tracker.onClick(view)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        Tracker.onClick(v)
        listener?.onConfirm()
        dismiss()
    }

    private fun onDeleteClick(v: View) {
        Tracker.onClick(v)
        listener?.onDelete()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        Tracker.onClick(v)
        listener?.onCancel()
        dismiss()
    }


    /**
     * Hides the panel only and leaves the listener reference in place.
     */
    fun dismiss() {
        visibility = View.GONE
    }


    private var listener: IListener? = null

    fun show(topText: String, listener: IListener){
        this.listener = listener
        visibility = View.VISIBLE
        // An empty topText hides the confirm action entirely.
        binding.operateThirdText.visibility = if (TextUtils.isEmpty(topText)) View.GONE else View.VISIBLE
        binding.operateThirdText.text = topText

        val layoutParams = binding.operateSecondText.layoutParams as MarginLayoutParams
        // With no top action the delete text gets 24dp above it, otherwise 8dp, converted to whole
        // pixels.
        layoutParams.topMargin = ScreenUtils.dp2px(context, if (TextUtils.isEmpty(topText)) 24f else 8f).toInt()
        binding.operateSecondText.layoutParams = layoutParams
    }

    interface IListener{
        fun onConfirm()

        fun onDelete()

        fun onCancel()
    }

    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * Returns the cached view for the id, or looks it up with findViewById and stores it; a miss
     * is not stored, so a later call tries again.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
