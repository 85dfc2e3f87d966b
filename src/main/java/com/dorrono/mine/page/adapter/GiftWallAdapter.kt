/*
 * Shows one gift per row from a raw map, reading the image URL, name and count by key and loading
 * the image through ImageLoader.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R

class GiftWallAdapter : BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_gift_wall) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), "${item["giftImg"]}")
        // Values go through string templates, so a missing key shows as the text "null", for
        // example "xnull" for the count.
        holder.setText(R.id.tvName, "${item["giftName"]}")
            .setText(R.id.tvNum, "x${item["giftCount"]}")
    }
}
