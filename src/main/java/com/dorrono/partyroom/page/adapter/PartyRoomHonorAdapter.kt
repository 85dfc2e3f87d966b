/*
 * Binds ranking rows that support load-more paging, each with a place badge, avatar, name, rank
 * value, age, gender and up to a stored number of medal images. Places 1 to 3 use drawables looked
 * up by name for both the badge and the frame. Later places show the number as text plus an
 * optional frame image loaded from the item. Medals are added as views into a flex box, which is
 * cleared on every bind.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.common.entity.Medal
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.RankInfo

class PartyRoomHonorAdapter : BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.item_party_room_honor), LoadMoreModule {
    /**
     * The medal cap is read once when the adapter is created and defaults to "3"; later changes to
     * the stored value are not picked up by this instance.
     */
    private val medalNum = SPUtils.getInstance().getString("medals_num", "3")

    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        item.apply {
            val flexBadge = holder.getView<FlexboxLayout>(R.id.flexBadge)
            // Both branches set the visibility of ivNo, tvNo and ivFrame, so a recycled row never
            // keeps another place's badge.
            if (rankIndex > 3) {
                holder.setGone(R.id.ivNo, true)
                holder.setGone(R.id.tvNo, false)
                if (headFrame.isNotEmpty()) {
                    holder.setGone(R.id.ivFrame, false)
                    ImageLoader.load(holder.getView<ImageView>(R.id.ivFrame), headFrame, 0)
                } else {
                    holder.setGone(R.id.ivFrame, true)
                }
                holder.setText(R.id.tvNo, rankIndex.toString())
            } else {
                holder.setGone(R.id.ivNo, false)
                holder.setGone(R.id.tvNo, true)
                holder.setGone(R.id.ivFrame, false)
                // For rankIndex 2, this looks up icon_party_room_rank_no2 and icon_wealth_no2.
                holder.setImageResource(R.id.ivNo, ResourceUtils.getDrawableIdByName("icon_party_room_rank_no$rankIndex"))
                holder.setImageResource(R.id.ivFrame, ResourceUtils.getDrawableIdByName("icon_wealth_no$rankIndex"))
            }
            ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.rivUserHead), avatar)
            holder.setText(R.id.tvUserName, nickname)
            holder.setText(R.id.tvDiamond, rankValue)
            holder.setText(R.id.tvAge,age.toString())
            holder.getView<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
            // Gender 1 drives the selected state of both gender views; any other value leaves them
            // unselected.
            holder.getView<LinearLayout>(R.id.llGender).isSelected = gender == 1
            holder.getView<ImageView>(R.id.ivGender).isSelected = gender == 1

            // Clearing first stops medals from a previously bound item piling up in a recycled
            // row; take returns the whole list when it is shorter than the cap, and a null list
            // adds nothing.
            flexBadge.removeAllUserMedalView()
            medals?.take(medalNum.toInt())?.forEach {
                onRenderMedal(flexBadge, it)
            }
        }
    }

    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        // The height is fixed at 16dp and the width wraps; with adjustViewBounds, the image keeps
        // its aspect ratio inside that height.
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f))
        val medalView = UserMedalViewImageView(context)
        medalView.adjustViewBounds = true
        viewGroup.addView(medalView, layoutParams)
        ImageLoader.loadOriginalSize(medalView, medal.medalImageUrl, R.drawable.icon_default_medal)
    }
}
