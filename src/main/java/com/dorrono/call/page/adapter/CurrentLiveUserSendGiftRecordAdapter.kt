/*
 * Binds a live room's gift-send records: sender avatar and name, gift image, the count as "x" plus
 * the number, and the send time. LoadMoreModule adds the base adapter's paging support, and avatar
 * taps go out through the child-click ids.
 */
package com.dorrono.call.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.LiveSendGiftRecord
import com.dorrono.library.utils.ImageLoader
import java.text.SimpleDateFormat

class CurrentLiveUserSendGiftRecordAdapter :
    BaseQuickAdapter<LiveSendGiftRecord, BaseViewHolder> (
        R.layout.item_live_anchor_receive_gift,
        null
    ), LoadMoreModule{
    /**
     * Created on first bind and reused for every row; the pattern gives only a 24-hour time of
     * day, e.g. "21:05:09", with no date part.
     */
    private val simpleDateFormat by lazy {
        SimpleDateFormat("HH:mm:ss")
    }
    init {
        addChildClickViewIds(R.id.ivIcon)
    }
    override fun convert(holder: BaseViewHolder, item: LiveSendGiftRecord) {
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.ivIcon), item.avatar)
        holder.setText(R.id.tvName, item.nickname)
        ImageLoader.load(holder.getView<ImageView>(R.id.ivGiftIcon), item.giftImg)
        holder.setText(R.id.tvGiftNum, "x${item.giftCount}")
        holder.setText(R.id.tvTime, simpleDateFormat.format(item.createTime))
    }
}
