/*
 * Binds one day of party-room statistics, with a collapsible detail block. The block and the arrow
 * follow each item's isExpanded flag, which is read on every bind, so a change to the flag appears
 * once the row is rebound.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.hily.R
import com.dorrono.livehot.entity.PartyRoomDailyEntity
import java.math.BigDecimal

class PartyRoomDataAdapter :
    BaseQuickAdapter<PartyRoomDailyEntity, BaseViewHolder>(R.layout.item_party_room_data) {

    init {
        // Clicks on these views go to the adapter's child-click listener instead of the row's item
        // click.
        addChildClickViewIds(R.id.ivExpand, R.id.clMicTime, R.id.tvMicTime)
    }

    override fun convert(holder: BaseViewHolder, item: PartyRoomDailyEntity) {
        holder.getView<ImageView>(R.id.ivExpand).isSelected = item.isExpanded
        // setGone hides the detail block when the row is collapsed.
        holder.setGone(R.id.clExpand, !item.isExpanded)
        holder.setText(R.id.tvDate, item.statDate.orEmpty())
        holder.setText(R.id.tvMicTime, item.micTimeSeconds.seconds2HMSString())
        holder.setText(R.id.tvIncome, item.totalIncomeGems.toPlainString())
        holder.setText(
            R.id.tvPartyGiftIncome,
            item.incomeBreakdown?.partyRoomGiftGems?.toPlainString() ?: "0"
        )
        // Party-call income is call gems plus call-gift gems, with a null counted as zero. For
        // example, 12.5 and 3 give 15.5, and a missing breakdown gives 0.
        val partyCallTotal = (item.incomeBreakdown?.partyCallGems ?: BigDecimal.ZERO)
            .add(item.incomeBreakdown?.partyCallGiftGems ?: BigDecimal.ZERO)
        holder.setText(R.id.tvPartycallIncome, partyCallTotal.toPlainString())
    }
}
