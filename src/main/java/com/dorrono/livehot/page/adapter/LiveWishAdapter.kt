/*
 * Lists wish gifts with their icon, name, price and an "x" count, and reports taps on the delete
 * button through deleteListen.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.utils.ImageLoader

class LiveWishAdapter : BaseQuickAdapter<GiftEntity, BaseViewHolder>(R.layout.item_live_wish, null) {

    /**
     * Receives the row's layout position and its gift; while it is null, delete taps do nothing.
     */
    var deleteListen: ((Int, GiftEntity) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, giftEntities: GiftEntity) {
        val iv = holder.getView<ImageView>(R.id.ivIcon)
        val ivDel = holder.getView<ImageView>(R.id.ivDel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)

        ImageLoader.load(iv, giftEntities.giftSmallImg)

        holder.setText(R.id.tvName, giftEntities.name)
            .setText(R.id.tvPrice, giftEntities.giftPrice.toString() + "")

        tvNum.visibility = View.VISIBLE
        ivDel.visibility = View.GONE
        tvNum.text = "x" + giftEntities.giftNum
        ivDel.setOnClickListener {
            // Clickability is dropped for one second so a quick double tap cannot report the same
            // delete twice; holder.layoutPosition is read at tap time, so it gives the row's
            // current position.
            ivDel.isClickable = false
            deleteListen?.invoke(holder.layoutPosition, giftEntities)
            ivDel.postDelayed({ ivDel.isClickable = true }, 1000)
        }
    }
}
