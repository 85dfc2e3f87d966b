package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.TurnableGameKindEntity

/**
 * The prizes drawn in the last rounds, newest first as the server sends them.
 */
class TurntableHistoryLogAdapter :
    BaseQuickAdapter<TurnableGameKindEntity, BaseViewHolder>(R.layout.item_turntable_history_log) {

    override fun convert(holder: BaseViewHolder, item: TurnableGameKindEntity) {
        ImageLoader.loadCircle(holder.getView(R.id.ivPrizeIcon), item.prizeIcon)
    }
}
