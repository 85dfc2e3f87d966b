/*
 * Shows each added gift as a row whose count the user can lower to 1, raise to 99 or delete. Every
 * change edits the GiftEntity in place, redraws the row, then calls onListChanged so the outer
 * screen can read the updated data. All three buttons go through onSingleClick, which blocks
 * repeat clicks for one second.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.utils.ImageLoader

/**
 * 已添加礼物列表 adapter（item_wishlist_gift_added.xml）。
 */
class WishlistGiftAddedAdapter :
    BaseQuickAdapter<GiftEntity, BaseViewHolder>(R.layout.item_wishlist_gift_added, null) {

    /** 数量调整或删除后通知外层。 */
    var onListChanged: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: GiftEntity) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivGiftIcon), item.giftSmallImg)
        holder.setText(R.id.tvGiftName, item.name)
        holder.setText(R.id.tvGiftPrice, "${item.giftPrice}")
        holder.setText(R.id.tvGiftCount, "${item.giftNum}")

        holder.getView<View>(R.id.tvCountMinus).onSingleClick {
            // At giftNum 1 the minus press does nothing, so a row never drops below 1; only the
            // delete icon removes it.
            if (item.giftNum > MIN_COUNT) {
                item.giftNum -= 1
                // The count was changed on the shared entity, so redrawing the row is what
                // refreshes tvGiftCount. layoutPosition is read at click time, not at bind time.
                notifyItemChanged(holder.layoutPosition)
                onListChanged?.invoke()
            }
        }
        holder.getView<View>(R.id.tvCountPlus).onSingleClick {
            if (item.giftNum < MAX_COUNT) {
                item.giftNum += 1
                notifyItemChanged(holder.layoutPosition)
                onListChanged?.invoke()
            }
        }
        holder.getView<View>(R.id.ivDeleteGift).onSingleClick {
            // The entry leaves the adapter's data before the callback runs, so the listener sees
            // the shortened list.
            removeAt(holder.layoutPosition)
            onListChanged?.invoke()
        }
    }

    companion object {
        private const val MIN_COUNT = 1
        private const val MAX_COUNT = 99
    }
}

/** 点击后 1 秒内屏蔽重复点击。 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    setOnClickListener {
        isClickable = false
        action(it)
        // The view is clickable again 1000 ms later; the action itself runs before that, at click
        // time.
        postDelayed({ isClickable = true }, 1000L)
    }
}
