/*
 * Renders one daily live-stream statistics row per LiveStreamDataEntity, with a detail section
 * whose open or closed state is held in the entity's isExpanded flag.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.hily.R
import com.dorrono.livehot.entity.LiveStreamDataEntity

/**
 * 直播数据统计适配器
 */
class LiveStreamDataAdapter :
    BaseQuickAdapter<LiveStreamDataEntity, BaseViewHolder>(R.layout.item_live_stream_data) {
    init {
        // Registers ivExpand so that taps on it go to the adapter's child-click listener instead
        // of the item click.
        addChildClickViewIds(R.id.ivExpand)
    }

    override fun convert(holder: BaseViewHolder, item: LiveStreamDataEntity) {
        // The arrow's selected state and clExpand's visibility both follow isExpanded, so changing
        // the flag and redrawing the item opens or closes the row.
        holder.getView<ImageView>(R.id.ivExpand).isSelected = item.isExpanded
        holder.setGone(R.id.clExpand, !item.isExpanded)
        holder.setText(R.id.tvDate, item.statDate)
        // The duration is stored in seconds and shown through seconds2HMSString.
        holder.setText(R.id.tvLiveDuration, item.totalDurationSeconds.seconds2HMSString())
        holder.setText(R.id.tvIncome, item.totalIncomeDiamonds.toString())
        holder.setText(R.id.tvLiveIncome, item.liveIncomeDiamonds.toString())
        holder.setText(R.id.tvPrivateCallIncome, item.privateCallIncomeDiamonds.toString())
    }
}
