/*
 * Fills couple-ranking rows with a rank, host and user names and avatars, and a formatted spend
 * value, and reports taps on either avatar as child clicks.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemCoupleRankingBinding
import com.dorrono.partyroom.entity.CoupleRankingItem
import com.dorrono.partyroom.util.RankValueCounterUtil

class CoupleRankingAdapter : BaseQuickAdapter<CoupleRankingItem, BaseDataBindingHolder<ItemCoupleRankingBinding>>(R.layout.item_couple_ranking) {
    init {
        addChildClickViewIds(R.id.ivHost, R.id.ivUser)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleRankingBinding>, item: CoupleRankingItem) {
        holder.dataBinding?.apply {
            // Header views are subtracted so the first data row gets rank 0.
            var rank = holder.layoutPosition - headerLayoutCount
            // The server's rankNo wins; without it the row number is offset by 4, so the first
            // data row shows 4 and the second shows 5.
            tvRank.text = (item.rankNo ?: (rank + 4)).toString()
            tvHost.text = item.anchorNickname ?: ""
            tvUser.text = item.userNickname ?: ""
            // A missing costNum is shown as formatted 0.
            tvCoin.text = RankValueCounterUtil.formatNumber(item.costNum?.toLong() ?: 0L)
            ImageLoader.load(ivHost, item.anchorIcon, R.drawable.ic_default_avatar_woman)
            ImageLoader.load(ivUser, item.userIcon, R.drawable.ic_default_avatar)
        }
    }

}
