/*
 * Binds one wish-list gift row: image, name, price, a completed/total count and a progress bar.
 * The row background switches once the completed count reaches the target.
 */
package com.dorrono.call.page.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.entity.LiveWishBannerEntity
import com.dorrono.library.utils.ImageLoader

class WishGiftProgressAdapter : BaseQuickAdapter<LiveWishBannerEntity, BaseViewHolder>(R.layout.item_wish_gift_progress) {

    override fun convert(holder: BaseViewHolder, item: LiveWishBannerEntity) {
        val ivGift = holder.getView<ImageView>(R.id.ivGift)
        ImageLoader.load(ivGift, item.giftSmallImg.orEmpty())

        holder.setText(R.id.tvName, item.giftName.orEmpty())
        holder.setText(R.id.tvPrice, item.giftPrice.orEmpty())

        // Missing or non-numeric counts become 0. Note that target holds the completed count and
        // total holds the goal.
        val target = item.compelteGiftNum?.toIntOrNull() ?: 0
        val total = item.giftNum?.toIntOrNull() ?: 0
        holder.setText(R.id.tvProgressText, "$target/$total")

        val pb = holder.getView<ProgressBar>(R.id.pbProgress)
        // max is kept at 1 or more so a total of 0 does not leave an empty range, and progress is
        // clamped to max. For example, 7 done out of 5 shows a full bar while the text still reads
        // 7/5.
        pb.max = total.coerceAtLeast(1)
        pb.progress = target.coerceAtMost(pb.max)

        // 完成态：target >= total（只影响整体 item 背景）
        val isDone = total in 1..target
        holder.itemView.setBackgroundResource(
            if (isDone) R.drawable.ic_wishlist_gift_item_bg_end else R.drawable.ic_wishlist_gift_item_bg
        )
    }
}
