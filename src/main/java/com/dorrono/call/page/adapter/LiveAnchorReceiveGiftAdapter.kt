/*
 * Binds one gift-history row from a loosely typed map: sender avatar with optional frame, gift
 * icon, nickname, tycoon badge, gift count and send time. Every value is read with toString from
 * fixed keys, so the map must use those keys. anchorUserId and roomId are only forwarded to the
 * tycoon tracking event, so the caller should set them before rows bind. LoadMoreModule adds
 * paging support to the list.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.MyTimeFormatUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ImageLoader

class LiveAnchorReceiveGiftAdapter : BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_live_anchor_receive_gift), LoadMoreModule {
    var anchorUserId  = ""
    var roomId = ""

    override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
        val icon = holder.getView<ImageView>(R.id.ivIcon)
        ImageLoader.load(icon, item["icon"].toString(), R.drawable.ic_default_avatar)

        val headFrame = holder.getView<ImageView>(R.id.ivHeadFrame)
        val headFrameIcon = item["headFrame"].toString()
        // Both branches reset the padding and visibility because holders are recycled. With a
        // frame, the avatar is inset 5dp on every side so it sits inside the frame.
        if (headFrameIcon.isEmpty()) {
            headFrame.visibility = View.GONE
            icon.setPadding(0, 0, 0, 0)
        } else {
            headFrame.visibility = View.VISIBLE
            val padding = ConvertUtils.dp2px(5f)
            icon.setPadding(padding, padding, padding, padding)
            ImageLoader.load(headFrame, headFrameIcon, 0)
        }

        val giftIcon = holder.getView<ImageView>(R.id.ivGiftIcon)
        ImageLoader.load(giftIcon, item["giftIcon"].toString())
        holder.setText(R.id.tvName, item["nickname"].toString())
        // activeTycoon
        val isActiveTycoon = ActiveTycoonUtils.isActiveTycoon(item["activeTycoon"])
        holder.getView<ImageView>(R.id.ivActiveTycoon).visibility = if (isActiveTycoon) View.VISIBLE else View.GONE
        // The event fires on each bind of a tycoon row, so scrolling a row back into view reports
        // it again.
        if (isActiveTycoon) {
            ThinkingPonitEvent.hTycoonTagShow(
                anchorUserId,
                roomId,
                item["userId"]?.toString(),
                "gift_history"
            )
        }
        
        // The count is shown with an "x" prefix, so a giftNum of 3 shows as "x3".
        holder.setText(R.id.tvGiftNum, "x${item["giftNum"]}")
        // The timestamp goes through a string to Long, so a non-numeric sendGiftTime throws
        // NumberFormatException during binding.
        holder.setText(R.id.tvTime, MyTimeFormatUtils.formatTimestamp(context, item["sendGiftTime"].toString().toLong()))
    }
}
