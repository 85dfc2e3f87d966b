/*
 * Binds one invited anchor per row, showing nickname, uid and three income amounts. Each amount is
 * passed through OtherUtil.deleteZeroUtil before display.
 */
package com.dorrono.mine.page.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.OtherUtil
import com.dorrono.mine.R
import com.dorrono.mine.model.InviteAnchorListEntity

/**
 * 邀请主播进入列表适配器
 */
open class InviteItemAdapter() :
    BaseQuickAdapter<InviteAnchorListEntity.AnchorVosDTO, BaseViewHolder>(R.layout.item_invite_list){


    /**
     * Null fields are replaced on the item itself, so the list data keeps these defaults. A null
     * uid becomes 0, and a null amount becomes the string "0" before it goes through
     * deleteZeroUtil.
     */
    override fun convert(helper: BaseViewHolder, item: InviteAnchorListEntity.AnchorVosDTO) {
        if (item.nickname == null) {
            item.nickname = ""
        }
        if (item.uid == null) {
            item.uid = 0
        }
        if (item.totalIncome == null) {
            item.totalIncome = "0"
        }
        if (item.rewardIncome == null) {
            item.rewardIncome = "0"
        }
        if (item.gemsIncome == null) {
            item.gemsIncome = "0"
        }
        helper.setText(R.id.tvName, item.nickname)
            .setText(R.id.tvID, item.uid.toString())
            .setText(R.id.tvTotal, OtherUtil.deleteZeroUtil(item.totalIncome))
            .setText(R.id.tvGemsIncome, OtherUtil.deleteZeroUtil(item.gemsIncome))
            .setText(R.id.tvReward, OtherUtil.deleteZeroUtil(item.rewardIncome))
    }

    override fun convert(holder: BaseViewHolder, item: InviteAnchorListEntity.AnchorVosDTO, payloads: List<Any>) {
    }
}
