/*
 * Lists picture groups as rows, each with a three-column grid backed by a child SceneListAdapter,
 * and keeps at most one picture selected across all groups. Every bind reinstalls the layout
 * manager and tap handler. A tap clears isSelected everywhere, marks the tapped picture, redraws
 * every recorded child adapter and then calls the click listener, which setClickListener must
 * supply first.
 */
package com.solvovex.lonely.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovex.lonely.R
import com.solvovex.lonely.bean.ArtBean
import com.solvovex.lonely.bean.PicBean
import com.solvovex.lonely.util.LogUtil

class SelectSceneAdapter :BaseQuickAdapter<ArtBean.SystemListBean,BaseViewHolder>(R.layout.item_select_role) {

    private lateinit var clickListener: PicClickListener
    /**
     * Holds one child adapter per row view; a recycled row reuses the adapter it already holds.
     */
    private val sceneAdapters= mutableListOf<SceneListAdapter>()




    override fun convert(helper: BaseViewHolder, item: ArtBean.SystemListBean) {
        helper.setText(R.id.title,item.name)
        val sceneRecycler=helper.getView<RecyclerView>(R.id.recycle_role)
            // A recycled row keeps the child adapter it already holds; a new row gets a fresh one.
            val roleListAdapter=(sceneRecycler.adapter as? SceneListAdapter) ?: SceneListAdapter()
            // The contains check keeps duplicates out of the list when a recycled row binds again.
            if (!sceneAdapters.contains(roleListAdapter)) sceneAdapters.add(roleListAdapter)
            sceneRecycler.adapter=roleListAdapter
            val manager=GridLayoutManager(mContext,3)
            sceneRecycler.layoutManager=manager
            roleListAdapter.setNewData(item.list)
            // Rebinding replaces the previous handler, so each row's handler works on its current
            // child adapter.
            roleListAdapter.setOnItemClickListener { adapter, _ , position ->
                // Only one picture can be selected across all groups
                for (t in data){
                    for (t1 in t.list){
                        t1.isSelected=false
                    }
                }
                val pic=(adapter.data as List<PicBean>)[position]
                pic.isSelected=true
                adapter.notifyDataSetChanged()
                for (roleAdapter in sceneAdapters){
                    roleAdapter.notifyDataSetChanged()
                }
                clickListener.onClick(pic)
            }



    }
    interface PicClickListener{
        fun onClick(pic: PicBean)
    }

    fun setClickListener(listener: PicClickListener){
        this.clickListener=listener
    }

    fun notifySceneAdapters() {
        // Logs how many child adapters are tracked before redrawing them all.
        LogUtil.e("集合个数:${sceneAdapters.size}")
        for (adapter in sceneAdapters)
            adapter.notifyDataSetChanged()
    }
}
