/*
 * Binds theme rows like DramaThemeListAdapter, but with ThemeLabelAdapter as each row's label
 * adapter, and forwards its delete, content and add callbacks to one ItemClickListener.
 * labelAdapters tracks the label adapter of every bound row, so refreshLabels can make each one
 * redraw its labels in place.
 */
package com.solvovex.lonely.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovex.lonely.R
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout

class MineThemeListAdapter : BaseQuickAdapter<ArtBean.SystemListBean, BaseViewHolder>(R.layout.item_drame_theme) {


    /**
     * setListener has to run before a label callback fires, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemClickListener
    private val labelAdapters = mutableListOf<ThemeLabelAdapter>()

    override fun convert(helper: BaseViewHolder, item: ArtBean.SystemListBean) {

        helper.setText(R.id.text_theme_name, item.name)

        //没有主题名
        if (item.name == null || item.name.isEmpty()) {
            helper.setGone(R.id.text_theme_name, false)
        } else {
            helper.setVisible(R.id.text_theme_name, true)
        }

        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag_flow)
        (tagFlowLayout.adapter as? ThemeLabelAdapter)?.let { labelAdapters.remove(it) }
        val labelAdapter = ThemeLabelAdapter(item.list, item.isOwn)
        tagFlowLayout.adapter = labelAdapter
        // Holds one adapter per bound row; a recycled rebind replaces the row's previous adapter.
        labelAdapters.add(labelAdapter)

        // onDeleteClick maps to onPicClick, onContentClick to onPicLongClick and onAddClick to
        // onPicSelect.
        labelAdapter.setListener(object : ThemeLabelAdapter.ThemeLabelListener {
            override fun onDeleteClick(listBean: PicBean) {
                listener.onPicClick(listBean)
            }

            override fun onContentClick(listBean: PicBean) {
                listener.onPicLongClick(listBean)
            }

            override fun onAddClick(listBean: PicBean) {
                listener.onPicSelect(listBean)
            }
        })

        labelAdapter.setData(item.list)

    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun refreshLabels() {
        labelAdapters?.forEach {
            it.notifyDataChanged()
        }
    }

    interface ItemClickListener {

        fun onPicClick(listBean: PicBean)

        fun onPicLongClick(listBean: PicBean)

        fun onPicSelect(listBean: PicBean)
    }
}
