/*
 * Lists picture groups, each row holding a three-column grid of its pictures backed by a child
 * SceneListAdapter. Tapping any picture clears isSelected on every picture in every group, marks
 * the tapped one, redraws every recorded child adapter and reports the picture to the click
 * listener, so at most one picture is selected at a time. setClickListener must be called before
 * the first tap, or the lateinit listener throws.
 */
package com.solvovex.lonely.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovex.lonely.R
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean

class SelectRoleAdapter :BaseQuickAdapter<ArtBean.SystemListBean,BaseViewHolder>(R.layout.item_select_role) {

    private lateinit var clickListener: PicClickListener
    /**
     * Every child adapter that convert creates is kept here, so a selection change can redraw all
     * groups.
     */
    private val roleAdapters= mutableListOf<SceneListAdapter>()




    override fun convert(helper: BaseViewHolder, item: ArtBean.SystemListBean) {
        helper.setText(R.id.title,item.name)
        val roleRecycler=helper.getView<RecyclerView>(R.id.recycle_role)
        // The grid and tap handler are set up only once per row view; a recycled row only receives
        // the new group's pictures.
        if(roleRecycler.adapter==null){
            val roleListAdapter=SceneListAdapter()
            roleAdapters.add(roleListAdapter)
            roleRecycler.adapter=roleListAdapter
            val manager=GridLayoutManager(mContext,3)
            roleRecycler.layoutManager=manager
            roleListAdapter.setNewData(item.list)
            roleListAdapter.setOnItemClickListener { adapter,_, position ->
                // Only one picture can be selected across all groups
                for (t in data){
                    for (t1 in t.list){
                        t1.isSelected=false
                    }
                }
                val pic=(adapter.data as List<PicBean>)[position]
                pic.isSelected=true
                adapter.notifyDataSetChanged()
                for (roleAdapter in roleAdapters){
                    roleAdapter.notifyDataSetChanged()
                }
                clickListener.onClick(pic)
            }
        }else{
            (roleRecycler.adapter as SceneListAdapter).setNewData(item.list)
        }


    }
    interface PicClickListener{
        fun onClick(pic: PicBean)
    }

    fun setClickListener(listener: PicClickListener){
        this.clickListener=listener
    }

    fun notifyRoleAdapters() {
        for (adapter in roleAdapters)
            adapter.notifyDataSetChanged()
    }
}
