/*
 * Binds one contributor slot in the wish gift ranking. The slot's position picks the decoration,
 * and the entity supplies the avatar and the contribution text. Empty slots are marked by a null
 * userId.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.entity.WishGifterRankEntity
import com.dorrono.library.utils.ImageLoader

class WishGifterSlotAdapter :
        BaseQuickAdapter<WishGifterRankEntity, BaseViewHolder>(R.layout.item_wish_gifter_slot) {

    override fun convert(holder: BaseViewHolder, item: WishGifterRankEntity) {
        val pos = holder.layoutPosition

        val ivDecor = holder.getView<ImageView>(R.id.ivDecor)
        // Positions 0, 1 and 2 get the three decoration images. Later slots use INVISIBLE rather
        // than GONE, so the decoration still takes up space and the slots stay aligned.
        when (pos) {
            0 -> {
                ivDecor.visibility = View.VISIBLE
                ivDecor.setImageResource(R.drawable.ic_wishlist_gift_1)
            }
            1 -> {
                ivDecor.visibility = View.VISIBLE
                ivDecor.setImageResource(R.drawable.ic_wishlist_gift_2)
            }
            2 -> {
                ivDecor.visibility = View.VISIBLE
                ivDecor.setImageResource(R.drawable.ic_wishlist_gift_3)
            }
            else -> {
                ivDecor.visibility = View.INVISIBLE
            }
        }

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvContribution = holder.getView<TextView>(R.id.tvContribution)

        // An empty slot shows the default avatar and blank text. Both are set explicitly, because
        // a recycled view may still hold a previous contributor.
        if (item.userId == null) {
            ivAvatar.setImageResource(R.drawable.ic_default_avatar)
            tvContribution.text = ""
        } else {
            ImageLoader.load(ivAvatar, item.avatar.orEmpty(), R.drawable.ic_default_avatar)
            tvContribution.text = formatContribution(item.contribution ?: 0L)
        }
    }

    /**
     * Abbreviates with one decimal place: 1,500 becomes 1.5K, 2,340,000 becomes 2.3M, and values
     * below 1,000 print as they are. String.format uses the default locale, so the decimal
     * separator can differ between devices.
     */
    private fun formatContribution(value: Long): String {
        return when {
            value >= 1_000_000 -> String.format("%.1fM", value / 1_000_000.0)
            value >= 1_000 -> String.format("%.1fK", value / 1_000.0)
            else -> value.toString()
        }
    }
}
