/*
 * Binds case entries into list rows for BaseQuickAdapter, like the ranked variant but without rank
 * art or mask sizing. Each bind fills content text, a sex icon chosen by the string "1", three
 * circular Glide avatars and an optional attachment image. The author portrait goes to both the
 * user head and the left head, and the target user's portrait goes to the right head. Taps on the
 * user name and user layout are registered as child clicks for the adapter's child-click listener.
 */
package com.solvovex.lonely.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovex.lonely.R
import com.solvovex.lonely.bean.ClassicCaseBean

class ClassicCaseListAdapter : BaseQuickAdapter<ClassicCaseBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_classic_case_list) {

    override fun convert(holder: BaseViewHolder?, item: ClassicCaseBean.DataBeanX.DataBean) {
        if (holder != null) {

            holder.setText(R.id.text_content, item.content)

            if (item.author.sex.equals("1")) {
                holder.setImageResource(R.id.image_user_sex, R.mipmap.image_case_boy)
            } else {
                holder.setImageResource(R.id.image_user_sex, R.mipmap.image_case_girl)
            }

            val userHead = holder.getView<ImageView>(R.id.image_user_head)
            val leftHead = holder.getView<ImageView>(R.id.iv_head_left)
            val rightHead = holder.getView<ImageView>(R.id.iv_head_right)


            Glide.with(mContext)
                    .load(item.author.portrait)
                    .error(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(userHead)

            Glide.with(mContext)
                    .load(item.author.portrait)
                    .error(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(leftHead)

            Glide.with(mContext)
                    .load(item.target_user.portrait)
                    .error(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(rightHead)


            holder.setText(R.id.text_user, item.author.name)

            val img = holder.getView<ImageView>(R.id.image_right)
            // Only the first attachment is used; a null list, an empty list or an empty first url
            // hides the view as GONE, and a later bind with a url makes it visible again.
            if (item.attch != null && item.attch.size > 0) {
                if (item.attch[0].url.isNotEmpty()) {
                    holder.setVisible(R.id.image_right, true)
                    // Unlike the ranked variant, the attachment here is also circle-cropped and
                    // falls back to the default head image on error.
                    Glide.with(mContext)
                            .load(item.attch[0].url)
                            .error(R.mipmap.icon_head_default)
                            .circleCrop()
                            .into(img)
                } else {
                    holder.setGone(R.id.image_right, false)
                }
            } else {
                holder.setGone(R.id.image_right, false)
            }

            holder.addOnClickListener(R.id.text_user)
            holder.addOnClickListener(R.id.layout_user)
        }
    }
}
