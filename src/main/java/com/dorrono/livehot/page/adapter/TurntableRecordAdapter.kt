package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.TurntableMyRecordEntity

/**
 * The user's turntable bets: the round, the prize bet on and the stake, the prize drawn, and the
 * bonus won (winFlag 1) or a miss.
 */
class TurntableRecordAdapter :
    BaseQuickAdapter<TurntableMyRecordEntity, BaseViewHolder>(R.layout.item_turntable_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TurntableMyRecordEntity) {
        holder.setText(R.id.tvBatchNo, item.batchNo)
            .setText(R.id.tvJoinAmount, item.joinAmount?.toString() ?: "")
            .setText(R.id.tvResult, if (item.winFlag == 1) "+${item.bonus ?: 0}" else "Missed")
        ImageLoader.loadCircle(holder.getView(R.id.ivJoinPrize), item.joinPrizeIcon)
        ImageLoader.loadCircle(holder.getView(R.id.ivLotteryPrize), item.lotteryPrizeIcon)
    }
}
