/*
 * Binds ranked case entries into RecyclerView rows through BaseQuickAdapter, which calls convert
 * with the item at each bound position. Each bind picks rank art from the row position, fills
 * text, a sex icon and three circular Glide avatars, and shows or hides the attachment image. It
 * also registers two child click targets for the adapter's child-click listener. Rows are
 * recycled, so each bind resets every view it touches, including visibility.
 */
package com.solvovex.lonely.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovex.lonely.R
import com.solvovex.lonely.bean.ClassicCaseBean

class ClassicCaseAdapter : BaseQuickAdapter<ClassicCaseBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_classic_case) {


    override fun convert(holder: BaseViewHolder?, item: ClassicCaseBean.DataBeanX.DataBean) {
        if (holder != null) {

            //综合排名
            val imgRank = holder.getView<ImageView>(R.id.image_rank)
            val imgMask = holder.getView<ImageView>(R.id.image_mask)

            // Positions 0 and 1 get their own badge and mask art; every other position, such as 2
            // or 7, gets the third set.
            if (holder.adapterPosition == 0) {
                imgRank.setImageResource(R.mipmap.image_classic_top1)
                imgMask.setBackgroundResource(R.mipmap.image_top1_bg)
            } else if (holder.adapterPosition == 1) {
                imgRank.setImageResource(R.mipmap.image_classic_top2)
                imgMask.setBackgroundResource(R.mipmap.image_top2_bg)
            } else {
                imgRank.setImageResource(R.mipmap.image_classic_top3)
                imgMask.setBackgroundResource(R.mipmap.image_top3_bg)
            }

            holder.setText(R.id.text_content, item.content)

            // Only the exact string "1" selects the boy icon; any other value shows the girl icon.
            if (item.author.sex.equals("1")) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.image_case_boy)
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.image_case_girl)
            }

            val head = holder.getView<ImageView>(R.id.iv_head)
            val leftHead = holder.getView<ImageView>(R.id.iv_head_left)
            val rightHead = holder.getView<ImageView>(R.id.iv_head_right)

            // The author's portrait fills both the main head and the left head, and the right head
            // shows the target user; a failed load shows the default head.
            Glide.with(mContext)
                    .load(item.author.portrait)
                    .error(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(head)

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

            //没有图片、就隐藏自己
            val img = holder.getView<ImageView>(R.id.image_right)
            //自适应宽高缩放
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            if (item.attch != null && item.attch.size > 0) {
                if (item.attch[0].url.isNotEmpty()) {
                    // Visibility is set again here because a recycled row may have been hidden by
                    // an earlier bind; only the first attachment is ever shown.
                    holder.setVisible(R.id.image_right, true)
                    Glide.with(mContext)
                            .load(item.attch[0].url)
                            .into(img)
                } else {
                    holder.setGone(R.id.image_right, false)
                }

            } else {
                holder.setGone(R.id.image_right, false)
            }
            holder.addOnClickListener(R.id.text_user)
            holder.addOnClickListener(R.id.layout_user)
            //动态设置遮罩层大小
            val relItemBg = holder.getView<RelativeLayout>(R.id.layout_item_bg)
            // Width and height stay 0 until the row has been laid out, so the mask is resized only
            // when a measured, recycled row is rebound; the new params carry no rules or margins
            // from the layout file.
            if (relItemBg.width != 0 && relItemBg.height != 0) {
                imgMask.layoutParams = RelativeLayout.LayoutParams(relItemBg.width, relItemBg.height)
            }

        }
    }
}
