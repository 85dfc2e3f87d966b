/*
 * Shows gifts held as raw maps: the small image comes from "giftSmallImg" and the price from
 * "giftPrice", both read with toString().
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.library.utils.ImageLoader

class GiftListByWeightEntityAdapter :
    BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(
    R.layout.item_gift_list_by_weight,
    null
) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), item["giftSmallImg"].toString())
        val price = item["giftPrice"].toString()
        val ivDiamond = holder.getView<ImageView>(R.id.ivDiamond)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        // Only the exact string "0" counts as free; it hides the diamond icon and shows "Free". A
        // value such as "0.0", or a missing key that turns into "null", is shown as a price with
        // the icon.
        if (price == "0") {
            ivDiamond.visibility = View.GONE
            tvPrice.text = "Free"
        }else{
            ivDiamond.visibility = View.VISIBLE
            tvPrice.text = price
        }
    }
}
