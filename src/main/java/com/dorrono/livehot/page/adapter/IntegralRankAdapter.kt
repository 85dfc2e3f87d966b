/*
 * Binds ranking rows for integral scores: the rank number, nickname, integral amount, avatar,
 * country flag and an optional reward. The flag comes from a CountryHelper lookup by countryId.
 */
package com.dorrono.livehot.page.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.CountryHelper
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.IntegralRankEntity
import com.netease.yunxin.kit.alog.ALog

class IntegralRankAdapter : BaseQuickAdapter<IntegralRankEntity.ItemsDTO, BaseViewHolder>(R.layout.item_integral_rank) {

    override fun convert(holder: BaseViewHolder, item: IntegralRankEntity.ItemsDTO) {
        val entity = CountryHelper.get().getAreaEntity(item.countryId)
        ALog.d("holder.itemId ----->", "${holder.layoutPosition}")

        // The shown rank is layoutPosition + 4, so row 0 reads 4 and row 1 reads 5. The list
        // numbering therefore starts after the first three places.
        holder.setText(R.id.tv_rank, "${holder.layoutPosition + 4}")
                .setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_income, "" + item.integralAmount)

        // Asks the name view to lay out again after its text changes.
        holder.getView<TextView>(R.id.tv_name).requestLayout()

        ImageLoader.load(holder.getView(R.id.iv_avatar), item.icon, R.drawable.ic_default_avatar_woman)
        ImageLoader.load(holder.getView(R.id.iv_country), entity.icon)

        // The award area shows only when reward is non-null, with a "+" in front. For example, 20
        // shows as "+20". Otherwise both award views are hidden.
        if (item.reward != null) {
            holder.setGone(R.id.ll_award, false)
            holder.setGone(R.id.tv_award, false)
            holder.setText(R.id.tv_award, "+" + item.reward)
        } else {
            holder.setGone(R.id.ll_award, true)
            holder.setGone(R.id.tv_award, true)
        }
    }
}
